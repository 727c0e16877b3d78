/*
 * Connects the feedback screen's views to a FeedbackVM. The screen has a text box, three image
 * slots (each with a container, an image and a clear button), an add-image button and a submit
 * button. Each pending change is a bit in mDirtyFlags: invalidateAll sets the initial-binding bit,
 * setVm sets the vm bit, and each observed vm field sets its own bit through onFieldChange.
 * executeBindings takes and clears those bits under the lock, re-reads only the vm values those
 * bits cover, re-registers observers on them, then writes the results into the views. Typed text
 * flows back to vm.content through contentInverseListener, and clicks reach the vm through small
 * listener classes that hold the current vm.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFeedbackBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are handed to mapBindings in the constructor; null here means neither included
     * layouts nor id-only views are described for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText contentEdit;
    @NonNull
    private final android.widget.ImageView clearImage3Button;
    @NonNull
    private final android.widget.ImageView addImageButton;
    @NonNull
    private final com.framework.core.ui.NoDoubleClickButton submitButton;
    @NonNull
    private final android.widget.RelativeLayout image1Container;
    @NonNull
    private final android.widget.ImageView image1View;
    @NonNull
    private final android.widget.ImageView clearImage1Button;
    @NonNull
    private final android.widget.RelativeLayout image2Container;
    @NonNull
    private final android.widget.ImageView image2View;
    @NonNull
    private final android.widget.ImageView clearImage2Button;
    @NonNull
    private final android.widget.RelativeLayout image3Container;
    @NonNull
    private final android.widget.ImageView image3View;
    // variables
    @Nullable
    private com.prilevex.xunmiao.user.vm.FeedbackVM vm;
    // listeners
    private ClearImage2Listener clearImage2Listener;
    private PickImageListener pickImageListener;
    private ClearImage1Listener clearImage1Listener;
    private SubmitListener submitListener;
    private ClearImage3Listener clearImage3Listener;
    /**
     * Attached to contentEdit only on the initial-binding pass, and it reads this.vm afresh on
     * every edit, so it keeps working after setVm swaps the vm. Text typed while vm or vm.content
     * is null is not stored anywhere.
     */
    private android.databinding.InverseBindingListener contentInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content: writes the edited text back into vm.content
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // vm
            com.prilevex.xunmiao.user.vm.FeedbackVM vm = ActivityFeedbackBinding.this.vm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.content
            android.databinding.ObservableField<java.lang.String> vmContent = null;
            com.prilevex.xunmiao.user.vm.FeedbackVM vmGet = null;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;



            // Both null checks must pass before the write; with no vm or no content field the edit
            // is simply dropped.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGet = vm;

                vmContentJavaLangObjectNull = (vmGet.content) != (null);
                if (vmContentJavaLangObjectNull) {
                    vmContent = vmGet.content;




                    // Setting the field notifies its observers, and this binding observes it
                    // through slot 0, so onContentChanged raises 0x1 and a rebind of the text
                    // follows.
                    vmContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * The 8 given to super is the number of observable slots (0 to 7) used by updateRegistration
     * and onFieldChange. mapBindings yields 13 views indexed by layout tag, e.g. index 12 is the
     * submit button. Each view's tag is cleared once captured. The root is then tagged with this
     * binding, and invalidateAll schedules the first full pass.
     */
    public ActivityFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.clearImage3Button = (android.widget.ImageView) bindings[10];
        this.clearImage3Button.setTag(null);
        this.addImageButton = (android.widget.ImageView) bindings[11];
        this.addImageButton.setTag(null);
        this.submitButton = (com.framework.core.ui.NoDoubleClickButton) bindings[12];
        this.submitButton.setTag(null);
        this.image1Container = (android.widget.RelativeLayout) bindings[2];
        this.image1Container.setTag(null);
        this.image1View = (android.widget.ImageView) bindings[3];
        this.image1View.setTag(null);
        this.clearImage1Button = (android.widget.ImageView) bindings[4];
        this.clearImage1Button.setTag(null);
        this.image2Container = (android.widget.RelativeLayout) bindings[5];
        this.image2Container.setTag(null);
        this.image2View = (android.widget.ImageView) bindings[6];
        this.image2View.setTag(null);
        this.clearImage2Button = (android.widget.ImageView) bindings[7];
        this.clearImage2Button.setTag(null);
        this.image3Container = (android.widget.RelativeLayout) bindings[8];
        this.image3Container.setTag(null);
        this.image3View = (android.widget.ImageView) bindings[9];
        this.image3View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending-change bits, read and written only under synchronized(this); the flag mapping at the
     * end of the class lists each bit. The initial -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the initial-binding bit. Every mask tested in executeBindings includes it
            // (e.g. 0x301 for content, 0x200 alone for the text watcher), so this one bit forces
            // every read and every view update.
            mDirtyFlags = 0x200;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding answers to, the same id setVm passes to
        // notifyPropertyChanged. Any other id returns false, meaning the variable was not taken.
        if (16 == variableId) {
            setVm((com.prilevex.xunmiao.user.vm.FeedbackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The vm is stored before 0x100 is raised, so the pass that follows sees it. 0x100 is part of
     * every read mask, so all values, observer registrations and click listeners are refreshed. A
     * null vm is accepted and leads to null text and paths, false flags and null click listeners.
     */
    public void setVm(@Nullable com.prilevex.xunmiao.user.vm.FeedbackVM vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.user.vm.FeedbackVM getVm() {
        return vm;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 content, 1 showImage3, 2
     * showAddButton, 3 image3Path, 4 image2Path, 5 showImage2, 6 image1Path, 7 showImage1. The
     * handler's true result asks for a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onShowImage3Changed(((android.databinding.ObservableBoolean) object), fieldId);
            case 2 :
                return onShowAddButtonChanged(((android.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onImage3PathChanged(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onImage2PathChanged(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onShowImage2Changed(((android.databinding.ObservableBoolean) object), fieldId);
            case 6 :
                return onImage1PathChanged(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7 :
                return onShowImage1Changed(((android.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    /**
     * This handler and the seven after it mark their own bit only for fieldId 0 (a change of the
     * whole observable) and return true; any other fieldId is ignored. The bit narrows the next
     * executeBindings to the views that depend on this value.
     */
    private boolean onContentChanged(android.databinding.ObservableField<java.lang.String> vmContent, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowImage3Changed(android.databinding.ObservableBoolean vmShowImage3, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowAddButtonChanged(android.databinding.ObservableBoolean vmShowAddButton, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onImage3PathChanged(android.databinding.ObservableField<java.lang.String> vmImage3Path, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onImage2PathChanged(android.databinding.ObservableField<java.lang.String> vmImage2Path, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowImage2Changed(android.databinding.ObservableBoolean vmShowImage2, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x20;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onImage1PathChanged(android.databinding.ObservableField<java.lang.String> vmImage1Path, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x40;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x80 feeds only the visibility of image1Container.
     */
    private boolean onShowImage1Changed(android.databinding.ObservableBoolean vmShowImage1, int fieldId) {
        switch (fieldId) {
            case 0: { // any property of the observable
                synchronized(this) {
                        mDirtyFlags |= 0x80;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean showImage3Value = false;
        java.lang.String image1PathValue = null;
        java.lang.String contentValue = null;
        boolean showImage1Value = false;
        java.lang.String image2PathValue = null;
        java.lang.String image3PathValue = null;
        boolean showImage2Value = false;
        boolean showAddButtonValue = false;
        // local field declarations
        com.prilevex.xunmiao.user.vm.FeedbackVM vm = this.vm;
        android.databinding.ObservableBoolean vmShowImage3 = null;
        android.databinding.ObservableField<java.lang.String> vmContent = null;
        android.databinding.ObservableBoolean vmShowImage1 = null;
        com.prilevex.xunmiao.databinding.ActivityFeedbackBinding.ClearImage2Listener vmOnClearImage2AndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmImage2Path = null;
        android.databinding.ObservableField<java.lang.String> vmImage3Path = null;
        android.databinding.ObservableBoolean vmShowImage2 = null;
        com.prilevex.xunmiao.databinding.ActivityFeedbackBinding.PickImageListener vmOnPickImageAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean vmShowAddButton = null;
        com.prilevex.xunmiao.databinding.ActivityFeedbackBinding.SubmitListener vmOnSubmitAndroidViewViewOnClickListener = null;
        com.prilevex.xunmiao.databinding.ActivityFeedbackBinding.ClearImage1Listener vmOnClearImage1AndroidViewViewOnClickListener = null;
        com.prilevex.xunmiao.databinding.ActivityFeedbackBinding.ClearImage3Listener vmOnClearImage3AndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmImage1Path = null;

        // 0x3ff covers bits 0 to 9. Values are gathered first and written to views afterwards, and
        // the write tests reuse the same masks so each view is touched only when its inputs were
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Click listeners are rebuilt only on a vm change or the initial pass (0x300). Each
            // listener object is created once and reused, and setVm points it at the current vm.
            // With a null vm these locals stay null, so the buttons lose their listeners below.
            if (((dirtyFlags & 0x300L) != 0)) {
                    if (vm != null) {
                        // read vm.clearImage2
                        vmOnClearImage2AndroidViewViewOnClickListener = (((clearImage2Listener == null) ? (clearImage2Listener = new ClearImage2Listener()) : clearImage2Listener).setVm(vm));
                        // read vm.onPickImage
                        vmOnPickImageAndroidViewViewOnClickListener = (((pickImageListener == null) ? (pickImageListener = new PickImageListener()) : pickImageListener).setVm(vm));
                        // read vm.clearImage1
                        vmOnClearImage1AndroidViewViewOnClickListener = (((clearImage1Listener == null) ? (clearImage1Listener = new ClearImage1Listener()) : clearImage1Listener).setVm(vm));
                        // read vm.onSubmit
                        vmOnSubmitAndroidViewViewOnClickListener = (((submitListener == null) ? (submitListener = new SubmitListener()) : submitListener).setVm(vm));
                        // read vm.clearImage3
                        vmOnClearImage3AndroidViewViewOnClickListener = (((clearImage3Listener == null) ? (clearImage3Listener = new ClearImage3Listener()) : clearImage3Listener).setVm(vm));
                    }
            }
            // 0x301 is the content bit plus the vm and initial bits. A vm swap (0x100) re-reads
            // content from the new vm, while a change in showImage1 (0x80) leaves the text alone.
            if (((dirtyFlags & 0x301L) != 0)) {

                    // read vm.content
                    vmContent = vm != null ? vm.content : null;

                    // Re-registering slot 0 moves the observer to the current content field, or
                    // drops it when vmContent is null, so a replaced vm's field no longer triggers
                    // rebinds.
                    updateRegistration(0, vmContent);


                    // read vm.content.get()
                    contentValue = vmContent != null ? vmContent.get() : null;
            }
            // Each remaining observable follows the same read, register, get steps with its own
            // bit plus 0x300. A missing vm or field yields false for the flags and null for the
            // paths.
            if (((dirtyFlags & 0x302L) != 0)) {

                    // read vm.showImage3
                    vmShowImage3 = vm != null ? vm.showImage3 : null;

                    updateRegistration(1, vmShowImage3);


                    // read vm.showImage3.get()
                    showImage3Value = vmShowImage3 != null ? vmShowImage3.get() : false;
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    // read vm.showAddButton
                    vmShowAddButton = vm != null ? vm.showAddButton : null;

                    updateRegistration(2, vmShowAddButton);


                    // read vm.showAddButton.get()
                    showAddButtonValue = vmShowAddButton != null ? vmShowAddButton.get() : false;
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    // read vm.image3Path
                    vmImage3Path = vm != null ? vm.image3Path : null;

                    updateRegistration(3, vmImage3Path);


                    // read vm.image3Path.get()
                    image3PathValue = vmImage3Path != null ? vmImage3Path.get() : null;
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    // read vm.image2Path
                    vmImage2Path = vm != null ? vm.image2Path : null;

                    updateRegistration(4, vmImage2Path);


                    // read vm.image2Path.get()
                    image2PathValue = vmImage2Path != null ? vmImage2Path.get() : null;
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    // read vm.showImage2
                    vmShowImage2 = vm != null ? vm.showImage2 : null;

                    updateRegistration(5, vmShowImage2);


                    // read vm.showImage2.get()
                    showImage2Value = vmShowImage2 != null ? vmShowImage2.get() : false;
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    // read vm.image1Path
                    vmImage1Path = vm != null ? vm.image1Path : null;

                    updateRegistration(6, vmImage1Path);


                    // read vm.image1Path.get()
                    image1PathValue = vmImage1Path != null ? vmImage1Path.get() : null;
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    // read vm.showImage1
                    vmShowImage1 = vm != null ? vm.showImage1 : null;

                    updateRegistration(7, vmShowImage1);


                    // read vm.showImage1.get()
                    showImage1Value = vmShowImage1 != null ? vmShowImage1.get() : false;
            }
        }
        // Runs only for content, vm or initial bits, so changes to images or buttons leave the
        // edit box untouched.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, contentValue);
        }
        // Initial pass only: the watcher carries contentInverseListener, and nothing else is
        // passed for before, on or after text changes.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInverseListener);
        }
        // Null listeners, which occur when the vm is null, remove the click handlers from all five
        // buttons.
        if ((dirtyFlags & 0x300L) != 0) {

            this.clearImage3Button.setOnClickListener(vmOnClearImage3AndroidViewViewOnClickListener);
            this.addImageButton.setOnClickListener(vmOnPickImageAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(vmOnSubmitAndroidViewViewOnClickListener);
            this.clearImage1Button.setOnClickListener(vmOnClearImage1AndroidViewViewOnClickListener);
            this.clearImage2Button.setOnClickListener(vmOnClearImage2AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.framework.core.XMLBinding.setVisible((View) this.addImageButton, showAddButtonValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.framework.core.XMLBinding.setVisible(this.image1Container, showImage1Value);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Reloaded only when image1Path, vm or initial bits are set; a null path is passed on
            // unchanged.
            com.framework.core.XMLBinding.loadImage(this.image1View, image1PathValue, (android.graphics.drawable.Drawable) null, false, (android.view.animation.Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.framework.core.XMLBinding.setVisible(this.image2Container, showImage2Value);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.framework.core.XMLBinding.loadImage(this.image2View, image2PathValue, (android.graphics.drawable.Drawable) null, false, (android.view.animation.Animation) null, 0, 0);
        }
        // showImage3 toggles both the container and the image itself, whereas slots 1 and 2 toggle
        // only their containers.
        if ((dirtyFlags & 0x302L) != 0) {

            com.framework.core.XMLBinding.setVisible(this.image3Container, showImage3Value);
            com.framework.core.XMLBinding.setVisible((View) this.image3View, showImage3Value);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.framework.core.XMLBinding.loadImage(this.image3View, image3PathValue, (android.graphics.drawable.Drawable) null, false, (android.view.animation.Animation) null, 0, 0);
        }
    }
    // Listener Stub Implementations
    public static class ClearImage2Listener implements android.view.View.OnClickListener{
        /**
         * Set by setVm on each vm or initial pass, and read when the button is clicked.
         */
        private com.prilevex.xunmiao.user.vm.FeedbackVM vm;
        /**
         * Returns null for a null vm so no button is ever given a listener without a vm; otherwise
         * returns itself so the caller can install it directly.
         */
        public ClearImage2Listener setVm(com.prilevex.xunmiao.user.vm.FeedbackVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // vm is non-null here, because a listener is only installed after setVm returned it
            // for a non-null vm.
            vm.clearImage2(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding add-image clicks to onPickImage.
     */
    public static class PickImageListener implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.FeedbackVM vm;
        public PickImageListener setVm(com.prilevex.xunmiao.user.vm.FeedbackVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.onPickImage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clearImage1.
     */
    public static class ClearImage1Listener implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.FeedbackVM vm;
        public ClearImage1Listener setVm(com.prilevex.xunmiao.user.vm.FeedbackVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.clearImage1(arg0); 
        }
    }
    /**
     * Same pattern, forwarding submit clicks to onSubmit.
     */
    public static class SubmitListener implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.FeedbackVM vm;
        public SubmitListener setVm(com.prilevex.xunmiao.user.vm.FeedbackVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.onSubmit(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clearImage3.
     */
    public static class ClearImage3Listener implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.FeedbackVM vm;
        public ClearImage3Listener setVm(com.prilevex.xunmiao.user.vm.FeedbackVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.clearImage3(arg0); 
        }
    }
    /**
     * Variants that take a parent go through DataBindingUtil.inflate with the layout id. The
     * parent-less variants inflate the layout detached and pass it to bind.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's binding tag. Any other view, such as one from a different
     * layout, is rejected with a RuntimeException before the constructor casts its children.
     */
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.showImage3
        flag 2 (0x4L): vm.showAddButton
        flag 3 (0x8L): vm.image3Path
        flag 4 (0x10L): vm.image2Path
        flag 5 (0x20L): vm.showImage2
        flag 6 (0x40L): vm.image1Path
        flag 7 (0x80L): vm.showImage1
        flag 8 (0x100L): vm
        flag 9 (0x200L): initial binding
    flag mapping end*/
}
