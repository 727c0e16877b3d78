/*
 * Binds the ID-number verification screen's five views to a PayPwdIdVerifyVM through the Android
 * data binding library. Changes are recorded as bits in dirtyFlags. setViewModel marks the whole
 * model, and each of the three observable fields the model exposes marks its own bit through
 * onFieldChange. requestRebind then leads to executeBindings, which takes and clears the flags and
 * refreshes only the views whose masks match, registering on the current observables as it goes.
 * Static inflate and bind methods create instances, and bind refuses any root view whose tag does
 * not name this layout.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.user.vm.PayPwdIdVerifyVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityLsPayIdVerifyBinding extends ViewDataBinding {
    /**
     * Both lookups are null, so the constructor finds all five bound views through their binding
     * tags and none by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;
    @NonNull
    public final EditTextWithDel idNumberInput;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final View statusView;
    @NonNull
    private final NoDoubleClickButton submitButton;
    /**
     * While this is null, executeBindings pushes null listeners, null hint text and a false focus
     * background to the views.
     */
    @Nullable
    private PayPwdIdVerifyVM viewModel;
    /**
     * Created on the first bind that has a non-null model, then kept and pointed at each later
     * model instead of being rebuilt.
     */
    private OnClickListenerImpl clickListener;
    // 0x1: focused, 0x2: tip text, 0x4: focus listener, 0x8: view model, 0x10: invalidate all
    private long dirtyFlags = -1L;
    
    public ActivityLsPayIdVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots the base class tracks. These are the local field
        // ids 0 to 2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // mapBindings returns 5 entries indexed by the order numbers in the layout's binding tags,
        // and the casts below depend on that order. Each tag is cleared once its view has been
        // picked up.
        Object[] objects = mapBindings(bindingComponent, root, 5, includedLayouts, includedViewIds);
        idNumberInput = (EditTextWithDel) objects[2];
        idNumberInput.setTag(null);
        containerLayout = (LinearLayout) objects[0];
        containerLayout.setTag(null);
        hintText = (TextView) objects[1];
        hintText.setTag(null);
        statusView = (View) objects[3];
        statusView.setTag(null);
        submitButton = (NoDoubleClickButton) objects[4];
        submitButton.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1L, but invalidateAll replaces it with 0x10 so that the first
        // executeBindings refreshes every view.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x10 is inside every mask
            // executeBindings tests.
            dirtyFlags = 0x10L;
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
        boolean valueSet = true;
        // 16 is the variable id this layout uses for its view model. Any other id is rejected with
        // false so the caller knows the variable is not part of this layout.
        if (16 == variableId) {
            setViewModel((PayPwdIdVerifyVM) variable);
        } else {
            valueSet = false;
        }
        return valueSet;
    }
    
    public void setViewModel(@Nullable PayPwdIdVerifyVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Nullable
    public PayPwdIdVerifyVM getViewModel() {
        return viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for focused, 1 for tipText and
        // 2 for focusListener. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<SpannableString>) object, fieldId);
            case 2:
                return onChangeFocusListener((ObservableField<View.OnFocusChangeListener>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // fieldId 0 means the observable's whole value changed. A notification for any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeTitleText(ObservableField<SpannableString> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeFocusListener(ObservableField<View.OnFocusChangeListener> FocusListener, int fieldId) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a change reported while views are being
            // updated sets a fresh bit, and that change is handled in the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingInitTitleTextBoolean = false;
        SpannableString viewModelTitleTextInitTitleTe = null;
        android.view.View.OnFocusChangeListener viewModelFocusListenerInitFocusListener = null;
        LinkedList<EditText> viewModelEditTextsObject = null;
        EditTextFormat.EditTextFormatWatcher viewModelTextWatcherObject = null;
        OnClickListenerImpl viewModelClickListener = null;
        ObservableBoolean viewModelLoadingInit = null;
        ObservableField<SpannableString> viewModelTitleTextInit = null;
        ObservableField<android.view.View.OnFocusChangeListener> viewModelFocusListenerInit = null;
        PayPwdIdVerifyVM viewModel = this.viewModel;
        // 0x1f covers all five bits, so the model is read only when something is pending.
        if ((0x1fL & dirtyFlags) != 0) {
            // 0x18 is the model bit plus invalidate-all. The listener, edit-text list and watcher
            // are plain fields of the model, not observables, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((0x18L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    // For a non-null model this returns the cached listener itself, so one
                    // instance serves every rebind.
                    viewModelClickListener = clickListener.setViewModel(viewModel);
                    viewModelEditTextsObject = viewModel.editTexts;
                    viewModelTextWatcherObject = viewModel.textWatcher;
                }
            }
            if ((0x19L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelLoadingInit = viewModel.focused;
                }
                // updateRegistration runs even when the observable is null, so switching to
                // another model or to null drops the registration on the old focused field.
                // Example: if only focused changes, dirtyFlags is 0x1, which matches 0x1f and 0x19
                // but not 0x18, 0x1a or 0x1c, so only the status view's background is refreshed.
                updateRegistration(0, viewModelLoadingInit);
                if (viewModelLoadingInit != null) {
                    // When the model or its field is null, the value stays false.
                    viewModelLoadingInitTitleTextBoolean = viewModelLoadingInit.get();
                }
            }
            if ((0x1aL & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTitleTextInit = viewModel.tipText;
                }
                updateRegistration(1, viewModelTitleTextInit);
                if (viewModelTitleTextInit != null) {
                    viewModelTitleTextInitTitleTe = viewModelTitleTextInit.get();
                }
            }
            if ((0x1cL & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelFocusListenerInit = viewModel.focusListener;
                }
                updateRegistration(2, viewModelFocusListenerInit);
                if (viewModelFocusListenerInit != null) {
                    viewModelFocusListenerInitFocusListener = viewModelFocusListenerInit.get();
                }
            }
        }
        if ((0x1cL & dirtyFlags) != 0) {
            // With no model or no focusListener field, the adapter receives null.
            ViewBindingAdapter.bindEditFocusListener(idNumberInput, viewModelFocusListenerInitFocusListener);
        }
        if ((0x18L & dirtyFlags) != 0) {
            XMLBinding.bindFormatWatcher(idNumberInput, viewModelTextWatcherObject, viewModelEditTextsObject);
            // For a null model the listener is null, which removes any click handler left on the
            // button.
            submitButton.setOnClickListener(viewModelClickListener);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            // tipText's SpannableString is passed as is, so any spans in it reach the hint view. A
            // null model gives null text.
            TextViewBindingAdapter.setText(hintText, viewModelTitleTextInitTitleTe);
        }
        if ((0x19L & dirtyFlags) != 0) {
            ViewBindingAdapter.setFocusBackground(statusView, viewModelLoadingInitTitleTextBoolean);
        }
    }
    
    @NonNull
    public static ActivityLsPayIdVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityLsPayIdVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLsPayIdVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_pay_id_verify, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityLsPayIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityLsPayIdVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_ls_pay_id_verify, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityLsPayIdVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityLsPayIdVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding tag is accepted. Any other view,
        // including one with no tag, throws before a binding is built.
        if (!"layout/activity_ls_pay_id_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsPayIdVerifyBinding(bindingComponent, view);
    }
    
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PayPwdIdVerifyVM viewModel;
        
        @Override
        public void onClick(View arg0) {
            // The listener reaches the button only after setViewModel was given a non-null model,
            // and that call is the only writer, so viewModel is not null here.
            this.viewModel.verifyIdNumber(arg0);
        }
        
        public OnClickListenerImpl setViewModel(PayPwdIdVerifyVM viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets executeBindings install no listener at all.
            return viewModel == null ? null : this;
        }
    }
}
