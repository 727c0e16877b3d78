/*
 * Binds the include_borrow_success layout's fifteen views to an LSBoneBorrowSuccessVM. It covers
 * text fields, a switch, visibility toggles, five click handlers and an address RecyclerView. Each
 * observable the view model exposes is registered under a local id from 0 to 9, and a change to it
 * sets one bit in mDirtyFlags; setViewModel sets bit 0x400 and invalidateAll sets 0x800.
 * executeBindings takes and clears those bits, reads only the view-model fields whose mask
 * matches, and pushes them to the views. Edits in the three EditTexts and toggles of the Switch
 * flow back into the view model through inverse listeners that the 0x800 pass installs, and
 * instances come from the static inflate and bind factories.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.BoneAddressItemVM;
import com.prilevex.xunmiao.bone.vm.LSBoneBorrowSuccessVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Dirty bits: 0x1 regionText, 0x2 tips, 0x4 contactName, 0x8 shown, 0x10 setAsDefault, 0x20
 * hasAddresses, 0x40 items, 0x80 detailAddress, 0x100 contactPhone, 0x200 adapterListener, 0x400
 * the view model reference and 0x800 a full rebind. Every mask tested in executeBindings ORs a
 * field's own bit with 0xc00, so replacing the view model or invalidating reloads every field,
 * while a single field change touches only its own views.
 */
public class IncludeBorrowSuccessBinding extends ViewDataBinding  {

    /**
     * Both are handed to mapBindings as null, so no included layouts and no id-only views are
     * added to the bindings array.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Each view is taken from the bindings array in the constructor; array order differs from
     * field order, for example addressList is index 10 and hiddenContainer index 2.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final RecyclerView addressList;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final NoDoubleClickButton confirmButton;
    @NonNull
    private final NoDoubleClickButton cancelButton;
    @NonNull
    private final TextView secondTextView;
    /**
     * Visible when hasAddresses is false; toggleContainer is visible in the opposite case.
     */
    @NonNull
    private final LinearLayout hiddenContainer;
    @NonNull
    private final EditText firstInput;
    @NonNull
    private final EditText secondInput;
    @NonNull
    private final LinearLayout clickableLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final EditText thirdInput;
    /**
     * Its checked state mirrors viewModel.setAsDefault both ways: pushed under bit 0x10 and
     * written back through checkedAttrChanged.
     */
    @NonNull
    private final Switch switchView;
    @NonNull
    private final LinearLayout toggleContainer;
    // variables
    @Nullable
    private LSBoneBorrowSuccessVM mViewModel;

