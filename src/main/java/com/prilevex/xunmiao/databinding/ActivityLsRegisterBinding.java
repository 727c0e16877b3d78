/*
 * Binds a registration layout to a RegisterVM: seven observables on the view model feed a
 * phone-number watcher, focus listeners for the mobile, password and code inputs, and three
 * booleans that set focus backgrounds. Two reusable click listeners send the submit and captcha
 * buttons to onRegisterClick and onSendCodeClick. Each observable change sets one bit in
 * dirtyFlags, setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings snapshots and
 * clears the flags under the object's lock and reapplies only the bindings whose masks those bits
 * hit. The agreement view gets the static register protocol URL on full rebinds only, and the
 * static inflate and bind factories create instances after checking the root's tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.user.vm.RegisterVM;
import com.framework.core.ui.AgreementView;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.EditTextWithEye;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityLsRegisterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // Only the captcha container is found by id, at slot 10. Slots 0 to 9 hold the root and
        // the nine views with bound expressions, whose tags the constructor clears.
        viewIdToIndex.put(R.id.rl_captcha, 10);
    }

    @NonNull
    private final AgreementView agreementView;
    @NonNull
    private final View agreementCheckView;
    @NonNull
    private final View clearMobileView;
    @NonNull
    private final View clearPasswordView;
    @NonNull
    public final TextView captchaButton;
    @NonNull
    public final RelativeLayout captchaLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final EditTextWithDel mobileEditText;
    @NonNull
    public final EditTextWithEye passwordEditText;
    /**
     * Reused across passes and pointed at the current model. Its clicks go to onRegisterClick, and
     * it is set on submitButton.
     */
    private OnClickListenerImpl submitClickListener;
    /**
     * Holds an OnClickListenerImpl1, whose clicks go to onSendCodeClick. It is the listener set on
     * captchaButton.
     */
    private OnClickListenerImpl1 protocolClickListener;
    /**
     * Bits: 0x1 mobileWatcher, 0x2 phoneFocused, 0x4 passwordFocused, 0x8 passwordFocusListener,
     * 0x10 codeFocusListener, 0x20 phoneFocusListener, 0x40 codeFocused, 0x100 view model
     * replaced, 0x200 full rebind. Starting at -1 keeps all of them set until invalidateAll()
     * narrows the value to 0x200.
     */
    private long dirtyFlags = -1;

    @Nullable
    private RegisterVM viewModel;

    public ActivityLsRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 matches observable slots 0 to 6 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 7);
        // Eleven slots: 0 is the root, 1 to 9 are the tagged views in the order cast below, and 10
        // is the captcha layout from viewIdToIndex.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex);
        this.agreementView = (AgreementView) bindings[9];
        this.agreementView.setTag(null);
        this.agreementCheckView = (View) bindings[2];
        this.agreementCheckView.setTag(null);
        this.clearMobileView = (View) bindings[5];
        this.clearMobileView.setTag(null);
        this.clearPasswordView = (View) bindings[7];
        this.clearPasswordView.setTag(null);
        this.captchaButton = (TextView) bindings[4];
        this.captchaButton.setTag(null);
        this.captchaLayout = (RelativeLayout) bindings[10];
        // Slot 10 was found by id rather than by tag, so its tag is not cleared like the others.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[8];
        this.submitButton.setTag(null);
        this.inputEditText = (EditText) bindings[3];
        this.inputEditText.setTag(null);
        this.mobileEditText = (EditTextWithDel) bindings[1];
        this.mobileEditText.setTag(null);
        this.passwordEditText = (EditTextWithEye) bindings[6];
        this.passwordEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask that executeBindings() tests, so this one bit redraws
            // everything, including the agreement URL that no other bit reaches.
            dirtyFlags = 0x200L;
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
        // 6 routes to setH5Url, and 16, the id that setViewModel also notifies with, routes to
        // setViewModel. Any other id returns false.
        if (6 == variableId) {
            setH5Url((H5Url) variable);
        }
        else if (16 == variableId) {
            setViewModel((RegisterVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    private H5Url h5Url;

    public void setH5Url(@Nullable H5Url h5Url) {
        // This only stores the value and sets no dirty bit. executeBindings() reads the static
        // H5Url.REGISTER_PROTOCOL_URL, not this field.
        this.h5Url = h5Url;
    }

    @Nullable
    public H5Url getH5Url() {
        return h5Url;
    }

    public void setViewModel(@Nullable RegisterVM viewModel) {
        // Stored before the dirty bit so the scheduled pass sees it. 0x100 is in every mask except
        // the 0x200-only agreement URL step, so a new or null model rebinds every watcher,
        // listener and background but leaves the URL as it was.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RegisterVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // mobileWatcher, 1 phoneFocused, 2 passwordFocused, 3 passwordFocusListener, 4
        // codeFocusListener, 5 phoneFocusListener, 6 codeFocused. Each handler sets one bit from
        // 0x1 to 0x40 and returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onMobileWatcherChanged((ObservableField<ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 1:
                return onClearMobileShownChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onClearPasswordShownChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onPasswordFocusChanged((ObservableField<android.view.View.OnFocusChangeListener>) object, fieldId);
            case 4:
                return onCodeFocusChanged((ObservableField<android.view.View.OnFocusChangeListener>) object, fieldId);
            case 5:
                return onMobileFocusChanged((ObservableField<android.view.View.OnFocusChangeListener>) object, fieldId);
            case 6:
                return onAgreementChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onMobileWatcherChanged(ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcher, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Any other property id is ignored
        // and returns false, and the other six handlers follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onClearMobileShownChanged(ObservableBoolean clearMobileShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onClearPasswordShownChanged(ObservableBoolean clearPasswordShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordFocusChanged(ObservableField<android.view.View.OnFocusChangeListener> passwordFocusListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeFocusChanged(ObservableField<android.view.View.OnFocusChangeListener> codeFocusListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onMobileFocusChanged(ObservableField<android.view.View.OnFocusChangeListener> mobileFocusListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onAgreementChanged(ObservableBoolean agreement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked block means a change that arrives while
        // views are being updated sets new bits and triggers a later pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A value whose block does not run keeps its default of null or false. It is passed on
        // only when the matching mask below also hits, which cannot happen unless that same block
        // has run.
        boolean clearPasswordShown = false;
        ObservableField<ViewBindingAdapter.MobileWatcher> mobileWatcherField = null;
        View.OnFocusChangeListener passwordFocusListener = null;
        boolean clearMobileShown = false;
        ViewBindingAdapter.MobileWatcher mobileWatcher = null;
        RegisterVM viewModel = this.viewModel;
        View.OnFocusChangeListener codeFocusListener;
        boolean agreement;
        OnClickListenerImpl1 sendCodeClickListener;
        View.OnFocusChangeListener mobileFocusListener;
        OnClickListenerImpl registerClickListener;

        // 0x37f is the union of all the masks below. When it misses, every value takes its default
        // and no binding is applied.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each mask is one observable's bit plus 0x300. For example, a new mobileWatcher value
            // sets 0x1: 0x1 & 0x301 is nonzero while every other mask gives zero, so only
            // bindMobilePhoneWatcher runs again.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    mobileWatcherField = viewModel.mobileWatcher;
                }
                // Moves slot 0 onto the current field, or to null when there is no model, so a
                // replaced model's field no longer triggers rebinds.
                updateRegistration(0, mobileWatcherField);
                if (mobileWatcherField != null) {
                    mobileWatcher = mobileWatcherField.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean clearMobileShownField;
                if (viewModel != null) {
                    clearMobileShownField = viewModel.phoneFocused;
                } else {
                    clearMobileShownField = null;
                }
                updateRegistration(1, clearMobileShownField);
                if (clearMobileShownField != null) {
                    clearMobileShown = clearMobileShownField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean clearPasswordShownField;
                if (viewModel != null) {
                    clearPasswordShownField = viewModel.passwordFocused;
                } else {
                    clearPasswordShownField = null;
                }
                updateRegistration(2, clearPasswordShownField);
                if (clearPasswordShownField != null) {
                    clearPasswordShown = clearPasswordShownField.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<View.OnFocusChangeListener> passwordFocusField;
                if (viewModel != null) {
                    passwordFocusField = viewModel.passwordFocusListener;
                } else {
                    passwordFocusField = null;
                }
                updateRegistration(3, passwordFocusField);
                if (passwordFocusField != null) {
                    passwordFocusListener = passwordFocusField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<View.OnFocusChangeListener> codeFocusField;
                if (viewModel != null) {
                    codeFocusField = viewModel.codeFocusListener;
                } else {
                    codeFocusField = null;
                }
                updateRegistration(4, codeFocusField);
                if (codeFocusField != null) {
                    codeFocusListener = codeFocusField.get();
                } else {
                    codeFocusListener = null;
                }
            } else {
                codeFocusListener = null;
            }
            // Both click listeners depend only on which model is set (0x300), so no observable
            // change reattaches them. With a null model both stay null, and the buttons lose their
            // listeners below.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                OnClickListenerImpl registerListener;
                if (submitClickListener == null) {
                    registerListener = new OnClickListenerImpl();
                    submitClickListener = registerListener;
                } else {
                    registerListener = submitClickListener;
                }
                // setValue points the one kept instance at the model and returns it, so each pass
                // hands the same listener object to the button.
                registerClickListener = registerListener.setValue(viewModel);
                OnClickListenerImpl1 sendCodeListener;
                if (protocolClickListener == null) {
                    sendCodeListener = new OnClickListenerImpl1();
                    protocolClickListener = sendCodeListener;
                } else {
                    sendCodeListener = protocolClickListener;
                }
                sendCodeClickListener = sendCodeListener.setValue(viewModel);
            } else {
                sendCodeClickListener = null;
                registerClickListener = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<View.OnFocusChangeListener> mobileFocusField;
                if (viewModel != null) {
                    mobileFocusField = viewModel.phoneFocusListener;
                } else {
                    mobileFocusField = null;
                }
                updateRegistration(5, mobileFocusField);
                if (mobileFocusField != null) {
                    mobileFocusListener = mobileFocusField.get();
                } else {
                    mobileFocusListener = null;
                }
            } else {
                mobileFocusListener = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean agreementField;
                if (viewModel != null) {
                    // Slot 6 reads codeFocused. Its value, held as agreement, drives the
                    // background of agreementCheckView.
                    agreementField = viewModel.codeFocused;
                } else {
                    agreementField = null;
                }
                updateRegistration(6, agreementField);
                if (agreementField != null) {
                    agreement = agreementField.get();
                } else {
                    agreement = false;
                }
            } else {
                agreement = false;
            }
        } else {
            sendCodeClickListener = null;
            mobileWatcher = null;
            agreement = false;
            clearMobileShown = false;
            registerClickListener = null;
            codeFocusListener = null;
            passwordFocusListener = null;
            clearPasswordShown = false;
            mobileFocusListener = null;
        }
        // Both buttons share the model-only mask, so they are always attached or cleared together.
        if ((dirtyFlags & 0x300L) != 0) {
            this.submitButton.setOnClickListener(registerClickListener);
            this.captchaButton.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindEditFocusListener(this.inputEditText, codeFocusListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // mobileEditText takes both a focus listener (0x320) and the phone watcher (0x301).
            // The separate masks let each be rebound without touching the other.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindEditFocusListener(this.mobileEditText, mobileFocusListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindMobilePhoneWatcher(this.mobileEditText, mobileWatcher);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindEditFocusListener(this.passwordEditText, passwordFocusListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // A false value, from a missing model or field, is passed on like any other value.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setFocusBackground(this.agreementCheckView, agreement);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setFocusBackground(this.clearMobileView, clearMobileShown);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setFocusBackground(this.clearPasswordView, clearPasswordShown);
        }
        // Only bit 0x200 reaches here, so the URL is set by the constructor's invalidateAll() and
        // by later invalidateAll() calls, never by setViewModel or an observable change.
        if ((dirtyFlags & 0x200L) != 0) {
            AgreementView.setContentUrl(this.agreementView, H5Url.REGISTER_PROTOCOL_URL);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Kept in protocolClickListener and set on captchaButton. onClick reads the model at click
         * time.
         */
        private RegisterVM value;
        public OnClickListenerImpl1 setValue(RegisterVM value) {
            this.value = value;
            // A null model gives null, ready to pass to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSendCodeClick(view);
        }
    }
    /**
     * Kept in submitClickListener and set on submitButton, forwarding clicks to the model's
     * onRegisterClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterVM value;
        public OnClickListenerImpl setValue(RegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onRegisterClick(view);
        }
    }
    @NonNull
    public static ActivityLsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLsRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ls_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then checked and wrapped by bind().
        return bind(inflater.inflate(R.layout.activity_ls_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A view from another layout throws before any
        // view is mapped.
        if (!"layout/activity_ls_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsRegisterBinding(bindingComponent, view);
    }
}
