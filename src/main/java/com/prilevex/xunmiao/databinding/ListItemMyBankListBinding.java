/*
 * Binds a bank-card list row to a MyBankListItemVM. Five observable fields of the view model drive
 * a logo's visibility, the row background, a card-number text, a title text and a remote bank
 * icon, and the logo also gets a listener calling onDeleteClick. Each field is registered under
 * local id 0 to 4, and its change callback sets one bit in mDirtyFlags, while setViewModel() and
 * invalidateAll() set bits that every mask contains. executeBindings() snapshots and clears the
 * flags, rereads and reregisters only the fields whose mask matches, then writes the views in a
 * second phase. Views come from fixed slots of the mapBindings array, so slots, local ids and
 * masks must stay in step.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.MyBankListItemVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.LSCircleImageView;

public class ListItemMyBankListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // labelText is found only by this id, in slot 5. It carries no binding tag, and
        // executeBindings() never writes to it.
        sViewsWithIds.put(R.id.tv_type, 5);
    }
    
    @NonNull
    public final LSCircleImageView avatarImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelText;
    
    @Nullable
    private MyBankListItemVM viewModel;
    private OnClickListenerImpl clickListener;
    
    public ListItemMyBankListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable fields watched, local ids 0 to 4, matching the switch
        // in onFieldChange(int, Object, int).
        super(bindingComponent, root, 5);
        // There are six slots: 0 to 4 are tagged bound views and 5 is the id-only labelText. The
        // indexes read below must match these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImage = (LSCircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        // This view has no binding tag, so unlike the others there is nothing to clear.
        this.labelText = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first full bind. The field initializer's all-ones value is replaced there
        // by 0x40.
        invalidateAll();
        
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit 0x40 is set. Every mask in executeBindings() contains 0x40, so all
                // views refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a requested pass is still pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 16 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 16 is the variable id of viewModel
        if (16 == variableId) {
            setViewModel((MyBankListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyBankListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings(). A new view model therefore rereads and reregisters
            // all five fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding object that its viewModel property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyBankListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local id passed to updateRegistration() in executeBindings(). An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIconField((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeCardNumberField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBankIconField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledField(ObservableBoolean enabledField, int fieldId) {
        // Only fieldId 0, which is the id a whole-value change reports, marks logo visibility
        // dirty. Any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
        // Bit 0x2 lies only in the 0x62 masks, so a title change rereads and rewrites subtitleText
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconField(ObservableField<Drawable> iconField, int fieldId) {
        // Bit 0x4 lies only in the 0x64 masks, so only the rootLayout background is redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumberField(ObservableField<String> cardNumberField, int fieldId) {
        // Bit 0x8 lies only in the 0x68 masks, so only amountText is refreshed from the card
        // number.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankIconField(ObservableField<String> bankIconField, int fieldId) {
        // Bit 0x10 lies only in the 0x70 masks, so only the bank icon in avatarImage is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitleFieldGet = null;
        boolean enabledFieldGet = false;
        String bankIconFieldGet = null;
        Drawable iconFieldGet = null;
        OnClickListenerImpl viewModelOnDeleteClickAndroidViewViewOnClickListener = null;
        MyBankListItemVM viewModel = this.viewModel;
        String cardNumberFieldGet = null;

        // 0x7f is the union of all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after isNotMainCard changes, the flags are 0x1. 0x1 & 0x61 is nonzero, so
            // this block runs, while 0x1 & 0x62 is 0 and the title block is skipped.
            if (((dirtyFlags & 0x61L) != 0)) {
                    ObservableBoolean enabledField = null;

                    if (viewModel != null) {
                        enabledField = viewModel.isNotMainCard;
                    }
                    // Registering the current field, or null, drops the listener from a previous
                    // view model's field, so that field's later changes no longer reach this
                    // binding.
                    updateRegistration(0, enabledField);

                    // With no view model or no field, enabledFieldGet stays false.
                    if (enabledField != null) {
                        // read ObservableBoolean viewModel.isNotMainCard
                        enabledFieldGet = enabledField.get();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                    ObservableField<String> titleField = null;

                    if (viewModel != null) {
                        titleField = viewModel.title;
                    }
                    updateRegistration(1, titleField);

                    if (titleField != null) {
                        // read ObservableField viewModel.title
                        subtitleFieldGet = titleField.get();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                    ObservableField<Drawable> iconField = null;

                    if (viewModel != null) {
                        iconField = viewModel.background;
                    }
                    updateRegistration(2, iconField);

                    if (iconField != null) {
                        // read ObservableField viewModel.background
                        iconFieldGet = iconField.get();
                    }
            }
            // 0x60 holds only the view-model and rebind-all bits, because the click listener
            // depends on no observable field.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (viewModel != null) {
                        if (clickListener == null) {
                            clickListener = new OnClickListenerImpl();
                        }
                        // The shared listener is retargeted to the current view model. It stays
                        // null, and the logo's listener is cleared, when the model is null.
                        viewModelOnDeleteClickAndroidViewViewOnClickListener = clickListener.a(viewModel);
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {
                    ObservableField<String> cardNumberField = null;

                    if (viewModel != null) {
                        cardNumberField = viewModel.cardNumber;
                    }
                    updateRegistration(3, cardNumberField);

                    if (cardNumberField != null) {
                        // read ObservableField viewModel.cardNumber
                        cardNumberFieldGet = cardNumberField.get();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                    ObservableField<String> bankIconField = null;

                    if (viewModel != null) {
                        bankIconField = viewModel.bankIcon;
                    }
                    // The icon URL is read here but loaded into avatarImage only in the write
                    // phase below.
                    updateRegistration(4, bankIconField);

                    if (bankIconField != null) {
                        // read ObservableField viewModel.bankIcon
                        bankIconFieldGet = bankIconField.get();
                    }
            }
        }
        // Values left null or false by the read phase are still written, which blanks or clears
        // the view concerned.
        if ((dirtyFlags & 0x60L) != 0) {

            this.logoImage.setOnClickListener(viewModelOnDeleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null icon URL is passed on as it is, together with the default bank-card drawable
            // resource.
            XMLBinding.loadImage(this.avatarImage, bankIconFieldGet, getDrawableFromResource(this.avatarImage, R.drawable.ic_default_bank_card_logo), false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // enabledFieldGet is false whenever there is no view model or no isNotMainCard field.
            XMLBinding.setVisible((View) this.logoImage, enabledFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The view model's background drawable is applied to the whole row, not to a single
            // child view.
            ViewBindingAdapter.setBackground(this.rootLayout, iconFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The card number goes to amountText, whatever that field's name suggests.
            TextViewBindingAdapter.setText(this.amountText, cardNumberFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The view model's title goes to subtitleText, while labelText is left as inflated.
            TextViewBindingAdapter.setText(this.subtitleText, subtitleFieldGet);
        }
    }
    // dirty flag: 0x1 enabledField, 0x2 titleField, 0x4 iconField, 0x8 cardNumberField,
    // 0x10 bankIconField, 0x20 viewModel, 0x40 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    @NonNull
    public static ListItemMyBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemMyBankListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_my_bank_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMyBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent means the XML root's layout params are not applied until the
        // caller attaches the view.
        return bind(inflater.inflate(R.layout.list_item_my_bank_list, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemMyBankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyBankListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views without this layout's root tag are rejected before construction.
        if (!"layout/list_item_my_bank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMyBankListBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyBankListItemVM value;
        /**
         * Stores the view model and returns this, or returns null for a null model, so the logo
         * gets no listener.
         */
        public OnClickListenerImpl a(MyBankListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards a tap on logoImage to onDeleteClick of the view model stored by the last
            // a() call.
            this.value.onDeleteClick(view); 
        }
    }
}
