/*
 * Binds one list row's views to a BoneListItemVM. Four observable fields drive a text colour
 * shared by two views and three texts, and a click on the row calls the view model's openDetail.
 * setViewModel and field change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the views they cover, and the
 * constructor calls invalidateAll so the first pass writes every view.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.user.vm.BoneListItemVM;

public class ListItemBoneListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * No views are found by id. All five are located by their layout tags, which the constructor
   * then clears.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = null;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView badgeText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  private OnClickListenerImpl clickHandler;

  @Nullable
  private BoneListItemVM viewModel;

  // bits 0x1-0x8: observable fields, 0x10: view model, 0x20: full rebind
  private long dirtyFlags = -1L;

    public ListItemBoneListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, ids 0 to 3, and 5 is the size of the view array.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeText = (TextView) bindings[3];
        this.badgeText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces a full first pass. With no view model yet, the texts are set to null, the colour
        // to 0 and the row listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask in executeBindings includes it.
                dirtyFlags = 32;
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
        // 16 is the only variable id accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((BoneListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BoneListItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model re-reads all four fields, re-registers on
            // them and rebuilds the row listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public BoneListItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the slot index given to updateRegistration for that field. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onColorChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onValueChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onColorChanged(ObservableInt viewModelStatusColor, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the field dirty; the other three
        // handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> viewModelStatusDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> viewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(ObservableField<String> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Dirty bits are snapshotted and cleared under the lock, so changes made during this pass
        // set new bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelStatusDescGet = null;
        int viewModelStatusColorGet = 0;
        String viewModelCreateTimeGet = null;
        String viewModelAmountGet = null;
        BoneListItemVM viewModel = this.viewModel;
        ObservableInt viewModelStatusColor = null;
        OnClickListenerImpl itemClickListener = null;
        ObservableField<String> viewModelStatusDesc = null;
        ObservableField<String> viewModelCreateTime = null;
        ObservableField<String> viewModelAmount = null;

        // 0x3f covers all six bits. For example, if only statusDesc changed, the flags are 0x2:
        // 0x2 & 0x32 is nonzero, so the title is refreshed, while 0x31, 0x34 and 0x38 miss and the
        // colour, subtitle and value are not touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelStatusColor = viewModel.statusColor;
                }
                // Moves the change listener for slot 0 onto the current view model's field, or
                // drops it when there is no view model.
                updateRegistration(0, viewModelStatusColor);
                if (viewModelStatusColor != null) {
                    // With no view model or no statusColor field, the colour stays 0, which as an
                    // ARGB int is fully transparent.
                    viewModelStatusColorGet = viewModelStatusColor.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelStatusDesc = viewModel.statusDesc;
                }
                updateRegistration(1, viewModelStatusDesc);
                if (viewModelStatusDesc != null) {
                    viewModelStatusDescGet = viewModelStatusDesc.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelCreateTime = viewModel.createTime;
                }
                updateRegistration(2, viewModelCreateTime);
                if (viewModelCreateTime != null) {
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(3, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            // The listener is built only when there is a view model. Otherwise the null passed to
            // setOnClickListener below removes any earlier row listener.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                itemClickListener = (((clickHandler == null) ? (clickHandler = new OnClickListenerImpl()) : clickHandler).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The status colour goes to both badgeText and valueText. badgeText gets only the
            // colour, because its text is not bound here.
            this.badgeText.setTextColor(viewModelStatusColorGet);
            this.valueText.setTextColor(viewModelStatusColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // valueText's colour and text have separate masks, 0x31 and 0x38, so either can change
            // without rewriting the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStatusDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCreateTimeGet);
        }
    }
    @NonNull
    public static ListItemBoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Has DataBindingUtil inflate list_item_bone_list and build this binding with the given
        // component.
        return (ListItemBoneListBinding)android.databinding.DataBindingUtil.<ListItemBoneListBinding>inflate(inflater, com.prilevex.xunmiao.R.layout.list_item_bone_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemBoneListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBoneListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.list_item_bone_list, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemBoneListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemBoneListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for list_item_bone_list is accepted; any other view throws here,
        // before the constructor looks up views.
        if (!"layout/list_item_bone_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBoneListBinding(bindingComponent, view);
    }
  /**
   * Row click listener. setValue returns null for a null view model, so no listener is attached in
   * that case.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BoneListItemVM value;
        public OnClickListenerImpl setValue(BoneListItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped row to the view model's openDetail.
            this.value.openDetail(arg0);
        }
    }
}
