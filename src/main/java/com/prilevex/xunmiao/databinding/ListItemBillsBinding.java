/*
 * Binds one bill row layout to a BillsItemVM. The seven views are resolved once, eight observable
 * fields of the view model are watched, and their values are pushed into texts, an image,
 * visibility flags and click listeners. Each change is tracked as a bit in dirtyFlags: field
 * callbacks and setViewModel set bits under the object lock and ask for a rebind, then
 * executeBindings takes and clears the bits and updates only the views whose mask overlaps them.
 * With no view model, texts and the drawable are set to null, visibility flags are passed as false
 * and click listeners are cleared.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.BillsItemVM;
import com.framework.core.XMLBinding;

public class ListItemBillsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Reused across binding passes and created on the first pass that has a view model. It is
     * attached to iconImage, where a click calls toggleSelect.
     */
    private OnClickListenerImpl rootClickListener;
    /**
     * Reused across passes and attached to rootLayout, where a click calls openDetail on the view
     * model.
     */
    private OnClickListenerImpl1 iconClickListener;
    // one bit per observed field, then the view model bit and the invalidate-all bit
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView dateText;
    @Nullable
    private BillsItemVM viewModel;

    /**
     * The 8 passed to the superclass is the number of observable slots, local field ids 0 to 7,
     * used by updateRegistration. mapBindings resolves the 7 tagged views by index, and each
     * view's tag is cleared once it is held. The closing invalidateAll schedules the first full
     * pass.
     */
    public ListItemBillsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag((Object) null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag((Object) null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag((Object) null);
        this.checkIcon = (ImageView) bindings[4];
        this.checkIcon.setTag((Object) null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag((Object) null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is the invalidate-all bit and every mask in executeBindings includes it, so the
            // next pass rebinds all views. Assigning instead of OR-ing drops any bits already set,
            // which the full pass covers anyway.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, so it is true from construction until the first
            // executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 maps to the view model; any other id returns false so the caller
        // knows nothing was set. The value is cast without a check, so a non-BillsItemVM object
        // passed with id 16 throws ClassCastException.
        if (16 == variableId) {
            setViewModel((BillsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BillsItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 256 marks a replaced view model. Every per-field mask includes it, so a new
            // model re-reads all eight observables and re-registers each slot.
            this.dirtyFlags |= 256L;
        }
        // Notifies observers of this binding under the same id 16 that setVariable accepts, before
        // the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BillsItemVM getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id N is the slot given to updateRegistration in executeBindings and maps to
        // dirty bit 1 << N; for example slot 2 holds viewModel.title and sets bit 4. Unknown slots
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onIconChanged((ObservableField) object, fieldId);
            case 2:
                return this.onTitleChanged((ObservableField) object, fieldId);
            case 3:
                return this.onDateChanged((ObservableField) object, fieldId);
            case 4:
                return this.onAmountChanged((ObservableField) object, fieldId);
            case 5:
                return this.onCheckedChanged((ObservableBoolean) object, fieldId);
            case 6:
                return this.onStatusChanged((ObservableBoolean) object, fieldId);
            case 7:
                return this.onSubtitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVisibleChanged(ObservableBoolean observableBoolean, int fieldId) {
        // fieldId 0 is the id an observable sends when its whole value changes, as set() does;
        // other ids return false so no rebind is scheduled. Slot 0 holds viewModel.selectable, and
        // bit 1 drives iconImage visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.periodText; bit 8 drives the text of dateText.
     */
    private boolean onDateChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.showPeriod; bit 32 drives the visibility of dateText.
     */
    private boolean onCheckedChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.overdue; bit 64 drives the visibility of checkIcon.
     */
    private boolean onStatusChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.planRepayDate; bit 128 drives the text of detailText.
     */
    private boolean onSubtitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under the lock, so a field that changes while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean selectable = null;
        boolean selectableValue = false;
        String title = null;
        Drawable icon = null;
        String period = null;
        String amount = null;
        boolean checked = false;
        boolean showAmount = false;
        String planRepayDate = null;
        BillsItemVM viewModel = this.viewModel;
        View.OnClickListener viewModelOpenDetailAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelToggleSelectAndroidViewViewOnClickListener = null;
        // 1023 covers all ten bits. Each inner mask is one field bit plus 768, the view model bit
        // 256 and the invalidate-all bit 512. For example, a title change alone leaves flags at 4:
        // 4 & 772 is non-zero while 4 & 769 is 0, so only the title block runs and only titleText
        // is set.
        if ((dirtyFlags & 1023L) != 0L) {
            if ((dirtyFlags & 769L) != 0L) {
                if (viewModel != null) {
                    selectable = viewModel.selectable;
                }
                // Re-registering slot 0 moves the listener to the current model's observable, or
                // drops it when the model is null, so a replaced model no longer drives this row.
                updateRegistration(0, selectable);
                if (selectable != null) {
                    selectableValue = selectable.get();
                }
            }
            if ((dirtyFlags & 770L) != 0L) {
                ObservableField<Drawable> observablefield = null;
                if (viewModel != null) {
                    observablefield = viewModel.checkIcon;
                }
                updateRegistration(1, observablefield);
                if (observablefield != null) {
                    icon = observablefield.get();
                }
            }
            if ((dirtyFlags & 772L) != 0L) {
                ObservableField<String> observablefield = null;
                if (viewModel != null) {
                    observablefield = viewModel.title;
                }
                updateRegistration(2, observablefield);
                if (observablefield != null) {
                    title = observablefield.get();
                }
            }
            if ((dirtyFlags & 776L) != 0L) {
                ObservableField<String> observablefield = null;
                if (viewModel != null) {
                    observablefield = viewModel.periodText;
                }
                updateRegistration(3, observablefield);
                if (observablefield != null) {
                    period = observablefield.get();
                }
            }
            if ((dirtyFlags & 784L) != 0L) {
                ObservableField<String> observablefield = null;
                if (viewModel != null) {
                    observablefield = viewModel.amount;
                }
                updateRegistration(4, observablefield);
                if (observablefield != null) {
                    amount = observablefield.get();
                }
            }
            if ((dirtyFlags & 800L) != 0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.showPeriod;
                }
                updateRegistration(5, observableBoolean);
                if (observableBoolean != null) {
                    // showPeriod is read into showAmount and later controls the visibility of
                    // dateText.
                    showAmount = observableBoolean.get();
                }
            }
            if ((dirtyFlags & 832L) != 0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.overdue;
                }
                updateRegistration(6, observableBoolean);
                if (observableBoolean != null) {
                    // overdue is read into checked and later controls the visibility of checkIcon.
                    checked = observableBoolean.get();
                }
            }
            // Listeners change only when the model is replaced or everything is invalidated. With
            // a null model both locals stay null, and the views lose their click listeners below.
            if ((dirtyFlags & 768L) != 0L && viewModel != null) {
                if (this.rootClickListener == null) {
                    this.rootClickListener = new OnClickListenerImpl();
                }
                // withViewModel stores the model in the reused instance and returns that same
                // instance, so one object is rebound to each new model.
                viewModelToggleSelectAndroidViewViewOnClickListener = this.rootClickListener.withViewModel(viewModel);
                if (this.iconClickListener == null) {
                    this.iconClickListener = new OnClickListenerImpl1();
                }
                viewModelOpenDetailAndroidViewViewOnClickListener = this.iconClickListener.withViewModel(viewModel);
            }
            if ((dirtyFlags & 896L) != 0L) {
                ObservableField<String> observablefield = null;
                if (viewModel != null) {
                    observablefield = viewModel.planRepayDate;
                }
                updateRegistration(7, observablefield);
                if (observablefield != null) {
                    planRepayDate = observablefield.get();
                }
            }
        }
        if ((dirtyFlags & 768L) != 0L) {
            // The listener built around openDetail goes on the whole row and the one built around
            // toggleSelect goes on the icon.
            this.rootLayout.setOnClickListener(viewModelOpenDetailAndroidViewViewOnClickListener);
            this.iconImage.setOnClickListener(viewModelToggleSelectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 770L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon);
        }
        if ((dirtyFlags & 769L) != 0L) {
            // iconImage gets its drawable from bit 2 and its visibility from bit 1 (selectable),
            // each under its own mask.
            XMLBinding.setVisible((View) this.iconImage, selectableValue);
        }
        if ((dirtyFlags & 772L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 896L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, planRepayDate);
        }
        if ((dirtyFlags & 832L) != 0L) {
            XMLBinding.setVisible((View) this.checkIcon, checked);
        }
        if ((dirtyFlags & 784L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
        if ((dirtyFlags & 776L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, period);
        }
        if ((dirtyFlags & 800L) != 0L) {
            XMLBinding.setVisible((View) this.dateText, showAmount);
        }
    }

    @NonNull
    public static ListItemBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component; parent and attachToParent keep their LayoutInflater
        // meaning.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemBillsBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_bills, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ListItemBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then goes through
        // bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.list_item_bills, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemBillsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBillsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view can be bound only if its tag equals this layout's tag string; any other tag,
        // including null, throws RuntimeException.
        if (!"layout/list_item_bills_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBillsBinding(bindingComponent, view);
    }

    static {
        // No included layouts and no id-only views, so every bound view is found through its tag.
        includedLayouts = null;
        viewIds = null;
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {

        private BillsItemVM viewModel;

        public OnClickListenerImpl1(){
        }

        public OnClickListenerImpl1 withViewModel(BillsItemVM BillsItemVM) {
            this.viewModel = BillsItemVM;
            // Returns null for a null model so the caller attaches no listener. Otherwise a click
            // calls openDetail with the clicked view.
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.openDetail(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        private BillsItemVM viewModel;

        public OnClickListenerImpl(){
        }

        public OnClickListenerImpl withViewModel(BillsItemVM BillsItemVM) {
            this.viewModel = BillsItemVM;
            // Same contract as OnClickListenerImpl1, but a click calls toggleSelect.
            return (this.viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.toggleSelect(view);
        }
    }
}
