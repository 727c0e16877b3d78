/*
 * Connects the login layout's views to a LoginNewVM. The constructor looks up the views and
 * schedules a full bind, setLoginNewVM swaps the model, and executeBindings copies model values
 * into the views. Eight observable fields of the model are watched through numbered slots. A
 * change in any of them reaches onFieldChange, which sets one bit in mDirtyFlags, and the next
 * executeBindings reads and reapplies only the views guarded by that bit. Every read and write of
 * mDirtyFlags happens under the instance lock, and executeBindings takes a snapshot of it and
 * clears it before touching any view.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.user.vm.LoginNewVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.AgreementView;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

/**
 * Instances come from the static inflate and bind factories below; bind checks the root's layout
 * tag before constructing.
 */
public class ActivityLsLoginNewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Views with no binding expression are found by id and stored in slots 8, 9 and 10 of the
        // bindings array. The constructor clears the tags of the other slots with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_regist_login, 8);
        sViewsWithIds.put(R.id.linear_loginnew_phone, 9);
        sViewsWithIds.put(R.id.linear_pass, 10);
    }
    // views
    @NonNull
    public final NoDoubleClickButton loginButton;
    @NonNull
    public final NoDoubleClickButton getCodeButton;
    @NonNull
    public final EditTextWithDel phoneEdit;
    @NonNull
    public final EditTextWithDel passwordEdit;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View phoneLine;
    @NonNull
    private final View passwordLine;
    @NonNull
    private final AgreementView agreementView;
    @NonNull
    public final TextView registerText;
    // variables
    @Nullable
    private H5Url h5Url;
    @Nullable
    private LoginNewVM loginNewVM;
    // listeners
    private OnClickListenerImpl loginListener;
    private OnClickListenerImpl1 agreementListener;
    // Pending-change bits: 0x1-0x80 observable fields, 0x200 view model, 0x400 full rebind
    private long mDirtyFlags = -1L;

    public ActivityLsLoginNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots. It matches cases 0 to 7 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        // 11 is the number of view slots, indexes 0 to 10, which the casts below read.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        this.loginButton = (NoDoubleClickButton) bindings[4];
        this.loginButton.setTag(null);
        this.getCodeButton = (NoDoubleClickButton) bindings[6];
        this.getCodeButton.setTag(null);
        this.phoneEdit = (EditTextWithDel) bindings[1];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (EditTextWithDel) bindings[3];
        this.passwordEdit.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[9];
        this.passwordLayout = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLine = (View) bindings[2];
        this.phoneLine.setTag(null);
        this.passwordLine = (View) bindings[5];
        this.passwordLine.setTag(null);
        this.agreementView = (AgreementView) bindings[7];
        this.agreementView.setTag(null);
        // registerText, phoneLayout and passwordLayout come from the id table, so their tags are
        // left as they are.
        this.registerText = (TextView) bindings[8];
        setRootTag(root);
        // This sets the full-rebind bit, so the first executeBindings applies every binding,
        // including the agreement URL, which only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x400 is part of every mask
            // tested in executeBindings. That bit alone forces all bindings to run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether it comes from a single field, the model or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setH5Url((H5Url) variable);
        }
        else if (16 == variableId) {
            setLoginNewVM((LoginNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setH5Url(@Nullable H5Url H5Url) {
        // Setting h5Url marks nothing dirty and requests no rebind, so a new value has no effect
        // on the views. The agreement URL is read from H5Url.REGISTER_PROTOCOL_URL whatever this
        // holds.
        this.h5Url = H5Url;
    }

    @Nullable
    public H5Url getH5Url() {
        return h5Url;
    }

    /**
     * Bit 0x200 is in every per-field mask, so the next pass refreshes every model-driven view. It
     * also re-registers every observable slot against the new model's fields.
     */
    public void setLoginNewVM(@Nullable LoginNewVM LoginNewVM) {
        this.loginNewVM = LoginNewVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // This uses the same id that setVariable maps to this model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LoginNewVM getLoginNewVM() {
        return loginNewVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmWatcher((android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.MobileWatcher>) object, fieldId);
            case 2 :
                return onChangeVmBackground((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPhoneFocus((android.databinding.ObservableField<android.view.View.OnFocusChangeListener>) object, fieldId);
            case 5 :
                return onChangeVmTextColor((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmPasswordFocus((android.databinding.ObservableField<android.view.View.OnFocusChangeListener>) object, fieldId);
            case 7 :
                return onChangeVmChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> VmIcon, int fieldId) {
        // fieldId 0 means the observable's value itself changed. Any other property id is ignored
        // and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWatcher(android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.MobileWatcher> VmWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(android.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisible(android.databinding.ObservableBoolean VmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneFocus(android.databinding.ObservableField<android.view.View.OnFocusChangeListener> VmPhoneFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(android.databinding.ObservableInt VmTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordFocus(android.databinding.ObservableField<android.view.View.OnFocusChangeListener> VmPasswordFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChecked(android.databinding.ObservableBoolean VmChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A field change that arrives while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when the model is null or a
        // field is absent.
        boolean codeFocused = false;
        ObservableField<Drawable> vmIcon1 = null;
        ViewBindingAdapter.MobileWatcher vmWatcher = null;
        LoginNewVM loginNewVM = this.loginNewVM;
        Drawable vmIcon = null;
        Drawable vmBackground = null;
        int vmTextColor = 0;
        OnClickListenerImpl1 agreementClickListener = null;
        OnClickListenerImpl loginClickListener = null;
        boolean phoneFocused = false;
        View.OnFocusChangeListener vmPasswordFocus = null;
        View.OnFocusChangeListener vmPhoneFocus = null;
        EditTextFormat.EditTextFormatWatcher vmTextWatcher = null;

        // 0x6ff covers the eight field bits plus the model and full-rebind bits. If none are set,
        // no model value is read.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (loginNewVM != null) {
                    vmIcon1 = loginNewVM.codeBtnBackground;
                }
                // Registration also runs when the model is null, so slot 0 always follows the
                // current model's codeBtnBackground field.
                updateRegistration(0, vmIcon1);
                if (vmIcon1 != null) {
                    vmIcon = vmIcon1.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<ViewBindingAdapter.MobileWatcher> vmWatcher1 = null;
                if (loginNewVM != null) {
                    vmWatcher1 = loginNewVM.mobileWatcher;
                }
                updateRegistration(1, vmWatcher1);
                if (vmWatcher1 != null) {
                    vmWatcher = vmWatcher1.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Drawable> vmBackground2 = null;
                if (loginNewVM != null) {
                    vmBackground2 = loginNewVM.loginBtnBackground;
                }
                updateRegistration(2, vmBackground2);
                if (vmBackground2 != null) {
                    vmBackground = vmBackground2.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean vmChecked1 = null;
                if (loginNewVM != null) {
                    vmChecked1 = loginNewVM.codeFocused;
                }
                updateRegistration(3, vmChecked1);
                if (vmChecked1 != null) {
                    codeFocused = vmChecked1.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<View.OnFocusChangeListener> vmPasswordFocus2 = null;
                if (loginNewVM != null) {
                    vmPasswordFocus2 = loginNewVM.codeFocusListener;
                }
                updateRegistration(4, vmPasswordFocus2);
                if (vmPasswordFocus2 != null) {
                    vmPasswordFocus = vmPasswordFocus2.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableInt vmTextColor1 = null;
                if (loginNewVM != null) {
                    vmTextColor1 = loginNewVM.codeBtnTextColor;
                }
                updateRegistration(5, vmTextColor1);
                if (vmTextColor1 != null) {
                    vmTextColor = vmTextColor1.get();
                }
            }
            // The listeners and textWatcher are plain model members, not observables. They are
            // refreshed only when the model changes or on a full rebind, and with a null model
            // they stay null, so both buttons get a null click listener.
            if ((dirtyFlags & 0x600L) != 0 && loginNewVM != null) {
                if (loginListener == null) {
                    // The listener objects are created once and reused across passes; setValue
                    // only points them at the current model.
                    loginListener = new OnClickListenerImpl();
                }
                loginClickListener = loginListener.setValue(loginNewVM);
                vmTextWatcher = loginNewVM.textWatcher;
                if (agreementListener == null) {
                    agreementListener = new OnClickListenerImpl1();
                }
                agreementClickListener = agreementListener.setValue(loginNewVM);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<View.OnFocusChangeListener> vmPhoneFocus2 = null;
                if (loginNewVM != null) {
                    vmPhoneFocus2 = loginNewVM.phoneFocusListener;
                }
                updateRegistration(6, vmPhoneFocus2);
                if (vmPhoneFocus2 != null) {
                    vmPhoneFocus = vmPhoneFocus2.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean vmPhoneFocused = null;
                if (loginNewVM != null) {
                    vmPhoneFocused = loginNewVM.phoneFocused;
                }
                updateRegistration(7, vmPhoneFocused);
                if (vmPhoneFocused != null) {
                    phoneFocused = vmPhoneFocused.get();
                }
            }
        }

        // Worked case: codeBtnBackground changes, slot 0 sets 0x1, and 0x1 & 0x601 is nonzero
        // while 0x1 & 0x604 is zero. Only loginButton's background is redone.
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.loginButton, vmIcon);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // loginButton gets the listener that calls onSendCodeClick, and getCodeButton gets the
            // one that calls onLoginClick.
            this.loginButton.setOnClickListener(agreementClickListener);
            this.getCodeButton.setOnClickListener(loginClickListener);
            // The same textWatcher instance is attached to both the phone and password edits.
            XMLBinding.bindFormatWatcher(this.phoneEdit, vmTextWatcher, (LinkedList) null);
            XMLBinding.bindFormatWatcher(this.passwordEdit, vmTextWatcher, (LinkedList) null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The text color comes from codeBtnTextColor through slot 5 and bit 0x20.
            this.loginButton.setTextColor(vmTextColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // getCodeButton's background comes from loginBtnBackground through slot 2 and bit 0x4.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.getCodeButton, vmBackground);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // phoneEdit gets phoneFocusListener (slot 6, bit 0x40), and passwordEdit gets
            // codeFocusListener (slot 4, bit 0x10).
            ViewBindingAdapter.bindEditFocusListener(this.phoneEdit, vmPhoneFocus);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapter.bindMobilePhoneWatcher(this.phoneEdit, vmWatcher);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapter.bindEditFocusListener(this.passwordEdit, vmPasswordFocus);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // phoneLine follows phoneFocused (slot 7, bit 0x80), and passwordLine follows
            // codeFocused (slot 3, bit 0x8).
            ViewBindingAdapter.setFocusBackground(this.phoneLine, phoneFocused);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindingAdapter.setFocusBackground(this.passwordLine, codeFocused);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The URL is a constant, not a model value. It is applied only on a full rebind;
            // setting a new model does not reapply it.
            AgreementView.setContentUrl(this.agreementView, H5Url.REGISTER_PROTOCOL_URL);
        }
    }
    @NonNull
    public static ActivityLsLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLsLoginNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ls_login_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLsLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then handed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_ls_login_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLsLoginNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsLoginNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws with the
        // tag in the message.
        if (!"layout/activity_ls_login_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLsLoginNewBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the model's onLoginClick. setValue returns null for a null model, so the
     * view is given no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.LoginNewVM value;
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.user.vm.LoginNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    /**
     * Forwards clicks to the model's onSendCodeClick, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.user.vm.LoginNewVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.user.vm.LoginNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendCodeClick(arg0);
        }
    }
}
