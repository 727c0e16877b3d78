/*
 * Binds a mall category list item, whose root is a LinearLayout holding an image and four text
 * views, to a MallCategoryItemVM and to the MallPageView that the model exposes. Setting a model,
 * a full invalidation or a change to one of the nine observed page-view fields each sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock. It re-reads only the fields whose bits are set, registers for their next change, and
 * writes just the affected views. The inflate and bind helpers build the binding from the
 * list_item_mall_category layout.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.vm.MallCategoryItemVM;
import com.framework.core.XMLBinding;

public class ListItemMallCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView descriptionView;
    /**
     * Created on the first bind that has a model, then kept and pointed at whichever model is
     * current, so a rebind never allocates a second listener.
     */
    private OnClickListenerImpl clickListener;
    @Nullable
    private MallCategoryItemVM viewModel;
    /**
     * Every read and write of this mask happens inside synchronized(this). The constructor's call
     * to invalidateAll replaces the initial -1 with the full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public ListItemMallCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of observable slots, ids 0 to 8, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 9);
        // Maps the six views of the layout into bindings[0] to bindings[5]. With no includes and
        // no id table, only the views that carry binding tags are found.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.descriptionView = (TextView) bindings[5];
        this.descriptionView.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules a first full bind, so
        // the views are filled, with null and 0 defaults, even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0-8 track the observable fields, 0x200 the view model, 0x400 a full rebind.
            this.dirtyFlags = 1024L;
        }

        // Only schedules executeBindings; the views change on the next bind pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the mask, and again after any
            // field change or model change.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id is refused with false, so the caller can tell that this layout has no such variable.
        if (16 == variableId) {
            setViewModel((MallCategoryItemVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MallCategoryItemVM variable) {
        // The 0x200 bit is part of every mask in executeBindings, so a new model makes every field
        // be re-read. For example, 1537 = 0x400 | 0x200 | 1.
        this.viewModel = variable;

        synchronized (this) {
            this.dirtyFlags |= 512L;
        }

        // Observers of variable 16 are told first, then a bind pass is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MallCategoryItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // pageView.nper, 1 itemWidth, 2 marginStart, 3 monthPay, 4 marginBottom, 5 marginTop, 6
        // goodsIcon, 7 loggedIn, 8 title. Each handler sets bit 1 << id, so the handler names do
        // not describe what the slot holds.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPaddingLeft((ObservableFloat) object, fieldId);
            case 2:
                return onChangeViewModelIconScale((ObservableFloat) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelPaddingBottom((ObservableFloat) object, fieldId);
            case 5:
                return onChangeViewModelPaddingTop((ObservableFloat) object, fieldId);
            case 6:
                return onChangeViewModelImageUrl((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelName(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty. Returning true makes
        // the base class request a rebind, while false leaves the mask alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaddingLeft(ObservableFloat object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconScale(ObservableFloat object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaddingBottom(ObservableFloat object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaddingTop(ObservableFloat object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A field that changes during the
            // bind sets a new bit and causes another pass, instead of being wiped by a late clear.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults, null strings, 0f floats and false, are what the views receive when there
        // is no model or no pageView.
        String viewModelNper = null;
        float viewModelItemWidth = 0.0F;
        float viewModelMarginBottom = 0.0F;
        float viewModelMarginTop = 0.0F;
        String viewModelIconImageUrl = null;
        float viewModelMarginStart = 0.0F;
        boolean viewModelNotLoggedIn = false;
        String viewModelTitleGet = null;
        // Reading the model once keeps the whole pass on one model, even if setViewModel runs on
        // another thread meanwhile.
        MallCategoryItemVM viewModel = this.viewModel;
        String viewModelSubtitleGet = null;

        OnClickListenerImpl clickListenerProxy = null;

        MallCategoryItemVM.MallPageView viewModelPageView = null;
        // 2047 covers all eleven bits (0 to 10), so this block is skipped only when nothing is
        // dirty.
        if (((2047L & dirtyFlags) != 0L)) {

            // 1536 = 0x400 | 0x200: the click listener is rebuilt only on a full rebind or a new
            // model, never for a field change.
            if (((dirtyFlags & 1536L) != 0L)) {

                if (viewModel != null) {

                    if (this.clickListener == null) {
                        this.clickListener = new OnClickListenerImpl();
                    }
                    clickListenerProxy = this.clickListener.bindViewModel(viewModel);
                }
            }
            // pageView is a plain field and is not registered. If it is replaced, the change is
            // seen only after setViewModel or invalidateAll.
            if (viewModel != null) {

                viewModelPageView = viewModel.pageView;
            }
            // 1537 adds bit 0, the nper slot, to the model and full-rebind bits.
            if (((dirtyFlags & 1537L) != 0L)) {

                ObservableField<String> viewModelPageViewNper = null;
                if (viewModelPageView != null)
                    viewModelPageViewNper = viewModelPageView.nper;

                // Registering before get() makes sure a later change to nper reaches
                // onFieldChange. Passing null drops the previous slot-0 registration when the page
                // view is gone.
                updateRegistration(0, viewModelPageViewNper);

                if (viewModelPageViewNper != null) {
                    viewModelNper = viewModelPageViewNper.get();
                }
            }
            // 1586 = 1536 + 2 + 16 + 32, so slots 1, 4 and 5 share one block because all three
            // feed one adapter call. A change to any one of them re-reads all three.
            if (((dirtyFlags & 1586L) != 0L)) {

                ObservableFloat viewModelPageViewItemWidth = null;
                ObservableFloat viewModelPageViewMarginBottom = null;
                ObservableFloat viewModelPageViewMarginTop = null;

                if (viewModelPageView != null) {
                    viewModelPageViewItemWidth = viewModelPageView.itemWidth;
                    viewModelPageViewMarginBottom = viewModelPageView.marginBottom;
                    viewModelPageViewMarginTop = viewModelPageView.marginTop;
                }
                updateRegistration(1, viewModelPageViewItemWidth);
                updateRegistration(4, viewModelPageViewMarginBottom);
                updateRegistration(5, viewModelPageViewMarginTop);

                if (viewModelPageViewItemWidth != null) {
                    viewModelItemWidth = viewModelPageViewItemWidth.get();
                }
                if (viewModelPageViewMarginBottom != null) {
                    viewModelMarginBottom = viewModelPageViewMarginBottom.get();
                }
                if (viewModelPageViewMarginTop != null) {
                    viewModelMarginTop = viewModelPageViewMarginTop.get();
                }
            }
            // 1540 = 1536 + 4, for slot 2, marginStart.
            if (((dirtyFlags & 1540L) != 0L)) {

                ObservableFloat viewModelPageViewMarginStart = null;
                if (viewModelPageView != null)
                    viewModelPageViewMarginStart = viewModelPageView.marginStart;

                updateRegistration(2, viewModelPageViewMarginStart);

                if (viewModelPageViewMarginStart != null) {
                    viewModelMarginStart = viewModelPageViewMarginStart.get();
                }
            }
            // 1544 = 1536 + 8, for slot 3, monthPay, whose value goes to subtitleView.
            if (((dirtyFlags & 1544L) != 0L)) {

                ObservableField<String> viewModelPageViewMonthPay = null;
                if (viewModelPageView != null)
                    viewModelPageViewMonthPay = viewModelPageView.monthPay;

                updateRegistration(3, viewModelPageViewMonthPay);

                if (viewModelPageViewMonthPay != null) {
                    viewModelSubtitleGet = viewModelPageViewMonthPay.get();
                }
            }
            // 1600 = 1536 + 64, for slot 6, goodsIcon.
            if (((dirtyFlags & 1600L) != 0L)) {

                ObservableField<String> viewModelPageViewGoodsIcon = null;
                if (viewModelPageView != null)
                    viewModelPageViewGoodsIcon = viewModelPageView.goodsIcon;

                updateRegistration(6, viewModelPageViewGoodsIcon);

                if (viewModelPageViewGoodsIcon != null) {
                    viewModelIconImageUrl = viewModelPageViewGoodsIcon.get();
                }
            }
            // 1664 = 1536 + 128, for slot 7, loggedIn.
            if (((dirtyFlags & 1664L) != 0L)) {

                ObservableBoolean viewModelPageViewLoggedIn = null;
                if (viewModelPageView != null)
                    viewModelPageViewLoggedIn = viewModelPageView.loggedIn;

                updateRegistration(7, viewModelPageViewLoggedIn);

                // A missing flag counts as not logged in.
                viewModelNotLoggedIn = viewModelPageViewLoggedIn != null ? !viewModelPageViewLoggedIn.get() : true;
            }
            // 1792 = 1536 + 256, for slot 8, title.
            if (((dirtyFlags & 1792L) != 0L)) {

                ObservableField<String> viewModelPageViewTitle = null;
                if (viewModelPageView != null)
                    viewModelPageViewTitle = viewModelPageView.title;

                updateRegistration(8, viewModelPageViewTitle);

                if (viewModelPageViewTitle != null) {
                    viewModelTitleGet = viewModelPageViewTitle.get();
                }
            }
        }
        // Each view write uses the same mask as the block that read its value, so no view gets an
        // unread default. For example, if only loggedIn changes, the mask is 128: just the 1664
        // block and the three visibility calls run, and the other views keep their values.
        if ((dirtyFlags & 1586L) != 0L)
            ViewBindingAdapter.applyWidthAndHorizontalPadding(rootLayout, viewModelItemWidth, viewModelMarginTop, viewModelMarginBottom);

        if ((dirtyFlags & 1540L) != 0L)
            ViewBindingAdapter.setImageViewHeight(iconView, viewModelMarginStart);

        // When the model is null the proxy stays null, which removes any click handler left from
        // an earlier model.
        if ((dirtyFlags & 1536L) != 0L)
            iconView.setOnClickListener(clickListenerProxy);

        // The URL is null when there is no page view or goodsIcon.
        if ((dirtyFlags & 1600L) != 0L)
            XMLBinding.loadImage(iconView, viewModelIconImageUrl, (Drawable) null, false, (Animation) null, 0, 0);

        if ((dirtyFlags & 1792L) != 0L)
            TextViewBindingAdapter.setText(titleView, viewModelTitleGet);

        if ((dirtyFlags & 1664L) != 0) {
            // One flag drives the visibility of all three text views, so they always change
            // together.
            XMLBinding.bindVisibility((View) countView, viewModelNotLoggedIn);
            XMLBinding.bindVisibility((View) subtitleView, viewModelNotLoggedIn);
            XMLBinding.bindVisibility((View) descriptionView, viewModelNotLoggedIn);
        }
        if ((dirtyFlags & 1544L) != 0L)
            TextViewBindingAdapter.setText(subtitleView, viewModelSubtitleGet);

        if ((dirtyFlags & 1537L) != 0L)
            TextViewBindingAdapter.setText(descriptionView, viewModelNper);
    }

    @NonNull
    public static ListItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ListItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check below also
        // applies here.
        return bind(inflater.inflate(R.layout.list_item_mall_category, null, false), bindingComponent);
    }


    @NonNull
    public static ListItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ListItemMallCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id, and the cast holds because that
        // id maps to this class.
        return (ListItemMallCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_mall_category, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ListItemMallCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ListItemMallCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag is the marker that the layout gives its root. A view from any other layout
        // throws a RuntimeException that names the tag it found.
        if (!"layout/list_item_mall_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMallCategoryBinding(bindingComponent, view);
    }


    /**
     * One instance is shared per binding and re-pointed on each full rebind. bindViewModel returns
     * null for a null model, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MallCategoryItemVM viewModel;

        @Override
        public void onClick(View view) {
            // viewModel is non-null here, because the listener is only installed after
            // bindViewModel has returned this.
            this.viewModel.onGoodsClick(view);
        }


        public OnClickListenerImpl bindViewModel(MallCategoryItemVM viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
    }
}
