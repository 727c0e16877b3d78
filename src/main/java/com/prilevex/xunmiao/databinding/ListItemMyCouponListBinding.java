/*
 * Binds a coupon list row to a MyCouponListItemVM. Eight observable fields feed a shared text
 * color, an icon background, amount, validity, rule and end-date texts, and the visibility of two
 * image views driven by two Boolean fields. Each field is registered under local id 0 to 7, and
 * its change sets the matching bit from 0x1 to 0x80 in mDirtyFlags, while setViewModel() sets
 * 0x100 and invalidateAll() sets 0x200. executeBindings() takes and clears the flags under the
 * lock, rereads and reregisters only the fields whose masks match, then writes the affected views.
 * This row installs no click listeners.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.user.vm.MyCouponListItemVM;
import com.framework.core.XMLBinding;

public class ListItemMyCouponListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView leftImage;
    @NonNull
    private final ImageView rightImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final TextView descText;
    
    @Nullable
    private MyCouponListItemVM viewModel;
    
    public ListItemMyCouponListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight observable slots, local ids 0 to 7, each paired with one case in onFieldChange(int, Object,
        // int).
        super(bindingComponent, root, 8);
        // There are nine tagged views in slots 0 to 8. With sViewsWithIds null, every field below
        // comes from a binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage = (ImageView) bindings[7];
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) bindings[8];
        this.rightImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.expireText = (TextView) bindings[6];
        this.expireText.setTag(null);
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x200 and schedules the first full bind.
        invalidateAll();
        
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Rebind-all bit 0x200 is present in every mask in executeBindings(), so a full refresh follows.
                mDirtyFlags = 0x200L;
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
        // Only id 16 is accepted. Any other variable id returns false.
        boolean variableSet = true;
        // 16 is the variable id of viewModel
        if (16 == variableId) {
            setViewModel((MyCouponListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyCouponListItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask in executeBindings(), so a new view model rereads all
            // eight fields and moves their registrations off the old model.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding object, not of the row's views.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyCouponListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must equal the local ids passed to updateRegistration() in
        // executeBindings(). An unmatched id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeColorField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeIconField((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeAmountField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDateField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDescField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLeftFlagField((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeRightFlagField((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeExpireField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorField(ObservableField<Integer> colorField, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit matches only the 0x301 masks, which recolor three
        // texts together.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconField(ObservableField<Drawable> iconField, int fieldId) {
        // Bit 0x2 matches only the 0x302 masks, so only iconImage's background is redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountField(ObservableField<String> amountField, int fieldId) {
        // Bit 0x4 matches only the 0x304 masks, so only valueText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateField(ObservableField<String> dateField, int fieldId) {
        // Bit 0x8 matches only the 0x308 masks, so only dateText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescField(ObservableField<String> descField, int fieldId) {
        // Bit 0x10 matches only the 0x310 masks, so only descText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftFlagField(ObservableField<Boolean> leftFlagField, int fieldId) {
        // Bit 0x20 matches only the 0x320 masks, which set the visibility of rightImage.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightFlagField(ObservableField<Boolean> rightFlagField, int fieldId) {
        // Bit 0x40 matches only the 0x340 masks, which set the visibility of leftImage.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpireField(ObservableField<String> expireField, int fieldId) {
        // Bit 0x80 matches only the 0x380 masks, so only expireText is rewritten.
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
            // Snapshotting and clearing under the lock keeps bits set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String expireFieldGet = null;
        String useRuleFieldGet = null;
        boolean leftFlagFieldGet = false;
        boolean rightFlagFieldGet = false;
        Integer colorFieldGet = null;
        String dateFieldGet = null;
        // This holds the primitive color for setTextColor(). It is written only when the 0x301
        // read block runs, and the write that uses it is guarded by the same mask.
        int colorFieldGetInt = 0;

        MyCouponListItemVM viewModel = this.viewModel;
        String amountFieldGet = null;
        Drawable iconFieldGet = null;

        // 0x3ff is the union of all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after textColor changes, the flags are 0x1. 0x1 & 0x301 is nonzero, so the
            // color is reread here and applied to three texts later, while every other mask gives
            // 0.
            if (((dirtyFlags & 0x301L) != 0)) {
                    ObservableField<Integer> colorField = null;

                    if (viewModel != null) {
                        colorField = viewModel.textColor;
                    }
                    // Registering the current field, or null, detaches this binding from a
                    // previous view model's field.
                    updateRegistration(0, colorField);

                    if (colorField != null) {
                        // read ObservableField viewModel.textColor
                        colorFieldGet = colorField.get();
                    }


                    // A null color, from a missing model, field or value, unboxes to 0, which as
                    // an ARGB color is fully transparent.
                    colorFieldGetInt = DynamicUtil.safeUnbox(colorFieldGet);
            }
            if (((dirtyFlags & 0x302L) != 0)) {
                    ObservableField<Drawable> iconField = null;

                    if (viewModel != null) {
                        iconField = viewModel.background;
                    }
                    updateRegistration(1, iconField);

                    if (iconField != null) {
                        // read ObservableField viewModel.background
                        iconFieldGet = iconField.get();
                    }
            }
            if (((dirtyFlags & 0x304L) != 0)) {
                    ObservableField<String> amountField = null;

                    if (viewModel != null) {
                        amountField = viewModel.amount;
                    }
                    updateRegistration(2, amountField);

                    if (amountField != null) {
                        // read ObservableField viewModel.amount
                        amountFieldGet = amountField.get();
                    }
            }
            if (((dirtyFlags & 0x308L) != 0)) {
                    ObservableField<String> dateField = null;

                    if (viewModel != null) {
                        dateField = viewModel.validPeriod;
                    }
                    updateRegistration(3, dateField);

                    if (dateField != null) {
                        // read ObservableField viewModel.validPeriod
                        dateFieldGet = dateField.get();
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {
                    ObservableField<String> descField = null;

                    if (viewModel != null) {
                        descField = viewModel.useRule;
                    }
                    // The useRule text is read into useRuleFieldGet, which is written to descText.
                    updateRegistration(4, descField);

                    if (descField != null) {
                        // read ObservableField viewModel.useRule
                        useRuleFieldGet = descField.get();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {
                    ObservableField<Boolean> leftFlagField = null;

                    if (viewModel != null) {
                        leftFlagField = viewModel.isUsed;
                    }
                    updateRegistration(5, leftFlagField);

                    // read ObservableField viewModel.isUsed
                    leftFlagFieldGet = DynamicUtil.safeUnbox(leftFlagField != null ? leftFlagField.get() : null);
            }
            if (((dirtyFlags & 0x340L) != 0)) {
                    ObservableField<Boolean> rightFlagField = null;

                    if (viewModel != null) {
                        rightFlagField = viewModel.isDisabled;
                    }
                    updateRegistration(6, rightFlagField);

                    // read ObservableField viewModel.isDisabled
                    rightFlagFieldGet = DynamicUtil.safeUnbox(rightFlagField != null ? rightFlagField.get() : null);
            }
            if (((dirtyFlags & 0x380L) != 0)) {
                    ObservableField<String> expireField = null;

                    if (viewModel != null) {
                        expireField = viewModel.endDate;
                    }
                    updateRegistration(7, expireField);

                    if (expireField != null) {
                        // read ObservableField viewModel.endDate
                        expireFieldGet = expireField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The background drawable goes onto iconImage, not onto the root layout.
            ViewBindingAdapter.setBackground(this.iconImage, iconFieldGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // leftImage follows isDisabled through rightFlagFieldGet and bit 0x40.
            XMLBinding.setVisible((View) this.leftImage, rightFlagFieldGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // rightImage follows isUsed through leftFlagFieldGet and bit 0x20.
            XMLBinding.setVisible((View) this.rightImage, leftFlagFieldGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, amountFieldGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // nameText only gets this color. No text is bound to it in this method.
            this.nameText.setTextColor(colorFieldGetInt);
            this.valueText.setTextColor(colorFieldGetInt);
            this.dateText.setTextColor(colorFieldGetInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dateFieldGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The end date goes to expireText, while validPeriod went to dateText above.
            TextViewBindingAdapter.setText(this.expireText, expireFieldGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.descText, useRuleFieldGet);
        }
    }
    // dirty flag: 0x1 colorField, 0x2 iconField, 0x4 amountField, 0x8 dateField,
    // 0x10 descField, 0x20 leftFlagField, 0x40 rightFlagField, 0x80 expireField,
    // 0x100 viewModel, 0x200 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    @NonNull
    public static ListItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and returns its binding.
        return (ListItemMyCouponListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_my_coupon_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent means the XML root's layout params are not applied until the
        // caller attaches the view.
        return bind(inflater.inflate(R.layout.list_item_my_coupon_list, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemMyCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMyCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views without this layout's root tag are rejected before construction, so the casts in
        // the constructor cannot see a foreign layout.
        if (!"layout/list_item_my_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMyCouponListBinding(bindingComponent, view);
    }
}
