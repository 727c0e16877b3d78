/*
 * Binds one job item view model to a row. The title TextView takes its text from positionName and
 * its color from textColor, and the root LinearLayout forwards clicks to the model's onClick.
 * setViewModel and the two watched observables only set dirty bits and request a rebind.
 * executeBindings takes those bits, re-reads the sources they name and applies them to the views.
 * One OnClickListenerImpl is created lazily and reused, with the current model swapped into it
 * whenever the model bits are set.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.prilevex.xunmiao.auth.vm.LSJobsItemVM;

/**
 * Binding for one job row. Slot 0 watches the text color (bit 0x1), slot 1 the position name
 * (bit 0x2). Bit 0x4 means the view model was replaced, 0x8 a full invalidate.
 */
public class ListItemJobsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @Nullable
    private LSJobsItemVM viewModel;
    private OnClickListenerImpl clickListener;
    /**
     * Stays at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public ListItemJobsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, matching the cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone refreshes everything, since every mask in executeBindings (0xf, 0xd, 0xe,
            // 0xc) contains it.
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
        // Only id 16 is bound; any other id returns false and leaves the binding untouched.
        if (16 == variableId) {
            setViewModel((LSJobsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSJobsItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in the 0xd, 0xe and 0xc masks, so a new model re-reads color and name and
            // resets the click listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSJobsItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 1:
                return onPositionNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextColorChanged(ObservableInt textColor, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the color dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPositionNameChanged(ObservableField<String> positionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen together under the lock, so a change during the view updates
            // below sets a new bit instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt viewModelTextColor = null;
        int viewModelTextColorGet = 0;
        ObservableField<String> viewModelPositionName = null;
        String viewModelPositionNameGet = null;
        OnClickListenerImpl viewModelOnClick = null;
        LSJobsItemVM viewModel = this.viewModel;

        // 0xf is the union of all four bits, so any pending flag enters this block; the inner
        // masks then pick which sources to read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is color (0x1), model replaced (0x4) or full invalidate (0x8), so a name change
            // alone (0x2, and 0x2 & 0xd is 0) skips re-reading the color.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
                // Registering null drops the previous watcher when there is no model, and the
                // color then stays at 0.
                updateRegistration(0, viewModelTextColor);
                if (viewModelTextColor != null) {
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            // 0xe is name (0x2), model replaced or full invalidate; with no model the text becomes
            // null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.positionName
                    viewModelPositionName = viewModel.positionName;
                }
                updateRegistration(1, viewModelPositionName);
                if (viewModelPositionName != null) {
                    viewModelPositionNameGet = viewModelPositionName.get();
                }
            }
            // The click target changes only when the model is replaced or everything is
            // invalidated, so 0xc leaves out both field bits; with a null model viewModelOnClick
            // stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onClick
                viewModelOnClick = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model this clears the row's click listener rather than keeping one that
            // points at an older model.
            this.rootLayout.setOnClickListener(viewModelOnClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int is passed straight to setTextColor, so a missing model yields color value 0.
            this.titleText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPositionNameGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks are sent to; the same listener object serves every rebind, so this
         * always holds the last model given to setValue.
         */
        private LSJobsItemVM value;

        public OnClickListenerImpl setValue(LSJobsItemVM value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, so onClick is
            // never reached with a null value through this binding.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on unchanged to the model's onClick.
            this.value.onClick(view);
        }
    }

    @NonNull
    public static ListItemJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemJobsBinding>inflate(inflater, R.layout.list_item_jobs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemJobsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.list_item_jobs, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemJobsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemJobsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag string, naming the tag it found.
        if (!"layout/list_item_jobs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemJobsBinding(bindingComponent, view);
    }
}
