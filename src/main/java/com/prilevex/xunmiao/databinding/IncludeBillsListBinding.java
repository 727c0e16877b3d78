/*
 * Connects the include_bills_list layout to a BillsListVM. The constructor maps twelve tagged
 * views, and up to ten observable view model fields are registered under local ids 0 to 9. A
 * change to one of them sets one bit in mDirtyFlags, and requestRebind later runs executeBindings.
 * That pass takes and clears the bits under the lock, re-reads only the fields whose masks match,
 * and pushes the values into text, visibility, checkbox and RecyclerView adapters. Bit 0x400 marks
 * a new view model and 0x800 a full refresh; every mask but the layout-manager one contains both
 * bits.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.vm.BillsItemVM;
import com.prilevex.xunmiao.bone.vm.BillsListVM;
import com.framework.core.XMLBinding;
import com.framework.core.vm.AlaObservableArrayList;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Every access to mDirtyFlags happens inside synchronized(this), so observable callbacks from
 * other threads can set bits while a bind pass reads and clears them.
 */
public class IncludeBillsListBinding extends ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views known by id
     * alone; every view below comes from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final LinearLayout layoutSummary;
    @NonNull
    private final CheckBox checkBoxSelectAll;
    @NonNull
    private final TextView textViewAction;
    @NonNull
    private final TextView textViewSecondary;
    @NonNull
    private final TextView textViewTitle;
    @NonNull
    private final TextView textViewAmount;
    @NonNull
    private final LinearLayout layoutDetails;
    @NonNull
    private final TextView textViewTotal;
    @NonNull
    private final View dividerView;
    /**
     * Public, like layoutBottom, so callers can reach the list directly; the other views are
     * private and are driven only by executeBindings.
     */
    @NonNull
    public final RecyclerView recyclerViewItems;
    // variables
    @Nullable
    private BillsListVM viewModel;
    // listeners
    private OnClickListenerImpl onClickListener;

    /**
     * The 10 passed to super is the number of observable slots, which matches local ids 0 to 9
     * used by updateRegistration. The 12 is the size of the view array whose indexes the casts
     * below read.
     */
    public IncludeBillsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.layoutBottom = (LinearLayout) bindings[9];
        this.layoutBottom.setTag(null);
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutSummary = (LinearLayout) bindings[1];
        this.layoutSummary.setTag(null);
        this.checkBoxSelectAll = (CheckBox) bindings[10];
        this.checkBoxSelectAll.setTag(null);
        this.textViewAction = (TextView) bindings[11];
        this.textViewAction.setTag(null);
        this.textViewSecondary = (TextView) bindings[2];
        this.textViewSecondary.setTag(null);
        this.textViewTitle = (TextView) bindings[3];
        this.textViewTitle.setTag(null);
        this.textViewAmount = (TextView) bindings[4];
        this.textViewAmount.setTag(null);
        this.layoutDetails = (LinearLayout) bindings[5];
        this.layoutDetails.setTag(null);
        this.textViewTotal = (TextView) bindings[6];
        this.textViewTotal.setTag(null);
        this.dividerView = (View) bindings[8];
        this.dividerView.setTag(null);
        this.recyclerViewItems = (RecyclerView) bindings[7];
        this.recyclerViewItems.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first bind pass finds no null
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set, yet it refreshes everything. Each executeBindings mask
                // includes 0x800; for example 0xc01 & 0x800 is nonzero, so the showSubmit block
                // runs too.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change still waiting for its pass, counts
            // as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 16 is accepted, the same id that setViewModel reports through
            // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
            if (16 == variableId) {
                setViewModel((BillsListVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable BillsListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask except the layout-manager one. A new view model, or
            // null, therefore re-reads every field and re-registers every observable on the next
            // pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BillsListVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot 0 holds
        // viewModel.showSubmit, 1 empty, 2 title, 3 submitLabel, 4 desc, 5 allSelected, 6
        // totalAmount, 7 items, 8 checkWatch and 9 adapterListener. Each handler sets bit 1 <<
        // slot. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onSelectAllChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEditableChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onItemsChanged((AlaObservableArrayList<BillsItemVM>) object, fieldId);
            case 8 :
                return onCheckWatchChanged((ObservableField<ViewBindingAdapter.CheckWatch>) object, fieldId);
            case 9 :
                return onListenerChanged((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectAllChanged(ObservableBoolean ViewModelSelectAll, int fieldId) {
        // fieldId 0 is the id these observables report when their whole value changes. Only then
        // is bit 0x1 (showSubmit) set and true returned, which asks the base class to schedule a
        // rebind; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEditableChanged(ObservableBoolean ViewModelEditable, int fieldId) {
        // Sets bit 0x2, which makes the next pass re-read viewModel.empty and update the three
        // visibility calls that depend on it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // Sets bit 0x4, which makes the next pass re-read viewModel.title into textViewTitle.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Sets bit 0x8, which makes the next pass re-read viewModel.submitLabel into
        // textViewAction.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAmountChanged(ObservableField<String> ViewModelAmount, int fieldId) {
        // Sets bit 0x10, which makes the next pass re-read viewModel.desc into textViewSecondary.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedChanged(ObservableBoolean ViewModelChecked, int fieldId) {
        // Sets bit 0x20, which makes the next pass re-read viewModel.allSelected into the
        // select-all checkbox.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPriceChanged(ObservableField<String> ViewModelPrice, int fieldId) {
        // Sets bit 0x40, which makes the next pass re-read viewModel.totalAmount into both amount
        // text views.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemsChanged(AlaObservableArrayList<BillsItemVM> ViewModelItems, int fieldId) {
        // Sets bit 0x80. Mask 0xe80 contains this bit, so a changed items list makes the next pass
        // call setAdapter again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckWatchChanged(ObservableField<ViewBindingAdapter.CheckWatch> ViewModelCheckWatch, int fieldId) {
        // Sets bit 0x100, which makes the next pass re-read viewModel.checkWatch and pass it to
        // bindCheckWatch.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onListenerChanged(ObservableField<RecyclerViewAdapterListener> ViewModelListener, int fieldId) {
        // Sets bit 0x200. Mask 0xe80 contains this bit, so a new adapter listener also makes the
        // next pass call setAdapter again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableField<ViewBindingAdapter.CheckWatch> viewModelCheckWatch = null;
        ViewBindingAdapter.CheckWatch viewModelCheckWatchGet = null;
        ObservableField<RecyclerViewAdapterListener> viewModelListener = null;
        RecyclerViewAdapterListener viewModelListenerGet = null;
        int viewModelItemsEmpty = 0;
        ObservableBoolean viewModelEditable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = false;
        boolean viewModelEditableNot = false;
        ObservableField<String> viewModelPrice = null;
        String viewModelPrice1 = null;
        ObservableBoolean viewModelSelectAll = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAll = false;
        ObservableField<String> viewModelAmount = null;
        String viewModelAmount1 = null;
        ObservableField<String> viewModelSubmitLabel = null;
        String viewModelSubmitLabel1 = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitle1 = null;
        ObservableBoolean viewModelChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChecked = false;
        AlaObservableArrayList<BillsItemVM> viewModelItems = null;
        ItemViewSelector<BillsItemVM> viewModelItemBinding = null;
        OnClickListenerImpl viewModelSubmit = null;
        // Read once into a local, so a setViewModel call during the pass cannot mix fields from
        // two view models.
        BillsListVM viewModel = this.viewModel;

        // 0xfff covers all twelve flag bits; with no bits set, every read is skipped and every
        // apply block below is skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubmit
                        viewModelSelectAll = viewModel.showSubmit;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when that
                    // observable is null. After that, only the object now held fires
                    // onFieldChange. When the view model is null, the boolean stays false.
                    updateRegistration(0, viewModelSelectAll);


                    if (viewModelSelectAll != null) {
                        // read viewModel.showSubmit.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAll = viewModelSelectAll.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEditable = viewModel.empty;
                    }
                    updateRegistration(1, viewModelEditable);


                    if (viewModelEditable != null) {
                        // read viewModel.empty.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = viewModelEditable.get();
                    }
                // read !viewModel.editable.get()
                viewModelEditableNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditable;
            }
            // 0xe80 is items (0x80), adapterListener (0x200), the view model (0x400) and full
            // refresh (0x800). Any of these re-reads all three adapter inputs, because setAdapter
            // below takes them together.
            if ((dirtyFlags & 0xe80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemViewSelector
                        viewModelItemBinding = viewModel.itemViewSelector;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.adapterListener
                        viewModelListener = viewModel.adapterListener;
                    }
                    updateRegistration(7, viewModelItems);
                    updateRegistration(9, viewModelListener);


                    if (viewModelListener != null) {
                        // read viewModel.adapterListener.get()
                        viewModelListenerGet = viewModelListener.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelAmount = viewModel.title;
                    }
                    updateRegistration(2, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.title.get()
                        viewModelAmount1 = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitLabel
                        viewModelSubmitLabel = viewModel.submitLabel;
                    }
                    updateRegistration(3, viewModelSubmitLabel);


                    if (viewModelSubmitLabel != null) {
                        // read viewModel.submitLabel.get()
                        viewModelSubmitLabel1 = viewModelSubmitLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelSubtitle = viewModel.desc;
                    }
                    updateRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.desc.get()
                        viewModelSubtitle1 = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allSelected
                        viewModelChecked = viewModel.allSelected;
                    }
                    updateRegistration(5, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.allSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelChecked = viewModelChecked.get();
                    }
            }
            // submit and itemsEmpty are not observable, so they are read only when the view model
            // changes or on a full refresh. A null view model leaves the click listener null and
            // itemsEmpty 0.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::submit
                        viewModelSubmit = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setValue(viewModel));
                        // read viewModel.itemsEmpty
                        viewModelItemsEmpty = viewModel.itemsEmpty;
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelPrice = viewModel.totalAmount;
                    }
                    updateRegistration(6, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.totalAmount.get()
                        viewModelPrice1 = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkWatch
                        viewModelCheckWatch = viewModel.checkWatch;
                    }
                    updateRegistration(8, viewModelCheckWatch);


                    if (viewModelCheckWatch != null) {
                        // read viewModel.checkWatch.get()
                        viewModelCheckWatchGet = viewModelCheckWatch.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The same showSubmit value drives both the bottom bar and the divider.
            XMLBinding.setVisible(this.layoutBottom, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAll);
            XMLBinding.setVisible(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectAll);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // layoutSummary and the list get the inverse of empty, and layoutDetails gets empty
            // itself. For example, empty true passes false, true and false.
            XMLBinding.setVisible(this.layoutSummary, viewModelEditableNot);
            XMLBinding.setVisible(this.layoutDetails, androidxDatabindingViewDataBindingSafeUnboxViewModelEditable);
            XMLBinding.setVisible(this.recyclerViewItems, viewModelEditableNot);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxSelectAll, androidxDatabindingViewDataBindingSafeUnboxViewModelChecked);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // This runs under its own mask 0xd00, separate from setChecked under 0xc20, so a new
            // checkWatch alone does not reset the checked state.
            ViewBindingAdapter.bindCheckWatch(this.checkBoxSelectAll, viewModelCheckWatchGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.textViewAction.setOnClickListener(viewModelSubmit);
            // itemsEmpty is passed as an int, and it is 0 when the view model is null.
            XMLBinding.setEmptyView(this.recyclerViewItems, viewModelItemsEmpty);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.textViewAction, viewModelSubmitLabel1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.textViewSecondary, viewModelSubtitle1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTitle, viewModelAmount1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.textViewAmount, viewModelPrice1);
            // One totalAmount string fills both textViewAmount and textViewTotal.
            TextViewBindingAdapter.setText(this.textViewTotal, viewModelPrice1);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only on a full refresh, which happens at construction; a new view model keeps the
            // existing linear layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewItems, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe80L) != 0) {

            // The item selector, the items list and the listener value go in together. The
            // factory, item ids and view holder factory are null, so the library defaults apply to
            // those three.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewItems, BindingCollectionAdapters.toItemViewArg(viewModelItemBinding), viewModelItems,
                (BindingRecyclerViewAdapterFactory) null,
                (BindingRecyclerViewAdapter.ItemIds) null,
                (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                viewModelListenerGet, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model whose submit method a click calls; the binding reassigns it on each
         * pass that reads viewModel::submit.
         */
        private BillsListVM value;
        public OnClickListenerImpl setValue(BillsListVM value) {
            this.value = value;
            // Returns null for a null view model, so the action view then gets no click listener
            // instead of one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // This call depends on setValue having stored a non-null value first. A non-null
            // listener is only handed out in that case.
            this.value.submit(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSubmit
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.submitLabel
        flag 4 (0x10L): viewModel.desc
        flag 5 (0x20L): viewModel.allSelected
        flag 6 (0x40L): viewModel.totalAmount
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel.checkWatch
        flag 9 (0x200L): viewModel.adapterListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
@NonNull
    public static IncludeBillsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeBillsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil.inflate, so the layout resource picks the binding class and
        // root plus attachToRoot follow the usual LayoutInflater rules.
        return (IncludeBillsListBinding)DataBindingUtil.inflate(inflater, R.layout.include_bills_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeBillsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeBillsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below still applies.
        return bind(inflater.inflate(R.layout.include_bills_list, null, false), component);
    }

    @NonNull
    public static IncludeBillsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeBillsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The tag is matched literally. A view from any other layout, or one with no tag, throws
        // instead of being cast to this binding's view set.
        if (!"layout/include_bills_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new IncludeBillsListBinding(component, view);
    }

}
