/*
 * Binds one row of the list_item_auth layout to an LSAuthItemVM: an icon, a label and a click
 * handler on the row root. The model's icon and name observables use registration slots 0 and 1
 * and dirty bits 0x1 and 0x2. A new model sets 0x4 and invalidateAll sets 0x8, and both of these
 * bits are part of every mask. When an observable reports a whole-value change, onFieldChange sets
 * its bit, and the next executeBindings re-reads only the affected observable and view. A single
 * listener is reused across models and forwards root clicks to the model's onClick.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;

public class ListItemAuthBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView labelText;
    /**
     * Kept across passes and retargeted with setValue, so a new model does not allocate a
     * listener.
     */
    private OnClickListenerImpl clickListener;
    /**
     * -1 keeps every bit pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public ListItemAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 reserves the two observable slots that onFieldChange handles.
        super(bindingComponent, root, 2);
        // Three views are mapped: the root, the icon at index 1 and the label at index 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask below, so this one bit refreshes the icon, the label and the
            // listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id of the layout's view model variable
        if (16 == variableId) {
            setAuthItemVM((com.prilevex.xunmiao.auth.vm.LSAuthItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAuthItemVM(@Nullable com.prilevex.xunmiao.auth.vm.LSAuthItemVM AuthItemVM) {
        this.mAuthItemVM = AuthItemVM;
        synchronized (this) {
            // 0x4 is also in every mask, so a new model re-reads both observables and retargets
            // the listener.
            dirtyFlags |= 0x4L;
        }
        // Reports a change of this binding's own variable id before queuing the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.auth.vm.LSAuthItemVM getAuthItemVM() {
        return mAuthItemVM;
    }

    @Nullable
    private com.prilevex.xunmiao.auth.vm.LSAuthItemVM mAuthItemVM;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 must match the updateRegistration calls for icon and name in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onLabelChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIconChanged(android.databinding.ObservableField<android.graphics.drawable.Drawable> Icon, int fieldId) {
        // Only the whole-value notification id marks the bit; any other id reports no rebind.
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(android.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> authItemVMIcon = null;
        android.graphics.drawable.Drawable iconGet = null;
        // The model is read once, so the whole pass uses one model even if it is replaced
        // meanwhile.
        com.prilevex.xunmiao.auth.vm.LSAuthItemVM authItemVM = mAuthItemVM;
        android.databinding.ObservableField<java.lang.String> authItemVMLabel = null;
        OnClickListenerImpl authItemVMOnClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 or an icon change. Example: a name update alone gives 0x2, which
            // skips this block and rewrites only labelText.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (authItemVM != null) {
                        // read authItemVM.icon
                        authItemVMIcon = authItemVM.icon;
                    }
                    // Moves slot 0 to the current icon field; null drops the earlier registration,
                    // so an old model stops marking this row.
                    updateRegistration(0, authItemVMIcon);


                    if (authItemVMIcon != null) {
                        // read authItemVM.icon.get()
                        iconGet = authItemVMIcon.get();
                    }
            }
            // 0xe is 0x8, 0x4 or a name change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (authItemVM != null) {
                        // read authItemVM.name
                        authItemVMLabel = authItemVM.name;
                    }
                    updateRegistration(1, authItemVMLabel);


                    if (authItemVMLabel != null) {
                        // read authItemVM.name.get()
                        labelGet = authItemVMLabel.get();
                    }
            }
            // The listener depends only on which model is bound, so only bits 0x8 or 0x4 rebuild
            // it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (authItemVM != null) {
                        // the listener is created once and reused with the current view model
                        authItemVMOnClick = (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(authItemVM);
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when no model is bound, which removes any earlier click listener from
            // the row.
            this.rootLayout.setOnClickListener(authItemVMOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // iconGet is null when the model or its icon is absent, and the image is then cleared.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelGet);
        }
    }

    @NonNull
    public static ListItemAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_auth, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemAuthBinding)DataBindingUtil.<ListItemAuthBinding>inflate(inflater, R.layout.list_item_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; calling equals on the literal also handles a null
        // tag.
        if (!"layout/list_item_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAuthBinding(bindingComponent, view);
    }

    /**
     * setValue returns null for a null model, so this listener is installed only while a model is
     * set, and onClick always has a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.auth.vm.LSAuthItemVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.auth.vm.LSAuthItemVM pvalue) {
            this.value = pvalue;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
