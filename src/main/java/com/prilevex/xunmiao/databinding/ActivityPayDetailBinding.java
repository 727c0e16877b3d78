/*
 * Binds the activity_pay_detail layout to a PayDetailVM. The static bind and inflate factories
 * check the root tag and build the binding, and the constructor pulls 21 views out of the inflated
 * tree. After that, each rebind copies the view model's observable fields into those views.
 * Changes reach the views through a 19-bit dirty mask: setVm marks bit 17, each registered
 * observable marks its own bit through onFieldChange, and invalidateAll marks bit 18, which also
 * runs the one-time listener and layout-manager setup. executeBindings takes and clears the mask
 * under the object's lock, reads and re-registers only the fields whose bits are set, then writes
 * only the matching views, while two inverse listeners and five cached click listeners carry input
 * back to the view model.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.vm.PayDetailItemVM;
import com.prilevex.xunmiao.mall.vm.PayDetailVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.AgreementView;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Holds one reference per mapped view, the current view model, the cached listeners and the dirty
 * mask. setVm and invalidateAll only mark bits and call requestRebind, so the views change on the
 * next executeBindings pass rather than inside the setter.
 */
public class ActivityPayDetailBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. mapBindings puts them at slots 19 and
     * 20 of its 21-slot array, after the tagged views at slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_pay_detail_icon, 19);
        sViewsWithIds.put(R.id.tv_pay_detail_title, 20);
    }
    // views
    @NonNull
    public final com.framework.core.ui.AgreementView agreementView;
    /**
     * Root view of the layout at slot 0; it is kept so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Two-way bound: executeBindings writes vm.view.payButtonText into it, and
     * confirmButtontextAttrChanged writes edits back.
     */
    @NonNull
    public final com.framework.core.ui.NoDoubleClickButton confirmButton;
    /**
     * Passed to XMLBinding.setVisible with the negation of vm.view.canSubmit, so it is toggled on
     * when canSubmit is false or missing.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Displays vm.view.feeText (dirty bit 1).
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView avatarImage;
    /**
     * Found by id at slot 19; no expression in this class writes to it.
     */
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ImageView closeImage;
    /**
     * Toggled by vm.view.payModeSelected, together with agreementView, statusLayout and
     * timeLayout, under the same mask 0x60100.
     */
    @NonNull
    private final android.widget.LinearLayout detailLayout;
    @NonNull
    private final android.widget.RelativeLayout statusLayout;
    /**
     * Displays vm.view.monthAmountText (bit 10).
     */
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.RelativeLayout timeLayout;
    /**
     * Displays vm.view.amountText (bit 5).
     */
    @NonNull
    private final android.widget.TextView timeText;
    /**
     * Toggled by the negation of vm.view.isFixedPayment, so it gets true when the flag is false or
     * the field is null.
     */
    @NonNull
    private final android.widget.RelativeLayout methodLayout;
    /**
     * Displays the spannable vm.view.payHint (bit 4).
     */
    @NonNull
    private final android.widget.TextView methodText;
    /**
     * Displays vm.view.monthlyPayText (bit 9).
     */
    @NonNull
    private final android.widget.TextView orderText;
    @NonNull
    private final android.widget.RelativeLayout orderLayout;
    /**
     * Displays vm.view.bankName (bit 16).
     */
    @NonNull
    private final android.widget.TextView noteText;
    /**
     * Fed from vm.items through a three-column grid layout manager that is installed on a full
     * refresh.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView itemList;
    /**
     * Displays vm.view.repayAmountText (bit 3).
     */
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * Found by id at slot 20; like iconImage, nothing here writes to it.
     */
    @NonNull
    public final android.widget.TextView pageTitle;
    // variables
    @Nullable
    private com.prilevex.xunmiao.mall.vm.PayDetailVM mVm;
    /**
     * Caches one listener per handler. Each instance is created the first time a non-null vm is
     * bound and is reused afterwards, with setValue swapping the target vm.
     */
    private OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    private OnClickListenerImpl1 mAndroidViewViewOnClickListenerImpl1;
    private OnClickListenerImpl2 mAndroidViewViewOnClickListenerImpl2;
    private OnClickListenerImpl3 mAndroidViewViewOnClickListenerImpl3;
    private OnClickListenerImpl4 mAndroidViewViewOnClickListenerImpl4;
    /**
     * Pushes the agreement view's selection into vm.view.agreementAccepted whenever AgreementView
     * reports a change. It is attached only during a full refresh, at bit 18. Each link of the
     * chain is null-checked, so with no vm, view or field the value is dropped.
     */
    private android.databinding.InverseBindingListener agreementViewandroidIsSelectAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.view.agreementAccepted
            //         is agreementView.isSelect()
            boolean agreementViewIsSelect = ActivityPayDetailBinding.this.agreementView.isSelect();
            // vm
            com.prilevex.xunmiao.mall.vm.PayDetailVM vm = mVm;
            if (vm != null) {
                // vm.view
                com.prilevex.xunmiao.mall.vm.PayDetailVM.PayDetailView vmView = vm.view;
                if (vmView != null) {
                    // vm.view.agreementAccepted
                    android.databinding.ObservableBoolean vmViewAgreementAccepted = vmView.agreementAccepted;
                    if (vmViewAgreementAccepted != null) {
                        // When the value differs, the ObservableBoolean notifies, onFieldChange
                        // case 7 marks 0x80, and the next pass hands the stored value back to
                        // AgreementView.setIsSelect.
                        vmViewAgreementAccepted.set(agreementViewIsSelect);
                    }
                }
            }
        }
    };
    /**
     * Follows the same pattern for the confirm button's text. TextViewBindingAdapter's text
     * watcher calls onChange after an edit, and the current text is stored in
     * vm.view.payButtonText.
     */
    private android.databinding.InverseBindingListener confirmButtontextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.view.payButtonText
            //         is TextViewBindingAdapter.getTextString(confirmButton)
            java.lang.String confirmButtonText = TextViewBindingAdapter.getTextString(ActivityPayDetailBinding.this.confirmButton);
            // vm
            com.prilevex.xunmiao.mall.vm.PayDetailVM vm = mVm;
            if (vm != null) {
                // vm.view
                com.prilevex.xunmiao.mall.vm.PayDetailVM.PayDetailView vmView = vm.view;
                if (vmView != null) {
                    // vm.view.payButtonText
                    android.databinding.ObservableField<java.lang.String> vmViewPayButtonText = vmView.payButtonText;
                    if (vmViewPayButtonText != null) {
                        // A change here raises onFieldChange case 6, marking 0x40, so the next
                        // pass writes this text back to the button.
                        vmViewPayButtonText.set(confirmButtonText);
                    }
                }
            }
        }
    };
    // State Field Declarations
    private long mDirtyFlags = -1L;

    /**
     * Passing 17 to super reserves the observer slots for localFieldId 0 to 16. mapBindings walks
     * root and fills a 21-entry array from the layout's binding tags and from the id table.
     * setRootTag then attaches this binding to root, and invalidateAll schedules the first full
     * bind.
     */
    public ActivityPayDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 17);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Slot indexes follow the layout's binding tags. If a view's type in the XML changes,
        // these casts fail with ClassCastException.
        this.agreementView = (com.framework.core.ui.AgreementView) bindings[17];
        // Clearing the binding tag after mapping leaves the view's tag free; only the tagged slots
        // 0 to 18 are cleared.
        this.agreementView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton = (com.framework.core.ui.NoDoubleClickButton) bindings[18];
        this.confirmButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText = (android.widget.TextView) bindings[16];
        this.titleText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[8];
        this.avatarImage.setTag(null);
        // This view was mapped by id, so there is no binding tag to clear.
        this.iconImage = (android.widget.ImageView) bindings[19];
        this.closeImage = (android.widget.ImageView) bindings[4];
        this.closeImage.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[10];
        this.detailLayout.setTag(null);
        this.statusLayout = (android.widget.RelativeLayout) bindings[12];
        this.statusLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[13];
        this.statusText.setTag(null);
        this.timeLayout = (android.widget.RelativeLayout) bindings[14];
        this.timeLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.methodLayout = (android.widget.RelativeLayout) bindings[3];
        this.methodLayout.setTag(null);
        this.methodText = (android.widget.TextView) bindings[5];
        this.methodText.setTag(null);
        this.orderText = (android.widget.TextView) bindings[6];
        this.orderText.setTag(null);
        this.orderLayout = (android.widget.RelativeLayout) bindings[7];
        this.orderLayout.setTag(null);
        this.noteText = (android.widget.TextView) bindings[9];
        this.noteText.setTag(null);
        this.itemList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.itemList.setTag(null);
        this.footerText = (android.widget.TextView) bindings[15];
        this.footerText.setTag(null);
        this.pageTitle = (android.widget.TextView) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 18 rather than OR-ing it in. Every mask tested in executeBindings
     * contains 0x40000, so this one bit makes the next pass reread every field, rewrite every view
     * and repeat the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change notification and the
     * executeBindings pass that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 16 is handled; any other id leaves the binding untouched and returns false.
     * For id 16, an object that is not a PayDetailVM throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setVm((com.prilevex.xunmiao.mall.vm.PayDetailVM) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 17 (0x20000), so the rebind it requests reads the new
     * vm. Bit 17 is in every mask except the one-time 0x40000 block, so all vm-dependent views are
     * rewritten. notifyPropertyChanged(16) tells this binding's own observers that the variable
     * changed.
     */
    public void setVm(@Nullable PayDetailVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public PayDetailVM getVm() {
        return mVm;
    }

    /**
     * Routes a change by the localFieldId under which executeBindings registered the observable.
     * Ids 0 to 16 map one-to-one to dirty bit 1<<id; for example, case 9 (monthlyPayText) sets
     * 0x200. Returning true asks the base class to schedule a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCanSubmit((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmViewFeeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmViewAgreementClick((android.databinding.ObservableField<com.framework.core.ui.AgreementView.IClickListener>) object, fieldId);
            case 3 :
                return onChangeVmViewRepayAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmViewPayHint((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeVmViewAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmViewPayButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmViewAgreementAccepted((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmViewPayModeSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmViewMonthlyPayText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmViewMonthAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmItems((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.PayDetailItemVM>) object, fieldId);
            case 12 :
                return onChangeVmViewUncheckedIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeVmViewCheckedIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeVmViewIsFixedPayment((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmAdapterListener((android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener>) object, fieldId);
            case 16 :
                return onChangeVmViewBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object id that ObservableBoolean and ObservableField report from
     * set(), marks the bit. Any other property id arriving for these objects is ignored and
     * returns false. The other sixteen handlers below follow the same rule.
     */
    private boolean onChangeViewCanSubmit(android.databinding.ObservableBoolean ViewCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewFeeText(android.databinding.ObservableField<java.lang.String> VmViewFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewAgreementClick(android.databinding.ObservableField<com.framework.core.ui.AgreementView.IClickListener> VmViewAgreementClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewRepayAmountText(android.databinding.ObservableField<java.lang.String> VmViewRepayAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewPayHint(android.databinding.ObservableField<android.text.SpannableString> VmViewPayHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewAmountText(android.databinding.ObservableField<java.lang.String> VmViewAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewPayButtonText(android.databinding.ObservableField<java.lang.String> VmViewPayButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewAgreementAccepted(android.databinding.ObservableBoolean VmViewAgreementAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewPayModeSelected(android.databinding.ObservableBoolean VmViewPayModeSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewMonthlyPayText(android.databinding.ObservableField<java.lang.String> VmViewMonthlyPayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewMonthAmountText(android.databinding.ObservableField<java.lang.String> VmViewMonthAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) belongs to the 0x68800 mask, together with bits 15, 17 and 18, so a list
     * change re-sets the RecyclerView adapter.
     */
    private boolean onChangeVmItems(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.PayDetailItemVM> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewUncheckedIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> VmViewUncheckedIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewCheckedIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> VmViewCheckedIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewIsFixedPayment(android.databinding.ObservableBoolean VmViewIsFixedPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) also belongs to 0x68800, so a new adapter listener re-sets the whole adapter
     * rather than only the listener.
     */
    private boolean onChangeVmAdapterListener(android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> VmAdapterListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) combines with the vm and refresh bits into 0x70000, the mask used for both
     * reading and writing the bank name.
     */
    private boolean onChangeVmViewBankName(android.databinding.ObservableField<java.lang.String> VmViewBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock before touching any view. A change that arrives
     * while views are being written therefore sets fresh bits for another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only placeholders for skipped blocks. Each write below tests the same
        // mask as the read that feeds it, so a default is only written when its block ran with a
        // null chain.
        String vmViewFeeTextGet = null;
        boolean vmViewCanSubmitNot = false;
        AgreementView.IClickListener vmViewAgreementClickGet = null;
        AlaObservableArrayList<PayDetailItemVM> vmItems = null;
        PayDetailVM.PayDetailView vmView = null;
        PayDetailVM vm = mVm;
        String vmViewMonthlyPayTextGet;
        String vmViewMonthAmountTextGet;
        OnClickListenerImpl2 vmOnInstallmentClick;
        ItemViewSelector<PayDetailItemVM> vmItemBinding;
        Drawable vmViewCheckedIconGet;
        boolean vmViewPayModeSelectedGet;
        String vmViewBankNameGet;
        OnClickListenerImpl1 vmOnDefaultPayClick;
        Drawable vmViewUncheckedIconGet;
        String vmViewRepayAmountTextGet;
        SpannableString vmViewPayHintGet;
        OnClickListenerImpl4 vmOnAddBankCardClick;
        RecyclerViewAdapterListener vmAdapterListenerGet;
        OnClickListenerImpl3 vmOnAuthClick;
        boolean vmViewIsFixedPaymentNot;
        boolean vmViewAgreementAcceptedGet;
        String vmViewAmountTextGet;
        String vmViewPayButtonTextGet;
        OnClickListenerImpl vmOnPayClick;

        // 0x7ffff covers all 19 bits. With a zero snapshot every local keeps its default and no
        // write block below runs.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // The five handlers depend only on the vm (bit 17) or a full refresh (bit 18). When vm
            // is null they all become null, and the later setOnClickListener calls remove the
            // views' listeners.
            if ((dirtyFlags & 0x60000L) != 0 && vm != null) {
                // click listeners are cached and rebound to the current vm
                if (mAndroidViewViewOnClickListenerImpl == null) {
                    mAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl();
                }
                vmOnPayClick = mAndroidViewViewOnClickListenerImpl.setValue(vm);
                if (mAndroidViewViewOnClickListenerImpl1 == null) {
                    mAndroidViewViewOnClickListenerImpl1 = new OnClickListenerImpl1();
                }
                vmOnDefaultPayClick = mAndroidViewViewOnClickListenerImpl1.setValue(vm);
                if (mAndroidViewViewOnClickListenerImpl2 == null) {
                    mAndroidViewViewOnClickListenerImpl2 = new OnClickListenerImpl2();
                }
                vmOnInstallmentClick = mAndroidViewViewOnClickListenerImpl2.setValue(vm);
                if (mAndroidViewViewOnClickListenerImpl3 == null) {
                    mAndroidViewViewOnClickListenerImpl3 = new OnClickListenerImpl3();
                }
                vmOnAuthClick = mAndroidViewViewOnClickListenerImpl3.setValue(vm);
                if (mAndroidViewViewOnClickListenerImpl4 == null) {
                    mAndroidViewViewOnClickListenerImpl4 = new OnClickListenerImpl4();
                }
                vmOnAddBankCardClick = mAndroidViewViewOnClickListenerImpl4.setValue(vm);
            } else {
                vmOnDefaultPayClick = null;
                vmOnPayClick = null;
                vmOnInstallmentClick = null;
                vmOnAuthClick = null;
                vmOnAddBankCardClick = null;
            }
            // 0x68800 is bits 11 (items), 15 (adapterListener), 17 and 18. The selector, list and
            // adapter listener are read together because setAdapter takes them in a single call.
            if ((dirtyFlags & 0x68800L) != 0) {
                ObservableField<RecyclerViewAdapterListener> vmAdapterListener;
                if (vm != null) {
                    // read vm.itemViewSelector
                    vmItemBinding = vm.itemViewSelector;
                    // read vm.items
                    vmItems = vm.items;
                    // read vm.adapterListener
                    vmAdapterListener = vm.adapterListener;
                } else {
                    vmAdapterListener = null;
                    vmItems = null;
                    vmItemBinding = null;
                }
                // Re-points observer slots 11 and 15 at the current objects. A null argument
                // unregisters the slot, so fields of a replaced or missing vm stop triggering
                // rebinds.
                updateRegistration(11, vmItems);
                updateRegistration(15, vmAdapterListener);
                if (vmAdapterListener != null) {
                    vmAdapterListenerGet = vmAdapterListener.get();
                } else {
                    vmAdapterListenerGet = null;
                }
            } else {
                vmAdapterListenerGet = null;
                vmItemBinding = null;
                vmItems = null;
            }
            // 0x777ff covers every vm.view field bit plus bits 17 and 18. It leaves out bits 11
            // and 15, which do not depend on vm.view.
            if ((dirtyFlags & 0x777ffL) != 0) {
                if (vm != null) {
                    // read vm.view
                    vmView = vm.view;
                }
                // The value is negated, and a missing field yields true. For example, canSubmit
                // false gives true and canSubmit true gives false for mboundView1.
                if ((dirtyFlags & 0x60001L) != 0) {
                    // read vm.view.canSubmit
                    ObservableBoolean vmViewCanSubmit = vmView != null ? vmView.canSubmit : null;
                    updateRegistration(0, vmViewCanSubmit);
                    vmViewCanSubmitNot = vmViewCanSubmit != null ? !vmViewCanSubmit.get() : true;
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                    // read vm.view.feeText
                    ObservableField<String> vmViewFeeText = vmView != null ? vmView.feeText : null;
                    updateRegistration(1, vmViewFeeText);
                    if (vmViewFeeText != null) {
                        vmViewFeeTextGet = vmViewFeeText.get();
                    }
                }
                // The listener read here goes to AgreementView.bindClickListener. A null field or
                // a null get() result is forwarded as null.
                if ((dirtyFlags & 0x60004L) != 0) {
                    // read vm.view.agreementClick
                    ObservableField<AgreementView.IClickListener> vmViewAgreementClick = vmView != null ? vmView.agreementClick : null;
                    updateRegistration(2, vmViewAgreementClick);
                    if (vmViewAgreementClick != null) {
                        vmViewAgreementClickGet = vmViewAgreementClick.get();
                    }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                    // read vm.view.repayAmountText
                    ObservableField<String> vmViewRepayAmountText = vmView != null ? vmView.repayAmountText : null;
                    updateRegistration(3, vmViewRepayAmountText);
                    vmViewRepayAmountTextGet = vmViewRepayAmountText != null ? vmViewRepayAmountText.get() : null;
                } else {
                    vmViewRepayAmountTextGet = null;
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    // read vm.view.payHint
                    ObservableField<SpannableString> vmViewPayHint = vmView != null ? vmView.payHint : null;
                    updateRegistration(4, vmViewPayHint);
                    vmViewPayHintGet = vmViewPayHint != null ? vmViewPayHint.get() : null;
                } else {
                    vmViewPayHintGet = null;
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                    // read vm.view.amountText
                    ObservableField<String> vmViewAmountText = vmView != null ? vmView.amountText : null;
                    updateRegistration(5, vmViewAmountText);
                    vmViewAmountTextGet = vmViewAmountText != null ? vmViewAmountText.get() : null;
                } else {
                    vmViewAmountTextGet = null;
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                    // read vm.view.payButtonText
                    ObservableField<String> vmViewPayButtonText = vmView != null ? vmView.payButtonText : null;
                    updateRegistration(6, vmViewPayButtonText);
                    vmViewPayButtonTextGet = vmViewPayButtonText != null ? vmViewPayButtonText.get() : null;
                } else {
                    vmViewPayButtonTextGet = null;
                }
                // This field is read here for the view and written by
                // agreementViewandroidIsSelectAttrChanged, so both directions meet at localFieldId
                // 7.
                if ((dirtyFlags & 0x60080L) != 0) {
                    // read vm.view.agreementAccepted
                    ObservableBoolean vmViewAgreementAccepted = vmView != null ? vmView.agreementAccepted : null;
                    updateRegistration(7, vmViewAgreementAccepted);
                    vmViewAgreementAcceptedGet = vmViewAgreementAccepted != null ? vmViewAgreementAccepted.get() : false;
                } else {
                    vmViewAgreementAcceptedGet = false;
                }
                // One boolean drives four views; with no vm, view or field, all four receive
                // false.
                if ((dirtyFlags & 0x60100L) != 0) {
                    // read vm.view.payModeSelected
                    ObservableBoolean vmViewPayModeSelected = vmView != null ? vmView.payModeSelected : null;
                    updateRegistration(8, vmViewPayModeSelected);
                    vmViewPayModeSelectedGet = vmViewPayModeSelected != null ? vmViewPayModeSelected.get() : false;
                } else {
                    vmViewPayModeSelectedGet = false;
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                    // read vm.view.monthlyPayText
                    ObservableField<String> vmViewMonthlyPayText = vmView != null ? vmView.monthlyPayText : null;
                    updateRegistration(9, vmViewMonthlyPayText);
                    vmViewMonthlyPayTextGet = vmViewMonthlyPayText != null ? vmViewMonthlyPayText.get() : null;
                } else {
                    vmViewMonthlyPayTextGet = null;
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                    // read vm.view.monthAmountText
                    ObservableField<String> vmViewMonthAmountText = vmView != null ? vmView.monthAmountText : null;
                    updateRegistration(10, vmViewMonthAmountText);
                    vmViewMonthAmountTextGet = vmViewMonthAmountText != null ? vmViewMonthAmountText.get() : null;
                } else {
                    vmViewMonthAmountTextGet = null;
                }
                // The unchecked icon is written to avatarImage, while the checked icon below goes
                // to closeImage.
                if ((dirtyFlags & 0x61000L) != 0) {
                    // read vm.view.uncheckedIcon
                    ObservableField<Drawable> vmViewUncheckedIcon = vmView != null ? vmView.uncheckedIcon : null;
                    updateRegistration(12, vmViewUncheckedIcon);
                    vmViewUncheckedIconGet = vmViewUncheckedIcon != null ? vmViewUncheckedIcon.get() : null;
                } else {
                    vmViewUncheckedIconGet = null;
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                    // read vm.view.checkedIcon
                    ObservableField<Drawable> vmViewCheckedIcon = vmView != null ? vmView.checkedIcon : null;
                    updateRegistration(13, vmViewCheckedIcon);
                    vmViewCheckedIconGet = vmViewCheckedIcon != null ? vmViewCheckedIcon.get() : null;
                } else {
                    vmViewCheckedIconGet = null;
                }
                // A true isFixedPayment gives false for methodLayout, and a null field gives true.
                if ((dirtyFlags & 0x64000L) != 0) {
                    // read !vm.view.isFixedPayment
                    ObservableBoolean vmViewIsFixedPayment = vmView != null ? vmView.isFixedPayment : null;
                    updateRegistration(14, vmViewIsFixedPayment);
                    vmViewIsFixedPaymentNot = vmViewIsFixedPayment != null ? !vmViewIsFixedPayment.get() : true;
                } else {
                    vmViewIsFixedPaymentNot = false;
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                    // read vm.view.bankName
                    ObservableField<String> vmViewBankName = vmView != null ? vmView.bankName : null;
                    updateRegistration(16, vmViewBankName);
                    vmViewBankNameGet = vmViewBankName != null ? vmViewBankName.get() : null;
                } else {
                    vmViewBankNameGet = null;
                }
            } else {
                vmViewIsFixedPaymentNot = false;
                vmViewPayButtonTextGet = null;
                vmViewRepayAmountTextGet = null;
                vmViewPayHintGet = null;
                vmViewAmountTextGet = null;
                vmViewMonthlyPayTextGet = null;
                vmViewAgreementClickGet = null;
                vmViewMonthAmountTextGet = null;
                vmViewCanSubmitNot = false;
                vmViewCheckedIconGet = null;
                vmViewAgreementAcceptedGet = false;
                vmViewPayModeSelectedGet = false;
                vmViewFeeTextGet = null;
                vmViewBankNameGet = null;
                vmViewUncheckedIconGet = null;
            }
        } else {
            vmViewIsFixedPaymentNot = false;
            vmViewPayButtonTextGet = null;
            vmViewRepayAmountTextGet = null;
            vmViewPayHintGet = null;
            vmViewAmountTextGet = null;
            vmOnAddBankCardClick = null;
            vmAdapterListenerGet = null;
            vmOnAuthClick = null;
            vmViewMonthlyPayTextGet = null;
            vmViewMonthAmountTextGet = null;
            vmOnInstallmentClick = null;
            vmViewCanSubmitNot = false;
            vmItemBinding = null;
            vmViewCheckedIconGet = null;
            vmViewAgreementAcceptedGet = false;
            vmViewPayModeSelectedGet = false;
            vmViewAgreementClickGet = null;
            vmViewFeeTextGet = null;
            vmViewBankNameGet = null;
            vmOnDefaultPayClick = null;
            vmOnPayClick = null;
            vmViewUncheckedIconGet = null;
        }

        if ((dirtyFlags & 0x60004L) != 0) {
            AgreementView.bindClickListener(this.agreementView, vmViewAgreementClickGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            AgreementView.setIsSelect(this.agreementView, vmViewAgreementAcceptedGet);
        }
        // Runs only on the first pass and after invalidateAll. The three nulls passed to
        // setTextWatcher add no before, on or after callbacks of their own; only the inverse text
        // listener is attached. LayoutManagers.grid(3) lays out the items in three columns.
        if ((dirtyFlags & 0x40000L) != 0) {
            AgreementView.setIsSelectAttrChanged(this.agreementView, agreementViewandroidIsSelectAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmButton, null, null, null, confirmButtontextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.itemList, LayoutManagers.grid(3));
        }
        // payModeSelected is passed to all four views in the same order under one mask, so they
        // are always toggled together.
        if ((dirtyFlags & 0x60100L) != 0) {
            XMLBinding.setVisible(this.agreementView, vmViewPayModeSelectedGet);
            XMLBinding.setVisible(this.detailLayout, vmViewPayModeSelectedGet);
            XMLBinding.setVisible(this.statusLayout, vmViewPayModeSelectedGet);
            XMLBinding.setVisible(this.timeLayout, vmViewPayModeSelectedGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Handler to view pairing: confirmButton (its text payButtonText) runs onPayClick, avatarImage
            // (the card's check icon) onDefaultPayClick, closeImage (the instalment's) onInstallmentClick,
            // methodText onAuthClick, orderLayout onAddBankCardClick. A null handler removes the listener.
            this.confirmButton.setOnClickListener(vmOnPayClick);
            this.avatarImage.setOnClickListener(vmOnDefaultPayClick);
            this.closeImage.setOnClickListener(vmOnInstallmentClick);
            this.methodText.setOnClickListener(vmOnAuthClick);
            this.orderLayout.setOnClickListener(vmOnAddBankCardClick);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // When the text actually changes, the button's text watcher passes it to
            // confirmButtontextAttrChanged, which stores it back into payButtonText.
            TextViewBindingAdapter.setText(this.confirmButton, vmViewPayButtonTextGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmViewFeeTextGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, vmViewUncheckedIconGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeImage, vmViewCheckedIconGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // mboundView1 gets the negated canSubmit computed above, so it is on while submission
            // is not allowed.
            XMLBinding.setVisible((View) this.mboundView1, vmViewCanSubmitNot);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, vmViewMonthAmountTextGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, vmViewAmountTextGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // The negated flag means a fixed payment turns methodLayout off.
            XMLBinding.setVisible(this.methodLayout, vmViewIsFixedPaymentNot);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.methodText, vmViewPayHintGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.orderText, vmViewMonthlyPayTextGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, vmViewBankNameGet);
        }
        // Re-sets the adapter whenever the list, the selector, the adapter listener or the vm
        // changes, and on a full refresh. The null factory, item-id and view-holder-factory
        // arguments leave those choices to BindingRecyclerViewAdapters. toItemViewArg wraps the
        // ItemViewSelector taken from vm.itemViewSelector.
        if ((dirtyFlags & 0x68800L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.itemList, BindingCollectionAdapters.toItemViewArg(vmItemBinding), vmItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, vmAdapterListenerGet, false);
        }
        // Displays vm.view.repayAmountText.
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, vmViewRepayAmountTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target vm for the click; it is replaced on each vm change through setValue.
         */
        private com.prilevex.xunmiao.mall.vm.PayDetailVM value;
        /**
         * Returns this for a non-null vm and null otherwise. executeBindings attaches the result
         * directly, so a null vm removes the listener from the view.
         */
        public OnClickListenerImpl setValue(com.prilevex.xunmiao.mall.vm.PayDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls value without a null check. The instance is only attached when setValue
            // returned this, which happens only with a non-null vm.
            value.onPayClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl; forwards the click to onDefaultPayClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.mall.vm.PayDetailVM value;
        public OnClickListenerImpl1 setValue(com.prilevex.xunmiao.mall.vm.PayDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDefaultPayClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl; forwards the click to onInstallmentClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.mall.vm.PayDetailVM value;
        public OnClickListenerImpl2 setValue(com.prilevex.xunmiao.mall.vm.PayDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onInstallmentClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl; forwards the click to onAuthClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.mall.vm.PayDetailVM value;
        public OnClickListenerImpl3 setValue(com.prilevex.xunmiao.mall.vm.PayDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAuthClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl; forwards the click to onAddBankCardClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prilevex.xunmiao.mall.vm.PayDetailVM value;
        public OnClickListenerImpl4 setValue(com.prilevex.xunmiao.mall.vm.PayDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddBankCardClick(arg0);
        }
    }
    /**
     * Delegates to the four-argument overload with the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates activity_pay_detail into root, attached only when
     * attachToRoot is true, and returns the binding it creates for that layout, cast to this type.
     */
    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPayDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.activity_pay_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates with the default component and no parent container.
     */
    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, so the XML's layout parameters are not
     * resolved against a container, then binds the detached view.
     */
    @NonNull
    public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.activity_pay_detail, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityPayDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Guards against binding a view inflated from another layout. The root must carry the
     * layout/activity_pay_detail_0 tag; otherwise a RuntimeException reports the tag it found,
     * which may be null.
     */
    @NonNull
    public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_pay_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.view.canSubmit
        flag 1 (0x2L): vm.view.feeText
        flag 2 (0x4L): vm.view.agreementClick
        flag 3 (0x8L): vm.view.repayAmountText
        flag 4 (0x10L): vm.view.payHint
        flag 5 (0x20L): vm.view.amountText
        flag 6 (0x40L): vm.view.payButtonText
        flag 7 (0x80L): vm.view.agreementAccepted
        flag 8 (0x100L): vm.view.payModeSelected
        flag 9 (0x200L): vm.view.monthlyPayText
        flag 10 (0x400L): vm.view.monthAmountText
        flag 11 (0x800L): vm.items
        flag 12 (0x1000L): vm.view.uncheckedIcon
        flag 13 (0x2000L): vm.view.checkedIcon
        flag 14 (0x4000L): vm.view.isFixedPayment
        flag 15 (0x8000L): vm.adapterListener
        flag 16 (0x10000L): vm.view.bankName
        flag 17 (0x20000L): vm
        flag 18 (0x40000L): null
    flag mapping end*/
}
