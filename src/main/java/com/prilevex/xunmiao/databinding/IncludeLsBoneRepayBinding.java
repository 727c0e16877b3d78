/*
 * Binds a repayment layout of eight views to an LSBoneRepayVM. Five values come from observable
 * fields on the view model's view object, and four click listeners pass taps on to view-model
 * methods. All shared state is one long of dirty bits, guarded by synchronized(this). Observable
 * change callbacks, setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values they cover, and writes them onto the
 * views. Instances come from the static inflate and bind methods, which check the root view's tag
 * before building the binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneRepayVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class IncludeLsBoneRepayBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds every bound view through its binding tag, with no
     * included layouts and no views looked up by id.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Gets the renew click listener, and its visibility from the renewalVisibility int.
     */
    @NonNull
    public final TextView repayStatusView;
    /**
     * Root view; its visibility follows the view object's visible boolean through
     * XMLBinding.setVisible.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Shows the statusText field of the view object, not a field named title.
     */
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView amountView;
    /**
     * Shows the tips Spanned of the view object.
     */
    @NonNull
    private final TextView statusView;
    @NonNull
    private final NoDoubleClickButton payButton;
    @NonNull
    private final TextView detailButton;
    @NonNull
    public final TextView helpView;
    /**
     * Listener holders are created on the first bind and reused afterwards; each pass points them
     * at the current view model instead of making new ones.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    @Nullable
    private LSBoneRepayVM viewModel;
    /**
     * Dirty bits: 0x1 statusText, 0x2 amount, 0x4 renewalVisibility, 0x8 tips, 0x10 visible, 0x20
     * view model replaced, 0x40 full invalidate. The starting -1 is overwritten with 0x40 by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public IncludeLsBoneRepayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, 0 to 4, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5);
        // Indexes 0 to 7 must match the casts below; a view at the wrong index fails its cast
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIdMap);
        this.repayStatusView = (TextView) bindings[2];
        this.repayStatusView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.payButton = (NoDoubleClickButton) bindings[5];
        this.payButton.setTag(null);
        this.detailButton = (TextView) bindings[7];
        this.detailButton.setTag(null);
        this.helpView = (TextView) bindings[6];
        this.helpView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is enough: every mask in executeBindings
            // includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and changes nothing, while a
        // wrongly typed object for id 16 fails the cast.
        if (16 == variableId) {
            setViewModel((LSBoneRepayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20, which every mask in executeBindings includes, so the listeners and all five
     * values are re-read from the new model. A null model is allowed and clears them.
     */
    public void setViewModel(@Nullable LSBoneRepayVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneRepayVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelVisible((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelStatus((android.databinding.ObservableField<Spanned>) object, fieldId);
            case 4:
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(android.databinding.ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(android.databinding.ObservableField<Spanned> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAmountGet = null;
        int viewModelVisibleGet = 0;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelTitleGet = null;
        OnClickListenerImpl viewModelOnAgreementClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnLoanStatusClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnRepayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnRenewClickAndroidViewViewOnClickListener = null;
        android.text.Spanned viewModelStatusGetViewModelGet = null;
        LSBoneRepayVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        LSBoneRepayVM.RepaymentView viewModelGet = null;
        android.databinding.ObservableBoolean viewModelLoading = null;
        android.databinding.ObservableInt viewModelVisible = null;
        android.databinding.ObservableField<Spanned> viewModelStatus = null;

        // 0x7f covers every bit; with nothing dirty, nothing is read and every later mask test
        // fails.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: a statusText change alone sets 0x1, which fails this 0x60 test, so the
                // listeners are left alone. With a null model the four listener locals stay null
                // and the views lose their listeners.
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onAgreementClick(android.view.View)
                        if (clickListenerImpl == null) {
                            clickListenerImpl = new OnClickListenerImpl();
                        }
                        // For a non-null model setViewModel returns the same reused instance.
                        viewModelOnAgreementClickAndroidViewViewOnClickListener = clickListenerImpl.setViewModel(viewModel);
                        // read viewModel.onLoanStatusClick(android.view.View)
                        if (clickListenerImpl1 == null) {
                            clickListenerImpl1 = new OnClickListenerImpl1();
                        }
                        viewModelOnLoanStatusClickAndroidViewViewOnClickListener = clickListenerImpl1.setViewModel(viewModel);
                        // read viewModel.onRepayClick(android.view.View)
                        if (clickListenerImpl2 == null) {
                            clickListenerImpl2 = new OnClickListenerImpl2();
                        }
                        viewModelOnRepayClickAndroidViewViewOnClickListener = clickListenerImpl2.setViewModel(viewModel);
                        // read viewModel.onRenewClick(android.view.View)
                        if (clickListenerImpl3 == null) {
                            clickListenerImpl3 = new OnClickListenerImpl3();
                        }
                        viewModelOnRenewClickAndroidViewViewOnClickListener = clickListenerImpl3.setViewModel(viewModel);
                    }
                }

            // Each block reads viewModel.view again, because any one block may run alone.
            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.repaymentView
                viewModelGet = viewModel != null ? viewModel.view : null;
                // read viewModel.repaymentView.title
                viewModelTitle = viewModelGet != null ? viewModelGet.statusText : null;


                // Moves slot 0's observer to the current observable, or drops it when that is
                // null, so a field on a replaced model no longer dirties this binding.
                updateRegistration(0, viewModelTitle);

                // read viewModel.repaymentView.title.get()
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.repaymentView
                viewModelGet = viewModel != null ? viewModel.view : null;
                // read viewModel.repaymentView.amount
                viewModelAmount = viewModelGet != null ? viewModelGet.amount : null;


                updateRegistration(1, viewModelAmount);

                // read viewModel.repaymentView.amount.get()
                viewModelAmountGet = viewModelAmount != null ? viewModelAmount.get() : null;
            }
            // Without a model or view object the value stays 0, which setVisibility treats as
            // View.VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.repaymentView
                viewModelGet = viewModel != null ? viewModel.view : null;
                // read viewModel.repaymentView.renewalVisible
                viewModelVisible = viewModelGet != null ? viewModelGet.renewalVisibility : null;


                updateRegistration(2, viewModelVisible);

                // read viewModel.repaymentView.renewalVisible.get()
                viewModelVisibleGet = viewModelVisible != null ? viewModelVisible.get() : 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.repaymentView
                viewModelGet = viewModel != null ? viewModel.view : null;
                // read viewModel.repaymentView.status
                viewModelStatus = viewModelGet != null ? viewModelGet.tips : null;


                updateRegistration(3, viewModelStatus);

                // read viewModel.repaymentView.status.get()
                viewModelStatusGetViewModelGet = viewModelStatus != null ? viewModelStatus.get() : null;
            }
            // Falls back to false when the model or its view object is null.
            if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.repaymentView
                viewModelGet = viewModel != null ? viewModel.view : null;
                // read viewModel.repaymentView.loading
                viewModelLoading = viewModelGet != null ? viewModelGet.visible : null;


                updateRegistration(4, viewModelLoading);

                // read viewModel.repaymentView.loading.get()
                viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
            }
        }
        // The write phase uses the same masks as the read phase, so each view is written only when
        // its own value was read again.
        if ((dirtyFlags & 0x60L) != 0) {

            this.repayStatusView.setOnClickListener(viewModelOnRenewClickAndroidViewViewOnClickListener);
            this.payButton.setOnClickListener(viewModelOnRepayClickAndroidViewViewOnClickListener);
            this.detailButton.setOnClickListener(viewModelOnAgreementClickAndroidViewViewOnClickListener);
            this.helpView.setOnClickListener(viewModelOnLoanStatusClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.repayStatusView.setVisibility(viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            XMLBinding.setVisible(this.scrollView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.amountView, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, viewModelStatusGetViewModelGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Model that clicks are passed to; executeBindings attaches this listener only after
         * setting a non-null model here.
         */
        private LSBoneRepayVM value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementClick(arg0);
        }
        public OnClickListenerImpl setViewModel(LSBoneRepayVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching one that would call through null.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, passing clicks to onLoanStatusClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LSBoneRepayVM value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoanStatusClick(arg0);
        }
        public OnClickListenerImpl1 setViewModel(LSBoneRepayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, passing clicks to onRepayClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private LSBoneRepayVM value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRepayClick(arg0);
        }
        public OnClickListenerImpl2 setViewModel(LSBoneRepayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, passing clicks to onRenewClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private LSBoneRepayVM value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRenewClick(arg0);
        }
        public OnClickListenerImpl3 setViewModel(LSBoneRepayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    @NonNull
    public static IncludeLsBoneRepayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsBoneRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.include_ls_bone_repay, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeLsBoneRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsBoneRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout, and the result is cast to
        // this type.
        return (IncludeLsBoneRepayBinding) DataBindingUtil.inflate(inflater, R.layout.include_ls_bone_repay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeLsBoneRepayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsBoneRepayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws here before any view is looked up.
        if (!"layout/include_ls_bone_repay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLsBoneRepayBinding(bindingComponent, view);
    }
}
