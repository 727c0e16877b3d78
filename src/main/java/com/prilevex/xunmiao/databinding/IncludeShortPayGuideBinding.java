/*
 * Ties the short-pay guide layout to an LSAliShortPayVM through three observer slots and three
 * cached click listeners. Slot 0 holds vm.hasScreenshot, whose negation goes to
 * XMLBinding.setLayoutFlag, and slots 1 and 2 hold vm.repayAmountText and vm.accountText, which
 * reach titleText and subtitleText. A change on any of them sets its own dirty bit; setVm sets bit
 * 8 and invalidateAll bit 16, which refresh everything. executeBindings takes and clears the bits
 * under the instance lock, recomputes only the values whose mask matches, and reattaches listeners
 * only when the vm changed or a full refresh is pending.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSAliShortPayVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

/**
 * This binding connects LSAliShortPayVM to the short-pay guide include. It sets root visibility
 * from vm.hasScreenshot and fills two text views from vm.repayAmountText and vm.accountText. The primary
 * text, the icon and the pay button call copyAccountAndOpenAlipay, pickScreenshot and showGuide.
 */
public class IncludeShortPayGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIncludes;
    /**
     * Mapped view 0; receives the negated hasScreenshot value, not the raw one.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * Mapped view 1; text comes from vm.repayAmountText through slot 1.
     */
    @NonNull
    private final TextView titleText;
    /**
     * Mapped view 2; text comes from vm.accountText through slot 2.
     */
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView primaryText;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final NoDoubleClickButton payButton;
    @Nullable
    private LSAliShortPayVM vm;
    /**
     * The three listener objects are built on the first rebind with a non-null vm and reused
     * afterwards; each rebind only swaps the vm inside them.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    // Pending rebinds: 1 visible, 2 repay amount, 4 account, 8 vm, 16 everything.
    private long dirtyFlags;

    static {
        includes = null;
        sparseIncludes = null;
    }

    public IncludeShortPayGuideBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three observer slots, matching the indexes 0 to 2 passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 3);
        // Every bit set at first; invalidateAll below narrows it to 16, which each mask in
        // executeBindings includes.
        this.dirtyFlags = -1L;
        // Collects the 6 tagged views, indexes 0 to 5, into the array read by the lines below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, IncludeShortPayGuideBinding.includes, IncludeShortPayGuideBinding.sparseIncludes);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.primaryText = (TextView) bindings[3];
        this.primaryText.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.payButton = (NoDoubleClickButton) bindings[5];
        this.payButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in all five masks, so the next pass rereads every value and reattaches
            // every listener.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any change and the executeBindings that clears the bits.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (16 == variableId) {
            this.setVm((LSAliShortPayVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable final LSAliShortPayVM vm) {
        // The field is written before the lock; only the flag update is locked, matching the
        // read-and-clear in executeBindings.
        this.vm = vm;
        synchronized (this) {
            // Bit 8 is in 0x18, 0x19, 0x1A and 0x1C, so a new vm rereads all three values and
            // rebinds all listeners.
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 16, then requests a rebind so executeBindings runs with
        // the new vm.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSAliShortPayVM getVm() {
        return this.vm;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 1 goes to onChangeTitle and slot 2 to onChangeSubtitle, which mark bits 2 and 4 for
        // the repay amount and account text; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeSubtitle((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVisible(final ObservableBoolean raw, final int fieldId) {
        // Only fieldId 0 sets the bit and returns true; the other two handlers apply the same rule
        // to bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(final ObservableField<String> raw, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitle(final ObservableField<String> raw, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean vmVisibleGet = false;
        final long dirtyFlags;
        synchronized (this) {
            // Copy and clear under one lock, so a change arriving mid-pass sets fresh bits for the
            // next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IncludeShortPayGuideBinding.OnClickListenerImpl vmCopyAccountAndOpenAlipayAndroidViewViewOnClickListenerW = null;
        IncludeShortPayGuideBinding.OnClickListenerImpl1 vmPickScreenshotAndroidViewViewOnClickListenerW = null;
        IncludeShortPayGuideBinding.OnClickListenerImpl2 vmShowGuideAndroidViewViewOnClickListenerW = null;
        String vmRepayAmountTextGet = null;
        String vmAccountTextGet = null;
        final LSAliShortPayVM vm = this.vm;
        // 0x1F is any bit at all; nothing from the vm is read when no bit is set.
        if ((dirtyFlags & 0x1FL) != 0x0L) {

            // 0x18 is bit 16 or 8: only a full refresh or a new vm rebuilds listeners, and changes
            // on the three observables never touch them.
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (vm != null) {
                    // Reuses the cached listener; setVm then hands it back holding the current vm,
                    // which is non-null on this branch.
                    if (this.clickListener == null) {
                        vmCopyAccountAndOpenAlipayAndroidViewViewOnClickListenerW = (this.clickListener = new IncludeShortPayGuideBinding.OnClickListenerImpl());
                    }
                    else {
                        vmCopyAccountAndOpenAlipayAndroidViewViewOnClickListenerW = this.clickListener;
                    }
                    vmCopyAccountAndOpenAlipayAndroidViewViewOnClickListenerW = vmCopyAccountAndOpenAlipayAndroidViewViewOnClickListenerW.setVm(vm);
                    if (this.clickListener1 == null) {
                        vmPickScreenshotAndroidViewViewOnClickListenerW = (this.clickListener1 = new IncludeShortPayGuideBinding.OnClickListenerImpl1());
                    }
                    else {
                        vmPickScreenshotAndroidViewViewOnClickListenerW = this.clickListener1;
                    }
                    vmPickScreenshotAndroidViewViewOnClickListenerW = vmPickScreenshotAndroidViewViewOnClickListenerW.setVm(vm);
                    if (this.clickListener2 == null) {
                        vmShowGuideAndroidViewViewOnClickListenerW = (this.clickListener2 = new IncludeShortPayGuideBinding.OnClickListenerImpl2());
                    }
                    else {
                        vmShowGuideAndroidViewViewOnClickListenerW = this.clickListener2;
                    }
                    vmShowGuideAndroidViewViewOnClickListenerW = vmShowGuideAndroidViewViewOnClickListenerW.setVm(vm);
                }
                else {
                    // Without a vm all three views get a null listener, so clicks reach no vm
                    // method.
                    vmCopyAccountAndOpenAlipayAndroidViewViewOnClickListenerW = null;
                    vmPickScreenshotAndroidViewViewOnClickListenerW = null;
                    vmShowGuideAndroidViewViewOnClickListenerW = null;
                }
            }
            // 0x19 is bit 16, 8 or 1; the registration for slot 0 is renewed only then.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableBoolean vmVisible = null;
                if (vm != null) {
                    vmVisible = vm.hasScreenshot;
                }
                this.updateRegistration(0, vmVisible);
                // Negated: a null vm, a null hasScreenshot or false all give true, and only true
                // gives false. Example: hasScreenshot turns true, bit 1 is set, the next pass sees
                // flags 1 and passes false to setLayoutFlag.
                vmVisibleGet = !(vmVisible != null && vmVisible.get());
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableField<String> vmRepayAmountText = null;
                if (vm != null) {
                    vmRepayAmountText = vm.repayAmountText;
                }
                // Points slot 1 at the current field, or at nothing when vm is null, so later text
                // changes reach onChangeTitle.
                this.updateRegistration(1, vmRepayAmountText);
                if (vmRepayAmountText != null) {
                    // When the field is missing the text stays null, and null is still what
                    // setText receives below.
                    vmRepayAmountTextGet = vmRepayAmountText.get();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> vmAccountText = null;
                if (vm != null) {
                    vmAccountText = vm.accountText;
                }
                // Points slot 2 at vm.accountText, or at nothing when vm is null.
                this.updateRegistration(2, vmAccountText);
                if (vmAccountText != null) {
                    vmAccountTextGet = vmAccountText.get();
                }
            }
        }
        // Each view update repeats the mask of the block that computed its value, so no uncomputed
        // default reaches a view.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            XMLBinding.setLayoutFlag(this.root, vmVisibleGet);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            // The data binding text adapter leaves the view untouched when the new text equals
            // what it already shows.
            TextViewBindingAdapter.setText(this.titleText, vmRepayAmountTextGet);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, vmAccountTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // All three listeners are attached together; when this block is skipped the views keep
            // those from the earlier pass, with that pass's vm.
            this.primaryText.setOnClickListener((View.OnClickListener) vmCopyAccountAndOpenAlipayAndroidViewViewOnClickListenerW);
            this.iconView.setOnClickListener((View.OnClickListener) vmPickScreenshotAndroidViewViewOnClickListenerW);
            this.payButton.setOnClickListener((View.OnClickListener) vmShowGuideAndroidViewViewOnClickListenerW);
        }
    }

    @NonNull
    public static IncludeShortPayGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeShortPayGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (IncludeShortPayGuideBinding) DataBindingUtil.<IncludeShortPayGuideBinding>inflate(inflater, R.layout.include_short_pay_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeShortPayGuideBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeShortPayGuideBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.include_short_pay_guide, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static IncludeShortPayGuideBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeShortPayGuideBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string throws a RuntimeException before any
        // binding is made.
        if (!"layout/include_short_pay_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeShortPayGuideBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to copyAccountAndOpenAlipay on the vm stored by the last setVm.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSAliShortPayVM vm;

        public IncludeShortPayGuideBinding.OnClickListenerImpl setVm(final LSAliShortPayVM value) {
            this.vm = value;
            // Returns null for a null vm so the result can go straight to setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // No null check: executeBindings attaches this object only after setVm got a non-null
            // vm.
            this.vm.copyAccountAndOpenAlipay(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to pickScreenshot.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LSAliShortPayVM vm;

        public IncludeShortPayGuideBinding.OnClickListenerImpl1 setVm(final LSAliShortPayVM value) {
            this.vm = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.vm.pickScreenshot(arg0);
        }
    }

    /**
     * Same pattern again, forwarding clicks to showGuide.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LSAliShortPayVM vm;

        public IncludeShortPayGuideBinding.OnClickListenerImpl2 setVm(final LSAliShortPayVM value) {
            this.vm = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.vm.showGuide(arg0);
        }
    }
}