    // listeners
    private OnClickListenerImpl secondTextClickListener;
    /**
     * Click listener holders are created lazily in executeBindings and reused for later view
     * models; each only swaps the model it forwards to.
     */
    private OnClickListenerImpl1 firstTextClickListener;
    private OnClickListenerImpl2 confirmClickListener;
    private OnClickListenerImpl3 cancelClickListener;
    private OnClickListenerImpl4 layoutClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstTextAttrChanged = new InverseBindingListener() {
        // Inverse binding: copies the EditText's current text into viewModel.contactName. Nothing
        // happens if the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactName.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            LSBoneBorrowSuccessVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFirstInput = viewModel.contactName;
                if (viewModelFirstInput != null) {
                    viewModelFirstInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the second EditText's text into viewModel.contactPhone when the model and field are
     * both present; otherwise the edit is not recorded in the model.
     */
    private InverseBindingListener secondTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPhone.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            LSBoneBorrowSuccessVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSecondInput = viewModel.contactPhone;
                if (viewModelSecondInput != null) {
                    viewModelSecondInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the third EditText's text into viewModel.detailAddress under the same null checks as
     * the other text listeners.
     */
    private InverseBindingListener thirdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailAddress.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInput);
            LSBoneBorrowSuccessVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelThirdInput = viewModel.detailAddress;
                if (viewModelThirdInput != null) {
                    viewModelThirdInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse binding for the Switch: copies isChecked into viewModel.setAsDefault. A null view model
     * or field drops the change.
     */
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setAsDefault.get()
            boolean callbackArg_0 = switchView.isChecked();
            LSBoneBorrowSuccessVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelChecked = viewModel.setAsDefault;
                if (viewModelChecked != null) {
                    viewModelChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800
     * before any pass runs. Every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public IncludeBorrowSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of local observable ids, matching the cases 0 to 9 in onFieldChange and
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 10);
        // Fifteen views are mapped into bindings[0..14]; each cast below depends on that index
        // order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Each mapped view has its binding tag cleared once it has been captured in a field.
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) bindings[1]);
        this.titleText.setTag(null);
        this.addressList = ((RecyclerView) bindings[10]);
        this.addressList.setTag(null);
        this.firstTextView = ((TextView) bindings[11]);
        this.firstTextView.setTag(null);
        this.confirmButton = ((NoDoubleClickButton) bindings[12]);
        this.confirmButton.setTag(null);
        this.cancelButton = ((NoDoubleClickButton) bindings[13]);
        this.cancelButton.setTag(null);
        this.secondTextView = ((TextView) bindings[14]);
        this.secondTextView.setTag(null);
        this.hiddenContainer = ((LinearLayout) bindings[2]);
        this.hiddenContainer.setTag(null);
        this.firstInput = ((EditText) bindings[3]);
        this.firstInput.setTag(null);
        this.secondInput = ((EditText) bindings[4]);
        this.secondInput.setTag(null);
        this.clickableLayout = ((LinearLayout) bindings[5]);
        this.clickableLayout.setTag(null);
        this.labelText = ((TextView) bindings[6]);
        this.labelText.setTag(null);
        this.thirdInput = ((EditText) bindings[7]);
        this.thirdInput.setTag(null);
        this.switchView = ((Switch) bindings[8]);
        this.switchView.setTag(null);
        this.toggleContainer = ((LinearLayout) bindings[9]);
        this.toggleContainer.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so views get their layout manager, watchers and default
        // values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any pending bits; 0x800 alone still matches
                // every mask in executeBindings because each includes it, so the next pass rebinds
                // all views and reinstalls the watchers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing. A value of
        // another type fails the cast.
        if (16 == variableId) {
            setViewModel((LSBoneBorrowSuccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LSBoneBorrowSuccessVM viewModel) {
        // The reference is stored before the bit is set, so a pass that sees 0x400 reads the new
        // model. Passing null makes the next pass unregister all ten observables, clear the texts
        // and switch, hide the root and drop all click listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSBoneBorrowSuccessVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under localFieldId to its handler; a true
        // result marks the binding dirty so the base class requests a rebind. Ids outside 0 to 9
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstInput((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHidden((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAddressList((AlaObservableArrayList<BoneAddressItemVM>) object, fieldId);
            case 7 :
                return onChangeViewModelThirdInput((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSecondInput((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelListener((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the id reported when the observable's whole
     * value changes, and sets its single dirty bit; here 0x1 for regionText, which feeds
     * labelText.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstInput(ObservableField<String> ViewModelFirstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidden(ObservableBoolean ViewModelHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns setAdapter on addressList with the current list, selector and adapter
     * listener.
     */
    private boolean onChangeViewModelAddressList(AlaObservableArrayList<BoneAddressItemVM> ViewModelAddressList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdInput(ObservableField<String> ViewModelThirdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondInput(ObservableField<String> ViewModelSecondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 also matches the 0xe40 mask, so a new adapter listener rebuilds the adapter just
     * as a list change does.
     */
    private boolean onChangeViewModelListener(ObservableField<RecyclerViewAdapterListener> ViewModelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step; a change that arrives while views are
        // being updated sets bits in the cleared field and is handled by a later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelLabel = null;
        OnClickListenerImpl viewModelSecondTextClick = null;
        OnClickListenerImpl1 viewModelFirstTextClick = null;
        String viewModelLabelGet = null;
        String viewModelFirstInputGet = null;
        OnClickListenerImpl2 viewModelConfirmClick = null;
        OnClickListenerImpl3 viewModelCancelClick = null;
        OnClickListenerImpl4 viewModelLayoutClick = null;
        String viewModelSubtitleGet = null;
        RecyclerViewAdapterListener viewModelListenerGet = null;
        AlaObservableArrayList<BoneAddressItemVM> viewModelAddressList = null;
        boolean viewModelChecked = false;
        boolean viewModelHidden = false;
        String viewModelThirdInputGet = null;
        String viewModelSecondInputGet = null;
        boolean viewModelVisible = false;
        boolean viewModelNotHidden = false;
        ItemViewSelector<BoneAddressItemVM> viewModelAddressItemView = null;
        LSBoneBorrowSuccessVM viewModel = mViewModel;

        // 0xfff covers every defined bit, so values are read whenever anything is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // For example, after setViewModel dirtyFlags is 0x400, and 0x400 & 0xc01 is nonzero,
            // so this block and every other one run; after only regionText changes dirtyFlags is
            // 0x1, and only this block and the labelText update match.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.regionText;
                }
                // Called even with a null field so that any earlier registration under id 0 is
                // dropped when the model or its field is gone.
                updateRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // Listeners depend only on the model reference, so they are rebuilt only on bits 0x400
            // or 0x800; with a null model all five stay null and the views lose their click
            // handlers.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // withViewModel stores the model in the cached holder and returns that holder, or
                // null when the model is null.
                viewModelSecondTextClick = (((secondTextClickListener == null) ? (secondTextClickListener = new OnClickListenerImpl()) : secondTextClickListener).withViewModel(viewModel));
                viewModelFirstTextClick = (((firstTextClickListener == null) ? (firstTextClickListener = new OnClickListenerImpl1()) : firstTextClickListener).withViewModel(viewModel));
                viewModelConfirmClick = (((confirmClickListener == null) ? (confirmClickListener = new OnClickListenerImpl2()) : confirmClickListener).withViewModel(viewModel));
                viewModelCancelClick = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl3()) : cancelClickListener).withViewModel(viewModel));
                viewModelLayoutClick = (((layoutClickListener == null) ? (layoutClickListener = new OnClickListenerImpl4()) : layoutClickListener).withViewModel(viewModel));
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.tips;
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> viewModelFirstInput = null;
                if (viewModel != null) {
                    viewModelFirstInput = viewModel.contactName;
                }
                updateRegistration(2, viewModelFirstInput);
                if (viewModelFirstInput != null) {
                    viewModelFirstInputGet = viewModelFirstInput.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean viewModelVisibleField = null;
                if (viewModel != null) {
                    viewModelVisibleField = viewModel.shown;
                }
                updateRegistration(3, viewModelVisibleField);
                if (viewModelVisibleField != null) {
                    viewModelVisible = viewModelVisibleField.get();
                }
            }
            // Items and adapterListener are registered, but itemViewSelector is read without a
            // registration, so a replaced selector takes effect only when items, the listener or
            // the model reference is dirty.
            if ((dirtyFlags & 0xe40L) != 0) {
                ObservableField<RecyclerViewAdapterListener> viewModelListener = null;
                if (viewModel != null) {
                    viewModelAddressItemView = viewModel.itemViewSelector;
                    viewModelAddressList = viewModel.items;
                    viewModelListener = viewModel.adapterListener;
                }
                updateRegistration(6, viewModelAddressList);
                updateRegistration(9, viewModelListener);
                if (viewModelListener != null) {
                    viewModelListenerGet = viewModelListener.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean viewModelCheckedField = null;
                if (viewModel != null) {
                    viewModelCheckedField = viewModel.setAsDefault;
                }
                updateRegistration(4, viewModelCheckedField);
                if (viewModelCheckedField != null) {
                    viewModelChecked = viewModelCheckedField.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean viewModelHiddenField = null;
                if (viewModel != null) {
                    viewModelHiddenField = viewModel.hasAddresses;
                }
                updateRegistration(5, viewModelHiddenField);
                if (viewModelHiddenField != null) {
                    viewModelHidden = viewModelHiddenField.get();
                }
                // Derived once for the four visibility calls; with a null model hasAddresses reads
                // as false, so confirmButton and hiddenContainer show and cancelButton and
                // toggleContainer hide.
                viewModelNotHidden = !viewModelHidden;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelThirdInput = null;
                if (viewModel != null) {
                    viewModelThirdInput = viewModel.detailAddress;
                }
                updateRegistration(7, viewModelThirdInput);
                if (viewModelThirdInput != null) {
                    viewModelThirdInputGet = viewModelThirdInput.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelSecondInput = null;
                if (viewModel != null) {
                    viewModelSecondInput = viewModel.contactPhone;
                }
                updateRegistration(8, viewModelSecondInput);
                if (viewModelSecondInput != null) {
                    viewModelSecondInputGet = viewModelSecondInput.get();
                }
            }
        }
        // The root's visibility follows viewModel.shown, which reads as false when there is no
        // model.
        if ((dirtyFlags & 0xc08L) != 0) {
            XMLBinding.setVisible(this.rootLayout, viewModelVisible);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only on the full-rebind bit: a linear layout manager for the list, and text
            // watchers that route each EditText's edits to its inverse listener, which writes them
            // into the model.
            BindingRecyclerViewAdapters.setLayoutManager(this.addressList, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdTextAttrChanged);
            // Writes switch toggles back to viewModel.setAsDefault. No separate checked-change listener
            // is installed.
            CompoundButtonBindingAdapter.setListeners(this.switchView, (CompoundButton.OnCheckedChangeListener)null, checkedAttrChanged);
        }
        if ((dirtyFlags & 0xe40L) != 0) {
            // Rebuilt together from the selector, the items and the adapter listener; no adapter
            // factory, item-id source or view-holder factory is supplied.
            BindingRecyclerViewAdapters.setAdapter(this.addressList, BindingCollectionAdapters.toItemViewArg(viewModelAddressItemView), viewModelAddressList,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelListenerGet, false);
        }
        // firstTextView calls onManageAddressClick, confirmButton onSaveAddressClick, cancelButton
        // onConfirmAddressClick, secondTextView onBackClick and clickableLayout onPickRegionClick
        // on the current model.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.firstTextView.setOnClickListener(viewModelFirstTextClick);
            this.confirmButton.setOnClickListener(viewModelConfirmClick);
            this.cancelButton.setOnClickListener(viewModelCancelClick);
            this.secondTextView.setOnClickListener(viewModelSecondTextClick);
            this.clickableLayout.setOnClickListener(viewModelLayoutClick);
        }
        // Two pairs with opposite visibility: confirmButton and hiddenContainer show when
        // hasAddresses is false, and cancelButton and toggleContainer show when it is true.
        if ((dirtyFlags & 0xc20L) != 0) {
            XMLBinding.setVisible((View) this.confirmButton, viewModelNotHidden);
            XMLBinding.setVisible((View) this.cancelButton, viewModelHidden);
            XMLBinding.setVisible(this.hiddenContainer, viewModelNotHidden);
            XMLBinding.setVisible(this.toggleContainer, viewModelHidden);
        }
        // Model-to-view pushes for the three inputs; the reverse direction goes through the
        // watchers installed under 0x800.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelFirstInputGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelSecondInputGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelThirdInputGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Pushes setAsDefault into the switch; user toggles return through checkedAttrChanged.
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelChecked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSBoneBorrowSuccessVM value;
        /**
         * Returning null for a null model lets executeBindings detach the view's listener in the
         * same step that would otherwise attach this holder.
         */
        public OnClickListenerImpl withViewModel(LSBoneBorrowSuccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever model was last stored by withViewModel; this holder is attached
            // to secondTextView only when that model was non-null.
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LSBoneBorrowSuccessVM value;
        public OnClickListenerImpl1 withViewModel(LSBoneBorrowSuccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onManageAddressClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LSBoneBorrowSuccessVM value;
        public OnClickListenerImpl2 withViewModel(LSBoneBorrowSuccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveAddressClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LSBoneBorrowSuccessVM value;
        public OnClickListenerImpl3 withViewModel(LSBoneBorrowSuccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmAddressClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LSBoneBorrowSuccessVM value;
        public OnClickListenerImpl4 withViewModel(LSBoneBorrowSuccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickRegionClick(arg0); 
        }
    }
    @NonNull
    public static IncludeBorrowSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBorrowSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate resolves the layout's binding class and builds it through the
        // constructor; the result is cast to this class.
        return (IncludeBorrowSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.include_borrow_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeBorrowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBorrowSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.include_borrow_success, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeBorrowSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBorrowSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException that names the tag found.
        if (!"layout/include_borrow_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeBorrowSuccessBinding(bindingComponent, view);
    }
}
