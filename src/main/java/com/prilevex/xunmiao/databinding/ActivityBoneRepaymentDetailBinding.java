/*
 * Binds the views of layout activity_bone_repayment_detail to a BoneRepaymentDetailVM through
 * Android data binding. The static inflate and bind methods create an instance, the constructor
 * collects the views, and setVm or setVariable attaches the view model. Each observable field read
 * from the view model is registered under a local id. A change to that field reaches
 * onFieldChange, which ORs the field's bit into the shared dirtyFlags, and the rebind that follows
 * runs executeBindings. executeBindings takes and clears the flags under the object lock, rereads
 * only the fields whose bits are set, then writes texts through TextViewBindingAdapter and
 * visibilities through XMLBinding.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.BoneRepaymentDetailVM;
import com.framework.core.XMLBinding;

/**
 * Binding for the bone repayment detail layout. Each observable field of the view model has its
 * own dirty bit (0x1 to 0x4000, one per local field id 0 to 14). Bit 0x8000 marks a new view model
 * and bit 0x10000 marks a full rebind, so each block in executeBindings() tests its own bit together with these
 * two.
 */
public class ActivityBoneRepaymentDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.ll_limit_refund, 20);
    VIEWS_WITH_IDS.put(R.id.tv_limit_title, 21);
    VIEWS_WITH_IDS.put(R.id.rl_refund_type, 22);
    VIEWS_WITH_IDS.put(R.id.tv_refund_type, 23);
    VIEWS_WITH_IDS.put(R.id.tv_bone_card_no, 24);
    VIEWS_WITH_IDS.put(R.id.rl_no, 25);
    VIEWS_WITH_IDS.put(R.id.tv_bone_no, 26);
    VIEWS_WITH_IDS.put(R.id.divider1, 27);
    VIEWS_WITH_IDS.put(R.id.rl_time, 28);
    VIEWS_WITH_IDS.put(R.id.tv_time, 29);
  }
  // views
  @NonNull
  public final View divider;
  /**
   * Views from slots 20 to 29 (divider, llLimitRefund, rlNo, rlRefundType, rlTime, tvBoneCardNo,
   * tvBoneNo, tvLimitTitle, tvRefundType, tvTime) are only exposed here; executeBindings never
   * writes to them, while every other view field receives a text or a visibility there.
   */
  @NonNull
  public final LinearLayout llLimitRefund;
  @NonNull
  private final NestedScrollView scrollView;
  @NonNull
  private final TextView tvAddress;
  @NonNull
  private final View viewSection;
  @NonNull
  private final View viewBadge;
  @NonNull
  private final TextView tvLimitHint;
  @NonNull
  private final TextView tvLimitValue;
  @NonNull
  private final LinearLayout llBoneCard;
  @NonNull
  private final TextView tvCardNo;
  @NonNull
  private final View viewBoneCard;
  @NonNull
  private final LinearLayout llNoticeBox;
  @NonNull
  private final TextView tvNo;
  @NonNull
  private final View viewNotice;
  @NonNull
  private final LinearLayout llLimitMore;
  @NonNull
  public final LinearLayout pendingLayout;
  @NonNull
  public final LinearLayout rlNo;
  @NonNull
  public final LinearLayout rlRefundType;
  @NonNull
  public final LinearLayout rlTime;
  @NonNull
  public final TextView tvBoneCardNo;
  @NonNull
  public final TextView tvCardLimit;
  @NonNull
  public final TextView tvBoneNo;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvLimitTitle;
  @NonNull
  public final TextView tvDueDate;
  @NonNull
  public final TextView tvRefundType;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvStatus;
  // variables
  @Nullable
  private BoneRepaymentDetailVM vm;

  /**
   * Starts at -1 so every bit is set until invalidateAll() runs at the end of the constructor and replaces it
   * with the full-rebind bit alone.
   */
  private long dirtyFlags = -1L;

  /**
   * Expects root to be the root of the inflated layout; bind(View, DataBindingComponent) checks
   * its tag before calling here.
   */
  public ActivityBoneRepaymentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 15 passed to super matches the number of observable local field ids, 0 to 14, handled in
    // onFieldChange(int, Object, int).
    super(bindingComponent, root, 15);
    // Fills a 30-slot array: tagged views land at their tag index, slot 0 being the root scroll
    // view, and VIEWS_WITH_IDS views land at 20 to 29; the casts below depend on that slot
    // numbering.
    final Object[] bindings = mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS);
    this.divider = (View) bindings[27];
    this.llLimitRefund = (LinearLayout) bindings[20];
    this.scrollView = (NestedScrollView) bindings[0];
    // Each view found through its binding tag has the tag cleared once mapped; the id-mapped views
    // in slots 20 to 29 are left untouched.
    this.scrollView.setTag(null);
    this.tvAddress = (TextView) bindings[10];
    this.tvAddress.setTag(null);
    this.viewSection = (View) bindings[11];
    this.viewSection.setTag(null);
    this.viewBadge = (View) bindings[15];
    this.viewBadge.setTag(null);
    this.tvLimitHint = (TextView) bindings[18];
    this.tvLimitHint.setTag(null);
    this.tvLimitValue = (TextView) bindings[19];
    this.tvLimitValue.setTag(null);
    this.llBoneCard = (LinearLayout) bindings[3];
    this.llBoneCard.setTag(null);
    this.tvCardNo = (TextView) bindings[4];
    this.tvCardNo.setTag(null);
    this.viewBoneCard = (View) bindings[5];
    this.viewBoneCard.setTag(null);
    this.llNoticeBox = (LinearLayout) bindings[6];
    this.llNoticeBox.setTag(null);
    this.tvNo = (TextView) bindings[7];
    this.tvNo.setTag(null);
    this.viewNotice = (View) bindings[8];
    this.viewNotice.setTag(null);
    this.llLimitMore = (LinearLayout) bindings[9];
    this.llLimitMore.setTag(null);
    this.pendingLayout = (LinearLayout) bindings[13];
    this.pendingLayout.setTag(null);
    this.rlNo = (LinearLayout) bindings[25];
    this.rlRefundType = (LinearLayout) bindings[22];
    this.rlTime = (LinearLayout) bindings[28];
    this.tvBoneCardNo = (TextView) bindings[24];
    this.tvCardLimit = (TextView) bindings[14];
    this.tvCardLimit.setTag(null);
    this.tvBoneNo = (TextView) bindings[26];
    this.tvAmount = (TextView) bindings[16];
    this.tvAmount.setTag(null);
    this.tvName = (TextView) bindings[1];
    this.tvName.setTag(null);
    this.tvLimitTitle = (TextView) bindings[21];
    this.tvDueDate = (TextView) bindings[12];
    this.tvDueDate.setTag(null);
    this.tvRefundType = (TextView) bindings[23];
    this.tvDate = (TextView) bindings[2];
    this.tvDate.setTag(null);
    this.tvTime = (TextView) bindings[29];
    this.tvStatus = (TextView) bindings[17];
    this.tvStatus.setTag(null);
    // Links the root view to this binding so the binding can be looked up again from the view.
    setRootTag(root);
    // Called last, after all view fields are assigned, so the first executeBindings writes every
    // bound view even before any view model is set.
    invalidateAll();
  }

  /**
   * Requests a full rebind. Setting 0x10000 satisfies every mask in executeBindings(), because each mask
   * includes that bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR; any pending field or 0x8000 bits are dropped, which
        // loses nothing since 0x10000 already matches every block.
        dirtyFlags = 0x10000L;
    }
    // Schedules executeBindings instead of running it immediately, so several invalidations before
    // the next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means some change has not yet been written to the views; executeBindings resets
      // the field to 0 when it starts.
      return dirtyFlags != 0;
    }
  }

  /**
   * 试图绑定这个
   @parameter variableId 需要设置的variableId
   @parameter variable 新变量值
   @return 如果变量变量ID, 返回true是有效的
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 16 is handled, the same id setVm reports through notifyPropertyChanged; a
    // non-null value of another type under that id fails at the cast with ClassCastException.
    boolean variableSet = true;
    if (16 == variableId) {
      setVm((BoneRepaymentDetailVM) variable);
    }
    else {
      // Unknown ids leave vm and dirtyFlags unchanged and report false to the caller.
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * A null view model is allowed. executeBindings() then sets every text to null and every visibility to false.
   */
  public void setVm(@Nullable BoneRepaymentDetailVM Vm) {
    // The field is written before the bit is set, so the rebind this triggers reads the new
    // instance.
    this.vm = Vm;
    synchronized(this) {
      // Bit 0x8000 forces every block in executeBindings() to reread its field from the new view model and to
      // register that field again under its local id.
      dirtyFlags |= 0x8000L;
    }
    // Tells listeners on this binding that variable 16 changed.
    notifyPropertyChanged(16);
    // Schedules executeBindings; with 0x8000 set, every block rereads and re-registers its field
    // from the new view model.
    super.requestRebind();
  }

  @Nullable
  public BoneRepaymentDetailVM getVm() {
    // Returns whatever setVm stored last, null before any call.
    return vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration in executeBindings, so each case must
    // stay paired with that registration; for example, 12 is vm.statusDesc. A true return makes
    // the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onNoChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onNoticeVisibilityChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onAmountChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onNameChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onDueDateChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onDateChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onLimitHintVisibilityChanged((ObservableBoolean) object, fieldId);
      case 7 :
        return onCardNoChanged((ObservableField<String>) object, fieldId);
      case 8 :
        return onBadgeVisibilityChanged((ObservableBoolean) object, fieldId);
      case 9 :
        return onBoneCardVisibilityChanged((ObservableBoolean) object, fieldId);
      case 10 :
        return onAddressChanged((ObservableField<String>) object, fieldId);
      case 11 :
        return onLimitMoreVisibilityChanged((ObservableBoolean) object, fieldId);
      case 12 :
        return onStatusChanged((ObservableField<String>) object, fieldId);
      case 13 :
        return onLimitValueChanged((ObservableField<String>) object, fieldId);
      case 14 :
        return onCardLimitChanged((ObservableField<String>) object, fieldId);
    }
    // Ids outside 0 to 14 report no change and schedule nothing.
    return false;
  }
  /**
   * Only fieldId 0, the id used when the whole observable value changes, sets bit 0x1; any other
   * id returns false and leaves dirtyFlags alone. Every handler below follows the same pattern
   * with its own bit.
   */
  private boolean onNoChanged(ObservableField<String> No, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 reruns only the vm.failReasonVisible block, which shows or hides llNoticeBox and
   * viewNotice together.
   */
  private boolean onNoticeVisibilityChanged(ObservableBoolean noticeVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 belongs to vm.repayNo, whose text goes into tvAmount.
   */
  private boolean onAmountChanged(ObservableField<String> Amount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 belongs to vm.amountText, whose text goes into tvName.
   */
  private boolean onNameChanged(ObservableField<String> Name, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 belongs to vm.createTime, whose text goes into tvDueDate.
   */
  private boolean onDueDateChanged(ObservableField<String> DueDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 belongs to vm.statusText, whose text goes into tvDate.
   */
  private boolean onDateChanged(ObservableField<String> Date, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 belongs to vm.actualAmountVisible, which drives tvLimitHint and tvLimitValue.
   */
  private boolean onLimitHintVisibilityChanged(ObservableBoolean limitHintVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 belongs to vm.cardNumber, shown in tvCardNo.
   */
  private boolean onCardNoChanged(ObservableField<String> CardNo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 belongs to vm.userAmountVisible, which drives viewBadge and pendingLayout.
   */
  private boolean onBadgeVisibilityChanged(ObservableBoolean badgeVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 belongs to vm.cardVisible, which drives llBoneCard and viewBoneCard.
   */
  private boolean onBoneCardVisibilityChanged(ObservableBoolean boneCardVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x400 belongs to vm.couponAmountText, shown in tvAddress.
   */
  private boolean onAddressChanged(ObservableField<String> Address, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800 belongs to vm.couponVisible, which drives viewSection and llLimitMore.
   */
  private boolean onLimitMoreVisibilityChanged(ObservableBoolean limitMoreVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 belongs to vm.statusDesc, shown in tvStatus.
   */
  private boolean onStatusChanged(ObservableField<String> status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2000 belongs to vm.actualAmountText, shown in tvLimitValue.
   */
  private boolean onLimitValueChanged(ObservableField<String> limitValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4000 belongs to vm.userAmountText, shown in tvCardLimit.
   */
  private boolean onCardLimitChanged(ObservableField<String> CardLimit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step; a change that arrives while views are being
    // written sets a bit in the cleared field and triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // With a null vm these locals keep their null and false defaults, and those defaults are what
    // the write phase applies.
    android.databinding.ObservableField<String> cardNo = null;
    android.databinding.ObservableBoolean limitHintVisibility = null;
    android.databinding.ObservableField<String> address = null;
    android.databinding.ObservableBoolean limitMoreVisibility = null;
    android.databinding.ObservableBoolean noticeVisibility = null;
    android.databinding.ObservableField<String> dueDate = null;
    android.databinding.ObservableField<String> no = null;
    android.databinding.ObservableField<String> name = null;
    android.databinding.ObservableField<String> cardLimit = null;
    android.databinding.ObservableBoolean boneCardVisibility = null;
    // Reads vm once, so a setVm call during this pass cannot mix fields from two view models.
    final BoneRepaymentDetailVM vm = this.vm;
    android.databinding.ObservableField<String> status = null;
    android.databinding.ObservableField<String> amount = null;
    android.databinding.ObservableBoolean badgeVisibility = null;
    android.databinding.ObservableField<String> date = null;
    android.databinding.ObservableField<String> limitValue = null;
    String noJavaLangStringNo = null;
    boolean noticeVisibilityGet = false;
    String amountJavaLangStringAmount = null;
    String nameJavaLangStringName = null;
    String dueDateJavaLangStringDueDate = null;
    String dateJavaLangStringDate = null;
    boolean limitHintVisibilityGet = false;
    String cardNoJavaLangStringCardNo = null;
    boolean badgeVisibilityGet = false;
    boolean boneCardVisibilityGet = false;
    String addressJavaLangStringAddress = null;
    boolean limitMoreVisibilityGet = false;
    String statusJavaLangStringStatus = null;
    String limitValueJavaLangStringLimitValue = null;
    String cardLimitJavaLangStringCardLimit = null;
    // 0x1ffff covers all 17 bits; when it is zero, every mask below also misses and neither
    // reading nor writing happens.
    if ((dirtyFlags & 0x1ffffL) != 0) {
      // 0x18001 is 0x10000 | 0x8000 | 0x1. If only vm.statusDesc changed, dirtyFlags is 0x1000,
      // and 0x1000 & 0x18001 is 0, so this block is skipped.
      if ((dirtyFlags & 0x18001L) != 0) {

          if (vm != null) {
            // read vm.failReason
            no = vm.failReason;
          }
        // Runs even when no is null, so the listener under id 0 always follows the current view
        // model's field, or is cleared when there is none.
        updateRegistration(0, no);


        // A null field leaves the text null, and the write phase then applies that null to tvNo.
        if (no != null) {
          // read vm.failReason.get()
          noJavaLangStringNo = no.get();
        }
      }
      if ((dirtyFlags & 0x18002L) != 0) {

          if (vm != null) {
            // read vm.failReasonVisible
            noticeVisibility = vm.failReasonVisible;
          }
        updateRegistration(1, noticeVisibility);


        // get() returns a primitive; without a field the value stays false.
        if (noticeVisibility != null) {
          // read vm.failReasonVisible.get()
          noticeVisibilityGet = noticeVisibility.get();
        }
      }
      if ((dirtyFlags & 0x18004L) != 0) {

          if (vm != null) {
            // read vm.repayNo
            amount = vm.repayNo;
          }
        updateRegistration(2, amount);


        if (amount != null) {
          // read vm.repayNo.get()
          amountJavaLangStringAmount = amount.get();
        }
      }
      if ((dirtyFlags & 0x18008L) != 0) {

          if (vm != null) {
            // read vm.amountText
            name = vm.amountText;
          }
        updateRegistration(3, name);


        if (name != null) {
          // read vm.amountText.get()
          nameJavaLangStringName = name.get();
        }
      }
      if ((dirtyFlags & 0x18010L) != 0) {

          if (vm != null) {
            // read vm.createTime
            dueDate = vm.createTime;
          }
        updateRegistration(4, dueDate);


        if (dueDate != null) {
          // read vm.createTime.get()
          dueDateJavaLangStringDueDate = dueDate.get();
        }
      }
      if ((dirtyFlags & 0x18020L) != 0) {

          if (vm != null) {
            // read vm.statusText
            date = vm.statusText;
          }
        updateRegistration(5, date);


        if (date != null) {
          // read vm.statusText.get()
          dateJavaLangStringDate = date.get();
        }
      }
      if ((dirtyFlags & 0x18040L) != 0) {

          if (vm != null) {
            // read vm.actualAmountVisible
            limitHintVisibility = vm.actualAmountVisible;
          }
        updateRegistration(6, limitHintVisibility);


        if (limitHintVisibility != null) {
          // read vm.actualAmountVisible.get()
          limitHintVisibilityGet = limitHintVisibility.get();
        }
      }
      if ((dirtyFlags & 0x18080L) != 0) {

          if (vm != null) {
            // read vm.cardNumber
            cardNo = vm.cardNumber;
          }
        updateRegistration(7, cardNo);


        if (cardNo != null) {
          // read vm.cardNumber.get()
          cardNoJavaLangStringCardNo = cardNo.get();
        }
      }
      if ((dirtyFlags & 0x18100L) != 0) {

          if (vm != null) {
            // read vm.userAmountVisible
            badgeVisibility = vm.userAmountVisible;
          }
        updateRegistration(8, badgeVisibility);


        if (badgeVisibility != null) {
          // read vm.userAmountVisible.get()
          badgeVisibilityGet = badgeVisibility.get();
        }
      }
      if ((dirtyFlags & 0x18200L) != 0) {

          if (vm != null) {
            // read vm.cardVisible
            boneCardVisibility = vm.cardVisible;
          }
        updateRegistration(9, boneCardVisibility);


        if (boneCardVisibility != null) {
          // read vm.cardVisible.get()
          boneCardVisibilityGet = boneCardVisibility.get();
        }
      }
      if ((dirtyFlags & 0x18400L) != 0) {

          if (vm != null) {
            // read vm.couponAmountText
            address = vm.couponAmountText;
          }
        updateRegistration(10, address);


        if (address != null) {
          // read vm.couponAmountText.get()
          addressJavaLangStringAddress = address.get();
        }
      }
      if ((dirtyFlags & 0x18800L) != 0) {

          if (vm != null) {
            // read vm.couponVisible
            limitMoreVisibility = vm.couponVisible;
          }
        updateRegistration(11, limitMoreVisibility);


        if (limitMoreVisibility != null) {
          // read vm.couponVisible.get()
          limitMoreVisibilityGet = limitMoreVisibility.get();
        }
      }
      if ((dirtyFlags & 0x19000L) != 0) {

          if (vm != null) {
            // read vm.statusDesc
            status = vm.statusDesc;
          }
        updateRegistration(12, status);


        if (status != null) {
          // read vm.statusDesc.get()
          statusJavaLangStringStatus = status.get();
        }
      }
      // 0x1a000 is 0x10000 | 0x8000 | 0x2000, the mask for vm.actualAmountText.
      if ((dirtyFlags & 0x1a000L) != 0) {

          if (vm != null) {
            // read vm.actualAmountText
            limitValue = vm.actualAmountText;
          }
        updateRegistration(13, limitValue);


        if (limitValue != null) {
          // read vm.actualAmountText.get()
          limitValueJavaLangStringLimitValue = limitValue.get();
        }
      }
      // 0x1c000 is 0x10000 | 0x8000 | 0x4000, the mask for vm.userAmountText.
      if ((dirtyFlags & 0x1c000L) != 0) {

          if (vm != null) {
            // read vm.userAmountText
            cardLimit = vm.userAmountText;
          }
        updateRegistration(14, cardLimit);


        if (cardLimit != null) {
          // read vm.userAmountText.get()
          cardLimitJavaLangStringCardLimit = cardLimit.get();
        }
      }
    }
    // The write phase repeats each read mask exactly; a view is only written when its value was
    // just read, otherwise the local's null or false default would overwrite it.
    if ((dirtyFlags & 0x18001L) != 0) {

      TextViewBindingAdapter.setText(this.tvNo, noJavaLangStringNo);
    }
    if ((dirtyFlags & 0x18002L) != 0) {

      // Both views receive the same boolean, so the notice box and its companion view always
      // change together.
      XMLBinding.setVisible(this.llNoticeBox, noticeVisibilityGet);
      XMLBinding.setVisible(this.viewNotice, noticeVisibilityGet);
    }
    if ((dirtyFlags & 0x18004L) != 0) {

      TextViewBindingAdapter.setText(this.tvAmount, amountJavaLangStringAmount);
    }
    if ((dirtyFlags & 0x18008L) != 0) {

      TextViewBindingAdapter.setText(this.tvName, nameJavaLangStringName);
    }
    if ((dirtyFlags & 0x18010L) != 0) {

      TextViewBindingAdapter.setText(this.tvDueDate, dueDateJavaLangStringDueDate);
    }
    if ((dirtyFlags & 0x18020L) != 0) {

      TextViewBindingAdapter.setText(this.tvDate, dateJavaLangStringDate);
    }
    if ((dirtyFlags & 0x18040L) != 0) {

      // tvLimitHint and tvLimitValue share the vm.actualAmountVisible flag, while tvLimitValue's
      // text comes separately from bit 0x2000.
      XMLBinding.setVisible((View) this.tvLimitHint, limitHintVisibilityGet);
      XMLBinding.setVisible((View) this.tvLimitValue, limitHintVisibilityGet);
    }
    if ((dirtyFlags & 0x18080L) != 0) {

      TextViewBindingAdapter.setText(this.tvCardNo, cardNoJavaLangStringCardNo);
    }
    if ((dirtyFlags & 0x18100L) != 0) {

      XMLBinding.setVisible(this.viewBadge, badgeVisibilityGet);
      // pendingLayout is a public field but is still bound here, unlike the other public views
      // from slots 20 to 29.
      XMLBinding.setVisible(this.pendingLayout, badgeVisibilityGet);
    }
    if ((dirtyFlags & 0x18200L) != 0) {

      XMLBinding.setVisible(this.llBoneCard, boneCardVisibilityGet);
      XMLBinding.setVisible(this.viewBoneCard, boneCardVisibilityGet);
    }
    if ((dirtyFlags & 0x18400L) != 0) {

      TextViewBindingAdapter.setText(this.tvAddress, addressJavaLangStringAddress);
    }
    if ((dirtyFlags & 0x18800L) != 0) {

      XMLBinding.setVisible(this.viewSection, limitMoreVisibilityGet);
      XMLBinding.setVisible(this.llLimitMore, limitMoreVisibilityGet);
    }
    if ((dirtyFlags & 0x19000L) != 0) {

      TextViewBindingAdapter.setText(this.tvStatus, statusJavaLangStringStatus);
    }
    if ((dirtyFlags & 0x1a000L) != 0) {

      // Text and visibility of tvLimitValue update independently; a change to vm.actualAmountText
      // (0x2000) does not touch its visibility (0x40).
      TextViewBindingAdapter.setText(this.tvLimitValue, limitValueJavaLangStringLimitValue);
    }
    if ((dirtyFlags & 0x1c000L) != 0) {

      // tvCardLimit is written only when bit 0x4000 or one of the two shared bits is set.
      TextViewBindingAdapter.setText(this.tvCardLimit, cardLimitJavaLangStringCardLimit);
    }
  }

  @NonNull
  public static ActivityBoneRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBoneRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and creates the binding; when attachToRoot is true, the
    // view is added to root.
    return (ActivityBoneRepaymentDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_bone_repayment_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBoneRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form, but with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBoneRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_bone_repayment_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityBoneRepaymentDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBoneRepaymentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view that is not the root of this layout's inflated tree and reports the tag it
    // actually found.
    if (!"layout/activity_bone_repayment_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // Creating the binding maps the views and calls invalidateAll, so a rebind is already pending
    // when this returns.
    return new ActivityBoneRepaymentDetailBinding(bindingComponent, view);
  }
}
