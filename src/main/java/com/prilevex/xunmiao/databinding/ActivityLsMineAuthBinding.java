/*
 * Binds the authorization screen to an LSMineAuthVM and feeds two included list layouts their own
 * view models. Three observable fields of the model are watched through numbered slots: two
 * strings for the title and subtitle, and a boolean for the submit button's enabled state. Each
 * change sets one bit in mDirtyFlags, and the next executeBindings redoes only the views under
 * that bit. A new model or a full invalidation also passes basicListVM and additionListVM to the
 * child bindings and rebuilds the submit click listener. Invalidation and pending checks reach the
 * children too, and every executeBindings ends by running the children's pending bindings.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthAdditionListVM;
import com.prilevex.xunmiao.auth.vm.LSAuthBasicListVM;
import com.prilevex.xunmiao.limit.vm.LSMineAuthVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityLsMineAuthBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 view slots. The two includes sit inside view 1 and fill slots 5 and 6. No
        // view is found by id alone, so there is no id table.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(1, 
            new String[] {"include_auth_basic_list", "include_auth_addition_list"},
            new int[] {5, 6},
            new int[] {com.prilevex.xunmiao.R.layout.include_auth_basic_list,
                com.prilevex.xunmiao.R.layout.include_auth_addition_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final IncludeAuthBasicListBinding basicListBinding;
    @Nullable
    private final IncludeAuthAdditionListBinding additionListBinding;
    @NonNull
    private final NoDoubleClickButton submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    @Nullable
    private LSMineAuthVM mineAuthVM;
    // listeners
    private OnClickListenerImpl onClickListener;
    // Pending-change bits: 0x1-0x4 observable fields, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityLsMineAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.basicListBinding = (IncludeAuthBasicListBinding) bindings[5];
        // This registers the include as a child of this binding.
        setContainedBinding(this.basicListBinding);
        this.additionListBinding = (IncludeAuthAdditionListBinding) bindings[6];
        setContainedBinding(this.additionListBinding);
        this.submitButton = (NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask below, so it alone forces a full pass. The children keep their
            // own flags, so they are invalidated separately.
            mDirtyFlags = 0x10L;
        }
        basicListBinding.invalidateAll();
        additionListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own bits are zero.
        if (basicListBinding.hasPendingBindings()) {
            return true;
        }
        if (additionListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setMineAuthVM((LSMineAuthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new model refreshes all views and re-registers the three
     * slots.
     */
    public void setMineAuthVM(@Nullable LSMineAuthVM MineAuthVM) {
        this.mineAuthVM = MineAuthVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSMineAuthVM getMineAuthVM() {
        return mineAuthVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlag(android.databinding.ObservableBoolean VmFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(android.databinding.ObservableField<java.lang.String> VmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes during the update set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmTitle = null;
        boolean vmFlag1 = false;
        ObservableField<String> vmTitle1 = null;
        LSMineAuthVM mineAuthVM = this.mineAuthVM;
        OnClickListenerImpl startAuthClickListener = null;
        LSAuthAdditionListVM mineAuthVmAdditionListVM = null;
        LSAuthBasicListVM mineAuthVmBasicListVM = null;
        String vmSubtitleText = null;

        // 0x1f is every bit; if none is set, the model is not read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (mineAuthVM != null) {
                    vmTitle1 = mineAuthVM.ballAllNum;
                }
                updateRegistration(0, vmTitle1);
                if (vmTitle1 != null) {
                    vmTitle = vmTitle1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean vmFlag = null;
                if (mineAuthVM != null) {
                    vmFlag = mineAuthVM.canAbandon;
                }
                updateRegistration(1, vmFlag);
                if (vmFlag != null) {
                    vmFlag1 = vmFlag.get();
                }
            }
            // The child models and the listener are plain members, not observables. They are
            // refreshed only on a model change or a full rebind.
            if ((dirtyFlags & 0x18L) != 0 && mineAuthVM != null) {
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                startAuthClickListener = onClickListener.setViewModel(mineAuthVM);
                mineAuthVmBasicListVM = mineAuthVM.basicListVM;
                mineAuthVmAdditionListVM = mineAuthVM.additionListVM;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> vmSubtitle = null;
                if (mineAuthVM != null) {
                    vmSubtitle = mineAuthVM.ballDesc;
                }
                updateRegistration(2, vmSubtitle);
                if (vmSubtitle != null) {
                    vmSubtitleText = vmSubtitle.get();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model, both children receive null view models and the button's click
            // listener is cleared.
            this.basicListBinding.setViewModel(mineAuthVmBasicListVM);
            this.additionListBinding.setViewModel(mineAuthVmAdditionListVM);
            this.submitButton.setOnClickListener(startAuthClickListener);
        }
        // Worked case: canAbandon flips, so slot 1 sets 0x2. 0x2 & 0x1a is nonzero while 0x2 &
        // 0x19 and 0x2 & 0x1c are zero, so only the button's enabled state is redone.
        if ((dirtyFlags & 0x1aL) != 0) {
            XMLBinding.setViewEnabled((View) this.submitButton, vmFlag1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, vmSubtitleText);
        }
        // The children run after receiving their models in this pass, so a new child model shows
        // in the same pass without waiting for another one.
        executeBindingsOn(basicListBinding);
        executeBindingsOn(additionListBinding);
    }
    @NonNull
    public static ActivityLsMineAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMineAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This uses the layout id and the given component.
        return (ActivityLsMineAuthBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ls_mine_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsMineAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMineAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then bound after the tag check.
        return bind(inflater.inflate(R.layout.activity_ls_mine_auth, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsMineAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsMineAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, and the message includes the tag found.
        if (!"layout/activity_ls_mine_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsMineAuthBinding(bindingComponent, view);
    }
    /**
     * Forwards submit clicks to onStartAuthClick. setViewModel returns null for a null model, so
     * the button gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.limit.vm.LSMineAuthVM value;
        public OnClickListenerImpl setViewModel(com.prilevex.xunmiao.limit.vm.LSMineAuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartAuthClick(arg0);
        }
    }
}
