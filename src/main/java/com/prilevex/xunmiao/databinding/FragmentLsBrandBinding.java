/*
 * Binds the fragment_ls_brand layout to a BrandVM, which is used here only as a click handler.
 * Setting the vm sets bit 0 and invalidateAll sets bit 1. executeBindings then takes and clears
 * the bits and, when either one is set, gives all five item layouts one shared listener that
 * forwards to the vm's onClick. The binding watches no observables, so only these two calls lead
 * to a rebind.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.vm.BrandVM;

public class FragmentLsBrandBinding extends ViewDataBinding {
    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // textView5 has no binding expression, so it is found by id at index 6, which makes seven
        // slots in all.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.textView5, 6);
    }

    @NonNull
    public final LinearLayout itemLayout1;
    @NonNull
    public final LinearLayout itemLayout2;
    @NonNull
    public final LinearLayout itemLayout3;
    @NonNull
    public final LinearLayout itemLayout4;
    @NonNull
    public final LinearLayout itemLayout5;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @Nullable
    private BrandVM vm;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl clickListener;

    public FragmentLsBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, because nothing in this layout is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(
                bindingComponent, root, 7, includedLayouts, sparseIntArray);
        this.itemLayout1 = (LinearLayout) bindings[1];
        this.itemLayout1.setTag(null);
        this.itemLayout2 = (LinearLayout) bindings[2];
        this.itemLayout2.setTag(null);
        this.itemLayout3 = (LinearLayout) bindings[3];
        this.itemLayout3.setTag(null);
        this.itemLayout4 = (LinearLayout) bindings[4];
        this.itemLayout4.setTag(null);
        this.itemLayout5 = (LinearLayout) bindings[5];
        this.itemLayout5.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleView is found by its id rather than by a binding tag, so it has no tag to clear.
        this.titleView = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L << 0 is 0x2, bit 1, the full-invalidation bit that mask 0x3 tests.
            mDirtyFlags = 2L << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id for vm. Any other id returns false.
        if (16 == variableId) {
            setVm((BrandVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0, which mask 0x3 tests, then announces the change under id 16 and schedules a
     * pass.
     */
    public void setVm(@Nullable BrandVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BrandVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setVm that arrives during the pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl brandBrandClickAdapter = null;

        BrandVM vm = this.vm;


        // 0x3 combines bit 0 (new vm) and bit 1 (full invalidation). With a null vm the adapter
        // stays null, and the five listeners below are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm::onClick
                    brandBrandClickAdapter = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).bindVm(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five items share one adapter, so BrandVM.onClick receives the clicked view in
            // order to tell the items apart.
            this.itemLayout1.setOnClickListener(brandBrandClickAdapter);
            this.itemLayout2.setOnClickListener(brandBrandClickAdapter);
            this.itemLayout3.setOnClickListener(brandBrandClickAdapter);
            this.itemLayout4.setOnClickListener(brandBrandClickAdapter);
            this.itemLayout5.setOnClickListener(brandBrandClickAdapter);
        }
    }

    @NonNull
    public static FragmentLsBrandBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLsBrandBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLsBrandBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ls_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLsBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLsBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_ls_brand, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLsBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLsBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown before any
        // binding is created.
        if (!"layout/fragment_ls_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLsBrandBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to vm.onClick. bindVm returns null for a null vm, so it is attached only
     * when a vm exists.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BrandVM vm;

        public OnClickListenerImpl bindVm(BrandVM Vm) {
            this.vm = Vm;
            return this.vm == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.vm.onClick(view);
        }
    }

}
