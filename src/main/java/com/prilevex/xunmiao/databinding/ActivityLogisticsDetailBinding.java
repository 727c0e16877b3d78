/*
 * Binds a logistics detail screen to a LogisticsDetailVM: five ObservableFields of its
 * logisticsView feed a logo image and four text views, its items list and itemViewSelector feed a
 * RecyclerView, and clicks on one text view go to the view model. Each observable that is read is
 * registered under a local id from 0 to 5. A change to it reaches onFieldChange, which sets that
 * id's bit in mDirtyFlags; setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings
 * then takes and clears the flags under the lock, rereads only the sources whose masks match, and
 * writes only the matching views. Edits made in the description view flow back into stateDesc
 * through an inverse-binding listener.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityLogisticsDetailBinding extends android.databinding.ViewDataBinding {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

        /**
         * With no id lookups, every view this binding uses is reached through the bindings array
         * that mapBindings fills.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView logoView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView actionView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.support.v7.widget.RecyclerView itemsView;
    // variables
    @Nullable
    private com.prilevex.xunmiao.order.vm.LogisticsDetailVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelHandleNotifyActionAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener descriptionViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when descriptionView's text changes, once setTextWatcher has registered this
        // listener. It writes the current text into logisticsView.stateDesc by walking mViewModel,
        // logisticsView and stateDesc, and it drops the edit without error if any of them is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.description
            java.lang.String descriptionViewText = android.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionView);
            // Copying the field into a local keeps the object tested for null the same one that is
            // used, even if setViewModel runs concurrently.
            com.prilevex.xunmiao.order.vm.LogisticsDetailVM viewModel = mViewModel;
            if (viewModel != null) {
                com.prilevex.xunmiao.order.vm.LogisticsDetailVM.LogisticsView viewModelViewState = viewModel.logisticsView;
                if (viewModelViewState != null) {
                    android.databinding.ObservableField<java.lang.String> viewModelViewStateDescription = viewModelViewState.stateDesc;
                    if (viewModelViewStateDescription != null) {
                        // When the value changes, set() notifies the observers of stateDesc, and
                        // this binding is one of them through slot 4, so bit 0x10 is marked.
                        viewModelViewStateDescription.set(descriptionViewText);
                    }
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 6 passed to the base class is the number of observable slots and matches local ids 0 to
     * 5 in updateRegistration. mapBindings finds the 8 views, which are stored by index in the
     * fields below, and each view's tag is then cleared.
     */
    public ActivityLogisticsDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[1];
        this.logoView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[5];
        this.actionView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[6];
        this.statusView.setTag(null);
        this.itemsView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.itemsView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x80 and requests
        // the first pass.
        invalidateAll();
    }

    /**
     * Assigns the value rather than ORing it, because 0x80 alone is enough: every read mask (0xc8,
     * 0xf7, 0xc0, 0xc1, 0xc2, 0xc4, 0xd0, 0xe0) includes it. One pass therefore rereads every
     * source and also runs the 0x80-only setup of the text watcher and the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any change sets a bit until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 16 is the only one accepted and is routed to setViewModel, where a value of the
     * wrong type fails the cast. Any other id returns false, meaning the variable is not part of
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.prilevex.xunmiao.order.vm.LogisticsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every read mask, so a new view model, or null, makes the next pass reread
     * every source and rewrite every data-driven view. The 0x80-only setup does not run again.
     */
    public void setViewModel(@Nullable com.prilevex.xunmiao.order.vm.LogisticsDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.order.vm.LogisticsDetailVM getViewModel() {
        return mViewModel;
    }

    /**
     * The local ids match the updateRegistration calls in executeBindings, and each cast assumes
     * the type registered under that id. An id outside 0 to 5 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStateSpannable((android.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStateTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStateImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.order.vm.LogisticsItemVM>) object, fieldId);
            case 4 :
                return onChangeViewModelViewStateDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelViewStateSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here, and it sets this slot's bit. Returning true tells
     * the base class to schedule a rebind; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelViewStateSpannable(android.databinding.ObservableField<android.text.Spannable> ViewModelViewStateSpannable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateTitle(android.databinding.ObservableField<java.lang.String> ViewModelViewStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelViewStateImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The items bit 0x8 is tested only by the 0xc8 mask, so a list change rereads items and the
     * selector and resets the adapter, leaving every text view alone.
     */
    private boolean onChangeViewModelItems(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.order.vm.LogisticsItemVM> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateDescription(android.databinding.ObservableField<java.lang.String> ViewModelViewStateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStateSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelViewStateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a change flagged while this pass
            // runs sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStateImageUrlGet = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.order.vm.LogisticsItemVM> viewModelItemViewSelector = null;
        java.lang.String viewModelViewStateTitleGet = null;
        android.text.Spannable viewModelViewStateSpannableGet = null;
        com.framework.core.vm.AlaObservableArrayList viewModelItems = null;
        java.lang.String viewModelViewStateDescriptionGet = null;
        OnClickListenerImpl viewModelNotifyActionListener = null;
        java.lang.String viewModelViewStateSubtitleGet = null;
        com.prilevex.xunmiao.order.vm.LogisticsDetailVM viewModel = mViewModel;
        int viewModelStatusIconRes = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc8 combines the items bit with the view model and full-invalidation bits. The
            // selector and the list are reread together, so setAdapter below always gets a pair
            // taken from the same view model.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        viewModelItemViewSelector = viewModel.itemViewSelector;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Passing null when there is no view model drops the old list's registration;
                    // otherwise the list is observed and its changes arrive as local id 3.
                    updateRegistration(3, viewModelItems);
            }
            // 0xf7 is every bit except the items bit, so a change that touches only the list skips
            // reading logisticsView entirely.
            if ((dirtyFlags & 0xf7L) != 0) {

                    com.prilevex.xunmiao.order.vm.LogisticsDetailVM.LogisticsView viewModelViewState = null;
                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.logisticsView;
                    }


                    if ((dirtyFlags & 0xc1L) != 0) {

                            android.databinding.ObservableField<android.text.Spannable> viewModelViewStateSpannable = null;
                            if (viewModelViewState != null) {
                                // read viewModel.viewState.spannable
                                viewModelViewStateSpannable = viewModelViewState.address;
                            }
                            // Registering again on each read moves the listener to whichever field
                            // logisticsView holds now, or removes it when that field is null, so a
                            // replaced field stops causing rebinds.
                            updateRegistration(0, viewModelViewStateSpannable);
                            if (viewModelViewStateSpannable != null) {
                                viewModelViewStateSpannableGet = viewModelViewStateSpannable.get();
                            }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {

                            android.databinding.ObservableField<java.lang.String> viewModelViewStateTitle = null;
                            if (viewModelViewState != null) {
                                // read viewModel.viewState.title
                                viewModelViewStateTitle = viewModelViewState.shipperName;
                            }
                            updateRegistration(1, viewModelViewStateTitle);
                            if (viewModelViewStateTitle != null) {
                                viewModelViewStateTitleGet = viewModelViewStateTitle.get();
                            }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {

                            android.databinding.ObservableField<java.lang.String> viewModelViewStateImageUrl = null;
                            if (viewModelViewState != null) {
                                // read viewModel.viewState.imageUrl
                                viewModelViewStateImageUrl = viewModelViewState.goodsIcon;
                            }
                            updateRegistration(2, viewModelViewStateImageUrl);
                            if (viewModelViewStateImageUrl != null) {
                                viewModelViewStateImageUrlGet = viewModelViewStateImageUrl.get();
                            }
                    }
                    // Example: stateDesc.set gives dirtyFlags 0x10. The 0xc8, 0xc1, 0xc2, 0xc4 and
                    // 0xe0 tests fail, while 0xf7 and 0xd0 pass, so the only view rewritten below
                    // is descriptionView.
                    if ((dirtyFlags & 0xd0L) != 0) {

                            android.databinding.ObservableField<java.lang.String> viewModelViewStateDescription = null;
                            if (viewModelViewState != null) {
                                // read viewModel.viewState.description
                                viewModelViewStateDescription = viewModelViewState.stateDesc;
                            }
                            updateRegistration(4, viewModelViewStateDescription);
                            if (viewModelViewStateDescription != null) {
                                viewModelViewStateDescriptionGet = viewModelViewStateDescription.get();
                            }
                    }
                    if ((dirtyFlags & 0xe0L) != 0) {

                            android.databinding.ObservableField<java.lang.String> viewModelViewStateSubtitle = null;
                            if (viewModelViewState != null) {
                                // read viewModel.viewState.subtitle
                                viewModelViewStateSubtitle = viewModelViewState.trackingNumber;
                            }
                            updateRegistration(5, viewModelViewStateSubtitle);
                            if (viewModelViewStateSubtitle != null) {
                                viewModelViewStateSubtitleGet = viewModelViewStateSubtitle.get();
                            }
                    }
            }
            // The click target and listMode depend only on the view model object, so they are
            // reread only when it changes or on full invalidation. With a null view model the
            // listener stays null and listMode stays 0.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // reuse a single click listener instance
                    OnClickListenerImpl listener;
                    if (mViewModelHandleNotifyActionAndroidViewViewOnClickListener == null) {
                        listener = new OnClickListenerImpl();
                        mViewModelHandleNotifyActionAndroidViewViewOnClickListener = listener;
                    } else {
                        listener = mViewModelHandleNotifyActionAndroidViewViewOnClickListener;
                    }
                    // viewModel is not null here, so setValue returns the cached listener itself,
                    // now pointing at this view model.
                    viewModelNotifyActionListener = listener.setValue(viewModel);
                    // read viewModel.listMode
                    viewModelStatusIconRes = viewModel.listMode;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // The URL is null whenever the view model, logisticsView or goodsIcon is null, and it
            // is passed to loadImage unchanged.
            com.framework.core.XMLBinding.loadImage(this.logoView, viewModelViewStateImageUrlGet, (android.graphics.drawable.Drawable)null, false, (android.view.animation.Animation)null, 0, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelViewStateTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelViewStateSubtitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelViewStateDescriptionGet);
        }
        // Runs only on full invalidation. It wires descriptionView's edits to the inverse listener
        // and gives the RecyclerView a linear layout manager, and neither step depends on view
        // model data.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionViewandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.itemsView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // When there is no view model the listener is null, which removes any handler set on
            // an earlier pass.
            this.actionView.setOnClickListener(viewModelNotifyActionListener);
            // This runs under the same 0xc0 mask as the click listener. The value passed is
            // viewModel.listMode, which is 0 when there is no view model.
            com.framework.core.XMLBinding.bindRecyclerView(this.itemsView, viewModelStatusIconRes);
        }
        // statusView shows the address Spannable, which is null when any link on the way to it is
        // null.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelViewStateSpannableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // Rebuilds the adapter from the selector and the items; the optional factory, item
                // ids, view holder factory and adapter listener are all passed as null.
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.itemsView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory)null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }



    @NonNull
    public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and creates the binding, attaching to the
     * parent only if attachToRoot is set.
     */
    @NonNull
    public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLogisticsDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_logistics_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the layout is inflated detached and handed to bind, which checks its tag.
     */
    @NonNull
    public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_logistics_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLogisticsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException for any view whose tag is not this layout's root marker, so a view
     * from another layout is never cast into these fields.
     */
    @NonNull
    public static ActivityLogisticsDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_logistics_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState.spannable
        flag 1 (0x2L): viewModel.viewState.title
        flag 2 (0x4L): viewModel.viewState.imageUrl
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.viewState.description
        flag 5 (0x20L): viewModel.viewState.subtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.order.vm.LogisticsDetailVM value;
        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener to clear clicks.
         */
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.order.vm.LogisticsDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onCopyClick on the view model stored by the last setValue
         * call.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCopyClick(arg0);
        }
    }
}
