/*
 * Binds a LogisticsItemVM to a row with two TextViews: one shows acceptStation and the other shows
 * acceptTime. setViewModel and the two watched string observables only OR bits into dirtyFlags and
 * request a rebind. executeBindings takes those bits under the lock and refreshes only the text
 * whose own bit, or the model or full-invalidate bit, is set. One helper, onFieldChanged, serves
 * both slots and is told which bit to set.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.order.vm.LogisticsItemVM;

/**
 * Binding for the last row of the logistics timeline. Slot 0 watches acceptStation (bit
 * 0x1), slot 1 acceptTime (bit 0x2). Bit 0x4 means the view model was replaced, 0x8 a full
 * invalidate.
 */
public class ListItemLogisticsEndBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView stationText;
    @NonNull
    private final TextView timeText;
    @Nullable
    private LogisticsItemVM viewModel;
    /**
     * Stays at -1 until invalidateAll in the constructor sets it to 0x8.
     */
    private long dirtyFlags = -1;

    public ListItemLogisticsEndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, one per text source, while mapBindings below maps three views.
        super(bindingComponent, root, 2);
        // Three views in order: bindings[0] is the root, [1] the station text and [2] the time
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stationText = (TextView) bindings[1];
        this.stationText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in both masks used by executeBindings (0xd and 0xe), so it
            // refreshes both texts.
            dirtyFlags = 0x8L;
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
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((LogisticsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LogisticsItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is also in both masks, so a new model refreshes both texts and moves both
            // registrations to its fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LogisticsItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The third argument is the bit to set: slot 0 feeds the station text, so it gets
                // 0x1, and slot 1 below gets 0x2.
                return onFieldChanged((ObservableField<String>) object, fieldId, 0x1L);
            case 1:
                return onFieldChanged((ObservableField<String>) object, fieldId, 0x2L);
        }
        return false;
    }

    private boolean onFieldChanged(ObservableField<String> field, int fieldId, long flag) {
        // Only a whole-value change (fieldId 0) counts; other ids return false and trigger
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock lets a change during the updates below set a new
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelAcceptStation = null;
        String viewModelAcceptStationGet = null;
        ObservableField<String> viewModelAcceptTime = null;
        String viewModelAcceptTimeGet = null;
        LogisticsItemVM viewModel = this.viewModel;

        // 0xd is 0x1, 0x4 or 0x8. If only the time changed, the flags are 0x2, and 0x2 & 0xd is 0,
        // so the station is neither re-read nor re-set.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.acceptStation
                viewModelAcceptStation = viewModel.acceptStation;
            }
            // Registering null when there is no model removes the old watcher, so a previous
            // model's field no longer triggers rebinds here.
            updateRegistration(0, viewModelAcceptStation);
            if (viewModelAcceptStation != null) {
                viewModelAcceptStationGet = viewModelAcceptStation.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.acceptTime
                viewModelAcceptTime = viewModel.acceptTime;
            }
            updateRegistration(1, viewModelAcceptTime);
            if (viewModelAcceptTime != null) {
                viewModelAcceptTimeGet = viewModelAcceptTime.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model or a null field, the text is set from null.
            TextViewBindingAdapter.setText(this.stationText, viewModelAcceptStationGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelAcceptTimeGet);
        }
    }

    @NonNull
    public static ListItemLogisticsEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLogisticsEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemLogisticsEndBinding>inflate(inflater, R.layout.list_item_logistics_end, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemLogisticsEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLogisticsEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.list_item_logistics_end, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemLogisticsEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemLogisticsEndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying any other root tag is rejected with a RuntimeException naming that tag.
        if (!"layout/list_item_logistics_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLogisticsEndBinding(bindingComponent, view);
    }
}
