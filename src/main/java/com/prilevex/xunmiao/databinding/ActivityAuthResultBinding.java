/*
 * Binds the authentication-result screen to one LSAuthResultVM. The view model's resultIcon goes
 * to an image view, and resultText, redText and tips go to three text views. buttonText labels an
 * action button whose clicks go to onButtonClick. Each of the five observable fields has its own
 * observer slot and dirty bit, so a change to one field re-reads and re-applies only that field.
 * Replacing the view model or a full refresh redoes all of them. executeBindings first gathers
 * every needed value, then writes them to the views. Instances come from inflate or from bind,
 * which checks the root view's tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSAuthResultVM;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityAuthResultBinding extends ViewDataBinding {

    /**
     * No includes and no id-only views: all six views are found by mapBindings through their
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = null;
    }

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView noteView;
    /**
     * Bits: 0x1 resultIcon, 0x2 buttonText, 0x4 resultText, 0x8 tips, 0x10 redText, 0x20 view
     * model replaced, 0x40 full refresh. The constructor's invalidateAll replaces the -1 start
     * value with 0x40.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final NoDoubleClickButton actionButton;
    @Nullable
    private LSAuthResultVM vm;
    private OnClickListenerImpl clickListener;

    public ActivityAuthResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observed-field slots, ids 0 to 4, one for each observable field registered in
        // executeBindings.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (NoDoubleClickButton) bindings[5];
        this.actionButton.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.noteView = (TextView) bindings[4];
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask used by executeBindings, so a full refresh re-reads all five
            // fields and resets the listener.
            dirtyFlags = 0x40L;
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
        if (16 == variableId) {
            setVm((LSAuthResultVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable LSAuthResultVM vm) {
        this.vm = vm;
        synchronized (this) {
            // 0x20 is likewise in every mask, so a new model has every field re-read and
            // re-registered against it.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LSAuthResultVM getVm() {
        return vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 resultIcon, 1 buttonText, 2 resultText,
        // 3 tips, 4 redText. Each handler sets that field's bit.
        switch (localFieldId) {
            case 0:
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onNoteChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onMessageChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onIconChanged(ObservableField<Drawable> Icon, int fieldId) {
        // Like each handler below, records only field id 0, the value change, and returns false
        // for any other id.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoteChanged(ObservableField<String> Note, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(ObservableField<String> Message, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock so changes arriving mid-pass are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String descriptionGet = null;
        String noteGet = null;
        Drawable iconVmResultIcon = null;
        LSAuthResultVM vm = this.vm;
        String descriptionVmRedText = null;
        ObservableField<Drawable> iconVmResultIcon1 = null;
        OnClickListenerImpl vmOnButtonClickJavaLangObjectAndroidViewView = null;
        String messageGet = null;
        ObservableField<String> messageVmButtonText = null;
        ObservableField<String> descriptionVmResultText = null;
        ObservableField<String> descriptionVmRedText1 = null;
        ObservableField<String> messageVmTips = null;
        // 0x7f is the union of all seven bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each field block runs when its own bit, the model bit or the refresh bit is set. A
            // tips change leaves 0x8: 0x8 & 0x68 is non-zero, but 0x8 masked with 0x61, 0x62, 0x64
            // or 0x70 is zero. So only tips is re-read and only noteView is written.
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.resultIcon
                    iconVmResultIcon1 = vm.resultIcon;
                }
                // Registering even a null field detaches slot 0 from an earlier model's icon; the
                // drawable then stays null.
                updateRegistration(0, iconVmResultIcon1);

                if (iconVmResultIcon1 != null) {
                    // read vm.resultIcon.get()
                    iconVmResultIcon = iconVmResultIcon1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.buttonText
                    messageVmButtonText = vm.buttonText;
                }
                updateRegistration(1, messageVmButtonText);

                if (messageVmButtonText != null) {
                    // read vm.buttonText.get()
                    messageGet = messageVmButtonText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.resultText
                    descriptionVmResultText = vm.resultText;
                }
                updateRegistration(2, descriptionVmResultText);

                if (descriptionVmResultText != null) {
                    // read vm.resultText.get()
                    descriptionGet = descriptionVmResultText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.tips
                    messageVmTips = vm.tips;
                }
                updateRegistration(3, messageVmTips);

                if (messageVmTips != null) {
                    // read vm.tips.get()
                    noteGet = messageVmTips.get();
                }
            }
            // The listener depends only on the model, so only bits 0x20 and 0x40 lead here.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {

                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }

                vmOnButtonClickJavaLangObjectAndroidViewView = clickListener.setVm(vm);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.redText
                    descriptionVmRedText1 = vm.redText;
                }
                updateRegistration(4, descriptionVmRedText1);

                if (descriptionVmRedText1 != null) {
                    // read vm.redText.get()
                    descriptionVmRedText = descriptionVmRedText1.get();
                }
            }
        }
        // A null model leaves the listener local null, which clears the button's click listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionButton.setOnClickListener(vmOnButtonClickJavaLangObjectAndroidViewView);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each write uses the same mask as the read that produced its value, so a view is
            // written only when its value was actually read in this pass.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconVmResultIcon);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // titleView shows resultText.
            TextViewBindingAdapter.setText(this.titleView, descriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The action button's label comes from buttonText.
            TextViewBindingAdapter.setText(this.actionButton, messageGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // descriptionView shows redText.
            TextViewBindingAdapter.setText(this.descriptionView, descriptionVmRedText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.noteView, noteGet);
        }
    }

    @NonNull
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAuthResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_auth_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_auth_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAuthResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; otherwise a RuntimeException shows the tag
        // found.
        if (!"layout/activity_auth_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthResultBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LSAuthResultVM value;

        public OnClickListenerImpl setVm(LSAuthResultVM value) {
            this.value = value;
            // A null model yields null, so the button is left without a listener rather than one
            // that would fail on click.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onButtonClick(arg0);
        }
    }
}
