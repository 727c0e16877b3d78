/*
 * Binds the activity_yours layout to a YoursVM. It holds references to the layout's button, text
 * view and edit text, and wires the button's click to the view model. setViewModel stores the
 * model, marks it dirty and requests a rebind. executeBindings later reads and clears the dirty
 * flags under the lock, then sets or clears the click listener. The static inflate and bind
 * methods build an instance only from a view whose root tag matches this layout.
 */
package com.framework.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framework.core.R;
import com.framework.core.activity.YoursVM;

public class ActivityYoursBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view IDs of the two untagged views to their slots in the bindings array, 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ip, 2);
        sViewsWithIds.put(R.id.et_ip_content, 3);
    }

    @NonNull
    public final Button button;
    @NonNull
    public final EditText ipEditText;
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the view model changed and bit 2 means everything must be rebound. The value -1
     * holds all bits until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private YoursVM mViewModel;
    @NonNull
    public final TextView ipTextView;

    public ActivityYoursBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 4 views. Slot 0 is the root layout and slot 1 is the tagged button, whose
        // binding tags are cleared next. Slots 2 and 3 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.ipEditText = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ipTextView = (TextView) bindings[2];
        setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_yours, root, attachToRoot, bindingComponent);
    }

    public static ActivityYoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_yours, null, false), bindingComponent);
    }

    public static ActivityYoursBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoursBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not inflated from this layout, recognised by the
        // missing tag layout/activity_yours_0.
        if (!"layout/activity_yours_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityYoursBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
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
        // Only variable ID 16 is handled. Any other ID returns false, telling the caller this
        // layout has no such variable.
        if (16 == variableId) {
            this.setViewModel((YoursVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable YoursVM s) {
        this.mViewModel = s;
        synchronized (this) {
            // Setting bit 1 makes the next executeBindings rebuild the click listener, even when
            // the same model is set again.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public YoursVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes made during the pass queue a
        // new rebind instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        YoursVM viewModel = this.mViewModel;
        OnClickListenerImpl viewModelClickAndroidViewViewOnClickListener = null;
        // Mask 3 covers both a new view model and a full invalidation.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                if (this.mViewModelClickAndroidViewViewOnClickListener == null) {
                    this.mViewModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The one listener object is reused across passes and only repointed at the
                // current model. A null model yields a null listener, which clears the button's
                // click.
                viewModelClickAndroidViewViewOnClickListener = this.mViewModelClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.button.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }

    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private YoursVM value;

        public OnClickListenerImpl setValue(YoursVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's click method.
            this.value.click(arg0);
        }
    }
}
