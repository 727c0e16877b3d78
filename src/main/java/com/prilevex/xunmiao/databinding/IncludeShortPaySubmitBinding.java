/*
 * Connects one inflated layout (a container, an image, a text label and a submit button) to an
 * LSAliShortPayVM through the Android data binding runtime. Observable changes and setViewModel
 * only set bits in dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose inputs changed. hasScreenshot drives the container's
 * visibility, screenshotPath drives the image loaded into the icon, and the view model supplies
 * click listeners for the button, icon and label. Instances come from the static inflate and bind
 * factories, which build the binding only on a root view whose tag matches this layout.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.bone.vm.LSAliShortPayVM;
import com.framework.core.XMLBinding;

/**
 * Binds the include_short_pay_submit layout to an LSAliShortPayVM. Dirty bits: 0x1 hasScreenshot,
 * 0x2 screenshotPath, 0x4 viewModel, 0x8 full invalidation.
 */
public class IncludeShortPaySubmitBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings gathers the views from their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.framework.core.ui.NoDoubleClickButton submitButton;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView label;
    // variables
    @Nullable
    private com.prilevex.xunmiao.bone.vm.LSAliShortPayVM viewModel;
    /**
     * Each listener object is created on first need and then reused; every rebind only points it
     * at the current view model through setValue.
     */
    private OnClickListenerImpl submitClickListener;
    private OnClickListenerImpl1 cancelClickListener;
    // dirty flags, all set until the first binding pass
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration: slot
        // 0 is hasScreenshot and slot 1 is screenshotPath. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(android.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is bit 0x1 marked and
        // true returned, so the runtime schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Same rule as for hasScreenshot, but it marks bit 0x2, which later reloads only the icon
        // image.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public IncludeShortPaySubmitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the observer table for the two watched observables, slots 0 and 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[3];
        // The binding tags have served their purpose of locating the views, so each one is cleared
        // after the cast.
        this.submitButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views get their initial state even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment rather than OR. 0x8 alone matches every mask in
                // executeBindings (0xd, 0xc and 0xe), so any other pending bits would add nothing.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the same variable id that setViewModel passes to notifyPropertyChanged. Any
            // other id returns false, telling the caller that the variable does not belong to this
            // layout.
            if (16 == variableId) {
                setViewModel((com.prilevex.xunmiao.bone.vm.LSAliShortPayVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.bone.vm.LSAliShortPayVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read hasScreenshot and screenshotPath from the new
            // model, re-register both observer slots, and repoint all listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.bone.vm.LSAliShortPayVM getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        com.prilevex.xunmiao.bone.vm.LSAliShortPayVM viewModel = this.viewModel;
        java.lang.String viewModelTextGet = null;
        android.databinding.ObservableBoolean viewModelFlag = null;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelPickScreenshotAndroidViewViewOnClickListener = null;
        boolean viewModelFlagGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = hasScreenshot(0x1) | viewModel(0x4) | invalidate(0x8). A change to screenshotPath
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasScreenshot
                        viewModelFlag = viewModel.hasScreenshot;
                    }
                    // Re-registers observer slot 0 on the current hasScreenshot. Passing null
                    // drops the old registration when the view model is null or has been replaced.
                    updateRegistration(0, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.hasScreenshot.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
            // 0xc is viewModel | invalidate, because the listeners depend only on the model
            // itself. With a null model both listener locals stay null, and this later removes the
            // click handlers from all three views.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel::uploadScreenshot
                        viewModelSubmitAndroidViewViewOnClickListener = (((submitClickListener == null) ? (submitClickListener = new OnClickListenerImpl()) : submitClickListener).setValue(viewModel));
                        // read viewModel::pickScreenshot
                        viewModelPickScreenshotAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl1()) : cancelClickListener).setValue(viewModel));
                    }
            }
            // 0xe = screenshotPath(0x2) | viewModel | invalidate.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.screenshotPath
                        viewModelText = viewModel.screenshotPath;
                    }
                    // Observer slot 1 tracks screenshotPath. The slot numbers must match the
                    // localFieldId cases in onFieldChange.
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.screenshotPath.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon and label share one listener instance, and both call pickScreenshot.
            this.submitButton.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            this.icon.setOnClickListener(viewModelPickScreenshotAndroidViewViewOnClickListener);
            this.label.setOnClickListener(viewModelPickScreenshotAndroidViewViewOnClickListener);
        }
        // Worked case: hasScreenshot alone changes, so dirty is 0x1. 0x1 & 0xd is nonzero and
        // visibility rebinds, while 0x1 & 0xc and 0x1 & 0xe are zero, so the listeners and the
        // image stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelFlagGet defaults to false, so a null model or a null hasScreenshot passes
            // false to bindVisibility.
            XMLBinding.bindVisibility(this.container, viewModelFlagGet);
        }
        // When only screenshotPath changes (dirty 0x2), this image load is the only view update in
        // the pass.
        if ((dirtyFlags & 0xeL) != 0) {

            // A null URL is passed through to loadImage when the view model or screenshotPath is null.
            XMLBinding.loadImage(this.icon, viewModelTextGet, (android.graphics.drawable.Drawable)null, false, (android.view.animation.Animation)null, 0, 0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSAliShortPayVM value;
        /**
         * Returns null for a null model, so the view gets no listener at all. executeBindings
         * calls this only with a non-null model, so an installed listener holds a model when
         * clicked.
         */
        public OnClickListenerImpl setValue(LSAliShortPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to uploadScreenshot on the model most recently set.
            this.value.uploadScreenshot(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LSAliShortPayVM value;
        public OnClickListenerImpl1 setValue(LSAliShortPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, which is the icon or the label, to pickScreenshot on the
            // model most recently set.
            this.value.pickScreenshot(arg0);
        }
    }
    @NonNull
    public static IncludeShortPaySubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload it calls inflates through
        // DataBindingUtil, which can attach the result to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeShortPaySubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeShortPaySubmitBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.include_short_pay_submit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeShortPaySubmitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeShortPaySubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.include_short_pay_submit, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeShortPaySubmitBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeShortPaySubmitBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with no
        // tag, fails with a RuntimeException that names the tag it found.
        if (!"layout/include_short_pay_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeShortPaySubmitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasScreenshot
        flag 1 (0x2L): viewModel.screenshotPath
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
