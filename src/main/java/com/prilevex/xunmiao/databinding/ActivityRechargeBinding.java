/*
 * Connects the recharge screen's ten views to a RechargeVM and its nested view object by copying
 * observable values onto views and attaching listeners. Every observable read gets a slot number
 * from 0 to 13 and a matching bit in mDirtyFlags. Bit 14 marks a new view model and bit 15 a full
 * rebind. A change handler turns a slot's change into its bit and asks the base class to rebind,
 * then executeBindings snapshots the bits, re-reads only the dirty sources and pushes them into
 * the views. Instances come from the static inflate and bind methods, which check the root view's
 * layout tag before constructing.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.vm.RechargeItemVM;
import com.prilevex.xunmiao.mall.vm.RechargeVM;
import com.framework.core.XMLBinding;
import com.framework.core.ui.EditTextWithDel;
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
 * Extends ViewDataBinding, whose base class owns the observable listeners, the rebind scheduling
 * and the mapBindings lookup that the constructor relies on.
 */
public class ActivityRechargeBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included, so this stays null and mapBindings only has to match tagged views
     * and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions, so mapBindings finds them by id and
        // stores them at the given indexes, 8 and 9, after the eight tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_recharge, 9);
    }
    // views
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final NoDoubleClickButton btnRecharge;
    @NonNull
    public final RelativeLayout rlRecharge;
    @NonNull
    public final EditTextWithDel etInput;
    @NonNull
    public final android.view.View viewLine;
    /**
     * The root and some inner views are private because callers reach them only through bindings
     * applied in executeBindings.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout llContent;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvRecharge;
    // variables
    @Nullable
    private RechargeVM viewModel;
    // listeners
    private OnClickListenerImpl clickListenerImpl;
    /**
     * Listener objects are created once and reused on later rebinds, and each is re-pointed at the
     * current view model through setValue.
     */
    private OnClickListenerImpl1 clickListenerImpl1;

    public ActivityRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the number of observable slots the base class allocates, one for each local
        // field id from 0 to 13 that is used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 14);
        // Ten entries, indexes 0 to 9: the eight views tagged in the layout plus the two ids from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.tvBalance = (TextView) bindings[2];
        this.tvBalance.setTag(null);
        this.btnRecharge = (NoDoubleClickButton) bindings[5];
        this.btnRecharge.setTag(null);
        this.rlRecharge = (RelativeLayout) bindings[3];
        this.rlRecharge.setTag(null);
        this.etInput = (EditTextWithDel) bindings[1];
        this.etInput.setTag(null);
        // viewLine and tvRecharge are found by id rather than by binding tag, so they are not
        // given a setTag(null) like the others.
        this.viewLine = (android.view.View) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (LinearLayout) bindings[6];
        this.llContent.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        this.rvItems = (RecyclerView) bindings[4];
        this.rvItems.setTag(null);
        this.tvRecharge = (TextView) bindings[9];
        setRootTag(root);
        // Marks the full-rebind bit so the first executeBindings pass sets every view, including
        // the one-time layout manager.
        invalidateAll();
    }

    /**
     * Setting exactly 0x8000 is enough for a full pass, because every mask tested in
     * executeBindings contains that bit.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, since observable callbacks can set bits on other threads
        // while a bind pass reads and clears them.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true when any dirty bit is set, that is, when a change has been recorded but
     * executeBindings has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 16, the same id that setViewModel announces, and returns false for
     * any other id so the caller knows the binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if id 16 is given an object that is not a RechargeVM.
        if (16 == variableId) {
            setViewModel((RechargeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed, and the next bind pass then pushes defaults of null, 0 or
     * false to every view.
     */
    public void setViewModel(@Nullable RechargeVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4000 lies in every view-model mask (0xc…, 0xf000), so a new view model
            // re-reads all sources and re-registers every slot.
            mDirtyFlags |= 0x4000L;
        }
        // Announces the change under the same id that setVariable accepts, so observers of this
        // binding see the new view model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public RechargeVM getViewModel() {
        return viewModel;
    }

    /**
     * The localFieldId is the slot number given to updateRegistration in executeBindings, so each
     * case must keep matching that slot's observable type or the cast fails.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeWatchListener((android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.OnWatchListener>) object, fieldId);
            case 2 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFocusListener((android.databinding.ObservableField<android.view.View.OnFocusChangeListener>) object, fieldId);
            case 4 :
                return onChangeVisibleFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAmount((android.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeEnabledFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCheckedFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeClickableFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeLoadingFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeInputText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItems((com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.RechargeItemVM>) object, fieldId);
            case 13 :
                return onChangeItemListener((android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an observable field reports when its whole
     * value changes. Returning true makes the base class schedule a rebind, and any other id
     * returns false and is ignored.
     */
    private boolean onChangeCount(android.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeCount with bit 0x2, and the handlers below follow it with bits 0x4
     * through 0x2000 in slot order.
     */
    private boolean onChangeWatchListener(android.databinding.ObservableField<com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.OnWatchListener> WatchListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFocusListener(android.databinding.ObservableField<android.view.View.OnFocusChangeListener> FocusListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 4 and 6 both register viewModel.view.showDetail, so one change to it sets both 0x10
     * and 0x40 and updates both views it drives.
     */
    private boolean onChangeVisibleFlag(android.databinding.ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(android.databinding.ObservableFloat Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(android.databinding.ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedFlag(android.databinding.ObservableBoolean CheckedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(android.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickableFlag(android.databinding.ObservableBoolean ClickableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(android.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputText(android.databinding.ObservableField<java.lang.String> InputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(com.framework.core.vm.AlaObservableArrayList<com.prilevex.xunmiao.mall.vm.RechargeItemVM> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemListener(android.databinding.ObservableField<me.tatarka.bindingcollectionadapter.RecyclerViewAdapterListener> ItemListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the base class's rebind schedule. Each source is read only when its own bit, the
     * view-model bit 0x4000 or the full bit 0x8000 is set, and each view is written under the same
     * test.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int viewModelCountGet = 0;
        java.lang.String viewModelHintGet1 = null;
        android.view.View.OnFocusChangeListener viewModelFocusListenerGet = null;
        java.lang.String viewModelTitleGet1 = null;
        ItemViewSelector<RechargeItemVM> viewModelItemViewSelector = null;
        AlaObservableArrayList<RechargeItemVM> viewModelItems = null;
        float viewModelAmountGet = 0f;
        boolean viewModelLoadingFlagGet = false;
        boolean viewModelEnabledFlagGet = false;
        ObservableField<RecyclerViewAdapterListener> viewModelItemListener = null;
        RechargeVM.RechargeView viewModelView = null;
        ViewBindingAdapter.OnWatchListener viewModelWatchListenerGet = null;
        OnClickListenerImpl viewModelOnNextClick = null;
        boolean viewModelVisibleFlagGet = false;
        java.lang.String viewModelInputTextGet1 = null;
        boolean viewModelCheckedFlagGet = false;
        OnClickListenerImpl1 viewModelOnContactPickClick = null;
        RechargeVM viewModel = this.viewModel;
        RecyclerViewAdapterListener viewModelItemListenerGet = null;
        ObservableInt viewModelCount = null;
        boolean viewModelClickableFlagGet = false;

        // Mask 0xffff covers all sixteen flag bits, so the reads run whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xcff5 is bits 0, 2 and 4 to 11 plus 14 and 15, exactly the slots read through
            // viewModel.view. For example, if only bit 0x800 is set, 0x800 & 0xcff5 is nonzero and
            // view is looked up again.
            if ((dirtyFlags & 0xcff5L) != 0) {
                    // read viewModel.view
                    viewModelView = (viewModel != null) ? viewModel.view : null;


                // Each block re-registers its slot before reading it, so a replaced observable
                // object, or null, swaps the listener held for that slot.
                if ((dirtyFlags & 0xc001L) != 0) {

                        // read viewModel.view.regionColor
                        viewModelCount = (viewModelView != null) ? viewModelView.regionColor : null;
                    // Passing null here clears the listener for slot 0, which happens when
                    // viewModel or its view is null.
                    updateRegistration(0, viewModelCount);


                    if((dirtyFlags & 0xc001L) != 0) {
                            // A null observable leaves the default of 0, so a missing view.regionColor
                            // still binds a value.
                            if(viewModelCount != null) {
                                // read viewModel.view.regionColor.get()
                                viewModelCountGet = viewModelCount.get();
                            }
                    }
                }
                if ((dirtyFlags & 0xc004L) != 0) {

                        // read viewModel.view.promptText
                        ObservableField<String> viewModelTitle = (viewModelView != null) ? viewModelView.promptText : null;
                    updateRegistration(2, viewModelTitle);


                    if((dirtyFlags & 0xc004L) != 0) {
                            if(viewModelTitle != null) {
                                // read viewModel.view.promptText.get()
                                viewModelTitleGet1 = viewModelTitle.get();
                            }
                    }
                }
                if ((dirtyFlags & 0xc010L) != 0) {

                        // read viewModel.view.showDetail
                        ObservableBoolean viewModelVisibleFlag = (viewModelView != null) ? viewModelView.showDetail : null;
                    updateRegistration(4, viewModelVisibleFlag);


                    if((dirtyFlags & 0xc010L) != 0) {
                            if(viewModelVisibleFlag != null) {
                                // read viewModel.view.showDetail.get()
                                viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                            }
                    }
                }
                if ((dirtyFlags & 0xc020L) != 0) {

                        // read viewModel.view.listHeight
                        ObservableFloat viewModelAmount = (viewModelView != null) ? viewModelView.listHeight : null;
                    updateRegistration(5, viewModelAmount);


                    if((dirtyFlags & 0xc020L) != 0) {
                            if(viewModelAmount != null) {
                                // read viewModel.view.listHeight.get()
                                viewModelAmountGet = viewModelAmount.get();
                            }
                    }
                }
                // Reads the same showDetail field as slot 4 but under slot 6, feeding tvBalance's
                // visibility, while slot 4 feeds rlRecharge.
                if ((dirtyFlags & 0xc040L) != 0) {

                        // read viewModel.view.showDetail
                        ObservableBoolean viewModelEnabledFlag = (viewModelView != null) ? viewModelView.showDetail : null;
                    updateRegistration(6, viewModelEnabledFlag);


                    if((dirtyFlags & 0xc040L) != 0) {
                            if(viewModelEnabledFlag != null) {
                                // read viewModel.view.showDetail.get()
                                viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                            }
                    }
                }
                if ((dirtyFlags & 0xc080L) != 0) {

                        // read viewModel.view.showHint
                        ObservableBoolean viewModelCheckedFlag = (viewModelView != null) ? viewModelView.showHint : null;
                    updateRegistration(7, viewModelCheckedFlag);


                    if((dirtyFlags & 0xc080L) != 0) {
                            if(viewModelCheckedFlag != null) {
                                // read viewModel.view.showHint.get()
                                viewModelCheckedFlagGet = viewModelCheckedFlag.get();
                            }
                    }
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                        // read viewModel.view.regionText
                        ObservableField<String> viewModelHint = (viewModelView != null) ? viewModelView.regionText : null;
                    updateRegistration(8, viewModelHint);


                    if((dirtyFlags & 0xc100L) != 0) {
                            if(viewModelHint != null) {
                                // read viewModel.view.regionText.get()
                                viewModelHintGet1 = viewModelHint.get();
                            }
                    }
                }
                if ((dirtyFlags & 0xc200L) != 0) {

                        // read viewModel.view.phoneReady
                        ObservableBoolean viewModelClickableFlag = (viewModelView != null) ? viewModelView.phoneReady : null;
                    updateRegistration(9, viewModelClickableFlag);


                    if((dirtyFlags & 0xc200L) != 0) {
                            if(viewModelClickableFlag != null) {
                                // read viewModel.view.phoneReady.get()
                                viewModelClickableFlagGet = viewModelClickableFlag.get();
                            }
                    }
                }
                if ((dirtyFlags & 0xc400L) != 0) {

                        // read viewModel.view.promptVisible
                        ObservableBoolean viewModelLoadingFlag = (viewModelView != null) ? viewModelView.promptVisible : null;
                    updateRegistration(10, viewModelLoadingFlag);


                    if((dirtyFlags & 0xc400L) != 0) {
                            if(viewModelLoadingFlag != null) {
                                // read viewModel.view.promptVisible.get()
                                viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                            }
                    }
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                        // read viewModel.view.phoneText
                        ObservableField<String> viewModelInputText = (viewModelView != null) ? viewModelView.phoneText : null;
                    updateRegistration(11, viewModelInputText);


                    if((dirtyFlags & 0xc800L) != 0) {
                            if(viewModelInputText != null) {
                                // read viewModel.view.phoneText.get()
                                viewModelInputTextGet1 = viewModelInputText.get();
                            }
                    }
                }
            }


            // watchListener and focusListener hang directly off the view model, so their masks
            // (0xc002, 0xc008) sit outside the 0xcff5 group that reads view.
            if ((dirtyFlags & 0xc002L) != 0) {

                    // read viewModel.watchListener
                    ObservableField<ViewBindingAdapter.OnWatchListener> viewModelWatchListener = (viewModel != null) ? viewModel.watchListener : null;
                updateRegistration(1, viewModelWatchListener);


                if((dirtyFlags & 0xc002L) != 0) {
                        if(viewModelWatchListener != null) {
                            // read viewModel.watchListener.get()
                            viewModelWatchListenerGet = viewModelWatchListener.get();
                        }
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    // read viewModel.focusListener
                    ObservableField<View.OnFocusChangeListener> viewModelFocusListener = (viewModel != null) ? viewModel.focusListener : null;
                updateRegistration(3, viewModelFocusListener);


                if((dirtyFlags & 0xc008L) != 0) {
                        if(viewModelFocusListener != null) {
                            // read viewModel.focusListener.get()
                            viewModelFocusListenerGet = viewModelFocusListener.get();
                        }
                }
            }
            // The items list, its selector and the adapter listener are read together because
            // setAdapter below needs all three. A change to either slot 12 or 13 re-reads all of
            // them.
            if ((dirtyFlags & 0xf000L) != 0) {

                    // read viewModel.itemViewSelector
                    viewModelItemViewSelector = (viewModel != null) ? viewModel.itemViewSelector : null;
                    // read viewModel.items
                    viewModelItems = (viewModel != null) ? viewModel.items : null;
                    // read viewModel.adapterListener
                    viewModelItemListener = (viewModel != null) ? viewModel.adapterListener : null;
                // Registering the list makes changes to it mark bit 0x1000 through onChangeItems,
                // which sends the list back to setAdapter.
                updateRegistration(12, viewModelItems);
                updateRegistration(13, viewModelItemListener);


                    // read viewModel.adapterListener.get()
                    viewModelItemListenerGet = (viewModelItemListener != null) ? viewModelItemListener.get() : null;
            }
            // Click handlers depend only on which view model is bound, so they are rebuilt just on
            // bits 14 and 15 and not on any field change.
            if ((dirtyFlags & 0xc000L) != 0) {



                // With a null view model both handlers stay null, and the later
                // setOnClickListener(null) calls clear the listeners on the button and the row.
                if (viewModel != null) {
                    // read viewModel::onNextClick
                    viewModelOnNextClick = ((this.clickListenerImpl == null) ? (this.clickListenerImpl = new OnClickListenerImpl()) : this.clickListenerImpl).setValue(viewModel);
                    // read viewModel::onContactPickClick
                    viewModelOnContactPickClick = ((this.clickListenerImpl1 == null) ? (this.clickListenerImpl1 = new OnClickListenerImpl1()) : this.clickListenerImpl1).setValue(viewModel);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc100L) != 0) {

            // tvBalance's text comes from view.regionText (slot 8), although the local is named
            // for a hint.
            TextViewBindingAdapter.setText(this.tvBalance, viewModelHintGet1);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The int taken from view.regionColor is passed straight through as the color value.
            this.tvBalance.setTextColor(viewModelCountGet);
        }
        // Slot 6 (showDetail) controls tvBalance's visibility through the app's XMLBinding helper.
        if ((dirtyFlags & 0xc040L) != 0) {

            XMLBinding.setVisible((View) this.tvBalance, viewModelEnabledFlagGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.btnRecharge.setEnabled(viewModelClickableFlagGet);
        }
        // Both click listeners are set under the same mask that built them, so they change only
        // when the view model is replaced or on a full rebind.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.btnRecharge.setOnClickListener(viewModelOnNextClick);
            this.rlRecharge.setOnClickListener(viewModelOnContactPickClick);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The float from view.listHeight reaches the layout through the app's own height adapter.
            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.setRelativeLayoutHeight(this.rlRecharge, viewModelAmountGet);
        }
        // rlRecharge's visibility follows slot 4, the second registration of showDetail.
        if ((dirtyFlags & 0xc010L) != 0) {

            XMLBinding.setVisible(this.rlRecharge, viewModelVisibleFlagGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.etInput, viewModelInputTextGet1);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            XMLBinding.setVisible(this.etInput, viewModelCheckedFlagGet);
        }
        // Focus and text-watch listeners go through the app's own adapter methods rather than
        // plain setters, and they get null when the view model or its field is null.
        if ((dirtyFlags & 0xc008L) != 0) {

            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindEditFocusListener(this.etInput, viewModelFocusListenerGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter.bindTextWatch(this.etInput, viewModelWatchListenerGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            XMLBinding.setVisible(this.llContent, viewModelLoadingFlagGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet1);
        }
        // Only the full-rebind bit sets the grid layout manager with three columns, so replacing
        // the view model keeps the existing manager.
        if ((dirtyFlags & 0x8000L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rvItems, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xf000L) != 0) {

            // Called on any of bits 12 to 15. The selector becomes the item layout argument, and
            // the null factory, id and view-holder arguments leave those choices to the library's
            // defaults.
            BindingRecyclerViewAdapters.setAdapter(this.rvItems, BindingCollectionAdapters.toItemViewArg(viewModelItemViewSelector), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelItemListenerGet, false);
        }
    }

    /**
     * Uses the app-wide default binding component. The three-argument overloads inflate through
     * DataBindingUtil, which attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class mapped to this layout.
        return (ActivityRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and then goes through bind, so the root still passes the layout
     * tag check.
     */
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root view, which carries
        // the tag that bind expects.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default binding component.
     */
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with a null
        // tag, is rejected with a RuntimeException naming the tag found.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onNextClick receives each click on btnRecharge.
         */
        private RechargeVM value;
        /**
         * Returns null for a null view model so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(RechargeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the view model's handler.
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks on rlRecharge to
     * onContactPickClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RechargeVM value;
        /**
         * Like the other setValue, returning null on a null view model lets the binding detach the
         * row's click listener.
         */
        public OnClickListenerImpl1 setValue(RechargeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactPickClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.view.regionColor
        flag 1 (0x2L): viewModel.watchListener
        flag 2 (0x4L): viewModel.view.promptText
        flag 3 (0x8L): viewModel.focusListener
        flag 4 (0x10L): viewModel.view.showDetail
        flag 5 (0x20L): viewModel.view.listHeight
        flag 6 (0x40L): viewModel.view.showDetail
        flag 7 (0x80L): viewModel.view.showHint
        flag 8 (0x100L): viewModel.view.regionText
        flag 9 (0x200L): viewModel.view.phoneReady
        flag 10 (0x400L): viewModel.view.promptVisible
        flag 11 (0x800L): viewModel.view.phoneText
        flag 12 (0x1000L): viewModel.items
        flag 13 (0x2000L): viewModel.adapterListener
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
