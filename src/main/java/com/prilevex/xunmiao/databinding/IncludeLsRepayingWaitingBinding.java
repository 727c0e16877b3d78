/*
 * Binds a LinearLayout and its text views to the `view` object of an LSBoneRepayWaitingVM. Setting
 * the view model, or a change in one of four observables on `view`, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and re-reads only the
 * observables whose bits are set. It re-registers change listeners on them and writes the values
 * into the views. The container's visibility follows an ObservableBoolean, and two texts follow
 * ObservableFields. The action text gets both a text and a click listener that forwards to the
 * view model. Instances come from inflate or bind, which checks the root tag first.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneRepayWaitingVM;
import com.framework.core.XMLBinding;

public class IncludeLsRepayingWaitingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the renewal view into slot 4 of the bindings array, found by its id rather than by
        // a layout tag; no expression writes to it, so its tag is not cleared.
        sViewsWithIds.put(R.id.bone_repay_renewal, 4);
    }

    private OnClickListenerImpl clickListener;
    /**
     * Bits: 0x1 visible flag, 0x2 amount, 0x4 tips, 0x8 highlightText, 0x10 view model, 0x20 full
     * invalidation; the constructor's invalidateAll replaces the all-ones start value with 0x20.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView renewalText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView spannedText;
    // variables
    @Nullable
    private LSBoneRepayWaitingVM viewModel;

    public IncludeLsRepayingWaitingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding can register, matching local field
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Five views are mapped: indices 0 to 3 located by tag and index 4 through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.renewalText = (android.widget.TextView) bindings[4];
        this.container = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate views during mapBindings, so they are cleared once the
        // references are stored.
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.spannedText = (android.widget.TextView) bindings[2];
        this.spannedText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore writes every view even before a view model is set,
        // passing false for visibility and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is inside every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x30,
            // 0x38), so one pass refreshes all views and the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; other ids return false so the caller knows the variable
        // does not belong here, and a value of the wrong type under id 16 throws
        // ClassCastException.
        if (16 == variableId) {
            setViewModel((LSBoneRepayWaitingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSBoneRepayWaitingVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is inside every per-field mask, so a new view model makes the next pass re-read
            // all four observables and rebuild the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSBoneRepayWaitingVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 visible, 1
        // amount, 2 tips, 3 highlightText; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeWaitingFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSpannedText((ObservableField<Spanned>) object, fieldId);
            case 3:
                return onChangeActionText((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWaitingFlag(ObservableBoolean WaitingFlag, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpannedText(ObservableField<Spanned> SpannedText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionText(ObservableField<SpannableString> ActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        android.text.SpannableString actionTextGet = null;
        android.text.Spanned spannedTextGet = null;
        boolean waitingFlagGet = false;
        LSBoneRepayWaitingVM viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnLoanStatusClickAndroidViewViewOnClickListener = null;
        LSBoneRepayWaitingVM.RepayWaitingView viewModelView = null;
        android.databinding.ObservableField<java.lang.String> titleGet_0 = null;
        android.databinding.ObservableBoolean waitingFlagGet_0 = null;
        android.databinding.ObservableField<android.text.Spanned> spannedTextGet_0 = null;
        android.databinding.ObservableField<android.text.SpannableString> actionTextGet_0 = null;


        if ((dirtyFlags & 0x3fL) != 0) {
            // One OnClickListenerImpl is created lazily and reused, and it is repointed only on a
            // view-model change or full invalidation; with a null view model the local stays null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.onLoanStatusClick(android.view.View)
                if (clickListener == null) {
                    viewModelOnLoanStatusClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    clickListener = viewModelOnLoanStatusClickAndroidViewViewOnClickListener;
                } else {
                    viewModelOnLoanStatusClickAndroidViewViewOnClickListener = clickListener;
                }
                // setViewModel returns this for a non-null view model, so the local ends up as the
                // shared listener.
                viewModelOnLoanStatusClickAndroidViewViewOnClickListener = viewModelOnLoanStatusClickAndroidViewViewOnClickListener.setViewModel(viewModel);
            }
            if (viewModel != null) {
                // read viewModel.view
                viewModelView = viewModel.view;
            }


            // Example: only amount changes, so the flags are 0x2; the 0x32 test passes while 0x31,
            // 0x34 and 0x38 fail, so only titleText is reset.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelView != null) {
                        // read viewModel.view.waitingFlag
                        waitingFlagGet_0 = viewModelView.visible;
                    }


                    // Registering slot 0 with the current observable (or null when the view model
                    // or its view is null) moves the change listener off any observable read in an
                    // earlier pass.
                    updateRegistration(0, waitingFlagGet_0);

                // With no observable, waitingFlagGet keeps its default false, which is what the
                // container receives.
                if (waitingFlagGet_0 != null) {
                    // read viewModel.view.waitingFlag.get()
                    waitingFlagGet = waitingFlagGet_0.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelView != null) {
                        // read viewModel.view.title
                        titleGet_0 = viewModelView.amount;
                    }


                    updateRegistration(1, titleGet_0);

                if (titleGet_0 != null) {
                    // read viewModel.view.title.get()
                    titleGet = titleGet_0.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelView != null) {
                        // read viewModel.view.spannedText
                        spannedTextGet_0 = viewModelView.tips;
                    }


                    updateRegistration(2, spannedTextGet_0);

                if (spannedTextGet_0 != null) {
                    // read viewModel.view.spannedText.get()
                    spannedTextGet = spannedTextGet_0.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelView != null) {
                        // read viewModel.view.highlightText
                        actionTextGet_0 = viewModelView.highlightText;
                    }


                    updateRegistration(3, actionTextGet_0);

                if (actionTextGet_0 != null) {
                    // read viewModel.view.highlightText.get()
                    actionTextGet = actionTextGet_0.get();
                }
            }

        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The container's visibility follows the ObservableBoolean read from view.visible.
            XMLBinding.setVisible(this.container, waitingFlagGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.spannedText, spannedTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener here, when there is no view model, removes click handling from the
            // action text.
            this.actionText.setOnClickListener(viewModelOnLoanStatusClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, actionTextGet);
        }
    }

    @NonNull
    public static IncludeLsRepayingWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsRepayingWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeLsRepayingWaitingBinding) DataBindingUtil.inflate(inflater,R.layout.include_ls_repaying_waiting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeLsRepayingWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsRepayingWaitingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked before
        // construction.
        return bind(inflater.inflate(R.layout.include_ls_repaying_waiting, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeLsRepayingWaitingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLsRepayingWaitingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag throws a RuntimeException whose message carries the tag it
        // found.
        if (!"layout/include_ls_repaying_waiting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLsRepayingWaitingBinding(bindingComponent, view);
    }
    /**
     * Holds the view model that clicks are forwarded to; setViewModel returns null for a null
     * value, so the binding then sets a null listener rather than this instance.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSBoneRepayWaitingVM value;

        public OnClickListenerImpl setViewModel(LSBoneRepayWaitingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's onLoanStatusClick.
            value.onLoanStatusClick(view);
        }
    }
}
