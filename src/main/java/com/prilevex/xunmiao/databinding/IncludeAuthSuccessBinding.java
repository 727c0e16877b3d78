/*
 * Binds an auth-status view model to a layout of two images, three text views and a button,
 * pushing observable values into those views. Each of seven observables in the view model gets its
 * own dirty bit; bit 0x80 marks a new view model and bit 0x100 a full refresh. Setters and change
 * callbacks only set bits and request a rebind, then executeBindings takes and clears the bits
 * under the lock. It re-reads only the observables whose bits are set, re-registers listeners on
 * them and updates only the views that depend on them. The button's click handler is a reusable
 * listener that forwards to the view model.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class IncludeAuthSuccessBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.ImageView ivBadge;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton btnAction;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvMessage;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    @Nullable
    private com.prilevex.xunmiao.auth.vm.LSAuthStatusVM viewModel;
    /**
     * Starts with every bit set, so a rebind before the constructor finishes sees everything as
     * dirty; invalidateAll then narrows it to the full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1L;


    public IncludeAuthSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 7 tells the base class to keep seven observable registration slots, numbered 0 to 6
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);

        // Collects the views into an array by their binding index; the 7 here counts views
        // (indices 0 to 6), not observables.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        // Each view's binding tag is cleared once the view is captured.
        this.ivIcon.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[5];
        this.ivBadge.setTag(null);
        this.btnAction = (com.framework.core.ui.NoDoubleClickButton) bindings[6];
        this.btnAction.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[2];
        this.tvHint.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[3];
        this.tvMessage.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Schedules the first full bind, so views are filled even if no view model is ever set;
        // with none, they get null drawables, null text and false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any bits set earlier are replaced by the single
                // full-refresh bit; every mask in executeBindings includes 0x100, so every view
                // still updates.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of the LSAuthStatusVM
        if (16 == variableId) {
            // Variable id 16 is the only one this layout accepts; any other id leaves this binding
            // untouched and returns false so the caller knows the variable was not used here.
            setViewModel((com.prilevex.xunmiao.auth.vm.LSAuthStatusVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model (null allowed), marks bit 0x80, tells observers of this binding
     * that property 16 changed and asks for a rebind. Every dependent block in executeBindings
     * includes 0x80 in its mask, so a new model refreshes all views.
     */
    public void setViewModel(@Nullable com.prilevex.xunmiao.auth.vm.LSAuthStatusVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.auth.vm.LSAuthStatusVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observable registered in a slot reports a change; the
        // slot number picks which dirty bit to set. Returning true means a bit was set and a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelBadge((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                // Slot 4 is the one executeBindings registers for the view model's buttonText, so
                // a change here marks bit 0x10 and refreshes the button's text.
                return onChangeViewModelHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the _all field id marks the bit; any other field id returns
     * false and causes no rebind. The other six handlers follow the same pattern with bits 0x2
     * through 0x40.
     */
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBadge, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(android.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(android.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(android.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == com.prilevex.xunmiao.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the actual view updates, normally after requestRebind has been scheduled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed in one locked step, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        OnClickListenerImpl viewModelOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMessageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBadge = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelVisibleGetInvVisibleGone = false;
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        android.graphics.drawable.Drawable viewModelBadgeGet = null;
        // A local copy keeps the whole pass working on one view model even if setViewModel runs
        // meanwhile.
        com.prilevex.xunmiao.auth.vm.LSAuthStatusVM viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableBoolean viewModelVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGet = null;

        // 0x1ff covers all nine bits; if none is set, the reads are skipped and the locals keep
        // their null or false defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask is its own bit plus 0x80 and 0x100. Example: a change only to
            // iconDrawable sets 0x1, so 0x1 & 0x181 is non-zero and this block runs, while 0x1 &
            // 0x184 is zero and titleText is not re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconDrawable
                        viewModelIcon = viewModel.iconDrawable;
                    }
                    // Registers slot 0 on the current observable, or on nothing when it is null,
                    // so later changes to the icon arrive in onFieldChange as slot 0.
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.iconDrawable.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomImage
                        viewModelBadge = viewModel.bottomImage;
                    }
                    updateRegistration(1, viewModelBadge);


                    if (viewModelBadge != null) {
                        // read viewModel.bottomImage.get()
                        viewModelBadgeGet = viewModelBadge.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitle = viewModel.titleText;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Depends only on the view model and full refresh, since a method reference has no
            // observable to watch. The listener object is created once and reused, only its target
            // is swapped; with a null view model the listener stays null and the button's handler
            // is cleared.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onButtonClick
                        viewModelOnButtonClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelMessage = viewModel.contentText;
                    }
                    updateRegistration(3, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.contentText.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateRegistration(4, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // Both the value and its negation are computed because some views show when
            // iconVisible is true and one shows when it is false.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisible
                        viewModelVisible = viewModel.iconVisible;
                    }
                    updateRegistration(5, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.iconVisible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }


                    // read !viewModel.iconVisible.get()
                    viewModelVisibleGetInvVisibleGone = !viewModelVisibleGet;
            }
            // The view model's resultVisible drives the visibility of the root layout, registered
            // in slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultVisible
                        viewModelLoading = viewModel.resultVisible;
                    }
                    updateRegistration(6, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.resultVisible.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // Only views whose mask intersects the taken bits are touched, so an unrelated change
            // leaves this image as is.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The root's visibility is handed to XMLBinding.setVisible with the resultVisible
            // value, false when there is no view model.
            com.framework.core.XMLBinding.setVisible(this.layoutRoot, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Both tvTitle and tvMessage receive the contentText value; titleText goes to tvHint
            // further down.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMessageGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // With iconVisible true, tvTitle gets false while tvMessage and tvHint get true; with
            // it false, the reverse.
            com.framework.core.XMLBinding.setVisible((android.view.View) this.tvTitle, viewModelVisibleGetInvVisibleGone);
            com.framework.core.XMLBinding.setVisible((android.view.View) this.tvMessage, viewModelVisibleGet);
            com.framework.core.XMLBinding.setVisible((android.view.View) this.tvHint, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBadge, viewModelBadgeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Passing null here, as happens with no view model, removes any earlier click handler.
            this.btnAction.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // tvHint's text comes from the view model's titleText, refreshed only when bit 0x4,
            // 0x80 or 0x100 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.auth.vm.LSAuthStatusVM value;
        /**
         * Swaps the target and returns this listener, or null when the target is null, so the
         * caller can set a listener or clear it in one expression.
         */
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.auth.vm.LSAuthStatusVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onButtonClick.
            this.value.onButtonClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iconDrawable
        flag 1 (0x2L): viewModel.bottomImage
        flag 2 (0x4L): viewModel.titleText
        flag 3 (0x8L): viewModel.contentText
        flag 4 (0x10L): viewModel.buttonText
        flag 5 (0x20L): viewModel.iconVisible
        flag 6 (0x40L): viewModel.resultVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    @NonNull
    public static IncludeAuthSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, which may supply layout
        // parameters and attach the view when attachToRoot is true.
        return (IncludeAuthSuccessBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.include_auth_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeAuthSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the result, so the caller must add the
        // view to a hierarchy.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.include_auth_success, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeAuthSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeAuthSuccessBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the data binding tag for this layout; a view from any other layout,
        // or one without the tag, fails with a RuntimeException that includes the tag it found.
        if (!"layout/include_auth_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAuthSuccessBinding(bindingComponent, view);
    }
}
