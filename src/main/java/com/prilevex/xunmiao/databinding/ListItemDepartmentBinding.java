/*
 * Binds a department list row, a LinearLayout wrapping one TextView, to an LSDepartmentItemVM. The
 * item's name field supplies the TextView's text, its color field supplies the text color, and a
 * tap anywhere on the row goes to the item's onClick. Changing either field, or setting a new
 * item, sets bits in dirtyFlags and requests a rebind. executeBindings consumes those bits and
 * updates only the affected properties. inflate and bind build the instance from the department
 * row layout after checking the root's tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.prilevex.xunmiao.auth.vm.LSDepartmentItemVM;

public class ListItemDepartmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 color changed, 0x2 name changed, 0x4 item replaced and 0x8 full refresh. They are
     * read and written only under synchronized(this).
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * One listener object per row, re-pointed at each new item in executeBindings.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    @Nullable
    private LSDepartmentItemVM mItem;
    public ListItemDepartmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 watches color and slot 1 watches name.
        super(bindingComponent, root, 2);
        // Two views are mapped: index 0 is the row and index 1 its TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings, so this forces color, text and
                // listener to be rewritten.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the item, is accepted; other ids return false.
        if (16 == variableId) {
            setItem((LSDepartmentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new item refreshes color, text and listener. A
     * null item leaves no listener on the row, passes null text and sets color 0.
     */
    public void setItem(@Nullable LSDepartmentItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LSDepartmentItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 for color and 1 for name.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTextColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTextColor(ObservableInt ItemTextColor, int fieldId) {
        // Only fieldId 0, the id an observable reports when set, marks the row dirty. Returning
        // true lets the base class schedule a rebind; the name handler below works the same way
        // with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change made during binding starts a new
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemNameGet = null;
        // Stays 0 when the item or its color is null; 0 as an ARGB color int is fully transparent.
        int itemTextColorGet = 0;
        ObservableField<String> itemName = null;
        LSDepartmentItemVM item = mItem;
        OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;
        ObservableInt itemTextColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines color bit 0x1, item 0x4 and refresh 0x8. Example: a color change alone
            // gives 0x1, so 0x1 & 0xd is non-zero and color is reread. Meanwhile 0x1 & 0xe and 0x1
            // & 0xc are zero, leaving the text and listener untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.color
                        itemTextColor = item.color;
                    }
                    // Called even with a null field, so slot 0 stops watching the previous item's
                    // color.
                    updateRegistration(0, itemTextColor);

                if (itemTextColor != null) {
                    // read item.color.get()
                    itemTextColorGet = itemTextColor.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.name;
                    }
                    updateRegistration(1, itemName);

                    if (itemName != null) {
                        // read item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
            // The listener is reset only for a new item or a full refresh. With a null item it
            // stays null, and the row's click listener is removed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    if (mItemOnClickAndroidViewViewOnClickListener == null) {
                        mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(item);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Color and text go to the same TextView, each under its own mask.
            this.mboundView1.setTextColor(itemTextColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemNameGet);
        }
    }
    @NonNull
    public static ListItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the row is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemDepartmentBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_department, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag and constructs the binding.
        return bind(inflater.inflate(R.layout.list_item_department, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDepartmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or with no tag, fails with a RuntimeException
        // naming the tag found.
        if (!"layout/list_item_department_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDepartmentBinding(bindingComponent, view);
    }
    /**
     * setValue returns null for a null item, so no listener is installed. onClick assumes a
     * non-null item and forwards the tap to its onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LSDepartmentItemVM value;
        public OnClickListenerImpl setValue(LSDepartmentItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
