/*
 * Binds a view model's observable strings, booleans, item list and click handlers onto a fixed
 * tree of fourteen views, and keeps the views in step by setting dirty bits and redrawing only
 * what changed. The constructor captures the views and schedules a full bind. After that,
 * setViewModel or a change in any registered observable sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits, reads each value whose bit (or the
 * view-model or full-rebind bit) is set, re-registers the observable it read, and pushes the value
 * to its view. The static inflate and bind methods are the ways to get an instance from the layout
 * or from an already inflated view.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.vm.LSBoneDetailItemVM;
import com.prilevex.xunmiao.bone.vm.LSBoneDetailWhiteVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Each of the thirteen observables it watches owns one bit of dirtyFlags by its local id (id n is
 * bit 1 << n), so a change callback becomes a redraw of only the views fed by that observable.
 */
public class ActivityLsBoneDetailWhiteBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Nullable: while it is null, a bind sets every bound text to null, both boolean values fall
     * back to false, no click listeners are attached and recyclerConfig is 0.
     */
    @Nullable
    private LSBoneDetailWhiteVM viewModel;
    /**
     * Cached so that each rebind reuses the same listener objects and only swaps the view model
     * they call; created lazily on the first bind that has a non-null view model.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    /**
     * Pending-change bits, read and written only under synchronized (this); the starting all-ones
     * value is replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View divider;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView label;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final TextView headerText;
    @NonNull
    public final RecyclerView itemList;

    public ActivityLsBoneDetailWhiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 13);
        // 14 is the number of view slots in the layout, and bindings[i] holds the view tagged for
        // index i; the 13 passed to super is the number of observable fields this class may
        // register.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[11];
        // Each mapped view has its binding tag cleared as soon as it is stored in its field.
        this.containerLayout.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.divider = (View) bindings[10];
        this.divider.setTag(null);
        this.checkBox = (CheckBox) bindings[12];
        this.checkBox.setTag(null);
        this.actionText = (TextView) bindings[13];
        this.actionText.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        this.countText = (TextView) bindings[6];
        this.countText.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[7];
        this.clickableLayout.setTag(null);
        this.headerText = (TextView) bindings[8];
        this.headerText.setTag(null);
        this.itemList = (RecyclerView) bindings[9];
        this.itemList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind (bit 0x4000); if no view model has been set by then, that
        // bind installs the layout manager and adapter on itemList and fills the other views with
        // null or false.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration, so slot n
        // here must stay paired with the same view-model field there, or the cast would fail.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onItemsChanged((AlaObservableArrayList<LSBoneDetailItemVM>) object, fieldId);
            case 6:
                return onFooterChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onCheckWatchChanged((ObservableField<ViewBindingAdapter.CheckWatch>) object, fieldId);
            case 10:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onCountChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onListenerChanged((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }

    /**
     * Like the twelve handlers below, it only reacts to field id 0, the whole-value change
     * reported by these observables; any other id returns false. Returning true tells the base
     * class that a rebind is needed.
     */
    private boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            // The lock pairs with the one in executeBindings, which swaps the flags out; without
            // it a bit set during that swap could be lost.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to hasSelectable, which decides whether containerLayout and divider are
     * visible.
     */
    private boolean onCheckedChanged(ObservableBoolean viewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 shares its redraw branch (mask 0x7020) with bit 0x1000, the adapter listener, so a
     * change to either one re-reads both and sets a new adapter on itemList.
     */
    private boolean onItemsChanged(AlaObservableArrayList<LSBoneDetailItemVM> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterChanged(ObservableField<String> viewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceChanged(ObservableField<String> viewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<String> viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-applies only the checkWatch on the checkbox, not its checked state.
     */
    private boolean onCheckWatchChanged(ObservableField<ViewBindingAdapter.CheckWatch> viewModelCheckWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableField<String> viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onListenerChanged(ObservableField<RecyclerViewAdapterListener> viewModelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // Bits 0x1..0x1000 mark the observable fields, 0x2000 the view model itself, 0x4000 a full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> viewModelTitle = null;
        LSBoneDetailWhiteVM viewModel = this.viewModel;
        String descriptionValue;
        ViewBindingAdapter.CheckWatch checkWatchValue;
        String hintValue;
        OnClickListenerImpl submitClickListener;
        String priceValue;
        ItemViewSelector<LSBoneDetailItemVM> itemViewSelector;
        boolean checkedValue;
        String titleValue;
        String labelValue;
        String countValue;
        String footerValue;
        OnClickListenerImpl1 agreementClickListener;
        int recyclerConfig;
        String subtitleValue;
        RecyclerViewAdapterListener adapterListener;
        boolean enabledValue;
        AlaObservableArrayList<LSBoneDetailItemVM> items;
        // 0x7fff covers all fifteen bits; when none is set, every value takes its default below
        // and no setter runs, since each setter is gated by a subset of these bits.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Every field mask also includes 0x2000 (new view model) and 0x4000 (full rebind). For
            // example, if only amountText changes, flags are 0x1: 0x1 & 0x6001 is nonzero, so
            // amountText is re-read and pushed to headerText, while 0x1 & 0x6002 is zero, so
            // detailText is left alone.
            if ((dirtyFlags & 0x6001L) != 0L) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.amountText;
                }
                // Registers amountText under local id 0 so its changes reach onFieldChange; the
                // call also runs with null, so a replaced or cleared view model stops feeding id
                // 0.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.get();
                } else {
                    titleValue = null;
                }
            } else {
                // This null never reaches a view: the same mask that skipped the read also skips
                // the matching setter further down.
                titleValue = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.gmtBorrowText;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitleValue = viewModelSubtitle.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            // The 0x1000 bit in this mask means a new listener value also re-reads the item list
            // and selector; items and the listener are both re-registered whenever this branch
            // runs.
            if ((dirtyFlags & 0x7020L) != 0L) {
                ObservableField<RecyclerViewAdapterListener> viewModelListener;
                if (viewModel != null) {
                    itemViewSelector = viewModel.itemViewSelector;
                    items = viewModel.items;
                    viewModelListener = viewModel.adapterListener;
                } else {
                    viewModelListener = null;
                    items = null;
                    itemViewSelector = null;
                }
                // Registering items under id 5 makes a whole-list notification from it set bit
                // 0x20.
                updateRegistration(5, items);
                updateRegistration(12, viewModelListener);
                if (viewModelListener != null) {
                    adapterListener = viewModelListener.get();
                } else {
                    adapterListener = null;
                }
            } else {
                adapterListener = null;
                itemViewSelector = null;
                items = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.submitText;
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(2, viewModelDescription);
                if (viewModelDescription != null) {
                    descriptionValue = viewModelDescription.get();
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionValue = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableBoolean viewModelChecked;
                if (viewModel != null) {
                    viewModelChecked = viewModel.hasSelectable;
                } else {
                    viewModelChecked = null;
                }
                updateRegistration(3, viewModelChecked);
                if (viewModelChecked != null) {
                    checkedValue = viewModelChecked.get();
                } else {
                    checkedValue = false;
                }
            } else {
                checkedValue = false;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableBoolean viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.allSelected;
                } else {
                    viewModelEnabled = null;
                }
                updateRegistration(4, viewModelEnabled);
                if (viewModelEnabled != null) {
                    enabledValue = viewModelEnabled.get();
                } else {
                    enabledValue = false;
                }
            } else {
                enabledValue = false;
            }
            // The listeners and listMode come from the view model object itself, not from
            // observables, so they refresh only on bits 0x2000 or 0x4000.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                OnClickListenerImpl listenerImpl;
                // Created once and kept in the field; later binds only retarget it.
                if (clickListenerImpl == null) {
                    listenerImpl = new OnClickListenerImpl();
                    clickListenerImpl = listenerImpl;
                } else {
                    listenerImpl = clickListenerImpl;
                }
                // viewModel is non-null here, so setViewModel returns the listener itself rather
                // than null.
                submitClickListener = listenerImpl.setViewModel(viewModel);
                OnClickListenerImpl1 listenerImpl1;
                if (clickListenerImpl1 == null) {
                    listenerImpl1 = new OnClickListenerImpl1();
                    clickListenerImpl1 = listenerImpl1;
                } else {
                    listenerImpl1 = clickListenerImpl1;
                }
                agreementClickListener = listenerImpl1.setViewModel(viewModel);
                // listMode is read as a plain field, so a later change to it shows only after
                // setViewModel or invalidateAll runs again.
                recyclerConfig = viewModel.listMode;
            } else {
                recyclerConfig = 0;
                agreementClickListener = null;
                submitClickListener = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<String> viewModelFooter;
                if (viewModel != null) {
                    viewModelFooter = viewModel.borrowAmountText;
                } else {
                    viewModelFooter = null;
                }
                updateRegistration(6, viewModelFooter);
                if (viewModelFooter != null) {
                    footerValue = viewModelFooter.get();
                } else {
                    footerValue = null;
                }
            } else {
                footerValue = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<String> viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.overdueText;
                } else {
                    viewModelPrice = null;
                }
                updateRegistration(7, viewModelPrice);
                if (viewModelPrice != null) {
                    priceValue = viewModelPrice.get();
                } else {
                    priceValue = null;
                }
            } else {
                priceValue = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<String> viewModelLabel;
                if (viewModel != null) {
                    viewModelLabel = viewModel.nperText;
                } else {
                    viewModelLabel = null;
                }
                updateRegistration(8, viewModelLabel);
                if (viewModelLabel != null) {
                    labelValue = viewModelLabel.get();
                } else {
                    labelValue = null;
                }
            } else {
                labelValue = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<ViewBindingAdapter.CheckWatch> viewModelCheckWatch;
                if (viewModel != null) {
                    viewModelCheckWatch = viewModel.checkWatch;
                } else {
                    viewModelCheckWatch = null;
                }
                updateRegistration(9, viewModelCheckWatch);
                if (viewModelCheckWatch != null) {
                    checkWatchValue = viewModelCheckWatch.get();
                } else {
                    checkWatchValue = null;
                }
            } else {
                checkWatchValue = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableField<String> viewModelHint;
                if (viewModel != null) {
                    viewModelHint = viewModel.borrowNoText;
                } else {
                    viewModelHint = null;
                }
                updateRegistration(10, viewModelHint);
                if (viewModelHint != null) {
                    hintValue = viewModelHint.get();
                } else {
                    hintValue = null;
                }
            } else {
                hintValue = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<String> viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.interestText;
                } else {
                    viewModelCount = null;
                }
                updateRegistration(11, viewModelCount);
                if (viewModelCount != null) {
                    countValue = viewModelCount.get();
                } else {
                    countValue = null;
                }
            } else {
                countValue = null;
            }
        } else {
            // Nothing is dirty; these values exist only to satisfy Java's definite-assignment
            // rule, since every setter below is skipped.
            recyclerConfig = 0;
            enabledValue = false;
            items = null;
            checkWatchValue = null;
            agreementClickListener = null;
            labelValue = null;
            adapterListener = null;
            submitClickListener = null;
            priceValue = null;
            itemViewSelector = null;
            checkedValue = false;
            titleValue = null;
            descriptionValue = null;
            hintValue = null;
            countValue = null;
            subtitleValue = null;
            footerValue = null;
        }
        // One boolean drives two views, so containerLayout and divider are always shown or hidden
        // together.
        if ((dirtyFlags & 0x6008L) != 0L) {
            XMLBinding.setVisible(this.containerLayout, checkedValue);
            XMLBinding.setVisible(this.divider, checkedValue);
        }
        // Each text setter is gated by the mask of the value it shows: nperText goes to titleText,
        // submitText to actionText, borrowAmountText to label, interestText to subtitleText,
        // overdueText to priceText, gmtBorrowText to detailText, borrowNoText to countText and
        // amountText to headerText.
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, labelValue);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // allSelected sets the checked state; the checkWatch set next has its own bit, so each
            // can change without re-applying the other.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, enabledValue);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            ViewBindingAdapter.setCheckWatch(this.checkBox, checkWatchValue);
        }
        // Both click listeners and the recycler mode are re-applied together, and only for a new
        // view model or a full rebind; a null view model detaches both listeners.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.actionText.setOnClickListener(submitClickListener);
            this.clickableLayout.setOnClickListener(agreementClickListener);
            // recyclerConfig is listMode as read above, or 0 when there is no view model.
            XMLBinding.bindRecyclerView(this.itemList, recyclerConfig);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, descriptionValue);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.label, footerValue);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, countValue);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceValue);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, subtitleValue);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, hintValue);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, titleValue);
        }
        // Only a full rebind (0x4000) sets a fresh linear layout manager; a new view model alone
        // keeps the one already on itemList.
        if ((dirtyFlags & 0x4000L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.itemList, LayoutManagers.linear());
        }
        // Runs when the item list, the adapter listener, the view model or a full rebind is dirty,
        // so a change in any of them re-applies the adapter with the current list, selector and
        // listener together.
        if ((dirtyFlags & 0x7020L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.itemList, BindingCollectionAdapters.toItemViewArg(itemViewSelector), items,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, adapterListener, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x4000 alone already makes every branch in
            // executeBindings run, so any other pending bits add nothing.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x4000 left by the constructor until the first bind
     * runs.
     */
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
        boolean variableSet = true;
        // 16 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false to tell the caller this layout has no such
        // variable.
        if (16 == variableId) {
            setViewModel((LSBoneDetailWhiteVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2000 makes the next bind re-read every observable from the new object and move all
     * registrations onto it; passing null clears the views as described at the viewModel field.
     */
    public void setViewModel(@Nullable LSBoneDetailWhiteVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        // Listeners on this binding hear about variable 16 before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneDetailWhiteVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityLsBoneDetailWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component; the view is added to root only when attachToParent
        // is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneDetailWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ls_bone_detail_white, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityLsBoneDetailWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneDetailWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied, then checks and
        // wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_ls_bone_detail_white, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLsBoneDetailWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLsBoneDetailWhiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches the one this layout gives its root is accepted; any other
        // tag, including none, throws a RuntimeException that carries the tag found.
        if (!"layout/activity_ls_bone_detail_white_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsBoneDetailWhiteBinding(bindingComponent, view);
    }

    /**
     * Click target for clickableLayout; it forwards the clicked view to showAgreement on the view
     * model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {

        private LSBoneDetailWhiteVM value;

        public OnClickListenerImpl1 setViewModel(LSBoneDetailWhiteVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings attach no listener at all,
            // instead of one whose onClick would dereference null.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            // value is non-null whenever this listener is attached, because executeBindings only
            // attaches it after setViewModel is given a non-null view model.
            this.value.showAgreement(arg0);
        }
    }

    /**
     * Click target for actionText; it forwards the clicked view to onSubmitClick on the view
     * model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private LSBoneDetailWhiteVM value;

        public OnClickListenerImpl setViewModel(LSBoneDetailWhiteVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            // Same precondition as OnClickListenerImpl1: the listener is only attached while it
            // holds a non-null view model.
            this.value.onSubmitClick(arg0);
        }
    }
}
