/*
 * Binds one brand home list row to a BrandHomeListItemVM. The model's clickable flag decides
 * whether the container or the arrow is shown. Its icon URL goes to both image views, its
 * rebateText and name fill the two text views, and container taps go to its onClick. A new model
 * or an observable change only ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Every
 * observable is read through updateRegistration, so the four listener slots follow the current
 * model's fields.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.vm.BrandHomeListItemVM;
import com.framework.core.XMLBinding;

public class ListItemBrandHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No included layouts and no id lookups: mapBindings finds all six views through their
        // binding tags alone.
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ImageView iconView;
    @Nullable
    private BrandHomeListItemVM viewModel;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView arrowIcon;
    /**
     * Created on the first bind that has a non-null view model, then reused and retargeted by
     * withViewModel on later binds.
     */
    private OnClickListenerImpl onClickListener;
    /**
     * Dirty bits, guarded by this: 0x1 clickable (slot 0), 0x2 icon (slot 1), 0x4 name (slot 2),
     * 0x8 rebateText (slot 3), 0x10 view model replaced, 0x20 full invalidate. It starts at -1
     * with every bit set, until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListItemBrandHomeBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 4 is the number of observable slots, matching slots 0 to 3 passed to
        // updateRegistration in executeBindings.
        super(component, view, 4);
        // The six views come back in index order, which the casts below rely on; a view of another
        // type fails with ClassCastException.
        Object[] os = mapBindings(component, view, 6, includedLayouts, viewIdMap);
        rootLayout = (RelativeLayout) os[0];
        // Each tag is cleared once its view is held in a field, since mapBindings has already used
        // it to find the view.
        rootLayout.setTag(null);
        containerLayout = (LinearLayout) os[1];
        containerLayout.setTag(null);
        iconView = (ImageView) os[2];
        iconView.setTag(null);
        titleText = (TextView) os[3];
        titleText.setTag(null);
        subtitleText = (TextView) os[4];
        subtitleText.setTag(null);
        arrowIcon = (ImageView) os[5];
        arrowIcon.setTag(null);
        setRootTag(view);
        // Queues a first full bind so every view gets a value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
                setViewModel((BrandHomeListItemVM) value);
                z = true;
                break;
            default:
                z = false;
        }

        return z;
    }

    /**
     * Sets 0x10 so the next executeBindings re-reads all four observables and rebuilds the click
     * listener. A null model is allowed: clickable then reads as false, so the container is hidden
     * and the arrow shown, images and texts get null, and the click listener is removed.
     */
    public void setViewModel(@Nullable BrandHomeListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BrandHomeListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int index) {
        boolean z;

        switch (id) {
            case 0:
                z = onChangeViewModelEnabled((ObservableBoolean) obj, index);
                break;

            case 1:
                z = onChangeViewModelTitle((ObservableField<String>) obj, index);
                break;

            case 2:
                z = onChangeViewModelSubtitle((ObservableField<String>) obj, index);
                break;

            case 3:
                z = onChangeViewModelIcon((ObservableField<String>) obj, index);
                break;

            default:
                z = false;
        }

        return z;
    }

    /**
     * Only property id 0, the whole-value change that ObservableBoolean.set reports, marks 0x1;
     * any other property id is ignored.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean observableBoolean, int i) {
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

    /**
     * Slot 1 holds the icon field: bit 0x2 makes executeBindings reload the image into both
     * iconView and arrowIcon.
     */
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

    private boolean onChangeViewModelSubtitle(ObservableField<String> observableField,
                                              int i) {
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

    /**
     * Slot 3 holds rebateText; bit 0x8 refreshes only titleText, as slot 2's bit 0x4 refreshes
     * only subtitleText.
     */
    private boolean onChangeViewModelIcon(ObservableField<String> observableField, int i) {
        boolean z;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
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
            // Snapshot and clear under the lock, so a change arriving during this bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean viewModelNotEnabled = false;
        ObservableBoolean viewModelEnabled = null;
        String viewModelRebateTextGet = null;
        String viewModelIconGet = null;
        boolean viewModelEnabledGet = false;
        BrandHomeListItemVM viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnClickListener;
        String viewModelNameGet;

        // 0x3f covers all six bits, so the else branch runs only when nothing is dirty, and then
        // no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.clickable;
                }
                // Moves the slot 0 listener to the current model's clickable field, or drops it
                // when there is none.
                updateRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                // The arrow is shown exactly when the container is hidden; a null model or null
                // field counts as not clickable.
                viewModelNotEnabled = !viewModelEnabledGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.icon;
                } else {
                    viewModelIcon = null;
                }
                updateRegistration(1, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(2, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelRebateText;
                if (viewModel != null) {
                    viewModelRebateText = viewModel.rebateText;
                } else {
                    viewModelRebateText = null;
                }
                updateRegistration(3, viewModelRebateText);
                if (viewModelRebateText != null) {
                    viewModelRebateTextGet = viewModelRebateText.get();
                } else {
                    viewModelRebateTextGet = null;
                }
            } else {
                viewModelRebateTextGet = null;
            }
            // The listener's only input is the model reference, so it is rebuilt just for 0x10 or
            // 0x20.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickListener = onClickListener.withViewModel(viewModel);
            } else {
                viewModelOnClickListener = null;
            }

        } else {
            viewModelOnClickListener = null;
            viewModelEnabledGet = false;
            viewModelIconGet = null;
            viewModelNotEnabled = false;
            viewModelNameGet = null;
        }
        // Passing null clears any listener left from a previous model.
        if ((dirtyFlags & 0x30L) != 0) {
            containerLayout.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            XMLBinding.setVisible(containerLayout, viewModelEnabledGet);
            XMLBinding.setVisible((View) arrowIcon, viewModelNotEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The same icon URL goes into both iconView and arrowIcon.
            XMLBinding.loadImage(iconView, viewModelIconGet, (Drawable) null, false, (Animation) null, 0, 0);
            XMLBinding.loadImage(arrowIcon, viewModelIconGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(titleText, viewModelRebateTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, viewModelNameGet);
        }
    }

    /**
     * One instance per binding, forwarding clicks to whichever model withViewModel last stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private BrandHomeListItemVM viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onClick(view);
        }

        /**
         * Returns null for a null model so the caller installs no listener.
         */
        public OnClickListenerImpl withViewModel(BrandHomeListItemVM brandHomeListItemVM) {
            viewModel = brandHomeListItemVM;
            return brandHomeListItemVM == null ? null : this;
        }
    }

    @NonNull
    public static ListItemBrandHomeBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBrandHomeBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup viewGroup, boolean z,
                                                   @Nullable DataBindingComponent dataBindingComponent) {
        return (ListItemBrandHomeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_brand_home, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ListItemBrandHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBrandHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the root through bind.
        return bind(layoutInflater.inflate(R.layout.list_item_brand_home, null, false), dataBindingComponent);
    }

    @NonNull
    public static ListItemBrandHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBrandHomeBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root whose tag names this layout is accepted; a null or other tag falls through
        // to the RuntimeException, which reports the tag found.
        if ("layout/list_item_brand_home_0".equals(view.getTag())) {
            return new ListItemBrandHomeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
