/*
 * Binds the views of the activity_agreement_pay layout to an AgreementPayVM: five observable vm
 * fields drive the bank image, two texts, the edit text and the button background, three vm
 * methods become click listeners, and text typed into the edit text is written back to
 * vm.verifyCode. setVm, onFieldChange and invalidateAll record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the affected views. The static inflate and bind methods create instances, and bind checks
 * the root view's layout tag before the constructor maps the views.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.AgreementPayVM;
import com.prilevex.xunmiao.widget.AuthCodeView;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.utils.EditTextFormat;

import java.util.LinkedList;

public class ActivityAgreementPayBinding extends ViewDataBinding {
    /**
     * No included layouts and no views found by id alone, so every view held below is located by
     * mapBindings through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AuthCodeView authCodeView;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;
    @NonNull
    private final TextView textView1;
    @NonNull
    private final EditTextWithDel editText;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final NoDoubleClickButton button;
    @Nullable
    private AgreementPayVM vm;
    /**
     * Created on first need and reused; each binding pass only retargets them at the current vm.
     */
    private OnClickListenerImpl onClickListenerImpl;
    private OnClickListenerImpl1 onClickListenerImpl1;
    private OnClickListenerImpl2 onClickListenerImpl2;
    /**
     * Attached to the edit text once, in executeBindings; it reads this.vm at call time, copies
     * the current text into vm.verifyCode, and writes nothing if vm or its verifyCode field is
     * null.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode.get()
            //         is vm.verifyCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.verifyCode
            ObservableField<String> vmVerifyCode = null;
            // vm
            AgreementPayVM vm = ActivityAgreementPayBinding.this.vm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerifyCode = vm.verifyCode;

                // The same flag variable is reused for the second null check, on the field itself.
                vmJavaLangObjectNull = (vmVerifyCode) != (null);
                if (vmJavaLangObjectNull) {
                    vmVerifyCode.set(((callbackArg_0)));
                }
            }
        }
    };
    // 0x1 buttonBackground, 0x2 bankIcon, 0x4 verifyCode, 0x8 mobile, 0x10 tailNumber, 0x20 vm, 0x40 all
    private long mDirtyFlags = -1L;

    public ActivityAgreementPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable-field slots, matching localFieldId 0 to 4 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 8 tagged views in the layout; indexes 0 to 7 below map to them, with index 0 being the
        // root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.authCodeView = (AuthCodeView) bindings[5];
        // Each binding tag is cleared once its view is found; setRootTag then ties the root view
        // to this binding.
        this.authCodeView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.textView1 = (TextView) bindings[3];
        this.textView1.setTag(null);
        this.editText = (EditTextWithDel) bindings[4];
        this.editText.setTag(null);
        this.textView2 = (TextView) bindings[6];
        this.textView2.setTag(null);
        this.button = (NoDoubleClickButton) bindings[7];
        this.button.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view receives its initial value and the inverse text
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough to refresh everything, since every mask in
            // executeBindings contains it; for example 0x40 & 0x62 = 0x40, which is non-zero.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is work that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id this layout accepts for vm; any other id returns false so the
        // caller knows it was not taken.
        if (16 == variableId) {
            setVm((AgreementPayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable AgreementPayVM vm) {
        this.vm = vm;
        synchronized (this) {
            // The 0x20 bit is in every mask of executeBindings, so a new vm rebuilds the listeners
            // and re-reads and re-registers all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public AgreementPayVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 buttonBackground, 1 bankIcon, 2
        // verifyCode, 3 mobile, 4 tailNumber. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDrawableField((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeFirstStringField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSecondStringField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeThirdStringField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeFourthStringField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDrawableField(ObservableField<Drawable> DrawableField, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstStringField(ObservableField<String> firstStringField, int fieldId) {
        // Slot 1 holds vm.bankIcon, so its change sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondStringField(ObservableField<String> secondStringField, int fieldId) {
        // Slot 2 holds vm.verifyCode; bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdStringField(ObservableField<String> thirdStringField, int fieldId) {
        // Slot 3 holds vm.mobile; bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthStringField(ObservableField<String> fourthStringField, int fieldId) {
        // Slot 4 holds vm.tailNumber; bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a change arriving during this pass
            // sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl2 vmRequestBindCardListener = null;
        AgreementPayVM vm = this.vm;
        OnClickListenerImpl vmOpenBindCardPageListener;
        String vmTailNumberGet;
        String vmMobileGet;
        OnClickListenerImpl1 vmConfirmBindCardListener;
        EditTextFormat.EditTextFormatWatcher vmInputWatcher;
        Drawable vmButtonBackgroundGet;
        String vmBankIconGet;
        String vmVerifyCodeGet;

        // 0x7f is the union of all seven bits; if none is set, every local stays null and each
        // later mask test also fails, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners and inputWatcher depend only on the vm reference, so only a vm change
            // (0x20) or full refresh (0x40) rebuilds them; a null vm leaves all four null, which
            // removes the click listeners below.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                }
                vmOpenBindCardPageListener = onClickListenerImpl.setValue(vm);
                if (onClickListenerImpl1 == null) {
                    onClickListenerImpl1 = new OnClickListenerImpl1();
                }
                vmConfirmBindCardListener = onClickListenerImpl1.setValue(vm);
                // Read as a plain field and not observed, so a later change to it shows up only
                // after the next vm change or full refresh.
                vmInputWatcher = vm.inputWatcher;
                if (onClickListenerImpl2 == null) {
                    onClickListenerImpl2 = new OnClickListenerImpl2();
                }
                vmRequestBindCardListener = onClickListenerImpl2.setValue(vm);
            } else {
                vmOpenBindCardPageListener = null;
                vmConfirmBindCardListener = null;
                vmInputWatcher = null;
                vmRequestBindCardListener = null;
            }
            // Each field block runs on its own bit or on 0x20 or 0x40; for example, a bankIcon
            // change gives flags 0x02, and 0x02 & 0x61 = 0, so the button background is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                // vm.buttonBackground
                ObservableField<Drawable> vmButtonBackground = null;
                if (vm != null) {
                    vmButtonBackground = vm.buttonBackground;
                }
                // Moves the slot-0 listener to the current field and drops the old one; with a
                // null vm, null is registered and the slot stops reporting changes.
                updateRegistration(0, vmButtonBackground);
                if (vmButtonBackground != null) {
                    vmButtonBackgroundGet = vmButtonBackground.get();
                } else {
                    vmButtonBackgroundGet = null;
                }
            } else {
                vmButtonBackgroundGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // vm.bankIcon
                ObservableField<String> vmBankIcon = null;
                if (vm != null) {
                    vmBankIcon = vm.bankIcon;
                }
                updateRegistration(1, vmBankIcon);
                if (vmBankIcon != null) {
                    vmBankIconGet = vmBankIcon.get();
                } else {
                    vmBankIconGet = null;
                }
            } else {
                vmBankIconGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // vm.verifyCode
                ObservableField<String> vmVerifyCode = null;
                if (vm != null) {
                    vmVerifyCode = vm.verifyCode;
                }
                // Registering verifyCode means typing into the edit text, written back by the
                // inverse listener, sets 0x4 and the text is bound again below;
                // TextViewBindingAdapter.setText skips the update when the text already matches.
                updateRegistration(2, vmVerifyCode);
                if (vmVerifyCode != null) {
                    vmVerifyCodeGet = vmVerifyCode.get();
                } else {
                    vmVerifyCodeGet = null;
                }
            } else {
                vmVerifyCodeGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // vm.mobile
                ObservableField<String> vmMobile = null;
                if (vm != null) {
                    vmMobile = vm.mobile;
                }
                updateRegistration(3, vmMobile);
                if (vmMobile != null) {
                    vmMobileGet = vmMobile.get();
                } else {
                    vmMobileGet = null;
                }
            } else {
                vmMobileGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // vm.tailNumber
                ObservableField<String> vmTailNumber = null;
                if (vm != null) {
                    vmTailNumber = vm.tailNumber;
                }
                updateRegistration(4, vmTailNumber);
                if (vmTailNumber != null) {
                    vmTailNumberGet = vmTailNumber.get();
                } else {
                    vmTailNumberGet = null;
                }
            } else {
                vmTailNumberGet = null;
            }
        } else {
            vmInputWatcher = null;
            vmConfirmBindCardListener = null;
            vmBankIconGet = null;
            vmOpenBindCardPageListener = null;
            vmMobileGet = null;
            vmButtonBackgroundGet = null;
            vmVerifyCodeGet = null;
            vmTailNumberGet = null;
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            this.authCodeView.setOnClickListener(vmRequestBindCardListener);
            // The input watcher is bound only on a vm change or full refresh, together with the
            // three click listeners.
            XMLBinding.setTextFormatWatcher(this.editText, vmInputWatcher, (LinkedList) null);
            this.textView2.setOnClickListener(vmOpenBindCardPageListener);
            this.button.setOnClickListener(vmConfirmBindCardListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Reloaded only when bankIcon, vm or the full refresh bit is set (mask 0x62).
            XMLBinding.loadImage(this.imageView, vmBankIconGet, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.textView, vmTailNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, vmMobileGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.editText, vmVerifyCodeGet);
        }
        // Only the full refresh bit attaches the inverse listener; since it reads this.vm when
        // fired, a vm change needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Mask 0x61 covers buttonBackground, vm and full refresh.
            ViewBindingAdapter.setBackground(this.button, vmButtonBackgroundGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Points at the vm whose openBindCardPage handles clicks on textView2.
         */
        private AgreementPayVM value;
        public OnClickListenerImpl setValue(AgreementPayVM value) {
            this.value = value;
            // Returning null for a null vm leaves the view with no listener instead of one holding
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openBindCardPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AgreementPayVM value;
        public OnClickListenerImpl1 setValue(AgreementPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the button to the vm's confirmBindCard.
            this.value.confirmBindCard(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AgreementPayVM value;
        public OnClickListenerImpl2 setValue(AgreementPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on authCodeView to the vm's requestBindCard.
            this.value.requestBindCard(arg0);
        }
    }
    @NonNull
    public static ActivityAgreementPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil inflates the layout and returns
        // its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAgreementPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_agreement_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAgreementPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_agreement_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAgreementPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or with no tag,
        // throws.
        if (!"layout/activity_agreement_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAgreementPayBinding(bindingComponent, view);
    }

}
