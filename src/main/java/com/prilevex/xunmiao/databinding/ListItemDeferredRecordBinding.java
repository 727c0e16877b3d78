/*
 * Binds one deferred-record list row, a LinearLayout holding four TextViews, to a
 * DeferredRecordItemVM and keeps the row in step with it. Calling setItem, or changing one of the
 * item's four ObservableField strings, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose bits are
 * set. The four fields are watched through listener slots 0 to 3, which onFieldChange maps back to
 * bits 0x1 to 0x8. Bit 0x10 marks a new item and 0x20 a full refresh. The static inflate and bind
 * methods build an instance from the row layout and check its root tag first.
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
import com.prilevex.xunmiao.bone.vm.DeferredRecordItemVM;

/**
 * One instance serves one inflated row; setItem can rebind it to another item, and the next
 * executeBindings re-points the four listener slots and the click listener at that item.
 */
public class ListItemDeferredRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 renewalInfo, 0x2 payAmount, 0x4 statusDesc, 0x8 createTime, 0x10
     * item replaced and 0x20 full refresh. Every read and write happens inside synchronized(this),
     * and the starting -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Created once and reused for every item bound to this row; executeBindings re-points it at
     * the current item instead of allocating a new listener.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    @Nullable
    private DeferredRecordItemVM mItem;
    public ListItemDeferredRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 given to the superclass is the number of observable listener slots, matching
        // updateRegistration indices 0 to 3 in executeBindings.
        super(bindingComponent, root, 4);
        // mapBindings collects the root and its four bound descendants into an array of 5. Each
        // view's tag is then set to null once the view is held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 falls inside every mask in executeBindings, so any
                // bits already pending are covered anyway.
                this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is queued but executeBindings has not yet consumed the bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this binding uses for its item variable; any other id is refused with
        // false, telling the caller the variable does not belong to this layout.
        if (16 == variableId) {
            setItem((DeferredRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next executeBindings then passes null to all four texts, removes the
     * row's click listener and unhooks the four field slots. Bit 0x10 is in every mask, so all
     * four texts and the listener are refreshed for a new item.
     */
    public void setItem(@Nullable DeferredRecordItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public DeferredRecordItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemStatus((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id returns
        // false and causes no rebind. The three handlers below follow the same pattern with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(ObservableField<String> ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(ObservableField<String> ItemTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before the item is read. A field that
        // changes while views are being written therefore sets a fresh bit and triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> itemTitle = null;
        java.lang.String itemSubtitleGet = null;
        java.lang.String itemStatusGet = null;
        OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemTimeGet = null;
        DeferredRecordItemVM item = mItem;
        java.lang.String itemTitleGet = null;
        ObservableField<String> itemSubtitle = null;
        ObservableField<String> itemStatus = null;
        ObservableField<String> itemTime = null;

        // 0x3f covers all six bits. Example: if only statusDesc changed, dirtyFlags is 0x4, and
        // 0x4 & 0x34 is non-zero, so statusDesc is reread and mboundView2 updated. Meanwhile 0x30,
        // 0x31, 0x32 and 0x38 all give zero, and the other views keep their contents.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The listener is reset only when the item is replaced or on a full refresh. With a
            // null item it stays null, and the row's click listener is cleared below.
            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    if (mItemOnClickAndroidViewViewOnClickListener == null) {
                        mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(item);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.renewalInfo
                    itemTitle = item.renewalInfo;
                }
                // updateRegistration runs even when itemTitle is null, so slot 0 stops watching
                // the previous item's field and that old item can no longer mark this row dirty.
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    // read item.renewalInfo.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    // read item.payAmount
                    itemSubtitle = item.payAmount;
                }
                updateRegistration(1, itemSubtitle);

                if (itemSubtitle != null) {
                    // read item.payAmount.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    // read item.statusDesc
                    itemStatus = item.statusDesc;
                }
                updateRegistration(2, itemStatus);

                if (itemStatus != null) {
                    // read item.statusDesc.get()
                    itemStatusGet = itemStatus.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    // read item.createTime
                    itemTime = item.createTime;
                }
                updateRegistration(3, itemTime);

                if (itemTime != null) {
                    // read item.createTime.get()
                    itemTimeGet = itemTime.get();
                }
            }
        }
        // Views are written only after all values are read. Each write uses the same mask as its
        // read, so no view is set from a value that was not refreshed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
        // View mapping: mboundView1 shows payAmount, mboundView2 statusDesc, mboundView3
        // createTime and mboundView4 renewalInfo.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemTitleGet);
        }
    }
    @NonNull
    public static ListItemDeferredRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDeferredRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemDeferredRecordBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_deferred_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDeferredRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDeferredRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new view to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.list_item_deferred_record, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemDeferredRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDeferredRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. A view from any other layout, or
        // with no tag, fails with a RuntimeException naming the tag it found.
        if (!"layout/list_item_deferred_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDeferredRecordBinding(bindingComponent, view);
    }
    /**
     * Click forwarder shared across items. setValue stores the item and returns null for a null
     * item, so no listener is installed rather than one that would call into null. onClick assumes
     * value holds a non-null item.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeferredRecordItemVM value;
        public OnClickListenerImpl setValue(DeferredRecordItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view to the item's onItemClick.
            this.value.onItemClick(view); 
        }
    }
}
