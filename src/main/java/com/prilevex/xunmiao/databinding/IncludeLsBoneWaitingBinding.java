/*
 * Binds a waiting-state layout to an LSBoneWaitingVM. The root LinearLayout's visibility and two
 * text views follow three observable fields on the model's view object, and a fourth view is only
 * exposed for callers. Change callbacks, setViewModel and invalidateAll set dirty bits under
 * synchronized(this) and request a rebind. executeBindings takes and clears those bits, re-reads
 * the matching observables, re-registers observers on them and writes the results. The static
 * inflate and bind methods create instances after checking the root tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneWaitingVM;
import com.framework.core.XMLBinding;

public class IncludeLsBoneWaitingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Lets mapBindings find the renewal view by its id and place it at index 3, since that view
     * has no binding tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bone_repay_renewal, 3);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descriptionView;
    /**
     * Found by id only and bound to no expression; its tag is not cleared and the view is left for
     * callers to use.
     */
    @NonNull
    public final TextView repayRenewalView;
    @Nullable
    private LSBoneWaitingVM viewModel;
    /**
     * Dirty bits: 0x1 visible, 0x2 amount, 0x4 tips, 0x8 view model replaced, 0x10 full
     * invalidate. The starting -1 is replaced by 0x10 in the constructor.
     */
    private long dirtyFlags = -1;

    public IncludeLsBoneWaitingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots, 0 to 2, matching onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIdMap);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.repayRenewalView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this alone causes a full rewrite.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        // Only variable id 16 is accepted; any other id returns false and leaves state untouched.
        if (16 == variableId) {
            setViewModel((LSBoneWaitingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSBoneWaitingVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask, so all three values are re-read from the new model; null
            // clears them.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneWaitingVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 visible, 1 amount, 2 tips, as registered in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDescription((android.databinding.ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0 marks the binding dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(android.databinding.ObservableField<Spanned> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a change arriving mid-bind is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<Spanned> viewModelDescription = null;
        android.databinding.ObservableBoolean viewModelLoading = null;
        LSBoneWaitingVM.LSWaitingView viewModelGet = null;
        LSBoneWaitingVM viewModel = this.viewModel;
        android.text.Spanned viewModelDescriptionGetViewModelGet = null;

        // The model's view object is read once here and shared by the three blocks below; with a
        // null model or view each value keeps its default of false or null.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read viewModel.waitingView
                viewModelGet = viewModel != null ? viewModel.view : null;

            // Example: a tips change sets 0x4, which fails 0x19 and 0x1a, so only descriptionView
            // is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.waitingView.loading
                    viewModelLoading = viewModelGet != null ? viewModelGet.visible : null;


                    // Moves slot 0's observer to the current observable, or drops it when that is
                    // null, so a replaced model's field stops marking this binding.
                    updateRegistration(0, viewModelLoading);

                    // read viewModel.waitingView.loading.get()
                    viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
            }
            // The title text is taken from the view object's amount field.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.waitingView.title
                    viewModelTitle = viewModelGet != null ? viewModelGet.amount : null;


                    updateRegistration(1, viewModelTitle);

                    // read viewModel.waitingView.title.get()
                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.waitingView.description
                    viewModelDescription = viewModelGet != null ? viewModelGet.tips : null;


                    updateRegistration(2, viewModelDescription);

                    // read viewModel.waitingView.description.get()
                    viewModelDescriptionGetViewModelGet = viewModelDescription != null ? viewModelDescription.get() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            XMLBinding.setVisible(this.container, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionGetViewModelGet);
        }
    }
    @NonNull
    public static IncludeLsBoneWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsBoneWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.include_ls_bone_waiting, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeLsBoneWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsBoneWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeLsBoneWaitingBinding) DataBindingUtil.inflate(inflater, R.layout.include_ls_bone_waiting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeLsBoneWaitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsBoneWaitingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown before any view
        // is looked up.
        if (!"layout/include_ls_bone_waiting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLsBoneWaitingBinding(bindingComponent, view);
    }
}
