/*
 * Binds a payment-detail cell: a RelativeLayout root with one Button whose background, text, text
 * color and click handler all come from a PayDetailItemVM's itemView. Changes reach the button in
 * two steps. setPayDetailItem or an observable callback sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then reads just the observables those bits cover and updates the button.
 * Each observable sits in its own numbered slot, so updateRegistration and onFieldChange must use
 * the same numbering, 0 to 3.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.vm.PayDetailItemVM;

public class ItemPayDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button payButton;
    @Nullable
    private PayDetailItemVM payDetailItem;
    @NonNull
    private final RelativeLayout itemLayout;
    /**
     * Bits 0x01 background, 0x02 text, 0x04 text color and 0x08 click listener follow slots 0 to
     * 3; 0x10 marks a new item and 0x20 a full refresh. The -1 start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemPayDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, one per handler in onFieldChange.
        super(bindingComponent, root, 4);
        // Two views are mapped: index 0 the root layout and index 1 the button.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        itemLayout = (RelativeLayout) bindings[0];
        itemLayout.setTag(null);
        payButton = (Button) bindings[1];
        payButton.setTag(null);
        setRootTag(root);
        // Runs invalidateAll so the button is bound once even before an item is set.
        invalidateAll();
    }

    @NonNull
    public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks that the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.item_pay_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPayDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_pay_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPayDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes bind throw.
        if ("layout/item_pay_detail_0".equals(view.getTag())) {
            return new ItemPayDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, and every mask below includes it, so all four button properties
            // are reapplied.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is taken; other ids return false.
        if (16 == variableId) {
            setPayDetailItem((PayDetailItemVM) variable);
            return variableSet;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayDetailItem(@Nullable PayDetailItemVM PayDetailItem) {
        this.payDetailItem = PayDetailItem;
        synchronized (this) {
            // Every mask also includes 0x10, because all four observables are reached through this
            // item's itemView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public PayDetailItemVM getPayDetailItem() {
        return payDetailItem;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match those passed to updateRegistration in executeBindings,
        // or a change would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeIcon((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeClickListener((ObservableField<ViewBindingAdapter.SetButtonOnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIcon(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClickListener(ObservableField<ViewBindingAdapter.SetButtonOnClickListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable iconIcon = null;
        ObservableField<String> payDetailItemText;
        ObservableField<ViewBindingAdapter.SetButtonOnClickListener> payDetailItemClickListener;
        ObservableInt payDetailItemTextColor;
        ViewBindingAdapter.SetButtonOnClickListener clickListenerClickListener = null;
        String textText = null;
        int textColorTextColor = 0;
        PayDetailItemVM payDetailItem = this.payDetailItem;
        ObservableField<Drawable> payDetailItemIcon;
        PayDetailItemVM.PayDetailItemView payDetailItemItemView = null;
        // Reads itemView once when any bit is set; a null item leaves it null, and every value
        // below then falls back to null or 0.
        if ((0x3fL & dirtyFlags) != 0L) {
            if (payDetailItem != null) {
                payDetailItemItemView = payDetailItem.itemView;
            }
            // Each mask is the slot's bit plus 0x30. Example: onChangeTextColor sets 0x04; only
            // 0x34 matches, so just the text color is reread and applied.
            if ((0x31L & dirtyFlags) != 0L) {
                if (payDetailItemItemView != null) {
                    payDetailItemIcon = payDetailItemItemView.background;
                } else {
                    payDetailItemIcon = null;
                }
                // Moves slot 0's listener to the current background observable, or drops it when
                // there is none.
                updateRegistration(0, payDetailItemIcon);
                if (payDetailItemIcon != null) {
                    iconIcon = payDetailItemIcon.get();
                }
            }
            if ((0x32L & dirtyFlags) != 0L) {
                if (payDetailItemItemView != null) {
                    // The button text is read from the nper observable.
                    payDetailItemText = payDetailItemItemView.nper;
                } else {
                    payDetailItemText = null;
                }
                updateRegistration(1, payDetailItemText);
                if (payDetailItemText != null) {
                    textText = payDetailItemText.get();
                }
            }
            if ((0x34L & dirtyFlags) != 0L) {
                if (payDetailItemItemView != null) {
                    payDetailItemTextColor = payDetailItemItemView.textColor;
                } else {
                    payDetailItemTextColor = null;
                }
                updateRegistration(2, payDetailItemTextColor);
                if (payDetailItemTextColor != null) {
                    textColorTextColor = payDetailItemTextColor.get();
                }
            }
            if ((0x38L & dirtyFlags) != 0L) {
                if (payDetailItemItemView != null) {
                    payDetailItemClickListener = payDetailItemItemView.clickListener;
                } else {
                    payDetailItemClickListener = null;
                }
                updateRegistration(3, payDetailItemClickListener);
                if (payDetailItemClickListener != null) {
                    clickListenerClickListener = payDetailItemClickListener.get();
                }
            }
        }
        if ((0x31L & dirtyFlags) != 0L) {
            // This uses the platform data-binding ViewBindingAdapter, not the app's class of the
            // same name imported above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(payButton, iconIcon);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            // A null string reaches the adapter when no text observable exists.
            TextViewBindingAdapter.setText(payButton, textText);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            // Applies 0 when no color observable exists.
            payButton.setTextColor(textColorTextColor);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            // Hands the button and the listener, which may be null, to the app's own adapter.
            ViewBindingAdapter.bindButtonOnClick(payButton, clickListenerClickListener);
        }
    }
}
