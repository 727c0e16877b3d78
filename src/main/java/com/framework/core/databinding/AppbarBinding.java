/*
 * Binds the appbar layout's title text to an observable string. It also exposes the bar's
 * background, side icons, side texts and centre title views for callers to use directly. Because
 * the title is an ObservableField, setTitle registers a listener. Later set calls on that field
 * then mark the binding dirty through onFieldChange and trigger a rebind without another setTitle
 * call. executeBindings reads the current field value and hands it to XMLBinding.bindText for
 * titleView. Only titleView receives data; the other views are only looked up.
 */
package com.framework.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.xunmiao.R;
import com.framework.core.XMLBinding;

public class AppbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 2 to 9 of the bindings array to the views found by ID. Slots 0 and 1 are the
     * tagged root and title view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_bg, 2);
        sViewsWithIds.put(R.id.left_parent, 3);
        sViewsWithIds.put(R.id.appbar_left, 4);
        sViewsWithIds.put(R.id.appbar_left_text, 5);
        sViewsWithIds.put(R.id.appbar_title, 6);
        sViewsWithIds.put(R.id.right_parent, 7);
        sViewsWithIds.put(R.id.appbar_right, 8);
        sViewsWithIds.put(R.id.appbar_right_text, 9);
    }

    @NonNull
    public final RelativeLayout appbarBg;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView centerTitleView;
    @NonNull
    public final FrameLayout leftParent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout rightParent;
    /**
     * Bit 1 marks a title change and bit 2 a full rebind. The value -1 stands until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ObservableField<String> mTitle;

    public AppbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observable slot, which setTitle uses at index 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appbarBg = (RelativeLayout) bindings[2];
        // titleView receives bound data, while centerTitleView is the appbar_title view looked up
        // by ID.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.leftIcon = (ImageView) bindings[4];
        this.leftText = (TextView) bindings[5];
        this.rightIcon = (ImageView) bindings[8];
        this.rightText = (TextView) bindings[9];
        this.centerTitleView = (TextView) bindings[6];
        this.leftParent = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightParent = (FrameLayout) bindings[7];
        setRootTag(root);
        this.invalidateAll();
    }

    public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.appbar, root, attachToRoot, bindingComponent);
    }

    public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.appbar, null, false), bindingComponent);
    }

    public static AppbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/appbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AppbarBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // Only variable ID 5 is handled. The cast is unchecked, so any ObservableField is
            // accepted.
            this.setTitle((ObservableField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable ObservableField<String> s) {
        // Moves the change listener from the previous field, if any, to this one. A null field
        // just drops the registration.
        this.updateRegistration(0, s);
        this.mTitle = s;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the title field registered in setTitle. Returning true asks the
                // framework to rebind.
                return this.onTitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> s, int fieldId) {
        switch (fieldId) {
            // Field ID 0 is what an ObservableField reports when set, meaning the whole value
            // changed. Other IDs are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField title = this.mTitle;
        String titleGet = null;
        // A null field leaves titleGet null, so a missing title binds null text rather than
        // skipping the call.
        if ((dirtyFlags & 3L) != 0L && title != null) {
            titleGet = (String) title.get();
        }

        if ((dirtyFlags & 3L) != 0L) {
            XMLBinding.bindText(this.titleView, titleGet);
        }

    }
}
