/*
 * Binds the refund-apply layout to a RefundApplyVM's refundView. Eight observables drive an image,
 * four TextViews and two EditTexts, two click listeners forward to the view model, and three
 * inverse listeners copy text typed into views back into observables. The setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind; executeBindings takes and clears
 * them under a lock and refreshes just the matching views. Text watchers are attached only on a
 * full rebind. The inverse listeners read the current view model each time they fire, so they keep
 * working after the model is replaced.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.order.vm.RefundApplyVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;

public class ActivityRefundApplyBinding extends ViewDataBinding {
    /**
     * Both are set to null in the static block and handed to mapBindings as they are, so only the
     * ten views at the array indices used in the constructor are mapped.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray includedViewIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final EditText reasonEdit;
    @NonNull
    private final EditText noteEdit;
    @NonNull
    private final NoDoubleClickButton submitButton;
    @Nullable
    private RefundApplyVM viewModel;
    /**
     * These listener objects are created lazily in executeBindings and reused on later passes;
     * only their model reference changes.
     */
    private OnClickListenerImpl onClickListenerA;
    private OnClickListenerImpl1 onClickListenerB;
    /**
     * Fires when the amountText view's text changes and writes that text into
     * refundView.reasonText. That is the observable executeBindings shows in amountText, so this
     * view is two-way bound to reasonText. Each step of the path is null-checked, so an edit with
     * no model, no refundView or no field is dropped.
     */
    private InverseBindingListener amountInverseListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {

                    // Reads the view's text at callback time, so the value written is what the
                    // view holds right now.
                    String callbackArg0 = TextViewBindingAdapter.getTextString(amountText);
                    RefundApplyVM viewModel = ActivityRefundApplyBinding.this.viewModel;
                    if ((viewModel != null)) {
                        RefundApplyVM.RefundView detail = viewModel.refundView;
                        if ((detail != null)) {
                            // This local holds refundView.reasonText despite its name.
                            ObservableField<String> amountText = detail.reasonText;
                            if (amountText != null) {
                                amountText.set(callbackArg0);
                            }
                        }
                    }
                }
            };
    /**
     * Two-way partner of the display of refundView.amountText in reasonEdit: typed text is written
     * back into amountText, behind the same null checks.
     */
    private InverseBindingListener reasonInverseListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {

                    String callbackArg0 = TextViewBindingAdapter.getTextString(reasonEdit);
                    RefundApplyVM viewModel = ActivityRefundApplyBinding.this.viewModel;
                    if ((viewModel != null)) {
                        RefundApplyVM.RefundView detail = viewModel.refundView;
                        if ((detail != null)) {
                            // This local holds refundView.amountText, the observable shown in
                            // reasonEdit.
                            ObservableField<String> reasonText = detail.amountText;
                            if (reasonText != null) {
                                reasonText.set(callbackArg0);
                            }
                        }
                    }
                }
            };
    /**
     * Writes noteEdit's text into refundView.description, the observable executeBindings shows in
     * noteEdit, so the note field is two-way.
     */
    private InverseBindingListener noteInverseListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {

                    String callbackArg0 = TextViewBindingAdapter.getTextString(noteEdit);
                    RefundApplyVM viewModel = ActivityRefundApplyBinding.this.viewModel;
                    if ((viewModel != null)) {
                        RefundApplyVM.RefundView detail = viewModel.refundView;
                        if ((detail != null)) {
                            ObservableField<String> noteText = detail.description;
                            if (noteText != null) {
                                noteText.set(callbackArg0);
                            }
                        }
                    }
                }
            };
    // bits 0-7: observable fields, bit 8: view model, bit 9: full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        includedViewIds = null;
    }

    /**
     * 8 is the number of observable slots, local ids 0 to 7. mapBindings returns a 10-element view
     * array whose indices match the casts below.
     */
    public ActivityRefundApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, includedViewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once the binding holds its reference.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[5];
        this.actionLayout.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.reasonEdit = (EditText) bindings[7];
        this.reasonEdit.setTag(null);
        this.noteEdit = (EditText) bindings[8];
        this.noteEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[9];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        this.setRootTag(root);
        // Sets the full-rebind bit. The first pass then fills all views and attaches the text
        // watchers, which no other bit attaches.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x200 is the full-rebind bit; it is contained in every
            // mask executeBindings tests, so every view is refreshed next pass.
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; only executeBindings resets the flags to zero.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean returnValue = true;
        switch (variableId) {
            // Id 16 matches notifyPropertyChanged in setViewModel; any other id returns false.
            case 16:
                this.setViewModel((RefundApplyVM) variable);
                break;
            default:
                returnValue = false;
        }
        return returnValue;
    }

    public void setViewModel(@Nullable RefundApplyVM viewModel) {
        // Bit 0x100 is in every field mask and in 0x300. A new model therefore rereads all eight
        // observables and rebuilds both click listeners, but leaves the text watchers in place,
        // since attaching them needs 0x200.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public RefundApplyVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnValue;
        switch (localFieldId) {
            case 0:
                returnValue = this.onFieldZeroChanged((ObservableField<String>) object, fieldId);
                break;
            case 1:
                returnValue = this.onFieldOneChanged((ObservableField<String>) object, fieldId);
                break;
            case 2:
                returnValue = this.onFieldTwoChanged((ObservableField<String>) object, fieldId);
                break;
            case 3:
                returnValue = this.onFieldThreeChanged((ObservableField<String>) object, fieldId);
                break;
            case 4:
                returnValue = this.onFieldFourChanged((ObservableField<String>) object, fieldId);
                break;
            case 5:
                returnValue = this.onFieldFiveChanged((ObservableField<String>) object, fieldId);
                break;
            case 6:
                returnValue = this.onFieldSixChanged((ObservableField<String>) object, fieldId);
                break;
            case 7:
                returnValue = this.onFieldSevenChanged((ObservableField<ViewBindingAdapter.OnWatchListener>) object, fieldId);
                break;
            default:
                returnValue = false;
        }
        return returnValue;
    }

    /**
     * Each slot handler sets bit 1 << slot, here 0x1, only for property id 0, the id an
     * ObservableField reports when set. Other ids return false and request no rebind.
     */
    private boolean onFieldZeroChanged(ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            returnValue = true;
        }
        return returnValue;
    }

    private boolean onFieldOneChanged(ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            returnValue = true;
        }
        return returnValue;
    }

    private boolean onFieldTwoChanged(ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            returnValue = true;
        }
        return returnValue;
    }

    private boolean onFieldThreeChanged(ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            returnValue = true;
        }
        return returnValue;
    }

    private boolean onFieldFourChanged(ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            returnValue = true;
        }
        return returnValue;
    }

    private boolean onFieldFiveChanged(ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            returnValue = true;
        }
        return returnValue;
    }

    private boolean onFieldSixChanged(ObservableField<String> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Slot 7 sets 0x80, the highest field bit, just below the model bit 0x100.
     */
    private boolean onFieldSevenChanged(ObservableField<ViewBindingAdapter.OnWatchListener> field, int fieldId) {
        boolean returnValue = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            returnValue = true;
        }
        return returnValue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String fieldReasonTextString = null;
        String fieldAmountTextString = null;
        RefundApplyVM.RefundView fieldRefundView = null;
        ObservableField<String> fieldGoodsTitle = null;
        ViewBindingAdapter.OnWatchListener fieldWatchListenerGet = null;
        ObservableField<String> fieldGoodsCount = null;
        String fieldGoodsCountString = null;
        ObservableField<String> fieldReasonText = null;
        String fieldGoodsPropertyString = null;
        ObservableField<ViewBindingAdapter.OnWatchListener> fieldWatchListener = null;
        ObservableField<String> fieldDescription = null;
        ObservableField<String> fieldAmountText = null;
        String fieldDescriptionString = null;
        OnClickListenerImpl1 viewModelSubmitRefundAndroidViewViewOnClickListener = null;
        ObservableField<String> fieldGoodsIcon = null;
        String fieldGoodsIconString = null;
        OnClickListenerImpl viewModelShowReasonDialogAndroidViewViewOnClickListener = null;
        ObservableField<String> fieldGoodsProperty = null;
        String fieldGoodsTitleString = null;
        // Takes a snapshot and clears the flags under the lock. A change arriving mid-pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefundApplyVM viewModel = this.viewModel;
        // 0x3ff covers all ten bits. With nothing dirty the read step is skipped, and every later
        // mask fails too.
        if ((dirtyFlags & 0x3ff) != 0) {
            // Listeners are rebuilt only for a new model or a full rebind (0x300). With a null
            // model both stay null.
            if ((dirtyFlags & 0x300) != 0) {
                if (viewModel != null) {
                    if (this.onClickListenerA == null) {
                        this.onClickListenerA = new OnClickListenerImpl();
                    }
                    OnClickListenerImpl value = this.onClickListenerA.setValue(viewModel);
                    if (this.onClickListenerB == null) {
                        this.onClickListenerB = new OnClickListenerImpl1();
                    }
                    OnClickListenerImpl1 value0 = this.onClickListenerB.setValue(viewModel);
                    viewModelShowReasonDialogAndroidViewViewOnClickListener = value;
                    viewModelSubmitRefundAndroidViewViewOnClickListener = value0;
                }
            }
            // refundView is read on any dirty bit. A null model or a null refundView leaves every
            // field and value below null.
            if (viewModel != null) {
                fieldRefundView = viewModel.refundView;
            }
            // Example: setting goodsTitle makes onFieldTwoChanged leave dirtyFlags at 0x4. 0x4 &
            // 0x304 is nonzero while every other field mask gives zero, so only goodsTitle is
            // reread and only titleText is set below.
            if ((dirtyFlags & 0x301) != 0) {
                if (fieldRefundView != null) {
                    fieldGoodsCount = fieldRefundView.goodsCount;
                }
                // Registering slot 0 with the current field moves the change listener onto it, and
                // a null field drops the registration. A replaced observable then no longer
                // triggers rebinds.
                this.updateRegistration(0, fieldGoodsCount);
                if (fieldGoodsCount != null) {
                    fieldGoodsCountString = fieldGoodsCount.get();
                }
            }
            if ((dirtyFlags & 0x302) != 0) {
                if (fieldRefundView != null) {
                    fieldAmountText = fieldRefundView.amountText;
                }
                this.updateRegistration(1, fieldAmountText);
                if (fieldAmountText != null) {
                    fieldAmountTextString = fieldAmountText.get();
                }
            }
            if ((dirtyFlags & 0x304) != 0) {
                if (fieldRefundView != null) {
                    fieldGoodsTitle = fieldRefundView.goodsTitle;
                }
                this.updateRegistration(2, fieldGoodsTitle);
                if (fieldGoodsTitle != null) {
                    fieldGoodsTitleString = fieldGoodsTitle.get();
                }
            }
            if ((dirtyFlags & 0x308) != 0) {
                if (fieldRefundView != null) {
                    fieldGoodsIcon = fieldRefundView.goodsIcon;
                }
                this.updateRegistration(3, fieldGoodsIcon);
                if (fieldGoodsIcon != null) {
                    fieldGoodsIconString = fieldGoodsIcon.get();
                }
            }
            if ((dirtyFlags & 0x310) != 0) {
                if (fieldRefundView != null) {
                    fieldReasonText = fieldRefundView.reasonText;
                }
                this.updateRegistration(4, fieldReasonText);
                if (fieldReasonText != null) {
                    fieldReasonTextString = fieldReasonText.get();
                }
            }
            if ((dirtyFlags & 0x320) != 0) {
                if (fieldRefundView != null) {
                    fieldGoodsProperty = fieldRefundView.goodsProperty;
                }
                this.updateRegistration(5, fieldGoodsProperty);
                if (fieldGoodsProperty != null) {
                    fieldGoodsPropertyString = fieldGoodsProperty.get();
                }
            }
            if ((dirtyFlags & 0x340) != 0) {
                if (fieldRefundView != null) {
                    fieldDescription = fieldRefundView.description;
                }
                this.updateRegistration(6, fieldDescription);
                if (fieldDescription != null) {
                    fieldDescriptionString = fieldDescription.get();
                }
            }
            // Unlike the other slots, this observable holds a watch listener object; it is
            // unwrapped here and handed to reasonEdit below.
            if ((dirtyFlags & 0x380) != 0) {
                if (fieldRefundView != null) {
                    fieldWatchListener = fieldRefundView.watchListener;
                }
                this.updateRegistration(7, fieldWatchListener);
                if (fieldWatchListener != null) {
                    fieldWatchListenerGet = fieldWatchListener.get();
                }
            }
        }
        if ((dirtyFlags & 0x308) != 0) {
            // Loads the image for the goodsIcon string into iconImage with no placeholder Drawable
            // and no Animation. This runs on the icon slot, a model change or a full rebind.
            XMLBinding.loadImage(this.iconImage, fieldGoodsIconString, (Drawable) null, false, (Animation) null, 0, 0);
        }
        if ((dirtyFlags & 0x304) != 0) {
            TextViewBindingAdapter.setText(this.titleText, fieldGoodsTitleString);
        }
        if ((dirtyFlags & 0x320) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, fieldGoodsPropertyString);
        }
        if ((dirtyFlags & 0x301) != 0) {
            TextViewBindingAdapter.setText(this.detailText, fieldGoodsCountString);
        }
        if ((dirtyFlags & 0x300) != 0) {
            // A null model leaves both listeners null, so actionLayout and submitButton lose their
            // click handlers.
            this.actionLayout.setOnClickListener(viewModelShowReasonDialogAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelSubmitRefundAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x310) != 0) {
            // reasonText is shown in the amountText view, while the amountText observable goes to
            // reasonEdit further down.
            TextViewBindingAdapter.setText(this.amountText, fieldReasonTextString);
        }
        // Runs only on a full rebind. The watchers call the inverse listeners, which look up
        // this.viewModel themselves, so they need no reattaching when the model changes.
        if ((dirtyFlags & 0x200) != 0) {
            TextViewBindingAdapter.setTextWatcher(amountText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountInverseListener);
            TextViewBindingAdapter.setTextWatcher(reasonEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reasonInverseListener);
            TextViewBindingAdapter.setTextWatcher(noteEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, noteInverseListener);
        }
        if ((dirtyFlags & 0x302) != 0) {
            // The library's setText leaves the view untouched when its text already matches. A
            // value just written back by the inverse listener therefore does not reset the cursor
            // or retrigger the watcher.
            TextViewBindingAdapter.setText(this.reasonEdit, fieldAmountTextString);
        }
        if ((dirtyFlags & 0x380) != 0) {
            // Passes the current watch listener, possibly null, to the app's adapter for
            // reasonEdit on the slot-7 bit, a model change or a full rebind.
            ViewBindingAdapter.bindTextWatch(this.reasonEdit, fieldWatchListenerGet);
        }
        if ((dirtyFlags & 0x340) != 0) {
            // The description observable fills noteEdit; noteInverseListener copies edits back
            // into it.
            TextViewBindingAdapter.setText(this.noteEdit, fieldDescriptionString);
        }
    }

    @NonNull
    public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check and wrapping.
        return bind(inflater.inflate(R.layout.activity_refund_apply, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding itself.
        return DataBindingUtil.<ActivityRefundApplyBinding>inflate(inflater, R.layout.activity_refund_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRefundApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with no
        // tag, throws before the constructor maps its children.
        if (!"layout/activity_refund_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundApplyBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to showReasonDialog; executeBindings sets it on actionLayout.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RefundApplyVM viewModel;

        public OnClickListenerImpl setValue(RefundApplyVM viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so the view gets no listener; otherwise returns
            // itself with the new model.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.showReasonDialog(arg0);
        }
    }

    /**
     * Forwards clicks to submitRefund; set on submitButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RefundApplyVM viewModel;

        public OnClickListenerImpl1 setValue(RefundApplyVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.submitRefund(arg0);
        }
    }
}
