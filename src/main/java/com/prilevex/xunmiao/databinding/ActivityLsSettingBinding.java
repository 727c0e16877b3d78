/*
 * Binds a settings layout of four LinearLayouts and one TextView to a SettingVM. setVm stores the
 * model and sets a dirty bit, a change to the model's buttonText field sets another bit, and
 * invalidateAll sets a third. requestRebind then leads the base class to call executeBindings,
 * which takes and clears the bits and pushes only the affected values to the views. The layouts at
 * indexes 1 to 3 and the text view each get a reused listener object that forwards clicks to one
 * SettingVM handler, and the text view also shows buttonText. Instances come from the static
 * inflate and bind methods, which require the layout's root tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.SettingVM;

public class ActivityLsSettingBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id table, mapBindings finds all five views through their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    private final LinearLayout secondLayout;
    @NonNull
    private final LinearLayout thirdLayout;
    @NonNull
    private final LinearLayout fourthLayout;
    @NonNull
    private final TextView titleText;
    
    /**
     * There is one listener object per click handler. Each is created lazily in executeBindings
     * and reused on later passes, with only its stored vm swapped.
     */
    private OnClickListenerImpl onClickListener;
    private OnClickListenerImpl1 onClickListener1;
    private OnClickListenerImpl2 onClickListener2;
    private OnClickListenerImpl3 onClickListener3;
    // variables
    @Nullable
    private SettingVM vm;
    
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    /**
     * Dirty bits: 0x1 means buttonText changed, 0x2 means the vm was replaced and 0x4 means
     * everything was invalidated. mDirtyFlags starts at -1 (all bits set), and the invalidateAll
     * call at the end replaces that with 0x4 and requests the first rebind.
     */
    public ActivityLsSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    // The 1 passed up is the number of observable slots this binding tracks; slot 0 is used for
    // vm.buttonText.
    super(bindingComponent, root, 1);
        // mapBindings fills a five-slot array with the root at index 0 and the text view at index
        // 4. Each view's tag is cleared once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[2];
        this.thirdLayout.setTag(null);
        this.fourthLayout = (LinearLayout) bindings[3];
        this.fourthLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll(){
        // Assigns rather than ORs, because 0x4 alone matches every mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setVm. Any other id returns false so the
        // caller knows this layout has no such variable. A non-null value that is not a SettingVM
        // throws ClassCastException.
        if (16 == variableId) {
            setVm((SettingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * A null vm is allowed. On the next pass it clears all four click listeners and sets the title
     * text to null.
     */
    public void setVm(@Nullable SettingVM vm) {
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 16 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SettingVM getVm() {
        return vm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; it is registered in executeBindings against
        // vm.buttonText. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Field id 0 means the whole ObservableField value changed. It sets 0x1 and returns true
        // so the base class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving while the rest of this method runs
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleGet = null;
        OnClickListenerImpl1 vmOnVersionClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnFeedbackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnAuthClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmOnLogoutClickAndroidViewViewOnClickListener = null;
        SettingVM vm = getVm();
        
        // 0x7 covers all three bits, so any pending change re-reads buttonText.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only when the vm was replaced or everything was invalidated
            // (0x6). Example: a buttonText update alone gives 0x1, and 0x1 & 0x6 is 0, so the
            // listeners keep their targets and only the text is refreshed.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                vmOnLogoutClickAndroidViewViewOnClickListener = onClickListener.setVm(vm);
                if (onClickListener1 == null) {
                    onClickListener1 = new OnClickListenerImpl1();
                }
                vmOnVersionClickAndroidViewViewOnClickListener = onClickListener1.setVm(vm);
                if (onClickListener2 == null) {
                    onClickListener2 = new OnClickListenerImpl2();
                }
                vmOnAuthClickAndroidViewViewOnClickListener = onClickListener2.setVm(vm);
                if (onClickListener3 == null) {
                    onClickListener3 = new OnClickListenerImpl3();
                }
                vmOnFeedbackClickAndroidViewViewOnClickListener = onClickListener3.setVm(vm);
            }
            // read vm.buttonText
            ObservableField<String> vmTitle = null;
            if (vm != null) {
                vmTitle = vm.buttonText;
            }
            // Registering slot 0 again on each pass moves the observation to the current vm's
            // field. It drops the observation when vm or the field is null, so the old model's
            // changes stop arriving.
            updateRegistration(0, vmTitle);
            if (vmTitle != null) {
                titleGet = vmTitle.get();
            }
        }
        // With a null vm these locals are still null, which removes any listeners set on an
        // earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondLayout.setOnClickListener(vmOnAuthClickAndroidViewViewOnClickListener);
            this.thirdLayout.setOnClickListener(vmOnFeedbackClickAndroidViewViewOnClickListener);
            this.fourthLayout.setOnClickListener(vmOnVersionClickAndroidViewViewOnClickListener);
            // The title text view also acts as the logout control.
            this.titleText.setOnClickListener(vmOnLogoutClickAndroidViewViewOnClickListener);
        }
        // Runs for any pending bit, so a null vm or a null field leaves the title text null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    @NonNull
    public static ActivityLsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_ls_setting into the given parent, attaching it only
        // when attachToRoot is true, and returns its binding.
        return (ActivityLsSettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ls_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then passes the root through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_ls_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, throws with
        // the tag in the message.
        if ("layout/activity_ls_setting_0".equals(view.getTag())) {
            return new ActivityLsSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /**
     * Bound to thirdLayout. setVm both stores the target and decides whether executeBindings gets
     * a listener or null.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private SettingVM vm;
        /**
         * Returns null for a null vm, so the view is left with no listener rather than one with no
         * model to call.
         */
        public OnClickListenerImpl3 setVm(SettingVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the feedback handler on whichever vm the last setVm stored.
            this.vm.onFeedbackClick(arg0);
        }
    }
    /**
     * Same pattern as above, attached to secondLayout for the auth handler.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl2 setVm(SettingVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onAuthClick(arg0);
        }
    }
    /**
     * Attached to fourthLayout for the version handler.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl1 setVm(SettingVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onVersionClick(arg0);
        }
    }
    /**
     * Attached to titleText for the logout handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SettingVM vm;
        public OnClickListenerImpl setVm(SettingVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.onLogoutClick(arg0);
        }
    }
}
