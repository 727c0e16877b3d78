/*
 * Binds one BillsDetailVM to a fixed tree of 18 views: text fields, an icon, a checkbox, two click
 * targets and a RecyclerView of LSBoneDetailItemVM rows. Each of the model's 17 observables has a
 * listener slot and a dirty bit, and setting the model or invalidating sets a further bit.
 * executeBindings, run by the ViewDataBinding base class after requestRebind, reads only what the
 * dirty bits call for, re-registers those observables and pushes the values into the views. The
 * static inflate and bind methods build an instance, and setViewModel or setVariable supply the
 * model.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.vm.BillsDetailVM;
import com.prilevex.xunmiao.bone.vm.LSBoneDetailItemVM;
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
 * The dirty flags hold 19 bits. Bits 0x1 to 0x10000 match observable slots 0 to 16, 0x20000 means
 * a new view model was set, and 0x40000 means a full rebind. Every update block in executeBindings
 * tests its own slot bit together with 0x60000, so a new model or an invalidation refreshes every
 * view.
 */
public class ActivityBillsDetailBinding extends ViewDataBinding {

  /**
   * Both are null, so mapBindings gets no included layouts and no id-only views, and it returns
   * just the views the layout marks for binding.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  /**
   * Only this root-side layout is public; all other views are private and are reached only through
   * the model bindings below.
   */
  @NonNull public final LinearLayout rootLayout;
  @NonNull private final LinearLayout headerLayout;
  @NonNull private final ImageView iconView;
  @NonNull private final TextView statusText;
  @NonNull private final LinearLayout detailLayout;
  @NonNull private final TextView dateText;
  @NonNull private final RecyclerView itemList;
  @NonNull private final View divider;
  @NonNull private final CheckBox checkBox;
  @NonNull private final TextView actionText;
  @NonNull private final TextView noteText;
  @NonNull private final TextView labelText;
  @NonNull private final TextView nameText;
  @NonNull private final TextView amountText;
  @NonNull private final TextView feeText;
  @NonNull private final TextView priceText;
  @NonNull private final TextView timeText;
  @NonNull private final TextView typeText;
  /**
   * May be null; executeBindings then leaves every read value at its default (null, false or 0),
   * which clears the texts, hides the two views bound to visibility and detaches the click
   * listeners.
   */
  @Nullable private BillsDetailVM viewModel;
  /**
   * These are created once, on the first bind with a non-null model, and then only re-pointed by
   * setValue, so rebinding does not allocate new listeners.
   */
  private OnClickListenerImpl mViewModelOnClickListener;
  private OnClickListenerImpl1 mViewModelOnClickListener1;
  /**
   * Starts at -1 (all bits set), but the constructor's invalidateAll call replaces it with 0x40000
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityBillsDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the number of observable listener slots, 0 to 16, matching the cases of onFieldChange
    // and the updateRegistration calls.
    super(bindingComponent, root, 17);
    // Collects the 18 tagged views of the layout into an array indexed 0 to 17; the casts below
    // depend on that order in the layout resource.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[15];
    // Each view's binding tag is cleared once it has been found, so later lookups do not run into
    // these views.
    this.rootLayout.setTag(null);
    this.headerLayout = (LinearLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.statusText = (TextView) bindings[10];
    this.statusText.setTag(null);
    this.detailLayout = (LinearLayout) bindings[11];
    this.detailLayout.setTag(null);
    this.dateText = (TextView) bindings[12];
    this.dateText.setTag(null);
    this.itemList = (RecyclerView) bindings[13];
    this.itemList.setTag(null);
    this.divider = (View) bindings[14];
    this.divider.setTag(null);
    this.checkBox = (CheckBox) bindings[16];
    this.checkBox.setTag(null);
    this.actionText = (TextView) bindings[17];
    this.actionText.setTag(null);
    this.noteText = (TextView) bindings[2];
    this.noteText.setTag(null);
    this.labelText = (TextView) bindings[3];
    this.labelText.setTag(null);
    this.nameText = (TextView) bindings[4];
    this.nameText.setTag(null);
    this.amountText = (TextView) bindings[5];
    this.amountText.setTag(null);
    this.feeText = (TextView) bindings[6];
    this.feeText.setTag(null);
    this.priceText = (TextView) bindings[7];
    this.priceText.setTag(null);
    this.timeText = (TextView) bindings[8];
    this.timeText.setTag(null);
    this.typeText = (TextView) bindings[9];
    this.typeText.setTag(null);
    // Marks the root as owned by this binding, then schedules the first full bind with the 0x40000
    // bit.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. This is enough because 0x40000 falls inside every update mask in
      // executeBindings, so all blocks run, and the layout manager block runs as well.
      mDirtyFlags = 0x40000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True between any flag-setting call (invalidateAll, setViewModel or an observable change)
      // and the start of the next executeBindings, which zeroes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only variable id 16, the id also passed to notifyPropertyChanged. Any other id
    // returns false without touching the binding, so callers can tell the variable was not taken.
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((BillsDetailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BillsDetailVM viewModel) {
    // The field is written outside the lock. Only the dirty bit is set under it, and
    // executeBindings reads the field after taking its flag snapshot.
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20000 combines with 0x40000 in each block mask (0x60000), so every value is re-read from
      // the new model, including the non-observable listMode and the click handlers.
      mDirtyFlags |= 0x20000L;
    }
    // Tells anyone observing this binding itself that variable 16 changed, then schedules the
    // rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Nullable
  public BillsDetailVM getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, not the field name
    // in the handler's name. Each case casts to the type registered in that slot and sets the
    // slot's bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelDate((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelNote((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelIcon((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelTime((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeViewModelItems((AlaObservableArrayList<LSBoneDetailItemVM>) object, fieldId);
      case 10 :
        return onChangeViewModelFee((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
      case 12 :
        return onChangeViewModelType((ObservableField<String>) object, fieldId);
      case 13 :
        return onChangeViewModelCheckWatch((ObservableField<ViewBindingAdapter.CheckWatch>) object, fieldId);
      case 14 :
        return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
      case 15 :
        return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
      case 16 :
        return onChangeViewModelAdapterListener((ObservableField<RecyclerViewAdapterListener>) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind is requested.
    return false;
  }
  /**
   * Slot 0 is registered to viewModel.propertyNames, and bit 0x1 refreshes labelText.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    // ObservableField and ObservableBoolean report a set() with fieldId 0. Any other field id
    // returns false, so the base class requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 is viewModel.borrowNo; bit 0x2 refreshes dateText.
   */
  private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 is viewModel.overdueAmount; bit 0x4 refreshes timeText.
   */
  private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 is viewModel.submitText; bit 0x8 refreshes the text of actionText.
   */
  private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 is viewModel.goodsTitle; bit 0x10 refreshes noteText.
   */
  private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 is viewModel.hasSelected; bit 0x20 sets the visibility of rootLayout and divider.
   */
  private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 is viewModel.allSelected; bit 0x40 sets the checked state of checkBox.
   */
  private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 is viewModel.goodsIcon; bit 0x80 reloads iconView.
   */
  private boolean onChangeViewModelIcon(ObservableField<String> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 is viewModel.goodsCount; bit 0x100 refreshes nameText.
   */
  private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9 is viewModel.items. Bit 0x200 re-runs the adapter block, which also re-reads the item
   * selector and adapter listener. Only fieldId 0 counts here.
   */
  private boolean onChangeViewModelItems(AlaObservableArrayList<LSBoneDetailItemVM> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10 is viewModel.nper; bit 0x400 refreshes feeText.
   */
  private boolean onChangeViewModelFee(ObservableField<String> ViewModelFee, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 11 is viewModel.interest; bit 0x800 refreshes typeText.
   */
  private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 12 is viewModel.amount; bit 0x1000 refreshes amountText.
   */
  private boolean onChangeViewModelType(ObservableField<String> ViewModelType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 13 is viewModel.checkWatch; bit 0x2000 re-applies the check watch on checkBox.
   */
  private boolean onChangeViewModelCheckWatch(ObservableField<ViewBindingAdapter.CheckWatch> ViewModelCheckWatch, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 14 is viewModel.borrowDate; bit 0x4000 refreshes statusText.
   */
  private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 15 is viewModel.borrowAmount; bit 0x8000 refreshes priceText.
   */
  private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 16 is viewModel.adapterListener. Bit 0x10000 shares the adapter block (mask 0x70200) with
   * the items slot.
   */
  private boolean onChangeViewModelAdapterListener(ObservableField<RecyclerViewAdapterListener> ViewModelAdapterListener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. A change that arrives while views are being
    // updated sets fresh bits, which the next pass handles instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so a setViewModel call during this pass cannot mix two models within one bind.
    BillsDetailVM viewModel = this.viewModel;
    // The locals start at null, false or 0. Blocks skipped by their mask leave them unused, and a
    // null model makes the views below receive these defaults.
    ObservableField<String> viewModelPropertyNames = null;
    java.lang.String viewModelPropertyNamesGet = null;
    ObservableField<String> viewModelBorrowNo = null;
    java.lang.String viewModelBorrowNoGet = null;
    ObservableField<String> viewModelOverdueAmount = null;
    java.lang.String viewModelOverdueAmountGet = null;
    ItemViewSelector<LSBoneDetailItemVM> viewModelItemView = null;
    AlaObservableArrayList<LSBoneDetailItemVM> viewModelItems = null;
    ObservableField<RecyclerViewAdapterListener> viewModelAdapterListener = null;
    RecyclerViewAdapterListener viewModelAdapterListenerGet = null;
    ObservableField<String> viewModelSubmitText = null;
    java.lang.String viewModelSubmitTextGet = null;
    ObservableField<String> viewModelGoodsTitle = null;
    java.lang.String viewModelGoodsTitleGet = null;
    ObservableBoolean viewModelHasSelected = null;
    boolean viewModelHasSelectedGet = false;
    ObservableBoolean viewModelAllSelected = null;
    boolean viewModelAllSelectedGet = false;
    ObservableField<String> viewModelGoodsIcon = null;
    java.lang.String viewModelGoodsIconGet = null;
    OnClickListenerImpl viewModelSubmitRepay = null;
    OnClickListenerImpl1 viewModelShowAgreement = null;
    int viewModelListMode = 0;
    ObservableField<String> viewModelGoodsCount = null;
    java.lang.String viewModelGoodsCountGet = null;
    ObservableField<String> viewModelNper = null;
    java.lang.String viewModelNperGet = null;
    ObservableField<String> viewModelInterest = null;
    java.lang.String viewModelInterestGet = null;
    ObservableField<String> viewModelAmount = null;
    java.lang.String viewModelAmountGet = null;
    ObservableField<ViewBindingAdapter.CheckWatch> viewModelCheckWatch = null;
    ViewBindingAdapter.CheckWatch viewModelCheckWatchGet = null;
    ObservableField<String> viewModelBorrowDate = null;
    java.lang.String viewModelBorrowDateGet = null;
    ObservableField<String> viewModelBorrowAmount = null;
    java.lang.String viewModelBorrowAmountGet = null;

    // 0x7ffff covers all 19 bits, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7ffffL) != 0) {

        // The mask is 0x40000, 0x20000 and 0x1 combined. For example, flags 0x1 from a
        // propertyNames set() enter this block, and flags 0x20000 from setViewModel enter this
        // block and every other one.
        if ((dirtyFlags & 0x60001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.propertyNames
                    viewModelPropertyNames = viewModel.propertyNames;
                }
                // Registration happens even when the field is null, so an observable from a
                // previous model stops feeding this slot.
                updateRegistration(0, viewModelPropertyNames);

                if (viewModelPropertyNames != null) {
                    // read viewModel.propertyNames.get()
                    viewModelPropertyNamesGet = viewModelPropertyNames.get();
                }
        }
        if ((dirtyFlags & 0x60002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.borrowNo
                    viewModelBorrowNo = viewModel.borrowNo;
                }
                updateRegistration(1, viewModelBorrowNo);

                if (viewModelBorrowNo != null) {
                    // read viewModel.borrowNo.get()
                    viewModelBorrowNoGet = viewModelBorrowNo.get();
                }
        }
        if ((dirtyFlags & 0x60004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.overdueAmount
                    viewModelOverdueAmount = viewModel.overdueAmount;
                }
                updateRegistration(2, viewModelOverdueAmount);

                if (viewModelOverdueAmount != null) {
                    // read viewModel.overdueAmount.get()
                    viewModelOverdueAmountGet = viewModelOverdueAmount.get();
                }
        }
        // Items, item selector and adapter listener are read together because the adapter call
        // needs all three. A change in slot 9 or slot 16 (0x200 or 0x10000) therefore rebuilds the
        // adapter binding.
        if ((dirtyFlags & 0x70200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewSelector
                    viewModelItemView = viewModel.itemViewSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.adapterListener
                    viewModelAdapterListener = viewModel.adapterListener;
                }
                // Only the list and the listener holder are observed. The item selector is a plain
                // field and is re-read only when the model changes or on invalidation.
                updateRegistration(9, viewModelItems);
                updateRegistration(16, viewModelAdapterListener);

                if (viewModelAdapterListener != null) {
                    // read viewModel.adapterListener.get()
                    viewModelAdapterListenerGet = viewModelAdapterListener.get();
                }
        }
        if ((dirtyFlags & 0x60008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitText
                    viewModelSubmitText = viewModel.submitText;
                }
                updateRegistration(3, viewModelSubmitText);

                if (viewModelSubmitText != null) {
                    // read viewModel.submitText.get()
                    viewModelSubmitTextGet = viewModelSubmitText.get();
                }
        }
        if ((dirtyFlags & 0x60010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsTitle
                    viewModelGoodsTitle = viewModel.goodsTitle;
                }
                updateRegistration(4, viewModelGoodsTitle);

                if (viewModelGoodsTitle != null) {
                    // read viewModel.goodsTitle.get()
                    viewModelGoodsTitleGet = viewModelGoodsTitle.get();
                }
        }
        if ((dirtyFlags & 0x60020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasSelected
                    viewModelHasSelected = viewModel.hasSelected;
                }
                updateRegistration(5, viewModelHasSelected);

                if (viewModelHasSelected != null) {
                    // read viewModel.hasSelected.get()
                    viewModelHasSelectedGet = viewModelHasSelected.get();
                }
        }
        if ((dirtyFlags & 0x60040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allSelected
                    viewModelAllSelected = viewModel.allSelected;
                }
                updateRegistration(6, viewModelAllSelected);

                if (viewModelAllSelected != null) {
                    // read viewModel.allSelected.get()
                    viewModelAllSelectedGet = viewModelAllSelected.get();
                }
        }
        if ((dirtyFlags & 0x60080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsIcon
                    viewModelGoodsIcon = viewModel.goodsIcon;
                }
                updateRegistration(7, viewModelGoodsIcon);

                if (viewModelGoodsIcon != null) {
                    // read viewModel.goodsIcon.get()
                    viewModelGoodsIconGet = viewModelGoodsIcon.get();
                }
        }
        // No observable bit is in this mask, so listMode and the two click handlers are picked up
        // only when a model is set or on invalidation. Later changes to listMode alone are not
        // applied.
        if ((dirtyFlags & 0x60000L) != 0) {

                // setValue re-points the cached listener at the current model and returns it. With
                // a null model this block is skipped and the locals stay null, so both click
                // listeners are removed below.
                if (viewModel != null) {
                    // read viewModel::submitRepay
                    viewModelSubmitRepay = (mViewModelOnClickListener == null
                            ? (mViewModelOnClickListener = new OnClickListenerImpl())
                            : mViewModelOnClickListener).setValue(viewModel);
                    // read viewModel::showAgreement
                    viewModelShowAgreement = (mViewModelOnClickListener1 == null
                            ? (mViewModelOnClickListener1 = new OnClickListenerImpl1())
                            : mViewModelOnClickListener1).setValue(viewModel);
                    // read viewModel.listMode
                    viewModelListMode = viewModel.listMode;
                }
        }
        if ((dirtyFlags & 0x60100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsCount
                    viewModelGoodsCount = viewModel.goodsCount;
                }
                updateRegistration(8, viewModelGoodsCount);

                if (viewModelGoodsCount != null) {
                    // read viewModel.goodsCount.get()
                    viewModelGoodsCountGet = viewModelGoodsCount.get();
                }
        }
        if ((dirtyFlags & 0x60400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nper
                    viewModelNper = viewModel.nper;
                }
                updateRegistration(10, viewModelNper);

                if (viewModelNper != null) {
                    // read viewModel.nper.get()
                    viewModelNperGet = viewModelNper.get();
                }
        }
        if ((dirtyFlags & 0x60800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.interest
                    viewModelInterest = viewModel.interest;
                }
                updateRegistration(11, viewModelInterest);

                if (viewModelInterest != null) {
                    // read viewModel.interest.get()
                    viewModelInterestGet = viewModelInterest.get();
                }
        }
        if ((dirtyFlags & 0x61000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(12, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0x62000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkWatch
                    viewModelCheckWatch = viewModel.checkWatch;
                }
                updateRegistration(13, viewModelCheckWatch);

                if (viewModelCheckWatch != null) {
                    // read viewModel.checkWatch.get()
                    viewModelCheckWatchGet = viewModelCheckWatch.get();
                }
        }
        if ((dirtyFlags & 0x64000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.borrowDate
                    viewModelBorrowDate = viewModel.borrowDate;
                }
                updateRegistration(14, viewModelBorrowDate);

                if (viewModelBorrowDate != null) {
                    // read viewModel.borrowDate.get()
                    viewModelBorrowDateGet = viewModelBorrowDate.get();
                }
        }
        if ((dirtyFlags & 0x68000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.borrowAmount
                    viewModelBorrowAmount = viewModel.borrowAmount;
                }
                updateRegistration(15, viewModelBorrowAmount);

                if (viewModelBorrowAmount != null) {
                    // read viewModel.borrowAmount.get()
                    viewModelBorrowAmountGet = viewModelBorrowAmount.get();
                }
        }
    }
    // The apply phase uses the same masks as the read phase, so a view is written only when its
    // value was just read.
    if ((dirtyFlags & 0x60020L) != 0) {
        // One boolean drives both views, so rootLayout and divider are always shown or hidden
        // together.
        XMLBinding.setVisible(this.rootLayout, viewModelHasSelectedGet);
        XMLBinding.setVisible(this.divider, viewModelHasSelectedGet);
    }
    if ((dirtyFlags & 0x60080L) != 0) {
        // Only the goodsIcon string changes between calls; the remaining arguments are fixed.
        XMLBinding.loadImage(this.iconView, viewModelGoodsIconGet, (Drawable) null, false, (Animation) null, 0, 0);
    }
    if ((dirtyFlags & 0x64000L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, viewModelBorrowDateGet);
    }
    // Both click targets and the list mode share the 0x60000 test, matching the block that
    // prepared them.
    if ((dirtyFlags & 0x60000L) != 0) {
        this.detailLayout.setOnClickListener(viewModelShowAgreement);
        XMLBinding.setListMode(this.itemList, viewModelListMode);
        this.actionText.setOnClickListener(viewModelSubmitRepay);
    }
    if ((dirtyFlags & 0x60002L) != 0) {
        TextViewBindingAdapter.setText(this.dateText, viewModelBorrowNoGet);
    }
    // Only a full invalidation carries this bit, so the linear layout manager is installed once,
    // on the constructor's bind, and not on each model change.
    if ((dirtyFlags & 0x40000L) != 0) {
        BindingRecyclerViewAdapters.setLayoutManager(this.itemList, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x70200L) != 0) {
        // The selector is wrapped into an item-view argument. The list and the unwrapped adapter
        // listener are passed as the current values, and the remaining factory and id arguments
        // are left null.
        BindingRecyclerViewAdapters.setAdapter(this.itemList, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems,
                (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelAdapterListenerGet, false);
    }
    if ((dirtyFlags & 0x60040L) != 0) {
        // The checked state is applied before the check watch below within the same pass.
        CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelAllSelectedGet);
    }
    if ((dirtyFlags & 0x62000L) != 0) {
        // Applied under its own bit 0x2000, separate from the checked state under 0x40.
        ViewBindingAdapter.setCheckWatch(this.checkBox, viewModelCheckWatchGet);
    }
    if ((dirtyFlags & 0x60008L) != 0) {
        // actionText gets its text from submitText here and its click handler from submitRepay in
        // the 0x60000 block.
        TextViewBindingAdapter.setText(this.actionText, viewModelSubmitTextGet);
    }
    if ((dirtyFlags & 0x60010L) != 0) {
        TextViewBindingAdapter.setText(this.noteText, viewModelGoodsTitleGet);
    }
    if ((dirtyFlags & 0x60001L) != 0) {
        TextViewBindingAdapter.setText(this.labelText, viewModelPropertyNamesGet);
    }
    if ((dirtyFlags & 0x60100L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, viewModelGoodsCountGet);
    }
    if ((dirtyFlags & 0x61000L) != 0) {
        TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
    }
    if ((dirtyFlags & 0x60400L) != 0) {
        TextViewBindingAdapter.setText(this.feeText, viewModelNperGet);
    }
    if ((dirtyFlags & 0x68000L) != 0) {
        // priceText shows borrowAmount and is refreshed by bit 0x8000.
        TextViewBindingAdapter.setText(this.priceText, viewModelBorrowAmountGet);
    }
    if ((dirtyFlags & 0x60004L) != 0) {
        TextViewBindingAdapter.setText(this.timeText, viewModelOverdueAmountGet);
    }
    if ((dirtyFlags & 0x60800L) != 0) {
        TextViewBindingAdapter.setText(this.typeText, viewModelInterestGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model this listener forwards to. It is overwritten on each bind that has a non-null
     * model.
     */
    private BillsDetailVM value;
    public OnClickListenerImpl setValue(BillsDetailVM value) {
      this.value = value;
      // Returning null for a null model makes setOnClickListener remove the handler instead of
      // attaching one that would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click and the clicked view to the model's submitRepay.
      this.value.submitRepay(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to showAgreement and is attached to
     * detailLayout.
     */
    private BillsDetailVM value;
    public OnClickListenerImpl1 setValue(BillsDetailVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click and the clicked view to the model's showAgreement.
      this.value.showAgreement(arg0);
    }
  }
  @NonNull
  public static ActivityBillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind, so the root tag
    // check applies.
    return bind(inflater.inflate(R.layout.activity_bills_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and creates the binding, honouring root and
    // attachToRoot.
    return android.databinding.DataBindingUtil.<ActivityBillsDetailBinding>inflate(inflater, R.layout.activity_bills_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBillsDetailBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default binding component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBillsDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag the layout resource assigns. Any other view, or one with a null
    // tag, is rejected with an exception naming the tag it found.
    if (!"layout/activity_bills_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The constructor maps the child views, clears their tags and schedules the first full bind.
    return new ActivityBillsDetailBinding(bindingComponent, view);
  }
}
