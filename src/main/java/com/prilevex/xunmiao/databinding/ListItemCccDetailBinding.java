/*
 * Binds a row layout holding a title TextView, a Banner and a RecyclerView to a MallListItemVM,
 * reached through item.bannerGoodsVM. setItem, or a change in any of five watched observables (the
 * goods list, banner listener, banner image list, height and title), sets its bit in dirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the object lock, reads
 * only the paths those bits cover, and re-registers each observable in its slot so that
 * onFieldChange can map later changes back to a bit. It then calls only the view setters whose
 * bits were set. The horizontal layout manager is applied only on a full refresh, while the other
 * setters follow their own bits.
 */
package com.prilevex.xunmiao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prilevex.xunmiao.R;

public class ListItemCccDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    /**
     * The Banner receives its height, click listener and image list from item.bannerGoodsVM.view
     * in executeBindings.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * The bound view model. When it is null, every value read through it stays null or 0 and the
     * setters still run with those defaults. The dirtyFlags field below starts at -1 until the
     * constructor's invalidateAll sets it to 0x40.
     */
    @Nullable
    private com.prilevex.xunmiao.mall.vm.MallListItemVM item;
    // state
    private long dirtyFlags = -1L;

    public ListItemCccDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 given to the superclass is the number of observable slots, matching cases 0 to 4
        // in onFieldChange. The 4 given to mapBindings is the number of mapped views: 0 is the
        // root, 1 the title, 2 the banner and 3 the list.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[2];
        this.banner.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the layout manager and every setter run before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is contained in every mask tested in executeBindings, and it is the only bit
            // that reaches the layout manager branch. A full refresh therefore reapplies all six
            // view updates.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 (item) is accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setItem((com.prilevex.xunmiao.mall.vm.MallListItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x20. Every mask in executeBindings except the plain 0x40 layout-manager test
     * contains it, so a new item refreshes all banner, title and list data but keeps the existing
     * layout manager.
     */
    public void setItem(@Nullable com.prilevex.xunmiao.mall.vm.MallListItemVM item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.prilevex.xunmiao.mall.vm.MallListItemVM getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 is the goods list, 1 the
        // banner listener, 2 the banner image list, 3 the view height and 4 the title. Each
        // handler sets the bit of the same number, for example slot 3 sets 0x8, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItems((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM>) object, fieldId);
            case 1:
                return onChangeBannerListener((android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.BannerListener>) object, fieldId);
            case 2:
                return onChangeBannerList((android.databinding.ObservableField<java.util.List<com.prilevex.xunmiao.mall.model.MallHomePageModel.BannerGoodsListBean.BannerListBean>>) object, fieldId);
            case 3:
                return onChangeRatio((android.databinding.ObservableFloat) object, fieldId);
            case 4:
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM> Items, int fieldId) {
        // Only fieldId 0 marks the list bit. Other field ids return false, so they trigger no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBannerListener(android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.BannerListener> BannerListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBannerList(android.databinding.ObservableField<java.util.List<com.prilevex.xunmiao.mall.model.MallHomePageModel.BannerGoodsListBean.BannerListBean>> BannerList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRatio(android.databinding.ObservableFloat Ratio, int fieldId) {
        // Slot 3 is registered with view.height, so this handler's bit 0x8 drives setBannerHeight.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock keeps a change that arrives
        // during the view updates for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> bannerAndGoodsViewTitle = null;
        android.databinding.ObservableField<java.util.List<com.prilevex.xunmiao.mall.model.MallHomePageModel.BannerGoodsListBean.BannerListBean>> bannerAndGoodsViewBannerList = null;
        java.lang.String bannerAndGoodsViewTitleGet = null;
        com.prilevex.xunmiao.mall.vm.MallListItemVM item = this.item;
        java.util.List<com.prilevex.xunmiao.mall.model.MallHomePageModel.BannerGoodsListBean.BannerListBean> bannerAndGoodsViewBannerListGet = null;
        float bannerAndGoodsViewHeightGet = 0f;
        com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM> itemsItem = null;
        android.databinding.ObservableFloat bannerAndGoodsViewHeight = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.prilevex.xunmiao.mall.vm.BannerGoodsItemVM> goodsVMItemViewSelector = null;
        com.prilevex.xunmiao.mall.vm.BannerGoodsVM bannerAndGoodsVM = null;
        com.prilevex.xunmiao.mall.vm.BannerGoodsVM.BannerAndGoodsView bannerAndGoodsView = null;
        com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.BannerListener bannerAndGoodsViewBannerListenerGet = null;
        android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.BannerListener> bannerAndGoodsViewBannerListener = null;

        // 0x7f is the union of all seven bits. bannerGoodsVM is read once here and shared by both
        // branches below.
        if ((dirtyFlags & 0x7fL) != 0) {


                // read item.bannerGoodsVM
                bannerAndGoodsVM = item != null ? item.bannerGoodsVM : null;
            // 0x61 is the goods list (0x1), item (0x20) and full refresh (0x40). A change to a
            // banner or title observable alone never rebuilds the adapter.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (bannerAndGoodsVM != null) {
                        // read item.bannerGoodsVM.items
                        itemsItem = bannerAndGoodsVM.items;
                        // read item.bannerGoodsVM.itemViewSelector
                        goodsVMItemViewSelector = bannerAndGoodsVM.itemViewSelector;
                    }
                // Re-registering slot 0 moves the listener to the current goods list, or drops it
                // when the list is unreachable.
                updateRegistration(0, itemsItem);


            }
            // 0x7e covers every bit except the goods list, so the nested view object is read
            // whenever any banner or title value, item, or a full refresh is pending.
            if ((dirtyFlags & 0x7eL) != 0) {


                    if (bannerAndGoodsVM != null) {
                        // read item.bannerGoodsVM.view
                        bannerAndGoodsView = bannerAndGoodsVM.view;
                    }
                // Each inner mask pairs one observable's bit with item and full refresh. For
                // example, 0x62 is 0x2, 0x20 and 0x40 for the listener.
                if ((dirtyFlags & 0x62L) != 0) {


                        if (bannerAndGoodsView != null) {
                            // read item.bannerGoodsVM.view.bannerListener
                            bannerAndGoodsViewBannerListener = bannerAndGoodsView.bannerListener;
                        }
                    // Registering slot 1 with a null observable removes any earlier listener in
                    // that slot, so a replaced item stops feeding changes from its old view.
                    updateRegistration(1, bannerAndGoodsViewBannerListener);


                    if (bannerAndGoodsViewBannerListener != null) {
                        // read item.bannerGoodsVM.view.bannerListener.get()
                        bannerAndGoodsViewBannerListenerGet = bannerAndGoodsViewBannerListener.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (bannerAndGoodsView != null) {
                            // read item.bannerGoodsVM.view.bannerList
                            bannerAndGoodsViewBannerList = bannerAndGoodsView.bannerList;
                        }
                    updateRegistration(2, bannerAndGoodsViewBannerList);


                    if (bannerAndGoodsViewBannerList != null) {
                        // read item.bannerGoodsVM.view.bannerList.get()
                        bannerAndGoodsViewBannerListGet = bannerAndGoodsViewBannerList.get();
                    }
                }
                // 0x68 is the height bit with item and full refresh. If the height observable is
                // unreachable, the value stays 0f and that 0f is still passed to setBannerHeight.
                if ((dirtyFlags & 0x68L) != 0) {


                        if (bannerAndGoodsView != null) {
                            // read item.bannerGoodsVM.view.height
                            bannerAndGoodsViewHeight = bannerAndGoodsView.height;
                        }
                    updateRegistration(3, bannerAndGoodsViewHeight);


                    if (bannerAndGoodsViewHeight != null) {
                        // read item.bannerGoodsVM.view.height.get()
                        bannerAndGoodsViewHeightGet = bannerAndGoodsViewHeight.get();
                    }
                }
                // 0x70 is the title bit with item and full refresh. A missing title leaves the
                // text value null, and that null is passed to setText.
                if ((dirtyFlags & 0x70L) != 0) {


                        if (bannerAndGoodsView != null) {
                            // read item.bannerGoodsVM.view.title
                            bannerAndGoodsViewTitle = bannerAndGoodsView.title;
                        }
                    updateRegistration(4, bannerAndGoodsViewTitle);


                    if (bannerAndGoodsViewTitle != null) {
                        // read item.bannerGoodsVM.view.title.get()
                        bannerAndGoodsViewTitleGet = bannerAndGoodsViewTitle.get();
                    }
                }
            }
        }
        // The view updates test the same masks as the reads above, so each setter only receives
        // values that were recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setBannerHeight(this.banner, bannerAndGoodsViewHeightGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setBannerListener(this.banner, bannerAndGoodsViewBannerListenerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The banner images come from the observable list, with no Drawable passed as the
            // third argument.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, bannerAndGoodsViewBannerListGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bannerAndGoodsViewTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the full-refresh bit 0x40, so setItem alone keeps the existing layout
            // manager. The orientation 0 is RecyclerView's horizontal constant, and false means
            // the layout is not reversed.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The item selector is wrapped as the adapter's item-view argument, and the null
            // arguments supply no adapter factory, item ids, view holder factory or listener.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(goodsVMItemViewSelector), itemsItem, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener) null, false);
        }
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCccDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCccDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This overload inflates through DataBindingUtil with the given parent, while the
        // two-argument form below inflates with no parent and then calls bind directly.
        return (com.prilevex.xunmiao.databinding.ListItemCccDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_ccc_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCccDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCccDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_ccc_detail, null, false), bindingComponent);
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCccDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.prilevex.xunmiao.databinding.ListItemCccDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A missing or different tag throws a
        // RuntimeException before the constructor maps the four views.
        if (!"layout/list_item_ccc_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.prilevex.xunmiao.databinding.ListItemCccDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.bannerGoodsVM.items
        flag 1 (0x2L): item.bannerGoodsVM.view.bannerListener
        flag 2 (0x4L): item.bannerGoodsVM.view.bannerList
        flag 3 (0x8L): item.bannerGoodsVM.view.height
        flag 4 (0x10L): item.bannerGoodsVM.view.title
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
