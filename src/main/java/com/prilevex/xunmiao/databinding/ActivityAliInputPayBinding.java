/*
 * Binds the views of the activity_ali_input_pay layout to an LSAliInputPayVM: three observable vm
 * fields drive two texts and the edit text, three vm methods become click listeners, and text
 * typed into the edit text is written back to vm.orderNo. setVm, onFieldChange and invalidateAll
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under a lock and updates only the views whose bits are set. The static inflate
 * and bind methods create instances, and bind rejects a root view without this layout's tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSAliInputPayVM;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityAliInputPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by binding tag; the image view has no binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the image view at index 7 of the array mapBindings returns, after the seven tagged
        // views.
        sViewsWithIds.put(R.id.imageView, 7);
    }

    @NonNull
    public final ImageView imageView;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView textView;
    @NonNull
    private final TextView textView1;
    @NonNull
    private final TextView textView2;
    @NonNull
    private final TextView textView3;
    @NonNull
    private final EditText editText;
    @NonNull
    private final NoDoubleClickButton button;
    @Nullable
    private LSAliInputPayVM vm;
    /**
     * Created on first need and reused; each binding pass only retargets them at the current vm.
     */
    private OnClickListenerImpl onClickListenerImpl;
    private OnClickListenerImpl1 onClickListenerImpl1;
    private OnClickListenerImpl2 onClickListenerImpl2;
    /**
     * Attached to the edit text once, in executeBindings; it reads this.vm at call time, copies
     * the current text into vm.orderNo, and writes nothing if vm or its orderNo field is null.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.orderNo.get()
            //         is vm.orderNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.orderNo
            ObservableField<String> vmOrderNo = null;
            // vm
            LSAliInputPayVM vm = ActivityAliInputPayBinding.this.vm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOrderNo = vm.orderNo;

                // The same flag variable is reused for the second null check, on the field itself.
                vmJavaLangObjectNull = (vmOrderNo) != (null);
                if (vmJavaLangObjectNull) {
                    vmOrderNo.set(((callbackArg_0)));
                }
            }
        }
    };
    // 0x1 orderNo, 0x2 amount, 0x4 accountText, 0x8 vm, 0x10 all
    private long mDirtyFlags = -1L;

    public ActivityAliInputPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable-field slots, matching localFieldId 0 to 2.
        super(bindingComponent, root, 3);
        // 8 views: indexes 0 to 6 come from binding tags and index 7 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Found by id, so no binding tag is cleared here, unlike the views below.
        this.imageView = (ImageView) bindings[7];
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.textView1 = (TextView) bindings[2];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[3];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[4];
        this.textView3.setTag(null);
        this.editText = (EditText) bindings[5];
        this.editText.setTag(null);
        this.button = (NoDoubleClickButton) bindings[6];
        this.button.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its initial value and the inverse text
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone refreshes everything; for example 0x10 & 0x1a = 0x10, which is non-zero.
            mDirtyFlags = 0x10L;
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
        // 16 is the variable id this layout accepts for vm; any other id returns false.
        if (16 == variableId) {
            setVm((LSAliInputPayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LSAliInputPayVM vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 0x8 is in every mask, so a new vm rebuilds the listeners and re-reads and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSAliInputPayVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 orderNo, 1 amount, 2
        // accountText. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFirstStringField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSecondStringField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeThirdStringField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstStringField(ObservableField<String> firstStringField, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondStringField(ObservableField<String> secondStringField, int fieldId) {
        // Slot 1 holds vm.amount; bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdStringField(ObservableField<String> thirdStringField, int fieldId) {
        // Slot 2 holds vm.accountText; bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared inside the lock, so a change arriving during this pass sets fresh
            // bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LSAliInputPayVM vm = this.vm;
        String vmAmountGet;
        String vmAccountTextGet;
        OnClickListenerImpl1 vmSubmitOrderListener;
        String vmOrderNoGet;
        OnClickListenerImpl2 vmOpenGuideListener;
        OnClickListenerImpl vmCopyAccountListener;

        // 0x1f is the union of all five bits; with none set, nothing is read and each later mask
        // test fails too.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners depend only on the vm reference, so only a vm change (0x8) or full refresh
            // (0x10) rebuilds them; a null vm leaves all three null, removing the listeners below.
            if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                }
                vmCopyAccountListener = onClickListenerImpl.setValue(vm);
                if (onClickListenerImpl1 == null) {
                    onClickListenerImpl1 = new OnClickListenerImpl1();
                }
                vmSubmitOrderListener = onClickListenerImpl1.setValue(vm);
                if (onClickListenerImpl2 == null) {
                    onClickListenerImpl2 = new OnClickListenerImpl2();
                }
                vmOpenGuideListener = onClickListenerImpl2.setValue(vm);
            } else {
                vmCopyAccountListener = null;
                vmSubmitOrderListener = null;
                vmOpenGuideListener = null;
            }
            // Each field block runs on its own bit or on 0x8 or 0x10; for example, an orderNo
            // change gives flags 0x1, and 0x1 & 0x1a = 0, so the amount text is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                // vm.orderNo
                ObservableField<String> vmOrderNo = null;
                if (vm != null) {
                    vmOrderNo = vm.orderNo;
                }
                // Moves the slot-0 listener to the current field and drops the old one; with a
                // null vm, null is registered and the slot stops reporting changes.
                updateRegistration(0, vmOrderNo);
                if (vmOrderNo != null) {
                    vmOrderNoGet = vmOrderNo.get();
                } else {
                    vmOrderNoGet = null;
                }
            } else {
                vmOrderNoGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // vm.amount
                ObservableField<String> vmAmount = null;
                if (vm != null) {
                    vmAmount = vm.amount;
                }
                updateRegistration(1, vmAmount);
                if (vmAmount != null) {
                    vmAmountGet = vmAmount.get();
                } else {
                    vmAmountGet = null;
                }
            } else {
                vmAmountGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // vm.accountText
                ObservableField<String> vmAccountText = null;
                if (vm != null) {
                    vmAccountText = vm.accountText;
                }
                updateRegistration(2, vmAccountText);
                if (vmAccountText != null) {
                    vmAccountTextGet = vmAccountText.get();
                } else {
                    vmAccountTextGet = null;
                }
            } else {
                vmAccountTextGet = null;
            }
        } else {
            vmOpenGuideListener = null;
            vmAmountGet = null;
            vmAccountTextGet = null;
            vmOrderNoGet = null;
            vmSubmitOrderListener = null;
            vmCopyAccountListener = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textView, vmAmountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textView1, vmAccountTextGet);
        }
        // All three click listeners change together, only on a vm change or full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            this.textView2.setOnClickListener(vmCopyAccountListener);
            this.textView3.setOnClickListener(vmOpenGuideListener);
            this.button.setOnClickListener(vmSubmitOrderListener);
        }
        // An edit written back by the inverse listener sets 0x1 and lands here again;
        // TextViewBindingAdapter.setText skips the update when the text already matches.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.editText, vmOrderNoGet);
        }
        // Only the full refresh bit attaches the inverse listener; since it reads this.vm when
        // fired, a vm change needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Points at the vm whose copyAccount handles clicks on textView2.
         */
        private LSAliInputPayVM value;
        public OnClickListenerImpl setValue(LSAliInputPayVM value) {
            this.value = value;
            // Returning null for a null vm leaves the view with no listener instead of one holding
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copyAccount(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LSAliInputPayVM value;
        public OnClickListenerImpl1 setValue(LSAliInputPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the button to the vm's submitOrder.
            this.value.submitOrder(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LSAliInputPayVM value;
        public OnClickListenerImpl2 setValue(LSAliInputPayVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on textView3 to the vm's openGuide.
            this.value.openGuide(arg0);
        }
    }
    @NonNull
    public static ActivityAliInputPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil inflates the layout and returns
        // its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliInputPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAliInputPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ali_input_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAliInputPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliInputPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_ali_input_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAliInputPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAliInputPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or with no tag,
        // throws.
        if (!"layout/activity_ali_input_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAliInputPayBinding(bindingComponent, view);
    }

}
