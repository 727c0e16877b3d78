/*
 * Binds the password-entry layout and exposes a keyboard, a pay-style input and two text views,
 * all looked up by id. It holds an LSIdfInputPwdVM but reads nothing from it: executeBindings only
 * clears the dirty flags, and no observable is ever registered. The views are therefore driven
 * only by code that uses the public fields.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;

public class ActivityLsIdfInputPwdBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four child views are found by id into slots 1 to 4, matching the indexes read in the
        // constructor; the root sits at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_setup_password_text, 1);
        sViewsWithIds.put(R.id.tv_setup_password_tips, 2);
        sViewsWithIds.put(R.id.pwd, 3);
        sViewsWithIds.put(R.id.keyboard, 4);
    }
    // views
    @NonNull
    public final com.prilevex.xunmiao.widget.pwd.Keyboard keyboard;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.prilevex.xunmiao.widget.pwd.PayEditText payInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tipsText;
    // variables
    @Nullable
    private com.prilevex.xunmiao.auth.vm.LSIdfInputPwdVM mVm;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityLsIdfInputPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange never has anything to route. Only the root's tag
        // is cleared, because it is the only view found through a binding tag.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.keyboard = (com.prilevex.xunmiao.widget.pwd.Keyboard) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payInput = (com.prilevex.xunmiao.widget.pwd.PayEditText) bindings[3];
        this.titleText = (android.widget.TextView) bindings[1];
        this.tipsText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; with nothing bound, its only effect is to keep
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll until a bind pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only accepted variable; any other returns false.
        if (16 == variableId) {
            setVm((com.prilevex.xunmiao.auth.vm.LSIdfInputPwdVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the view model only: it sets no dirty bit, sends no property notification and
     * requests no rebind, since no view reads it.
     */
    public void setVm(@Nullable com.prilevex.xunmiao.auth.vm.LSIdfInputPwdVM Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public com.prilevex.xunmiao.auth.vm.LSIdfInputPwdVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; there are no views to update afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLsIdfInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsIdfInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns its binding, using the given
        // component.
        return (ActivityLsIdfInputPwdBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_ls_idf_input_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsIdfInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsIdfInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_ls_idf_input_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsIdfInputPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsIdfInputPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root view carries this layout's tag; a null tag fails too.
        if (!"layout/activity_ls_idf_input_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsIdfInputPwdBinding(bindingComponent, view);
    }
}
