/*
 * Connects the views of the fragment_ls_mine layout to a MineVM view model: it shows or hides
 * sections, fills in a phone text and routes taps to view-model handlers. Setting the view model,
 * or a change in any of its three observed fields, ORs a bit into dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * overlaps them. The observables notLoggedIn, phone and guest are registered under local ids 0, 1
 * and 2, which onFieldChange maps back to bits 0x1, 0x2 and 0x4. Twelve small listener classes
 * each hold the current view model and forward onClick to one of its methods, while the static
 * inflate and bind methods build instances.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.user.vm.MineVM;

/**
 * ViewDataBinding supplies mapBindings, updateRegistration, requestRebind and the change callbacks
 * that this class overrides.
 */
public class FragmentLsMineBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null means the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Listener objects are created lazily the first time a non-null view model is bound, then kept
     * and repointed with setValue on later rebinds.
     */
    private  OnClickListenerImpl clickListener0;
    private  OnClickListenerImpl1 clickListener1;
    private  OnClickListenerImpl2 clickListener2;
    private  OnClickListenerImpl3 clickListener3;
    private  OnClickListenerImpl4 clickListener4;
    private  OnClickListenerImpl5 clickListener5;
    private  OnClickListenerImpl6 clickListener6;
    private  OnClickListenerImpl7 clickListener7;
    private  OnClickListenerImpl8 clickListener8;
    private  OnClickListenerImpl9 clickListener9;
    private  OnClickListenerImpl10 clickListener10;
    private  OnClickListenerImpl11 clickListener11;


    /**
     * Bit layout: 0x1 notLoggedIn changed, 0x2 phone changed, 0x4 guest changed, 0x8 view model
     * replaced, 0x10 full invalidate. It starts with every bit set, and the constructor's
     * invalidateAll then replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 lies just past the tagged views in slots 0 to 17, which is why mapBindings is
        // asked for 19 slots.
        sViewsWithIds.put(com.prilevex.xunmiao.R.id.image_user_noti, 18);
    }

    /**
     * The only public view reference, since this view has no expressions and is reached through
     * sViewsWithIds.
     */
    @NonNull
    public final ImageView imageUserNoti;
    /**
     * Slot 0 is the layout root; the other private views below are kept only so executeBindings
     * can update them.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final LinearLayout linearLayout1;
    @NonNull
    private final LinearLayout linearLayout2;
    @NonNull
    private final LinearLayout linearLayout3;
    @NonNull
    private final LinearLayout linearLayout4;
    @NonNull
    private final LinearLayout linearLayout5;
    @NonNull
    private final LinearLayout linearLayout6;
    @NonNull
    private final LinearLayout linearLayout7;
    @NonNull
    private final LinearLayout linearLayout8;
    @NonNull
    private final LinearLayout linearLayout9;
    @NonNull
    private final LinearLayout linearLayout10;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final LinearLayout linearLayout11;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final LinearLayout linearLayout12;
    @NonNull
    private final LinearLayout linearLayout13;
    @NonNull
    private final LinearLayout linearLayout14;
    @NonNull
    private final LinearLayout linearLayout15;
    // variables
    @Nullable
    private com.prilevex.xunmiao.user.vm.MineVM mViewModel;

    public FragmentLsMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots used with updateRegistration, ids 0 to 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree and fills a 19-entry array, putting tagged views at
        // their tag number and the image at the slot given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imageUserNoti = (ImageView) bindings[18];
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // The tag only served to let mapBindings locate this view, so it is cleared once the
        // reference is stored; the same holds for each setTag(null) below.
        this.nestedScrollView.setTag(null);
        this.linearLayout1 = (LinearLayout) bindings[1];
        this.linearLayout1.setTag(null);
        this.linearLayout2 = (LinearLayout) bindings[10];
        this.linearLayout2.setTag(null);
        this.linearLayout3 = (LinearLayout) bindings[11];
        this.linearLayout3.setTag(null);
        this.linearLayout4 = (LinearLayout) bindings[12];
        this.linearLayout4.setTag(null);
        this.linearLayout5 = (LinearLayout) bindings[13];
        this.linearLayout5.setTag(null);
        this.linearLayout6 = (LinearLayout) bindings[14];
        this.linearLayout6.setTag(null);
        this.linearLayout7 = (LinearLayout) bindings[15];
        this.linearLayout7.setTag(null);
        this.linearLayout8 = (LinearLayout) bindings[16];
        this.linearLayout8.setTag(null);
        this.linearLayout9 = (LinearLayout) bindings[17];
        this.linearLayout9.setTag(null);
        this.linearLayout10 = (LinearLayout) bindings[2];
        this.linearLayout10.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[3];
        this.textView1.setTag(null);
        this.linearLayout11 = (LinearLayout) bindings[4];
        this.linearLayout11.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[5];
        this.textView2.setTag(null);
        this.linearLayout12 = (LinearLayout) bindings[6];
        this.linearLayout12.setTag(null);
        this.linearLayout13 = (LinearLayout) bindings[7];
        this.linearLayout13.setTag(null);
        this.linearLayout14 = (LinearLayout) bindings[8];
        this.linearLayout14.setTag(null);
        this.linearLayout15 = (LinearLayout) bindings[9];
        this.linearLayout15.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Nothing from the view model reaches the views until the executeBindings pass scheduled
        // here runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every update mask in executeBindings includes 0x10, so
                // any other pending bit would add nothing.
                dirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it right away, so several
        // changes in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change not yet applied, counts as a
            // pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the id this binding uses for the viewModel variable, the same one passed to
            // notifyPropertyChanged. Any other id returns false so the caller can tell the layout
            // has no such variable.
            if (16 == variableId) {
                setViewModel((com.prilevex.xunmiao.user.vm.MineVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prilevex.xunmiao.user.vm.MineVM viewModel) {
        // Observers on the previous view model's fields are not removed here. The next
        // executeBindings calls updateRegistration with the new fields, or with null, and that
        // replaces them.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a, 0x1c and 0x18, so a new view model refreshes
            // every visibility, the text and all listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.prilevex.xunmiao.user.vm.MineVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0, 1 and 2 are notLoggedIn,
        // phone and guest, and any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoolean1((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBoolean2((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoolean1(android.databinding.ObservableBoolean ViewModelBoolean1, int fieldId) {
        // ObservableBoolean reports a change of its whole value as fieldId 0, and other ids are
        // ignored. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Same rule as the boolean handler, but for the phone field, whose bit 0x2 only affects
        // textView1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoolean2(android.databinding.ObservableBoolean ViewModelBoolean2, int fieldId) {
        // Bit 0x4 drives only the guest-dependent visibilities in mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a local copy so the flags can be read and cleared in one locked step.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a change arriving while the views are being updated
            // sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl5 viewModelOnMessageClickAndroidViewViewOnClickListener = null;
        boolean viewModelBoolean1NotBoolean = false;
        java.lang.String editTText = null;
        OnClickListenerImpl8 viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        boolean viewModelBoolean1Boolean = false;
        OnClickListenerImpl6 viewModelOnOrderClickAndroidViewViewOnClickListener = null;
        boolean viewModelBoolean2Boolean = false;
        OnClickListenerImpl10 viewModelOnAuthClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnWithdrawClickAndroidViewViewOnClickListener = null;
        boolean viewModelBoolean2NotBoolean = false;
        OnClickListenerImpl viewModelOnBoneClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 viewModelOnBankClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewModelOnHelpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnBillsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnSettingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnCouponClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelOnAddressClickAndroidViewViewOnClickListener = null;
        com.prilevex.xunmiao.user.vm.MineVM viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelBoolean1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        android.databinding.ObservableBoolean viewModelBoolean2 = null;

        // 0x1f is every bit, so the observable reads are skipped only when nothing at all is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, if only notLoggedIn changed, dirtyFlags is 0x1: 0x1 & 0x19 is nonzero,
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this block and the
            // linearLayout10/11 visibility run.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.notLoggedIn
                        viewModelBoolean1 = viewModel.notLoggedIn;
                    }
                    // With no view model the value is null, and registering null in slot 0 drops
                    // the observer left on the previous view model's field.
                    updateRegistration(0, viewModelBoolean1);


                    if (viewModelBoolean1 != null) {
                        // read viewModel.notLoggedIn.get()
                        viewModelBoolean1Boolean = viewModelBoolean1.get();
                    }
                // Both visibility branches for notLoggedIn need the value and its negation, so
                // both are worked out here. With no view model the value stays false and its
                // negation is true.
                if((dirtyFlags & 0x19L) != 0) {
                    // read !viewModel.notLoggedIn.get()
                    viewModelBoolean1NotBoolean = !viewModelBoolean1Boolean;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelText = viewModel.phone;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or phone changes would land on
                    // the wrong handler.
                    updateRegistration(1, viewModelText);


                    // editTText stays null when there is no view model or phone holds no
                    // ObservableField.
                    if (viewModelText != null) {
                        // read viewModel.phone.get()
                        editTText = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guest
                        viewModelBoolean2 = viewModel.guest;
                    }
                    // Slot 2 watches guest, whose change bit 0x4 limits the next pass to the guest
                    // visibilities.
                    updateRegistration(2, viewModelBoolean2);


                    if (viewModelBoolean2 != null) {
                        // read viewModel.guest.get()
                        viewModelBoolean2Boolean = viewModelBoolean2.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    // read !viewModel.guest.get()
                    viewModelBoolean2NotBoolean = !viewModelBoolean2Boolean;
                }
            }
        }
        // listeners stay null while there is no view model
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {

                // Each listener is allocated at most once per binding, and later view models only
                // replace the value it forwards to.
                if (clickListener0 == null) {
                    clickListener0 = new OnClickListenerImpl();
                }
                clickListener0.setValue(viewModel);

                if (clickListener1 == null) {
                    clickListener1 = new OnClickListenerImpl1();
                }
                clickListener1.setValue(viewModel);

                if (clickListener2 == null) {
                    clickListener2 = new OnClickListenerImpl2();
                }
                clickListener2.setValue(viewModel);

                if (clickListener3 == null) {
                    clickListener3 = new OnClickListenerImpl3();
                }
                clickListener3.setValue(viewModel);

                if (clickListener4 == null) {
                    clickListener4 = new OnClickListenerImpl4();
                }
                clickListener4.setValue(viewModel);

                if (clickListener5 == null) {
                    clickListener5 = new OnClickListenerImpl5();
                }
                clickListener5.setValue(viewModel);

                if (clickListener6 == null) {
                    clickListener6 = new OnClickListenerImpl6();
                }
                clickListener6.setValue(viewModel);

                if (clickListener7 == null) {
                    clickListener7 = new OnClickListenerImpl7();
                }
                clickListener7.setValue(viewModel);

                if (clickListener8 == null) {
                    clickListener8 = new OnClickListenerImpl8();
                }
                clickListener8.setValue(viewModel);

                if (clickListener9 == null) {
                    clickListener9 = new OnClickListenerImpl9();
                }
                clickListener9.setValue(viewModel);

                if (clickListener10 == null) {
                    clickListener10 = new OnClickListenerImpl10();
                }
                clickListener10.setValue(viewModel);

                if (clickListener11 == null) {
                    clickListener11 = new OnClickListenerImpl11();
                }
                clickListener11.setValue(viewModel);
            // The locals hand the cached listeners to the attach block below; they stay null when
            // the block above is skipped.
            viewModelOnBoneClickAndroidViewViewOnClickListener = clickListener0;
            viewModelOnSettingClickAndroidViewViewOnClickListener = clickListener1;
            viewModelOnBillsClickAndroidViewViewOnClickListener = clickListener2;
            viewModelOnCouponClickAndroidViewViewOnClickListener = clickListener3;
            viewModelOnWithdrawClickAndroidViewViewOnClickListener = clickListener4;
            viewModelOnMessageClickAndroidViewViewOnClickListener = clickListener5;
            viewModelOnOrderClickAndroidViewViewOnClickListener = clickListener6;
            viewModelOnAddressClickAndroidViewViewOnClickListener = clickListener7;
            viewModelOnLoginClickAndroidViewViewOnClickListener = clickListener8;
            viewModelOnHelpClickAndroidViewViewOnClickListener = clickListener9;
            viewModelOnAuthClickAndroidViewViewOnClickListener = clickListener10;
            viewModelOnBankClickAndroidViewViewOnClickListener = clickListener11;
        }
        // Guest false shows linearLayout2, 4, 5, 6, 8 and 13 and hides 3 and 14. Guest true swaps
        // the two groups.
        if ((dirtyFlags & 0x1cL) != 0) {

                com.framework.core.XMLBinding.setVisible(this.linearLayout2, viewModelBoolean2NotBoolean);
                com.framework.core.XMLBinding.setVisible(this.linearLayout3, viewModelBoolean2Boolean);
                com.framework.core.XMLBinding.setVisible(this.linearLayout4, viewModelBoolean2NotBoolean);
                com.framework.core.XMLBinding.setVisible(this.linearLayout5, viewModelBoolean2NotBoolean);
                com.framework.core.XMLBinding.setVisible(this.linearLayout6, viewModelBoolean2NotBoolean);
                com.framework.core.XMLBinding.setVisible(this.linearLayout8, viewModelBoolean2NotBoolean);
                com.framework.core.XMLBinding.setVisible(this.linearLayout13, viewModelBoolean2NotBoolean);
                com.framework.core.XMLBinding.setVisible(this.linearLayout14, viewModelBoolean2Boolean);
        }
        // 0x18 is set only by invalidateAll or a new view model, so field changes never re-attach
        // listeners.
        if ((dirtyFlags & 0x18L) != 0) {

                this.linearLayout1.setOnClickListener(viewModelOnMessageClickAndroidViewViewOnClickListener);
                this.linearLayout2.setOnClickListener(viewModelOnAuthClickAndroidViewViewOnClickListener);
                // linearLayout3 and linearLayout4 share one listener object, as do linearLayout5
                // and linearLayout14, so repointing it with setValue affects both views.
                this.linearLayout3.setOnClickListener(viewModelOnBankClickAndroidViewViewOnClickListener);
                this.linearLayout4.setOnClickListener(viewModelOnBankClickAndroidViewViewOnClickListener);
                this.linearLayout5.setOnClickListener(viewModelOnOrderClickAndroidViewViewOnClickListener);
                this.linearLayout6.setOnClickListener(viewModelOnWithdrawClickAndroidViewViewOnClickListener);
                this.linearLayout7.setOnClickListener(viewModelOnAddressClickAndroidViewViewOnClickListener);
                this.linearLayout8.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
                this.linearLayout9.setOnClickListener(viewModelOnSettingClickAndroidViewViewOnClickListener);
                this.textView2.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
                this.linearLayout12.setOnClickListener(viewModelOnBillsClickAndroidViewViewOnClickListener);
                this.linearLayout13.setOnClickListener(viewModelOnBoneClickAndroidViewViewOnClickListener);
                this.linearLayout14.setOnClickListener(viewModelOnOrderClickAndroidViewViewOnClickListener);
                this.linearLayout15.setOnClickListener(viewModelOnCouponClickAndroidViewViewOnClickListener);
        }
        // notLoggedIn true shows linearLayout11 and hides linearLayout10; false does the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

                com.framework.core.XMLBinding.setVisible(this.linearLayout10, viewModelBoolean1NotBoolean);
                com.framework.core.XMLBinding.setVisible(this.linearLayout11, viewModelBoolean1Boolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // A null editTText is passed on as is, for example when no view model is set.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, editTText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to, replaced on each rebind that carries a new
         * view model.
         */
        private MineVM value;
        /**
         * Returns this listener, or null when given null, and stores the value either way.
         */
        public OnClickListenerImpl setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the view model's handler unchanged.
            this.value.onBoneClick(arg0);
        }
    }
    /**
     * Same forwarding pattern as the listener above, bound to linearLayout9 and calling
     * onSettingClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl1 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0);
        }
    }
    /**
     * Forwards taps on linearLayout12 to onBillsClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl2 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBillsClick(arg0);
        }
    }
    /**
     * Forwards taps on linearLayout15 to onCouponClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl3 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCouponClick(arg0);
        }
    }
    /**
     * Forwards taps on linearLayout6 to onWithdrawClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl4 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWithdrawClick(arg0);
        }
    }
    /**
     * Forwards taps on linearLayout1 to onMessageClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl5 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageClick(arg0);
        }
    }
    /**
     * One instance serves both linearLayout5 and linearLayout14, forwarding to onOrderClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl6 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOrderClick(arg0);
        }
    }
    /**
     * Forwards taps on linearLayout7 to onAddressClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl7 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddressClick(arg0);
        }
    }
    /**
     * Attached to textView2, not to a layout row, and forwards to onLoginClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl8 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    /**
     * Forwards taps on linearLayout8 to onHelpClick.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl9 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClick(arg0);
        }
    }
    /**
     * Forwards taps on linearLayout2 to onAuthClick.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl10 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAuthClick(arg0);
        }
    }
    /**
     * One instance serves both linearLayout3 and linearLayout4, forwarding to onBankClick.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private MineVM value;
        public OnClickListenerImpl11 setValue(MineVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBankClick(arg0);
        }
    }
    @NonNull
    public static FragmentLsMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLsMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentLsMineBinding>inflate(inflater, com.prilevex.xunmiao.R.layout.fragment_ls_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLsMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The form without a parent inflates a detached view tree.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLsMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then binding means the root's layout params from the
        // file are not applied to any container.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.fragment_ls_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLsMineBinding bind(@NonNull android.view.View view) {
        // Used when the view tree already exists, for example when it was inflated elsewhere.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLsMineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag string; any other tag, including null, is
        // rejected.
        if (!"layout/fragment_ls_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first bind, so the caller need only set
        // a view model.
        return new FragmentLsMineBinding(bindingComponent, view);
    }

}
