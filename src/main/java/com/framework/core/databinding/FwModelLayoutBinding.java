/*
 * Binds a state panel made of an icon, a title and an action button to one ModelState.
 * setModelState registers the state for property callbacks. onModelStateChanged turns each
 * reported field id into a dirty bit, and executeBindings reads only the getters whose bits are
 * set and pushes those values into the views. Flags 0x1 (state replaced) and 0x20 (full
 * invalidation) are in every view's mask, so either one refreshes all views; each of 0x2 to 0x10
 * refreshes a single view. Every inflate and bind path ends in the constructor, which starts with
 * a full refresh.
 */
package com.framework.core.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.framework.core.XMLBinding;

public class FwModelLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * No includes and no id map, so mapBindings fills only the four slots used below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView imageView;
    @android.support.annotation.NonNull
    private final android.widget.TextView textView;
    @android.support.annotation.NonNull
    private final com.framework.core.ui.NoDoubleClickButton actionButton;
    // variables
    @Nullable
    private com.framework.core.vm.entity.ModelState modelState;

    public FwModelLayoutBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field: the model state, under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.actionButton = (com.framework.core.ui.NoDoubleClickButton) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first pass fills every view, even while the state is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests, so all five view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is known. It goes through setModelState so that registration and
        // dirty flags stay in step. Any other id leaves everything unchanged and returns false.
        if (10 == variableId) {
            setModelState((com.framework.core.vm.entity.ModelState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelState(@Nullable com.framework.core.vm.entity.ModelState ModelState) {
        // Registers the new state under local id 0 and drops the old state's callbacks, so field
        // changes on a replaced state no longer mark this binding dirty. A null state only
        // unregisters.
        updateRegistration(0, ModelState);
        this.modelState = ModelState;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the state refreshes the icon, title, listener,
            // button text and enabled flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.framework.core.vm.entity.ModelState getModelState() {
        return modelState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one registered, so every callback comes from the model state.
        switch (localFieldId) {
            case 0 :
                return onModelStateChanged((com.framework.core.vm.entity.ModelState) object, fieldId);
        }
        return false;
    }
    private boolean onModelStateChanged(com.framework.core.vm.entity.ModelState ModelState, int fieldId) {
        // Field id 0 means the whole object changed, so it is treated like a new state and sets
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change arriving
            // during the pass marks a later pass dirty instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTxtModelState = null;
        android.graphics.drawable.Drawable iconImgModelState = null;
        // Works on a local copy, so a setModelState call during the pass cannot switch objects
        // halfway through.
        com.framework.core.vm.entity.ModelState modelState = this.modelState;
        String buttonTxtModelState = null;
        boolean buttonEnableModelState = false;
        OnClickListenerImpl listener = null;
        // 0x3f is the union of all six bits. Each read inside is skipped when the state is null,
        // so the defaults (null, false) get bound. For example, flags 0x4 read only the title: 0x4
        // & 0x25 is nonzero, while 0x4 & 0x23 is zero.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x25L) != 0 && modelState != null) {
                    // read modelState.titleTxt
                    titleTxtModelState = modelState.getTitleTxt();
                }
                if ((dirtyFlags & 0x23L) != 0 && modelState != null) {
                    // read modelState.iconImg
                    iconImgModelState = modelState.getIconImg();
                }
                if ((dirtyFlags & 0x29L) != 0 && modelState != null) {
                    // read modelState.buttonTxt
                    buttonTxtModelState = modelState.getButtonTxt();
                }
                // The listener is re-pointed only on 0x1 or 0x20, because a field change does not
                // change which state handles the click.
                if ((dirtyFlags & 0x21L) != 0 && modelState != null) {
                    // reuse one click listener bound to the current modelState
                    listener = (((listenerOnClickAndroidViewViewOnClickListenerImpl == null) ? (listenerOnClickAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl()) : listenerOnClickAndroidViewViewOnClickListenerImpl).setState(modelState));
                }
                if ((dirtyFlags & 0x31L) != 0 && modelState != null) {
                    // read modelState.buttonEnable
                    buttonEnableModelState = modelState.isButtonEnable();
                }
        }
        // Each view is written under the same mask as its read. With a null state, the image and
        // text get null.
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, iconImgModelState);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, titleTxtModelState);
        }
        // With a null state the listener stays null, so the button's click listener is removed.
        if ((dirtyFlags & 0x21L) != 0) {
            this.actionButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonTxtModelState);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The enabled value goes through XMLBinding.setEnabled; it is false whenever the state
            // is null.
            XMLBinding.setEnabled((View) this.actionButton, buttonEnableModelState);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The state that each click is sent to. One instance is reused across passes and
         * re-pointed by setState.
         */
        private com.framework.core.vm.entity.ModelState state;
        public OnClickListenerImpl setState(com.framework.core.vm.entity.ModelState state) {
            this.state = state;
            // Returns null for a null state, so the caller sets no listener on the button.
            return this.state == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the state stored by the most recent setState.
            state.onButtonClick(view);
        }
    }
    /**
     * Created on the first pass that has a non-null state, then kept and reused for the binding's
     * lifetime.
     */
    private OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListenerImpl;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelState
        flag 1 (0x2L): modelState.iconImg
        flag 2 (0x4L): modelState.titleTxt
        flag 3 (0x8L): modelState.buttonTxt
        flag 4 (0x10L): modelState.buttonEnable
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public static FwModelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwModelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches its tag.
        return (FwModelLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fw__model_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FwModelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwModelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fw__model_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FwModelLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwModelLayoutBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fw__model_layout_0 is accepted; any other tag, or none,
        // throws.
        if (!"layout/fw__model_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FwModelLayoutBinding(bindingComponent, view);
    }
}
