/*
 * Binds one coupon row of list_item_use_coupon to a UseCouponItemVM. The constructor maps the
 * views into fields. setViewModel, or a change in one of the view model's seven ObservableFields,
 * sets a bit in mDirtyFlags. executeBindings then reads and clears those bits and pushes only the
 * affected values into the views. Bits 0x1 to 0x40 stand for the seven fields in the order of
 * their local ids 0 to 6, 0x80 for a new view model and 0x100 for invalidateAll, so every view
 * update is guarded by its own field bit plus 0x180. After construction, reads and writes of
 * mDirtyFlags happen inside synchronized(this).
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.prilevex.xunmiao.bone.vm.UseCouponItemVM;
import com.framework.core.XMLBinding;

public class ListItemUseCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reused across rebinds: created on the first pass that has a view model, then pointed at the
     * current view model on each pass with bit 0x80 or 0x100.
     */
    private OnClickListenerImpl mVmUseClickAndroidViewViewOnClickListener;
    public final ImageView ivLeft;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x100
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @Nullable
    private UseCouponItemVM mVm;
    public final TextView tvDeadline;
    public final TextView tvPrefix;
    public final TextView tvStatus;
    public final TextView tvTitle;
    public final TextView tvValue;

    static {
        // Puts iv_left in binding slot 8, a view that gets a public field but is never written by
        // executeBindings.
        sViewsWithIds.put(R.id.iv_left, 8);
    }

    /**
     * Reached through onFieldChange for local id 0. Only fieldId 0, the notification an
     * ObservableField sends on set, marks the text colour dirty (0x1), and returning true asks the
     * base class for a rebind. Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeVmTextColor(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 1, the couponName field, with bit 0x2.
     */
    private boolean onChangeVmTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 2, the amountText field, with bit 0x4.
     */
    private boolean onChangeVmValue(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 3, the useRule field shown in tvStatus, with bit 0x8.
     */
    private boolean onChangeVmStatus(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 4, the isExpired field that drives mboundView7, with bit 0x10.
     */
    private boolean onChangeVmSecondIconVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 5, the isUsed field that drives mboundView6, with bit 0x20.
     */
    private boolean onChangeVmFirstIconVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 6, the timeRangeText field shown in tvDeadline, with bit 0x40.
     */
    private boolean onChangeVmDeadline(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a field change that arrives during this pass sets
        // a fresh bit for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String value = null;
        String title = null;
        ObservableField<Integer> textColorField = null;
        int textColor = 0;
        UseCouponItemVM vm = this.mVm;
        String status = null;
        boolean secondIconVisible = false;
        boolean firstIconVisible = false;
        String deadline = null;
        OnClickListenerImpl clickListener = null;
        // 0x1FF covers every bit; each inner block runs when its own field changed or the whole
        // row is stale (0x180). Example: after couponName.set(...) only 0x2 is set, so 0x2 & 0x182
        // is non-zero while 0x2 & 0x181 is 0, and only the title is read and written.
        if ((dirtyFlags & 0x1FFL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                if (vm != null) {
                    textColorField = vm.textColor;
                }
                // Moves the listener for local id 0 onto the current field object, so a replaced
                // view model's field is the one watched; a null field drops the registration.
                updateRegistration(0, textColorField);
                // A null Integer, from a missing view model or an unset field, unboxes to 0, and 0
                // is then applied as the text colour.
                textColor = DynamicUtil.safeUnbox(textColorField != null ? textColorField.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<String> titleField = vm != null ? vm.couponName : null;
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> valueField = vm != null ? vm.amountText : null;
                updateRegistration(2, valueField);
                if (valueField != null) {
                    value = valueField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<String> statusField = vm != null ? vm.useRule : null;
                updateRegistration(3, statusField);
                if (statusField != null) {
                    status = statusField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<Boolean> secondIconField = vm != null ? vm.isExpired : null;
                updateRegistration(4, secondIconField);
                // A missing or null Boolean unboxes to false.
                secondIconVisible = DynamicUtil.safeUnbox(secondIconField != null ? secondIconField.get() : null);
            }
            if ((dirtyFlags & 0x1A0L) != 0L) {
                ObservableField<Boolean> firstIconField = vm != null ? vm.isUsed : null;
                updateRegistration(5, firstIconField);
                firstIconVisible = DynamicUtil.safeUnbox(firstIconField != null ? firstIconField.get() : null);
            }
            if ((dirtyFlags & 0x1C0L) != 0L) {
                ObservableField<String> deadlineField = vm != null ? vm.timeRangeText : null;
                updateRegistration(6, deadlineField);
                if (deadlineField != null) {
                    deadline = deadlineField.get();
                }
            }
            // With a null view model, clickListener stays null, and the setOnClickListener call
            // below removes the row's click handler.
            if ((dirtyFlags & 0x180L) != 0L && vm != null) {
                if (this.mVmUseClickAndroidViewViewOnClickListener == null) {
                    this.mVmUseClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickListener = this.mVmUseClickAndroidViewViewOnClickListener.setValue(vm);
            }
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1A0L) != 0L) {
            XMLBinding.setVisible((View) this.mboundView6, firstIconVisible);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            XMLBinding.setVisible((View) this.mboundView7, secondIconVisible);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // One colour value drives the title, prefix and amount text.
            this.tvTitle.setTextColor(textColor);
            this.tvPrefix.setTextColor(textColor);
            this.tvValue.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue, value);
        }
        if ((dirtyFlags & 0x1C0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDeadline, deadline);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatus, status);
        }
    }

    @NonNull
    public static ListItemUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemUseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, then bind rejects the view unless its tag matches this layout.
        View view = inflater.inflate(R.layout.list_item_use_coupon, null, false);
        return bind(view, component);
    }

    @NonNull
    public static ListItemUseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x100; every view guard includes that bit, so the next pass
            // rewrites every view.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the view model outside the lock, marks it dirty (0x80) and notifies observers under
     * 16, the same variable id that setVariable accepts.
     */
    public void setViewModel(@Nullable UseCouponItemVM vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public UseCouponItemVM getViewModel() {
        return this.mVm;
    }

    @NonNull
    public static ListItemUseCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemUseCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view whose tag is not exactly this layout's tag fails at once with a RuntimeException
        // that names the tag it found.
        if (!"layout/list_item_use_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemUseCouponBinding(component, view);
    }

    @NonNull
    public static ListItemUseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ListItemUseCouponBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_use_coupon, root, attachToRoot, component);
    }

    public ListItemUseCouponBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 7 is the count of observable local ids (0 to 6) used with updateRegistration, and 9 is
        // the number of binding slots that mapBindings fills.
        super(component, view, 7);
        Object[] bindings = mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        this.ivLeft = ((ImageView) bindings[8]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView6 = ((ImageView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((ImageView) bindings[7]);
        this.mboundView7.setTag(null);
        this.tvTitle = ((TextView) bindings[1]);
        this.tvTitle.setTag(null);
        this.tvPrefix = ((TextView) bindings[2]);
        this.tvPrefix.setTag(null);
        this.tvValue = ((TextView) bindings[3]);
        this.tvValue.setTag(null);
        this.tvDeadline = ((TextView) bindings[5]);
        this.tvDeadline.setTag(null);
        this.tvStatus = ((TextView) bindings[4]);
        this.tvStatus.setTag(null);
        // Bound views have their tags cleared after mapping; setRootTag then ties this binding to
        // the root view.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 16 goes to setViewModel, and an object of another type fails the cast. Any other id
        // returns false.
        if (16 == variableId) {
            setViewModel((UseCouponItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local id: id 6 falls out of the switch to the deadline handler, and ids
        // outside 0 to 6 return false. The casts hold because each id is registered only with its
        // matching field.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return onChangeVmTextColor((ObservableField) object, fieldId);
            case 1:
                return onChangeVmTitle((ObservableField) object, fieldId);
            case 2:
                return onChangeVmValue((ObservableField) object, fieldId);
            case 3:
                return onChangeVmStatus((ObservableField) object, fieldId);
            case 4:
                return onChangeVmSecondIconVisible((ObservableField) object, fieldId);
            case 5:
                return onChangeVmFirstIconVisible((ObservableField) object, fieldId);
            case 6:
        }
        return onChangeVmDeadline((ObservableField) object, fieldId);
    }

    /**
     * Click adapter that forwards each click to the held view model's onUseClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UseCouponItemVM value;

        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * holding null.
         */
        public OnClickListenerImpl setValue(UseCouponItemVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onUseClick(view);
        }
    }
}
