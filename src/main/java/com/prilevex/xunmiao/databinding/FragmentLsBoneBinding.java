/*
 * Binds the fragment_ls_bone layout to an LSBoneVM: it finds the layout's views and seven included
 * sub-bindings, then pushes the view model's state into them. Setting the vm, or a change in a
 * watched observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, and it rereads only the fields whose own bit, the new-vm bit or the
 * full-invalidation bit is set. The vm's child view models go to the included bindings and its
 * messageIcon goes to the top image, while the observables under vm.view drive the banner and the
 * tips text switcher. Each pass ends by running the included bindings' own pending work.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.model.BannerModel;
import com.prilevex.xunmiao.bone.vm.LSBoneAmountVM;
import com.prilevex.xunmiao.bone.vm.LSBoneConsumptionVM;
import com.prilevex.xunmiao.bone.vm.LSBoneRepayVM;
import com.prilevex.xunmiao.bone.vm.LSBoneRepayWaitingVM;
import com.prilevex.xunmiao.bone.vm.LSBoneVM;
import com.prilevex.xunmiao.bone.vm.LSBoneWaitingVM;
import com.prilevex.xunmiao.bone.vm.LSRenewalWaitingVM;
import com.prilevex.xunmiao.bone.vm.LSSupermarketVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.TextSwitcher;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentLsBoneBinding extends ViewDataBinding {
    /**
     * Sized to 17 to match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            17);
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // The seven included layouts sit inside the view at binding index 7 and take indices 8 to
        // 14. The layout names, indices and resources are matched by position across the three
        // arrays, so the arrays must stay aligned.
        includedLayouts.setIncludes(7,
                new String[]{"include_ls_bone_repay", "include_ls_bone_renewal_waiting", "include_ls_repaying_waiting", "include_ls_bone_waiting", "include_ls_bone_consumption", "include_ls_bone", "include_ls_bone_market"},
                new int[]{8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.include_ls_bone_repay, R.layout.include_ls_bone_renewal_waiting, R.layout.include_ls_repaying_waiting, R.layout.include_ls_bone_waiting, R.layout.include_ls_bone_consumption, R.layout.include_ls_bone, R.layout.include_ls_bone_market});
        // Views that have an id but no binding expression are found by id and take indices 15 and
        // 16, which brings the total to 17 slots.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.coordinator_layout, 15);
        sparseIntArray.put(R.id.app_bar_layout, 16);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @Nullable
    public final IncludeLsBoneConsumptionBinding includeConsumption;
    @Nullable
    public final IncludeLsBoneMarketBinding includeMarket;
    @Nullable
    private final IncludeLsBoneRenewalWaitingBinding includeRenewalWaiting;
    @Nullable
    public final IncludeLsBoneRepayBinding includeRepay;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @Nullable
    private final IncludeLsRepayingWaitingBinding includeRepayingWaiting;
    @Nullable
    private final IncludeLsBoneWaitingBinding includeWaiting;
    @Nullable
    public final IncludeLsBoneBinding includeBone;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final Banner banner;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final View divider;
    @NonNull
    public final TextSwitcher textSwitcher;
    /**
     * May be null. Every read in executeBindings checks for null and, when it is null, leaves the
     * bound values empty so the views are cleared.
     */
    @Nullable
    private LSBoneVM vm;
    // Bits 0-9 mark changed observables, bit 10 a new vm, bit 11 a full invalidation
    private long mDirtyFlags = -1L;
    /**
     * The two click adapters are created on first need and then rebound to the current vm on later
     * passes, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;

    public FragmentLsBoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of observable slots, with local ids 0 to 9, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 10);
        // mapBindings walks the view tree and fills the array using binding tags, include indices
        // and the id map above.
        final Object[] bindings = mapBindings(
                bindingComponent, root, 17, includedLayouts, sparseIntArray);
        this.appBarLayout = (AppBarLayout) bindings[16];
        this.coordinatorLayout = (CoordinatorLayout) bindings[15];
        this.includeConsumption = (IncludeLsBoneConsumptionBinding) bindings[12];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.includeConsumption);
        this.includeMarket = (IncludeLsBoneMarketBinding) bindings[14];
        setContainedBinding(this.includeMarket);
        this.includeRepay = (IncludeLsBoneRepayBinding) bindings[8];
        setContainedBinding(this.includeRepay);
        this.includeBone = (IncludeLsBoneBinding) bindings[13];
        setContainedBinding(this.includeBone);
        this.linearLayout = (LinearLayout) bindings[7];
        // Views that were located by their binding tag have that tag cleared once they are found.
        // The coordinator and app bar were found by id, so their tags are not touched.
        this.linearLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.banner = (Banner) bindings[2];
        this.banner.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[3];
        this.clickableLayout.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.includeRenewalWaiting = (IncludeLsBoneRenewalWaitingBinding) bindings[9];
        setContainedBinding(this.includeRenewalWaiting);
        this.includeRepayingWaiting = (IncludeLsRepayingWaitingBinding) bindings[10];
        setContainedBinding(this.includeRepayingWaiting);
        this.includeWaiting = (IncludeLsBoneWaitingBinding) bindings[11];
        setContainedBinding(this.includeWaiting);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.textSwitcher = (TextSwitcher) bindings[5];
        this.textSwitcher.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every field has been assigned, so the first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L << 10 is 0x800, bit 11 alone. Every mask tested in executeBindings includes
            // 0x800, so the next pass rebinds everything.
            mDirtyFlags = 2L << 10;
        }
        // The includes are invalidated as well, so their views refresh in the same pass.
        this.includeRepay.invalidateAll();
        this.includeRenewalWaiting.invalidateAll();
        this.includeRepayingWaiting.invalidateAll();
        this.includeWaiting.invalidateAll();
        this.includeConsumption.invalidateAll();
        this.includeBone.invalidateAll();
        this.includeMarket.invalidateAll();
        // Schedules a pass instead of running the bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use, then checks each
        // include in turn and returns at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRepay.hasPendingBindings()) {
            return true;
        }
        if (includeRenewalWaiting.hasPendingBindings()) {
            return true;
        }
        if (includeRepayingWaiting.hasPendingBindings()) {
            return true;
        }
        if (includeWaiting.hasPendingBindings()) {
            return true;
        }
        if (includeConsumption.hasPendingBindings()) {
            return true;
        }
        if (includeBone.hasPendingBindings()) {
            return true;
        }
        if (includeMarket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id this binding uses for vm, here and in notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not applied.
        if (16 == variableId) {
            setVm((LSBoneVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 10 (0x400), which is part of every mask that reads the vm, so the next pass rereads
     * all of its fields. notifyPropertyChanged(16) then tells listeners on this binding that vm
     * changed.
     */
    public void setVm(@Nullable LSBoneVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L << 10;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmImage((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeConsumption((IncludeLsBoneConsumptionBinding) object, fieldId);
            case 2:
                return onChangeTags((ObservableField<ArrayList<String>>) object, fieldId);
            case 3:
                return onChangeBone((IncludeLsBoneBinding) object, fieldId);
            case 4:
                return onChangeBanner((ObservableField<ViewBindingAdapter.BannerListener>) object, fieldId);
            case 5:
                return onChangeSwitchListener((ObservableField<TextSwitcher.ISwitchItemListener>) object, fieldId);
            case 6:
                return onChangeMarket((IncludeLsBoneMarketBinding) object, fieldId);
            case 7:
                return onChangeRepay((IncludeLsBoneRepayBinding) object, fieldId);
            case 8:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeBannerModels((ObservableField<List<BannerModel>>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeVmImage(ObservableField<Drawable> VmImage, int fieldId) {
        // Slot 0 holds vm.messageIcon. Bit 0 is tested by masks 0xc01 and 0xf35, so only the top
        // image is reread. A fieldId other than 0 returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (0x2) is not part of any mask in executeBindings. The included binding still runs
     * through executeBindingsOn at the end of every pass.
     */
    private boolean onChangeConsumption(IncludeLsBoneConsumptionBinding consumption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds vm.view.tips. Bit 2 reaches mask 0xc04, which resets the texts in the switcher.
     */
    private boolean onChangeTags(ObservableField<ArrayList<String>> tags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (0x8) is tested by no mask in executeBindings.
     */
    private boolean onChangeBone(IncludeLsBoneBinding bone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds vm.view.bannerListener. Bit 4 reaches mask 0xc10, which rebinds the banner
     * listener.
     */
    private boolean onChangeBanner(ObservableField<ViewBindingAdapter.BannerListener> banner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds vm.view.switchListener. Bit 5 reaches mask 0xc20.
     */
    private boolean onChangeSwitchListener(ObservableField<TextSwitcher.ISwitchItemListener> switchListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (0x40) is tested by no mask in executeBindings.
     */
    private boolean onChangeMarket(IncludeLsBoneMarketBinding market, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) is tested by no mask in executeBindings.
     */
    private boolean onChangeRepay(IncludeLsBoneRepayBinding repay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the ObservableBoolean vm.view.tipsVisible. Bit 8 (0x100) reaches mask 0xd00,
     * which shows or hides the icon, the divider and the switcher together.
     */
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds vm.view.banners. Bit 9 (0x200) reaches mask 0xe00, which reloads the banner
     * images.
     */
    private boolean onChangeBannerModels(ObservableField<List<BannerModel>> bannerModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change that arrives during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. If vm or vm.view is null they keep those values,
        // and the apply steps below clear the views; for example, false hides the tips row.
        ObservableField<Drawable> vmImage = null;
        Drawable vmImageGet = null;
        LSSupermarketVM marketVM = null;
        LSBoneAmountVM bindingAdapter = null;
        LSRenewalWaitingVM renewalWaitingVM = null;
        LSBoneVM.LsBoneView boneView = null;
        LSBoneConsumptionVM consumptionVM = null;
        LSBoneRepayVM repayVM = null;
        LSBoneRepayWaitingVM repayingWaitingVM = null;
        OnClickListenerImpl imagePopupLsClickBoneIndexAdapter = null;
        LSBoneWaitingVM waitingVM = null;
        OnClickListenerImpl1 imagePopupLsClickMessageAdapter = null;
        ViewBindingAdapter.BannerListener viewBannerListener = null;
        List<BannerModel> viewBanners = null;
        ArrayList<String> viewTags = null;
        boolean viewTipsVisible = false;
        TextSwitcher.ISwitchItemListener viewSwitchListener = null;

        // The vm is read once so the whole pass works on one instance.
        LSBoneVM vm = this.vm;

        // 0xf35 is the union of every bit that leads to a read from the vm: bits 0, 2, 4, 5, 8, 9,
        // 10 and 11.
        if ((dirtyFlags & 0xf35L) != 0) {
            // 0xc01 combines bit 0 (icon changed), bit 10 (new vm) and bit 11 (full invalidation).
            // For example, after setVm the flags are 0x400, and 0x400 & 0xc01 is nonzero, so the
            // icon is reread.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (vm != null) {
                    vmImage = vm.messageIcon;
                }
                // Moves slot 0 to the current vm's icon so later changes to it are heard. With a
                // null vm the slot is given null and nothing is watched there.
                updateRegistration(0, vmImage);
                if (vmImage != null) {
                    vmImageGet = vmImage.get();
                }
            }
            // The child view models and the click targets change only when the vm itself changes,
            // so they are read only on bit 10 or bit 11.
            if ((dirtyFlags & 0xc00L) != 0 && vm != null) {
                marketVM = vm.supermarketVM;
                bindingAdapter = vm.amountVM;
                renewalWaitingVM = vm.renewalWaitingVM;
                consumptionVM = vm.consumptionVM;
                repayVM = vm.repayVM;
                repayingWaitingVM = vm.repayWaitingVM;
                // Reuses the cached adapter and points it at this vm. Because vm is non-null here,
                // bindVm returns the adapter itself.
                imagePopupLsClickBoneIndexAdapter = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).bindVm(vm));
                waitingVM = vm.waitingVM;
                imagePopupLsClickMessageAdapter = (((clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).bindVm(vm));
            }
            // 0xf34 is 0xf35 without bit 0, meaning every bit that needs vm.view.
            if ((dirtyFlags & 0xf34L) != 0) {
                if (vm != null) {
                    boneView = vm.view;
                }
                // Each observable under vm.view has its own slot and its own block. A change to
                // one of them therefore reruns only the block that matches its bit.
                if ((dirtyFlags & 0xc04L) != 0) {
                    ObservableField<ArrayList<String>> boneViewTags = null;
                    if (boneView != null) {
                        boneViewTags = boneView.tips;
                    }
                    updateRegistration(2, boneViewTags);
                    if (boneViewTags != null) {
                        viewTags = boneViewTags.get();
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<ViewBindingAdapter.BannerListener> boneViewBannerListener = null;
                    if (boneView != null) {
                        boneViewBannerListener = boneView.bannerListener;
                    }
                    updateRegistration(4, boneViewBannerListener);
                    if (boneViewBannerListener != null) {
                        viewBannerListener = boneViewBannerListener.get();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableField<TextSwitcher.ISwitchItemListener> boneViewSwitchListener = null;
                    if (boneView != null) {
                        boneViewSwitchListener = boneView.switchListener;
                    }
                    updateRegistration(5, boneViewSwitchListener);
                    if (boneViewSwitchListener != null) {
                        viewSwitchListener = boneViewSwitchListener.get();
                    }
                }
                // 0xd00 combines bits 8, 10 and 11. For example, a change in tipsVisible sets
                // 0x100, and 0x100 & 0xd00 is nonzero.
                if ((dirtyFlags & 0xd00L) != 0) {
                    ObservableBoolean boneViewTipsVisible = null;
                    if (boneView != null) {
                        boneViewTipsVisible = boneView.tipsVisible;
                    }
                    updateRegistration(8, boneViewTipsVisible);
                    if (boneViewTipsVisible != null) {
                        viewTipsVisible = boneViewTipsVisible.get();
                    }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    ObservableField<List<BannerModel>> boneViewBanners = null;
                    if (boneView != null) {
                        boneViewBanners = boneView.banners;
                    }
                    updateRegistration(9, boneViewBanners);
                    if (boneViewBanners != null) {
                        viewBanners = boneViewBanners.get();
                    }
                }
            }
        }
        // Gives each included binding its child view model. When the vm is null, every include
        // receives null, and the two null adapters remove the click listeners below.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.includeConsumption.setViewModel(consumptionVM);
            this.includeMarket.setViewModel(marketVM);
            this.includeRepay.setViewModel(repayVM);
            this.includeBone.setViewModel(bindingAdapter);
            // The top image forwards clicks to onMessageClick, and the clickable layout forwards
            // them to onUnreadClick.
            this.imageView.setOnClickListener(imagePopupLsClickMessageAdapter);
            this.clickableLayout.setOnClickListener(imagePopupLsClickBoneIndexAdapter);
            this.includeRenewalWaiting.setViewModel(renewalWaitingVM);
            this.includeRepayingWaiting.setViewModel(repayingWaitingVM);
            this.includeWaiting.setViewModel(waitingVM);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, vmImageGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindBannerListener(this.banner, viewBannerListener);
        }
        // The style arguments are constants, so the style is applied only on a full invalidation
        // (bit 11 alone) and not on setVm.
        if ((dirtyFlags & 0x800L) != 0) {
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setBannerStyle(this.banner, 0, 7);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The banner list is passed with a null placeholder drawable.
            com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter.setBannerImages(this.banner, viewBanners, (Drawable) null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // All three views follow one flag, so the tips row appears or disappears as a unit.
            XMLBinding.setVisible((View) this.iconImage, viewTipsVisible);
            XMLBinding.setVisible(this.divider, viewTipsVisible);
            XMLBinding.setVisible(this.textSwitcher, viewTipsVisible);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextSwitcher.setTexts(this.textSwitcher, viewTags);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextSwitcher.setSwitchItemListener(this.textSwitcher, viewSwitchListener);
        }

        // Runs each include's pending bindings on every pass, after its view model has been set
        // above.
        executeBindingsOn(includeRepay);
        executeBindingsOn(includeRenewalWaiting);
        executeBindingsOn(includeRepayingWaiting);
        executeBindingsOn(includeWaiting);
        executeBindingsOn(includeConsumption);
        executeBindingsOn(includeBone);
        executeBindingsOn(includeMarket);
    }

    @NonNull
    public static FragmentLsBoneBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLsBoneBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_ls_bone under the given parent and casts the binding that
        // DataBindingUtil returns.
        return (FragmentLsBoneBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ls_bone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLsBoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLsBoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the root through bind.
        return bind(inflater.inflate(R.layout.fragment_ls_bone, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLsBoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLsBoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout is rejected with a
        // RuntimeException instead of failing later on a bad cast.
        if (!"layout/fragment_ls_bone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLsBoneBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to vm.onUnreadClick. bindVm returns null for a null vm, so its result can go
     * straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LSBoneVM vm;

        public OnClickListenerImpl bindVm(LSBoneVM Vm) {
            this.vm = Vm;
            return this.vm == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Relies on bindVm having been given a non-null vm, because only then is this instance
            // returned and attached.
            this.vm.onUnreadClick(view);
        }
    }

    /**
     * Forwards clicks to vm.onMessageClick, and is bound the same way as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LSBoneVM vm;

        public OnClickListenerImpl1 bindVm(LSBoneVM Vm) {
            this.vm = Vm;
            return this.vm == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.vm.onMessageClick(view);
        }
    }

}
