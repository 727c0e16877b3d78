/*
 * Binds the version screen layout to a VersionVM: it keeps typed references to the layout's views,
 * copies the view model's observable version text into versionText, and wires three click targets
 * to the view model. Setting the view model, or a change in the observed version text, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the object lock and updates only the views the set bits select. The static inflate and bind
 * methods create instances, and the three nested listener classes forward clicks to whichever view
 * model they were last given.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.VersionVM;

public class ActivityLsVersionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout callRow;
    @NonNull
    public final View divider;
    @Nullable
    private VersionVM version;
    @NonNull
    public final ImageView arrowIcon;
    private OnClickListenerImpl mVersionVMOnVersionClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    private OnClickListenerImpl1 mVersionVMOnUpdateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVersionVMOnCallClickAndroidViewViewOnClickListener;
    @NonNull
    public final TextView updateButton;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView telLabel;
    @NonNull
    public final TextView telPhoneText;
    /**
     * Bit 1 means the observed version text changed, bit 2 means a view model was set, and bit 4
     * forces a full rebind; zero means nothing is pending. It is only read or written inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityLsVersionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for the version
        // text field.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the root's view tree and fills 8 slots: tagged views go in by their binding-tag
        // index, and the untagged divider and phone texts go in through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.callRow = (RelativeLayout) bindings[4];
        // Binding tags are cleared only on tagged views; divider, telLabel and telPhoneText are
        // found by id, so they keep their tags.
        this.callRow.setTag((Object) null);
        this.divider = (View) bindings[5];
        this.arrowIcon = (ImageView) bindings[1];
        this.arrowIcon.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.updateButton = (TextView) bindings[3];
        this.updateButton.setTag((Object) null);
        this.versionText = (TextView) bindings[2];
        this.versionText.setTag((Object) null);
        this.telLabel = (TextView) bindings[6];
        this.telPhoneText = (TextView) bindings[7];
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        this.setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no view model is ever
        // set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 4 alone is enough, because both masks used in
            // executeBindings (6 and 7) contain it.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 1 from a text change that has not been
            // bound yet.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the BR id of the bound view model
        if (16 == variableId) {
            this.setVersion((VersionVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVersion(@Nullable VersionVM Version) {
        this.version = Version;
        synchronized (this) {
            // Bit 2 selects both the listener branch (mask 6) and the text branch (mask 7) on the
            // next pass.
            this.mDirtyFlags |= 2;
        }

        // Tells observers of this binding that the variable with id 16 changed, then queues a
        // rebind.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public VersionVM getVersion() {
        return this.version;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the version text field registered in executeBindings; any other slot is
        // ignored and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return this.onChangeVersionVMViewVersionInfo((ObservableField) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeVersionVMViewVersionInfo(ObservableField<String> object, int fieldId) {
        // A fieldId of 0 means the whole ObservableField value changed; other ids leave the flags
        // alone.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags inside the lock, so a change that arrives
            // during the bind sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String versionVMViewVersionInfoGet = null;
        VersionVM VersionVM = this.version;
        ObservableField versionVMViewVersionInfo = null;
        OnClickListenerImpl VersionVMOnVersionClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 VersionVMOnUpdateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 VersionVMOnCallClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Listeners are only rebuilt when the view model was replaced or on a full rebind, and
            // the cached instances are reused. If the view model is null, the locals stay null, so
            // the setOnClickListener calls below remove any earlier listeners.
            if ((dirtyFlags & 6L) != 0L && VersionVM != null) {
                if (this.mVersionVMOnVersionClickAndroidViewViewOnClickListener == null) {
                    VersionVMOnVersionClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mVersionVMOnVersionClickAndroidViewViewOnClickListener = VersionVMOnVersionClickAndroidViewViewOnClickListener;
                } else {
                    VersionVMOnVersionClickAndroidViewViewOnClickListener = this.mVersionVMOnVersionClickAndroidViewViewOnClickListener;
                }

                VersionVMOnVersionClickAndroidViewViewOnClickListener = VersionVMOnVersionClickAndroidViewViewOnClickListener.setVersion(VersionVM);
                if (this.mVersionVMOnUpdateClickAndroidViewViewOnClickListener == null) {
                    VersionVMOnUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mVersionVMOnUpdateClickAndroidViewViewOnClickListener = VersionVMOnUpdateClickAndroidViewViewOnClickListener;
                } else {
                    VersionVMOnUpdateClickAndroidViewViewOnClickListener = this.mVersionVMOnUpdateClickAndroidViewViewOnClickListener;
                }

                VersionVMOnUpdateClickAndroidViewViewOnClickListener = VersionVMOnUpdateClickAndroidViewViewOnClickListener.setVersion(VersionVM);
                if (this.mVersionVMOnCallClickAndroidViewViewOnClickListener == null) {
                    VersionVMOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.mVersionVMOnCallClickAndroidViewViewOnClickListener = VersionVMOnCallClickAndroidViewViewOnClickListener;
                } else {
                    VersionVMOnCallClickAndroidViewViewOnClickListener = this.mVersionVMOnCallClickAndroidViewViewOnClickListener;
                }

                VersionVMOnCallClickAndroidViewViewOnClickListener = VersionVMOnCallClickAndroidViewViewOnClickListener.setVersion(VersionVM);
            }

            // With a null view model or view, the field stays null. updateRegistration(0, null)
            // then stops observing the old field, and the text is set to null.
            VersionVM.VersionView versionViewVar = VersionVM != null ? VersionVM.view : null;
            if (versionViewVar != null) {
                versionVMViewVersionInfo = versionViewVar.versionInfo;
            }

            // Registering routes later set() calls on this field to onFieldChange slot 0, which
            // sets bit 1. Example: when only the text changes, the flags are 1; 1 & 7 is nonzero,
            // so the text is read again, and 1 & 6 is zero, so the listeners are left alone.
            this.updateRegistration(0, versionVMViewVersionInfo);
            if (versionVMViewVersionInfo != null) {
                versionVMViewVersionInfoGet = (String) versionVMViewVersionInfo.get();
            }
        }

        // Runs only for bits 2 or 4, so a text-only change never touches the click listeners.
        if ((dirtyFlags & 6L) != 0L) {
            // The row calls onCallClick, the arrow onVersionClick and the update button
            // onUpdateClick.
            this.callRow.setOnClickListener(VersionVMOnCallClickAndroidViewViewOnClickListener);
            this.arrowIcon.setOnClickListener(VersionVMOnVersionClickAndroidViewViewOnClickListener);
            this.updateButton.setOnClickListener(VersionVMOnUpdateClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.versionText, versionVMViewVersionInfoGet);
        }

    }

    @NonNull
    public static ActivityLsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns the binding created for its
        // root.
        return (ActivityLsVersionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_version, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLsVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root through bind, which checks
        // the root tag.
        return bind(inflater.inflate(R.layout.activity_ls_version, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLsVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsVersionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag; a view from another layout fails here with
        // its actual tag in the message.
        if (!"layout/activity_ls_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLsVersionBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_app_version, 5);
        sViewsWithIds.put(R.id.tv_tel, 6);
        sViewsWithIds.put(R.id.tv_tel_phone, 7);
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VersionVM version;

        /**
         * Returns null for a null value, so the caller gets no listener instead of one holding a
         * null view model.
         */
        public OnClickListenerImpl1 setVersion(VersionVM value) {
            this.version = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This instance is set on updateButton, so clicks there reach onUpdateClick with the
            // clicked view.
            this.version.onUpdateClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private VersionVM version;

        public OnClickListenerImpl2 setVersion(VersionVM value) {
            this.version = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This instance is set on callRow.
            this.version.onCallClick(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private VersionVM version;

        public OnClickListenerImpl setVersion(VersionVM value) {
            this.version = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This instance is set on arrowIcon.
            this.version.onVersionClick(arg0);
        }
    }
}
