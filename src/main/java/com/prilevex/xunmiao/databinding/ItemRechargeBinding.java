/*
 * Binds a recharge option cell: a RelativeLayout root, an inner RelativeLayout whose background
 * changes, and title and subtitle labels with their own colors. It reads a RechargeItemVM, its
 * clickListener observable and five observables on its itemView. Setters and observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads the observables
 * those bits cover and updates the matching views. With six observable slots the item and refresh
 * bits sit higher than in the app's four-slot item bindings, so every mask here is written in
 * decimal, and the click listener is read from the item itself, not from itemView.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.vm.RechargeItemVM;

public class ItemRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout backgroundLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Nullable
    private RechargeItemVM rechargeItem;
    @NonNull
    private final RelativeLayout itemLayout;
    /**
     * Bits 0x01 background, 0x02 title color, 0x04 subtitle color, 0x08 click listener, 0x10 title
     * and 0x20 subtitle follow slots 0 to 5; 0x40 marks a new item and 0x80 a full refresh. The -1
     * start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 6);
        // Four views are mapped: index 0 the root, 1 the background layout, 2 the title and 3 the
        // subtitle.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        itemLayout = (RelativeLayout) bindings[0];
        itemLayout.setTag(null);
        backgroundLayout = (RelativeLayout) bindings[1];
        backgroundLayout.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled before any item is set.
        invalidateAll();
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's tag for this layout.
        return bind(inflater.inflate(R.layout.item_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.item_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes bind throw.
        if ("layout/item_recharge_0".equals(view.getTag())) {
            return new ItemRechargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which every mask below includes, so all six view updates run again.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; other ids return false.
        if (16 == variableId) {
            setRechargeItem((RechargeItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRechargeItem(@Nullable RechargeItemVM RechargeItem) {
        this.rechargeItem = RechargeItem;
        synchronized (this) {
            // 0x40 is in every mask because each observable is reached through this item.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RechargeItemVM getRechargeItem() {
        return rechargeItem;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls, and each handler acts only on
        // fieldId 0, the id for a whole-value change.
        switch (localFieldId) {
            case 0:
                return onChangeBackground((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeTitleColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeSubtitleColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeClickListener((ObservableField<ViewBindingAdapter.SetViewOnClickListener>) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackground(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleColor(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleColor(ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClickListener(ObservableField<ViewBindingAdapter.SetViewOnClickListener> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock so a change made during binding triggers
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<String> rechargeItemSubtitle = null;
        Drawable backgroundBackground = null;
        ObservableField<String> rechargeItemTitle = null;
        ObservableInt rechargeItemTitleColor = null;
        ObservableField<Drawable> rechargeItemBackground = null;
        String subtitleSubtitle = null;
        ObservableField<ViewBindingAdapter.SetViewOnClickListener> rechargeItemClickListener = null;
        int titleColorTitleColor = 0;
        RechargeItemVM.RechargeItemView rechargeItemItemView = null;
        ViewBindingAdapter.SetViewOnClickListener clickListenerClickListener = null;
        ObservableInt rechargeItemSubtitleColor = null;
        String titleTitle = null;
        int subtitleColorSubtitleColor = 0;
        RechargeItemVM rechargeItem = this.rechargeItem;
        // 0xff covers all eight bits; with none set the method leaves every view unchanged.
        if ((0xff & dirtyFlags) != 0L) {
            // 200 is 0x80, 0x40 and 0x08: the listener is reread on a full refresh, a new item or
            // a change to the listener observable.
            if ((200 & dirtyFlags) != 0L) {
                if (rechargeItem != null) {
                    rechargeItemClickListener = rechargeItem.clickListener;
                } else {
                    rechargeItemClickListener = null;
                }
                updateRegistration(3, rechargeItemClickListener);
                if (rechargeItemClickListener != null) {
                    clickListenerClickListener = rechargeItemClickListener.get();
                }
            }
            // 247 is every bit except 0x08, so itemView is not read when only the click listener
            // changed.
            if ((247 & dirtyFlags) != 0L) {
                if (rechargeItem != null) {
                    rechargeItemItemView = rechargeItem.itemView;
                }
                // Each itemView mask is its own bit plus 0xC0; 193 is 0x01 plus 0xC0, for the
                // background.
                if ((193 & dirtyFlags) != 0L) {
                    if (rechargeItemItemView != null) {
                        rechargeItemBackground = rechargeItemItemView.background;
                    } else {
                        rechargeItemBackground = null;
                    }
                    updateRegistration(0, rechargeItemBackground);
                    if (rechargeItemBackground != null) {
                        backgroundBackground = rechargeItemBackground.get();
                    }
                }
                if ((194 & dirtyFlags) != 0L) {
                    if (rechargeItemItemView != null) {
                        rechargeItemTitleColor = rechargeItemItemView.amountColor;
                    } else {
                        rechargeItemTitleColor = null;
                    }
                    updateRegistration(1, rechargeItemTitleColor);
                    if (rechargeItemTitleColor != null) {
                        titleColorTitleColor = rechargeItemTitleColor.get();
                    }
                }
                if ((196 & dirtyFlags) != 0L) {
                    if (rechargeItemItemView != null) {
                        rechargeItemSubtitleColor = rechargeItemItemView.actualAmountColor;
                    } else {
                        rechargeItemSubtitleColor = null;
                    }
                    updateRegistration(2, rechargeItemSubtitleColor);
                    if (rechargeItemSubtitleColor != null) {
                        subtitleColorSubtitleColor = rechargeItemSubtitleColor.get();
                    }
                }
                // Example: onChangeTitle sets 0x10; 0xff and 247 match, 200 misses, and among the
                // inner masks only 208 (0xD0) matches, so just the title text is reread.
                if ((208 & dirtyFlags) != 0L) {
                    if (rechargeItemItemView != null) {
                        rechargeItemTitle = rechargeItemItemView.amountText;
                    } else {
                        rechargeItemTitle = null;
                    }
                    updateRegistration(4, rechargeItemTitle);
                    if (rechargeItemTitle != null) {
                        titleTitle = rechargeItemTitle.get();
                    }
                }
                if ((224 & dirtyFlags) != 0L) {
                    if (rechargeItemItemView != null) {
                        rechargeItemSubtitle = rechargeItemItemView.actualAmountText;
                    } else {
                        rechargeItemSubtitle = null;
                    }
                    // Slot 5 follows the subtitle observable, or is released when itemView is
                    // null.
                    updateRegistration(5, rechargeItemSubtitle);
                    if (rechargeItemSubtitle != null) {
                        subtitleSubtitle = rechargeItemSubtitle.get();
                    }
                }
            }
        }
        if ((208 & dirtyFlags) != 0L) {
            // The title label shows amountText and, two steps on, amountColor.
            TextViewBindingAdapter.setText(titleText, titleTitle);
        }
        if ((194 & dirtyFlags) != 0L) {
            titleText.setTextColor(titleColorTitleColor);
        }
        if ((200 & dirtyFlags) != 0L) {
            // The click goes on the root layout, while the background goes on the inner layout
            // below.
            ViewBindingAdapter.bindViewOnClick(itemLayout, clickListenerClickListener);
        }
        if ((193 & dirtyFlags) != 0L) {
            // This calls the platform data-binding ViewBindingAdapter, not the app's class of the
            // same name.
            android.databinding.adapters.ViewBindingAdapter.setBackground(backgroundLayout, backgroundBackground);
        }
        if ((224 & dirtyFlags) != 0L) {
            // The subtitle label shows actualAmountText and then actualAmountColor; without an
            // item these are null and 0.
            TextViewBindingAdapter.setText(subtitleText, subtitleSubtitle);
        }
        if ((196 & dirtyFlags) != 0L) {
            subtitleText.setTextColor(subtitleColorSubtitleColor);
        }
    }
}
