/*
 * Binds a LinearLayout with three TextViews and a RecyclerView to a BrandPayVM. goodsName,
 * saleAmountText and rebateText fill the first, second and third TextView, and items with
 * itemViewSelector feed the list. The four observables are registered under local ids 0–3, and
 * each sets its own bit when onFieldChange reports a change; setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings then snapshots and clears the bits, re-reads and
 * re-registers only the fields whose masks match, and writes each view. The static inflate and
 * bind methods build instances from activity_ls_brand_pay and reject a view whose root tag does
 * not match.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.vm.BrandPayItemVM;
import com.prilevex.xunmiao.brand.vm.BrandPayVM;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityLsBrandPayBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final TextView thirdTextView;
    // variables
    @Nullable
    private BrandPayVM viewModel;

    // control flags
    private long dirtyFlags = -1;

    public ActivityLsBrandPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // super gets 4 observables (local ids 0–3). mapBindings gets 5 views: root at 0, the three
        // TextViews at 1–3, and the RecyclerView at 4.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[3];
        this.thirdTextView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so this rebinds all views and is the only
            // path that sets the layout manager.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 16 returns false.
        boolean variableSet = true;
        // 16 is the variable id of the view model
        if (16 == variableId) {
            setViewModel((BrandPayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BrandPayVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in masks 0x31, 0x38, 0x32 and 0x34, so a new view model refreshes all three
            // texts and the list.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BrandPayVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 is rebateText, 1 goodsName, 2
        // saleAmountText, 3 items. The handlers are named after the TextView each one feeds.
        switch (localFieldId) {
            case 0:
                return onChangeThirdText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFirstText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSecondText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItems((AlaObservableArrayList<BrandPayItemVM>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThirdText(ObservableField<String> thirdText, int fieldId) {
        // Only fieldId 0, a change of the whole value, is taken; the three text handlers and the
        // items handler each set their own bit the same way.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstText(ObservableField<String> firstText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondText(ObservableField<String> secondText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(AlaObservableArrayList<BrandPayItemVM> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made during the pass starts
        // a new one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Everything starts as null, so a missing view model or field leaves the matching TextView
        // with null text.
        ItemViewSelector<BrandPayItemVM> itemViewBinding = null;
        AlaObservableArrayList<BrandPayItemVM> items = null;
        ObservableField<String> secondText = null;
        String secondTextViewModelSaleAmountTextGet = null;
        ObservableField<String> firstText = null;
        String firstTextViewModelGoodsNameGet = null;
        ObservableField<String> thirdText = null;
        String thirdTextViewModelRebateTextGet = null;
        BrandPayVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: rebateText.set(...) reaches onFieldChange with id 0 and sets 0x1. On the
            // next pass 0x1 & 0x31 is not 0, but 0x1 & 0x38, 0x32 and 0x34 are all 0, so only
            // rebateText is re-read and only the third TextView changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rebateText
                        thirdText = viewModel.rebateText;
                    }
                    // Runs even when the field is null, so registration id 0 follows whatever
                    // rebateText object the current view model holds.
                    updateRegistration(0, thirdText);


                if (thirdText != null) {
                    // read viewModel.rebateText.get()
                    thirdTextViewModelRebateTextGet = thirdText.get();
                }
            }
            // 0x38 covers items, the view model and full invalidation. itemViewSelector is not
            // observed by itself.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        itemViewBinding = viewModel.itemViewSelector;
                        // read viewModel.items
                        items = viewModel.items;
                    }
                    // The list is registered under id 3, so a list change with fieldId 0 sets 0x8
                    // and the adapter is attached again.
                    updateRegistration(3, items);

            }
            // goodsName is read and registered under id 1 when bit 0x2 or the view-model bits are
            // set.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsName
                        firstText = viewModel.goodsName;
                    }
                    updateRegistration(1, firstText);


                if (firstText != null) {
                    // read viewModel.goodsName.get()
                    firstTextViewModelGoodsNameGet = firstText.get();
                }
            }
            // saleAmountText is read and registered under id 2 when bit 0x4 or the view-model bits
            // are set.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saleAmountText
                        secondText = viewModel.saleAmountText;
                    }
                    updateRegistration(2, secondText);


                if (secondText != null) {
                    // read viewModel.saleAmountText.get()
                    secondTextViewModelSaleAmountTextGet = secondText.get();
                }
            }
        }
        // Each text write uses the same mask as the read above it, so a TextView is written only
        // when its own source may have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, firstTextViewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.secondTextView, secondTextViewModelSaleAmountTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.thirdTextView, thirdTextViewModelRebateTextGet);
        }
        // A linear layout manager is set only on full invalidation, which the constructor always
        // triggers once.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // The adapter is rebuilt from the selector and list; the factory, ids, holder factory and
        // listener are all left null.
        if ((dirtyFlags & 0x38L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemViewBinding), items,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (RecyclerViewAdapterListener) null, false);
        }
    }

    @NonNull
    public static ActivityLsBrandPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBrandPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil.inflate with this layout, and the result is cast to this
        // binding class.
        return (ActivityLsBrandPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_brand_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLsBrandPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBrandPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check applies.
        return bind(inflater.inflate(R.layout.activity_ls_brand_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLsBrandPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBrandPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the view is not the root of
        // activity_ls_brand_pay.
        if (!"layout/activity_ls_brand_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBrandPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rebateText
        flag 1 (0x2L): viewModel.goodsName
        flag 2 (0x4L): viewModel.saleAmountText
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
