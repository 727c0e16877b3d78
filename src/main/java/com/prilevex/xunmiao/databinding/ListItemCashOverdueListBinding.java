/*
 * Binds one cash overdue list row to a CashOverdueItemVM. Its overdueAmount fills titleText,
 * amount fills amountText and createTime fills dateText, and the row has no click handling. A new
 * model or a change in one of those observables ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, re-registers listeners on the current fields and sets
 * only the matching texts. The static inflate and bind methods build instances from the
 * list_item_cash_overdue_list layout.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.CashOverdueItemVM;

public class ListItemCashOverdueListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each of the four views is found by its binding tag; there are no id lookups and no
        // included layouts.
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @Nullable
    private CashOverdueItemVM viewModel;
    @NonNull
    private final TextView titleText;
    /**
     * Bits, guarded by this: 0x1 overdueAmount (slot 0), 0x2 createTime (slot 1), 0x4 amount (slot
     * 2), 0x8 model replaced, 0x10 full invalidate. It starts at -1 until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ListItemCashOverdueListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Three observable slots and four mapped views, whose indices the casts below rely on.
        super(component, view, 3);
        Object[] os = mapBindings(component, view, 4, includedLayouts, viewIdMap);
        this.containerLayout = (LinearLayout) os[0];
        containerLayout.setTag(null);
        titleText = (TextView) os[3];
        titleText.setTag(null);
        amountText = (TextView) os[2];
        amountText.setTag(null);
        dateText = (TextView) os[1];
        dateText.setTag(null);
        setRootTag(view);
        // The first bind runs with a null model and sets all three texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean z;

        switch (variableId) {
            case 16:
                setViewModel((CashOverdueItemVM) value);
                z = true;
                break;
            default:
                z = false;
        }

        return z;
    }

    /**
     * Bit 0x8 makes the next bind re-read all three fields; a null model sets every text to null.
     */
    public void setViewModel(@Nullable CashOverdueItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public CashOverdueItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int index) {
        boolean z;

        switch (id) {
            case 0:
                z = onChangeViewModelTitle((ObservableField<String>) obj, index);
                break;

            case 1:
                z = onChangeViewModelDate((ObservableField<String>) obj, index);
                break;

            case 2:
                z = onChangeViewModelAmount((ObservableField<String>) obj, index);
                break;

            default:
                z = false;
        }

        return z;
    }

    /**
     * Slot 0 is the overdueAmount field, shown in titleText; only property id 0, a whole-value
     * change, counts.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> observableField,
                                           int i) {
        boolean z;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Slot 1 is the createTime field, which feeds dateText.
     */
    private boolean onChangeViewModelDate(ObservableField<String> observableField,
                                          int i) {
        boolean z;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Slot 2 is the amount field, which feeds amountText.
     */
    private boolean onChangeViewModelAmount(ObservableField<String> observableField,
                                            int i) {
        boolean z;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear under the lock, so a change during this bind sets a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String viewModelOverdueAmountGet = null;
        ObservableField<String> viewModelOverdueAmount = null;
        CashOverdueItemVM viewModel = this.viewModel;
        String viewModelDateGet;
        String viewModelAmountGet;

        // 0x1f spans all five bits; the else branch means nothing is dirty and no text is written.
        if ((0x1fL & dirtyFlags) != 0L) {

            if ((0x19L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelOverdueAmount = viewModel.overdueAmount;
                }
                // Follows the current model's overdueAmount, or drops the slot 0 listener when the
                // model or field is null.
                updateRegistration(0, viewModelOverdueAmount);
                if (viewModelOverdueAmount != null) {
                    viewModelOverdueAmountGet = viewModelOverdueAmount.get();
                }
            }
            if ((0x1aL & dirtyFlags) != 0) {
                ObservableField<String> viewModelDate;
                if (viewModel != null) {
                    viewModelDate = viewModel.createTime;
                } else {
                    viewModelDate = null;
                }
                // Slot 1 listens to createTime; a null model or field leaves the date null.
                updateRegistration(1, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                } else {
                    viewModelDateGet = null;
                }
            } else {
                viewModelDateGet = null;
            }
            if ((0x1cL & dirtyFlags) != 0) {
                ObservableField<String> viewModelAmount;
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                } else {
                    viewModelAmount = null;
                }
                updateRegistration(2, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                } else {
                    viewModelAmountGet = null;
                }
            } else {
                viewModelAmountGet = null;
            }
        } else {
            viewModelDateGet = null;
            viewModelAmountGet = null;
            viewModelOverdueAmountGet = null;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // titleText carries overdueAmount.
            TextViewBindingAdapter.setText(titleText, viewModelOverdueAmountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(amountText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(dateText, viewModelDateGet);
        }
    }

    @NonNull
    public static ListItemCashOverdueListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default component; z says whether to attach to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCashOverdueListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup viewGroup, boolean z,
                                                         @Nullable DataBindingComponent dataBindingComponent) {
        return (ListItemCashOverdueListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_cash_overdue_list, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static ListItemCashOverdueListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCashOverdueListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attachment, then bind verifies the tag.
        return bind(layoutInflater.inflate(R.layout.list_item_cash_overdue_list, null, false), dataBindingComponent);
    }

    @NonNull
    public static ListItemCashOverdueListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCashOverdueListBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent dataBindingComponent) {
        // Only the tag naming this layout passes; a null or other tag throws a RuntimeException
        // naming it.
        if ("layout/list_item_cash_overdue_list_0".equals(view.getTag())) {
            return new ListItemCashOverdueListBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
