/*
 * Binds one brand pay list row to a BrandPayItemVM. The model's icon URL goes to ivIcon, its title
 * to titleText and its statusText to priceText, and container taps go to its onClick. A new model
 * or a change in one of those observables only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, re-registers listeners on the current model's three
 * fields and updates only the views whose bits are set. ivRight is found by id and no binding
 * writes to it. The static inflate and bind methods build instances from the list_item_brand_pay
 * layout.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.prilevex.xunmiao.brand.vm.BrandPayItemVM;
import com.framework.core.XMLBinding;

public class ListItemBrandPayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps the iv_iv_right id to index 4, so mapBindings finds that view by id rather than by
        // a binding tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_iv_right, 4);
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    public final ImageView ivRight;
    @Nullable
    private BrandPayItemVM viewModel;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final TextView priceText;
    /**
     * Created on the first bind with a non-null model and reused afterwards.
     */
    private OnClickListenerImpl onClickListener;
    /**
     * Bits, guarded by this: 0x1 icon (slot 0), 0x2 title (slot 1), 0x4 statusText (slot 2), 0x8
     * model replaced, 0x10 full invalidate. It is -1 until the constructor resets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ListItemBrandPayBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Three observable slots, 0 to 2, and five mapped views, whose indices the casts below
        // rely on.
        super(component, view, 3);
        Object[] os = mapBindings(component, view, 5, includedLayouts, viewIdMap);
        // ivRight's tag is left as it is; it was found through viewIdMap, and no binding below
        // writes to it.
        ivRight = (ImageView) os[4];
        ivIcon = (ImageView) os[1];
        ivIcon.setTag(null);
        containerLayout = (LinearLayout) os[0];
        containerLayout.setTag(null);
        titleText = (TextView) os[3];
        titleText.setTag(null);
        priceText = (TextView) os[2];
        priceText.setTag(null);
        setRootTag(view);
        // The first bind runs with a null model, so both texts and the image get null and no click
        // listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean z;

        switch (variableId) {
            case 16:
                setViewModel((BrandPayItemVM) value);
                z = true;
                break;
            default:
                z = false;
        }

        return z;
    }

    /**
     * Bit 0x8 makes the next bind re-read all three fields and rebuild the click listener; null is
     * allowed and clears the views.
     */
    public void setViewModel(@Nullable BrandPayItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BrandPayItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int index) {
        boolean z;

        switch (id) {
            case 0:
                z = onChangeViewModelIconUrl((ObservableField<String>) obj, index);
                break;

            case 1:
                z = onChangeViewModelTitle((ObservableField<String>) obj, index);
                break;

            case 2:
                z = onChangePrice((ObservableField<String>) obj, index);
                break;

            default:
                z = false;
        }

        return z;
    }

    /**
     * Only a whole-value change, property id 0, marks the bit; other property ids are ignored, as
     * in the two handlers below.
     */
    private boolean onChangeViewModelIconUrl(ObservableField<String> observableField, int i) {
        boolean z;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField,
                                           int i) {
        boolean z;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Slot 2 is the statusText field, which executeBindings shows in priceText.
     */
    private boolean onChangePrice(ObservableField<String> observableField, int i) {
        boolean z;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving mid-bind keep their bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BrandPayItemVM viewModel = this.viewModel;
        String viewModelIconGet;
        String viewModelTitleGet;
        OnClickListenerImpl viewModelOnClickListener;
        String viewModelPriceGet;

        if ((0x1fL & dirtyFlags) != 0L) {

            // The listener depends only on the model reference, so it is rebuilt only for 0x8 or
            // 0x10.
            if ((0x18L & dirtyFlags) != 0L && viewModel != null) {
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickListener = onClickListener.withViewModel(viewModel);
            } else {
                viewModelOnClickListener = null;
            }
            if ((0x19L & dirtyFlags) != 0) {
                ObservableField<String> viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.icon;
                } else {
                    viewModelIcon = null;
                }
                // Switches slot 0's listener to the current model's icon field, or removes it when
                // the model or field is null.
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                } else {
                    viewModelIconGet = null;
                }
            } else {
                viewModelIconGet = null;
            }
            if ((0x1aL & dirtyFlags) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((0x1cL & dirtyFlags) != 0) {
                ObservableField<String> viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.statusText;
                } else {
                    viewModelPrice = null;
                }
                updateRegistration(2, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                } else {
                    viewModelPriceGet = null;
                }
            } else {
                viewModelPriceGet = null;
            }
        } else {
            // Nothing is dirty here; these defaults are never written, because every later check
            // needs a set bit.
            viewModelIconGet = null;
            viewModelPriceGet = null;
            viewModelTitleGet = null;
            viewModelOnClickListener = null;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            XMLBinding.loadImage(ivIcon, viewModelIconGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Null removes a listener left over from an earlier model.
            containerLayout.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(priceText, viewModelPriceGet);
        }
    }

    /**
     * Forwards clicks to the model last given to withViewModel; one instance is retargeted on each
     * rebuild.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private BrandPayItemVM viewModel;

        /**
         * A null model gives null, so no listener is installed.
         */
        public OnClickListenerImpl withViewModel(BrandPayItemVM brandPayItemVM) {
            viewModel = brandPayItemVM;
            return brandPayItemVM == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClick(view);
        }
    }

    @NonNull
    public static ListItemBrandPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                  boolean z) {
        // Uses the default component; z chooses whether the row is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBrandPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z,
                                                  @Nullable DataBindingComponent dataBindingComponent) {
        return (ListItemBrandPayBinding) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_brand_pay, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ListItemBrandPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBrandPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attachment; bind then checks the root's tag.
        return bind(layoutInflater.inflate(R.layout.list_item_brand_pay, null, false), dataBindingComponent);
    }

    @NonNull
    public static ListItemBrandPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBrandPayBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the tag naming this layout; a null or other tag throws a RuntimeException
        // showing it.
        if ("layout/list_item_brand_pay_0".equals(view.getTag())) {
            return new ListItemBrandPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
