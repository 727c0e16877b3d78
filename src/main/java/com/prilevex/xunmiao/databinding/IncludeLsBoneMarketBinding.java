/*
 * Binds an LSSupermarketVM to a layout with a cover image, an action image, a share image, a
 * panel, tabs and a list. Five view-model observables (adVisible, adImageUrl, items, loaded,
 * adapterListener) each own a local slot and a dirty bit from 0x1 to 0x10. Bit 0x20 marks a new
 * view model and 0x40 marks a full invalidation. Observable callbacks and setViewModel only set
 * bits and request a rebind. executeBindings clears the bits, reads the affected values, and
 * updates click listeners, the cover image, visibility and the list adapter.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSMarketItemVM;
import com.prilevex.xunmiao.bone.vm.LSSupermarketVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class IncludeLsBoneMarketBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tabs view has an id but no bound expression, so it is found by id at index 6 and
        // keeps its tag.
        sViewsWithIds.put(R.id.cash_load_tabs, 6);
    }
    // views
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView actionImage;
    @NonNull
    private final RelativeLayout panel;
    @NonNull
    private final ImageView shareImage;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private LSSupermarketVM viewModel;
    // listeners
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public IncludeLsBoneMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of local observable slots (0 to 4). mapBindings fills 7 entries:
        // index 0 is the root container and 6 is the tabs view.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.coverImage = (android.widget.ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.actionImage = (android.widget.ImageView) bindings[1];
        this.actionImage.setTag(null);
        this.panel = (android.widget.RelativeLayout) bindings[2];
        this.panel.setTag(null);
        this.shareImage = (android.widget.ImageView) bindings[4];
        this.shareImage.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so everything is re-applied. It is also the only
                // bit that sets the list's layout manager, so a new view model alone does not
                // reset it.
                dirtyFlags = 0x40L;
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
        // Only variable id 16 is accepted and cast to the view model; any other id returns false.
        if (16 == variableId) {
            setViewModel((LSSupermarketVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LSSupermarketVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the layout-manager one. A new view model therefore
            // re-reads and re-registers its observables and rebuilds all three click listeners.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSSupermarketVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots map as 0 adVisible to 0x1, 1 adImageUrl to 0x2, 2 items to 0x4, 3 loaded to
        // 0x8, and 4 adapterListener to 0x10. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePanelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItems((AlaObservableArrayList<LSMarketItemVM>) object, fieldId);
            case 3 :
                return onChangeContainerVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAdapterListener((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanelVisible(ObservableBoolean PanelVisibleObservable, int fieldId) {
        // Only field id 0, the id an observable value uses to report a new value, marks the bit
        // and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(ObservableField<String> ImageUrlObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change the items list reports with field id 0 sets 0x4, which re-runs the adapter
     * binding below.
     */
    private boolean onChangeItems(AlaObservableArrayList<LSMarketItemVM> ItemsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerVisible(ObservableBoolean ContainerVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterListener(ObservableField<RecyclerViewAdapterListener> AdapterListenerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean panelVisibleBoolean = false;
        java.lang.String imageUrlGet = null;
        android.view.View.OnClickListener viewModelClickIcon = null;
        com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.bone.vm.LSMarketItemVM> items = null;
        me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener adapterListenerGet = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.bone.vm.LSMarketItemVM> itemViewSelector = null;
        LSSupermarketVM viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelClickPanel = null;
        android.view.View.OnClickListener viewModelClickMarket = null;
        boolean containerVisibleViewModelLoadedBoolean = false;
        android.databinding.ObservableField<java.lang.String> imageUrl = null;
        android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> adapterListener = null;
        android.databinding.ObservableBoolean containerVisible = null;
        android.databinding.ObservableBoolean panelVisible = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Items and the adapter listener are read together, so a change to either one, 0x4 or
            // 0x10, re-applies the whole adapter binding. itemViewSelector is a plain field that
            // is not observed, so replacing it takes effect only when one of these bits is set.
            if ((dirtyFlags & 0x74L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.itemViewSelector
                    itemViewSelector = viewModel.itemViewSelector;
                    // read ViewModel.items
                    items = viewModel.items;
                    // read ViewModel.adapterListener
                    adapterListener = viewModel.adapterListener;
                }
                // Both registrations run even when viewModel is null. In that case they get null,
                // which drops the old subscriptions from slots 2 and 4.
                updateRegistration(2, items);
                updateRegistration(4, adapterListener);

                if (adapterListener != null) {
                    // read ViewModel.adapterListener.get()
                    adapterListenerGet = adapterListener.get();
                }
            }
            // The panel's visibility comes from adVisible through slot 0. It is false when the
            // view model or the field is null.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.panelVisible
                    panelVisible = viewModel.adVisible;
                }
                updateRegistration(0, panelVisible);

                if (panelVisible != null) {
                    // read ViewModel.panelVisible.get()
                    panelVisibleBoolean = panelVisible.get();
                }
            }
            // Each Impl object is created once and then re-pointed at the current view model. With
            // a null view model all three stay null, which clears the click listeners on the
            // images.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                // read ViewModel::clickIcon
                viewModelClickIcon = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(viewModel));
                // read ViewModel::clickMarket
                viewModelClickMarket = (((clickListenerImpl1 == null) ? (clickListenerImpl1 = new OnClickListenerImpl1()) : clickListenerImpl1).setValue(viewModel));
                // read ViewModel::clickPanel
                viewModelClickPanel = (((clickListenerImpl2 == null) ? (clickListenerImpl2 = new OnClickListenerImpl2()) : clickListenerImpl2).setValue(viewModel));
            }
            // The cover image URL comes from adImageUrl through slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.imageUrl
                    imageUrl = viewModel.adImageUrl;
                }
                updateRegistration(1, imageUrl);

                if (imageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    imageUrlGet = imageUrl.get();
                }
            }
            // The root container's visibility follows loaded through slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.loaded
                    containerVisible = viewModel.loaded;
                }
                updateRegistration(3, containerVisible);

                if (containerVisible != null) {
                    // read ViewModel.loaded.get()
                    containerVisibleViewModelLoadedBoolean = containerVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The cover image click calls onAdClick, the action image click calls showSortDialog,
            // and the share image click calls closeAd.
            this.coverImage.setOnClickListener(viewModelClickMarket);
            this.actionImage.setOnClickListener(viewModelClickPanel);
            this.shareImage.setOnClickListener(viewModelClickIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Reloads the cover image only when the URL or the view model changed. The other
            // arguments are fixed: no placeholder drawable and no animation.
            XMLBinding.loadImage(this.coverImage, imageUrlGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null or unset loaded flag passes false.
            XMLBinding.setVisible(this.container, (containerVisibleViewModelLoadedBoolean) ? true : false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            XMLBinding.setVisible(this.panel, (panelVisibleBoolean) ? true : false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Uses a linear layout manager for the list, applied only on a full invalidation.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Binds the adapter from the item view selector, the items list and the current
            // adapter listener. The factory, item ids and view holder factory are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewSelector), items, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, adapterListenerGet, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSSupermarketVM value;
        public OnClickListenerImpl setValue(LSSupermarketVM value) {
            this.value = value;
            // Returns null for a null view model, so no listener with a null target is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Share image clicks go to closeAd on the current view model.
            this.value.closeAd(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LSSupermarketVM value;
        public OnClickListenerImpl1 setValue(LSSupermarketVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Cover image clicks go to onAdClick.
            this.value.onAdClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LSSupermarketVM value;
        public OnClickListenerImpl2 setValue(LSSupermarketVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Action image clicks go to showSortDialog.
            this.value.showSortDialog(arg0);
        }
    }
    @NonNull
    public static IncludeLsBoneMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attach flag go straight to DataBindingUtil.inflate for this layout.
        return (IncludeLsBoneMarketBinding)DataBindingUtil.inflate(inflater, R.layout.include_ls_bone_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeLsBoneMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the tag and binds.
        return bind(inflater.inflate(R.layout.include_ls_bone_market, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeLsBoneMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLsBoneMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException that
        // shows the tag it found.
        if (!"layout/include_ls_bone_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLsBoneMarketBinding(bindingComponent, view);
    }
}
