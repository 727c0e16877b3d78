/*
 * Binds one detail list row's views to an LSBoneDetailItemVM. Seven observable fields on the view
 * model drive an icon drawable, three visibility toggles and three text views, and two click
 * listeners forward taps to the view model. setViewModel and the onFieldChange callbacks each set
 * a bit in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose bits are set. The constructor ends with invalidateAll, so the
 * first pass writes every view.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.vm.LSBoneDetailItemVM;
import com.framework.core.XMLBinding;

public class ListItemBoneDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids to slots in the bindings array. Only the arrow image is found by id, at slot 7;
   * the other views are found by their layout tags, which is why only they get setTag(null) in the
   * constructor.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.img_bld_bill_arrow, 7);
  }
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final ImageView thumbImage;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView valueText;
  @NonNull
  private final TextView subtitleText;
  @NonNull
  public final TextView labelText;
  /**
   * Listener objects are cached and reused across rebinds. executeBindings creates each one the
   * first time it is needed and afterwards only changes the view model it points to.
   */
  private OnClickListenerImpl iconClickHandler;
  private OnClickListenerImpl1 rootClickHandler;

  @Nullable
  private LSBoneDetailItemVM viewModel;

  // bits 0x1-0x40: observable fields, 0x80: view model, 0x100: full rebind
  private long dirtyFlags = -1L;

    public ListItemBoneDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed up is the count of observable slots, local field ids 0 to 6, used by
        // updateRegistration and onFieldChange. The 8 passed to mapBindings is the size of the
        // view array, slots 0 to 7.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.iconImage = (ImageView) bindings[1];
        // Each tagged view's layout tag is cleared once the view has been looked up. The arrow
        // image at slot 7 was found by id, keeps its tag and is never bound to data.
        this.iconImage.setTag(null);
        this.arrowImage = (ImageView) bindings[7];
        this.thumbImage = (ImageView) bindings[3];
        this.thumbImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[5];
        this.valueText.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings reads every field even before a
        // view model is set. With no view model, every text is null, every toggle is false and
        // both listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed in, because bit 0x100 alone is enough:
                // every mask tested in executeBindings includes it.
                dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts. For any other id the binding is left
        // unchanged and false is returned, so the caller can tell the variable was not used.
        if (16 == variableId) {
            setViewModel((LSBoneDetailItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LSBoneDetailItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings. A new view model therefore re-reads
            // all seven fields, re-registers on the new observables and rebuilds both listeners.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSBoneDetailItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case i must
        // handle the field registered under i. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onIconVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onTitleVisibleChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onThumbVisibleChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onValueChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onIconChanged(ObservableField<Drawable> viewModelIcon, int fieldId) {
        // A fieldId of 0 means the whole observable changed. For any other id the method returns
        // false and no rebind follows; the six handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconVisibleChanged(ObservableBoolean viewModelUnpaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> viewModelPeriodTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleVisibleChanged(ObservableBoolean viewModelPartiallyPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> viewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onThumbVisibleChanged(ObservableBoolean viewModelOverdue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(ObservableField<String> viewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock. A field that changes while this
        // pass runs sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable viewModelIconGet = null;
        String viewModelPeriodTitleGet = null;
        String viewModelAmountTextGet = null;
        boolean viewModelUnpaidGet = false;
        boolean viewModelOverdueGet = false;
        boolean viewModelPartiallyPaidGet = false;
        LSBoneDetailItemVM viewModel = this.viewModel;
        String viewModelDateTextGet = null;
        ObservableField<Drawable> viewModelIcon = null;
        OnClickListenerImpl iconClickListener = null;
        OnClickListenerImpl1 rootClickListener = null;
        ObservableField<String> viewModelPeriodTitle = null;
        ObservableBoolean viewModelUnpaid = null;
        ObservableField<String> viewModelAmountText = null;
        ObservableBoolean viewModelOverdue = null;
        ObservableField<String> viewModelDateText = null;
        ObservableBoolean viewModelPartiallyPaid = null;

        // 0x1ff covers all nine bits, and each block below tests its own field bit together with
        // 0x80 (new view model) and 0x100 (full rebind). For example, if only checkIcon fired,
        // dirtyFlags is 0x1: 0x1 & 0x181 is nonzero, so the drawable is re-read, but 0x1 & 0x182
        // is zero, so the unpaid flag and the icon's visibility are left alone.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelIcon = viewModel.checkIcon;
                }
                // Re-registering with the current observable moves the change listener from any
                // earlier view model's field to this one. Passing null when there is no view model
                // drops the registration for slot 0.
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelUnpaid = viewModel.unpaid;
                }
                updateRegistration(1, viewModelUnpaid);
                if (viewModelUnpaid != null) {
                    viewModelUnpaidGet = viewModelUnpaid.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelPeriodTitle = viewModel.periodTitle;
                }
                updateRegistration(2, viewModelPeriodTitle);
                if (viewModelPeriodTitle != null) {
                    viewModelPeriodTitleGet = viewModelPeriodTitle.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelPartiallyPaid = viewModel.partiallyPaid;
                }
                updateRegistration(3, viewModelPartiallyPaid);
                if (viewModelPartiallyPaid != null) {
                    viewModelPartiallyPaidGet = viewModelPartiallyPaid.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelAmountText = viewModel.amountText;
                }
                updateRegistration(4, viewModelAmountText);
                if (viewModelAmountText != null) {
                    viewModelAmountTextGet = viewModelAmountText.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelOverdue = viewModel.overdue;
                }
                updateRegistration(5, viewModelOverdue);
                if (viewModelOverdue != null) {
                    viewModelOverdueGet = viewModelOverdue.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelDateText = viewModel.dateText;
                }
                updateRegistration(6, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextGet = viewModelDateText.get();
                }
            }
            // Listeners are built only when there is a view model. Otherwise both stay null, and
            // the setOnClickListener calls below remove any earlier listeners from the icon and
            // the row.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                iconClickListener = (((iconClickHandler == null) ? (iconClickHandler = new OnClickListenerImpl()) : iconClickHandler).setValue(viewModel));
                rootClickListener = (((rootClickHandler == null) ? (rootClickHandler = new OnClickListenerImpl1()) : rootClickHandler).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.iconImage.setOnClickListener(iconClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The icon's drawable and its visibility use separate masks, 0x181 and 0x182, so a
            // change to one does not rewrite the other.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIconGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The unpaid flag goes to XMLBinding.setVisible for iconImage, overdue for thumbImage
            // and partiallyPaid for titleText. A missing view model or field passes false.
            XMLBinding.setVisible((View) this.iconImage, viewModelUnpaidGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            XMLBinding.setVisible((View) this.thumbImage, viewModelOverdueGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            XMLBinding.setVisible((View) this.titleText, viewModelPartiallyPaidGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // dateText goes to valueText, amountText to subtitleText and periodTitle to labelText.
            // A missing view model or field passes a null string to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelPeriodTitleGet);
        }
    }
    @NonNull
    public static ListItemBoneDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and defers to the overload below, which has
        // DataBindingUtil inflate list_item_bone_detail and build this binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBoneDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemBoneDetailBinding)android.databinding.DataBindingUtil.<ListItemBoneDetailBinding>inflate(inflater, com.prilevex.xunmiao.R.layout.list_item_bone_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemBoneDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBoneDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check that the root tag
        // belongs to this layout.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.list_item_bone_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemBoneDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBoneDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from any other layout fails here with
        // a RuntimeException, before any cast or view lookup.
        if (!"layout/list_item_bone_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBoneDetailBinding(bindingComponent, view);
    }
  /**
   * Click listener that holds one view model. setValue returns null for a null view model, so in
   * that case no listener is attached.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSBoneDetailItemVM value;
        public OnClickListenerImpl setValue(LSBoneDetailItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to iconImage in executeBindings; passes the tapped view to onSelectClick.
            this.value.onSelectClick(arg0);
        }
    }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LSBoneDetailItemVM value;
        public OnClickListenerImpl1 setValue(LSBoneDetailItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rootLayout, so a tap on the row that no child with its own listener
            // takes goes to onDetailClick.
            this.value.onDetailClick(arg0);
        }
    }
}
