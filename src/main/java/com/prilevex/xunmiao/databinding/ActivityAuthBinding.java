/*
 * Binds the authentication screen to one LSAuthVM. The screen is a container holding basic-list
 * and addition-list sub-layouts, plus a submit button. executeBindings passes the view model's
 * basicListVM and additionListVM to the two includes. It also routes the button's clicks to
 * onSubmitClick through one reused listener object and feeds vm.verifying into
 * XMLBinding.applyFlag for the button. The verifying flag is observed, so toggling it sets only
 * its own bit, and the next pass re-applies the flag without touching the includes or the
 * listener. Instances come from inflate or from bind, which checks the root view's tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthAdditionListVM;
import com.prilevex.xunmiao.auth.vm.LSAuthBasicListVM;
import com.prilevex.xunmiao.auth.vm.LSAuthVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityAuthBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    static {
        // Five slots: the container in slot 1 holds the two includes, placed in slots 3 and 4, and
        // the submit button is in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"include_auth_basic_list", "include_auth_addition_list"}, new int[]{3, 4}, new int[]{R.layout.include_auth_basic_list, R.layout.include_auth_addition_list});
        sparseViewIds = null;
    }

    @Nullable
    private final IncludeAuthBasicListBinding basicListInclude;
    @Nullable
    private final IncludeAuthAdditionListBinding additionListInclude;
    /**
     * Bits: 0x1 verifying flag changed, 0x2 view model replaced, 0x4 full refresh. The
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final NoDoubleClickButton submitButton;
    @Nullable
    private LSAuthVM vm;
    /**
     * Created on first need and then re-pointed at whichever view model is current, so later
     * passes reuse the same object.
     */
    private OnClickListenerImpl clickListener;

    public ActivityAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, id 0, which executeBindings registers with vm.verifying.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.basicListInclude = (IncludeAuthBasicListBinding) bindings[3];
        setContainedBinding(this.basicListInclude);
        this.additionListInclude = (IncludeAuthAdditionListBinding) bindings[4];
        setContainedBinding(this.additionListInclude);
        this.submitButton = (NoDoubleClickButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x7 and 0x6 masks, so a full refresh redoes every step of
            // executeBindings. The includes are invalidated as well.
            dirtyFlags = 0x4L;
        }
        basicListInclude.invalidateAll();
        additionListInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (basicListInclude.hasPendingBindings()) {
            return true;
        }
        if (additionListInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 reaches setVm; other ids report false.
        if (16 == variableId) {
            setVm((LSAuthVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LSAuthVM vm) {
        // Stored before the bit is set so the scheduled pass reads the new model. 0x2 falls inside
        // both masks, so listener, child models and flag are all refreshed.
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSAuthVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFlagChanged(ObservableBoolean Flag, int fieldId) {
        // Only field id 0 counts as a value change and sets 0x1; other ids return false and record
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flagGet = false;
        ObservableBoolean flag = null;
        LSAuthVM vm = this.vm;
        OnClickListenerImpl vmOnSubmitClickJavaLangObjectAndroidViewView = null;
        LSAuthBasicListVM vmBasicListVM = null;
        LSAuthAdditionListVM vmAdditionListVM = null;
        // 0x7 means any bit is set. With a null vm, flag stays null and flagGet keeps its false
        // default.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                flag = vm.verifying;
            }
            // Re-registering on each pass moves the slot-0 observer to the current vm.verifying,
            // so the flag of a replaced model stops scheduling rebinds.
            updateRegistration(0, flag);
            // read flag.get()
            if (flag != null) {
                flagGet = flag.get();
            }
            // Listener and child models are read only when the model changed or on full refresh. A
            // verifying toggle leaves bits 0x1, and 0x1 & 0x6 = 0, so this block and the updates
            // below it are skipped.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {

                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }

                vmOnSubmitClickJavaLangObjectAndroidViewView = clickListener.setVm(vm);

                // read vm.basicListVM
                vmBasicListVM = vm.basicListVM;
                // read vm.additionListVM
                vmAdditionListVM = vm.additionListVM;
            }
        }
        // If vm is null the three locals stay null, so both includes get null and the button's
        // click listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            this.basicListInclude.setViewModel(vmBasicListVM);
            this.additionListInclude.setViewModel(vmAdditionListVM);
            this.submitButton.setOnClickListener(vmOnSubmitClickJavaLangObjectAndroidViewView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reached for any bit, so a flag-only change still re-applies the current verifying
            // value.
            XMLBinding.applyFlag((View) this.submitButton, flagGet);
        }
        // Always runs so each include applies its own pending work after receiving its child
        // model.
        executeBindingsOn(basicListInclude);
        executeBindingsOn(additionListInclude);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAuthBinding) DataBindingUtil.inflate(inflater, R.layout.activity_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_auth, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; otherwise a RuntimeException shows the tag
        // found.
        if (!"layout/activity_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthBinding(bindingComponent, view);
    }

    /**
     * Click listener that forwards each click to the stored view model's onSubmitClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSAuthVM value;

        public OnClickListenerImpl setVm(LSAuthVM value) {
            this.value = value;
            // Returns null for a null model, so the caller ends up with no listener instead of one
            // whose onClick would dereference null.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
}
