/*
 * Binds the base fragment layout. The constructor walks the inflated tree once and keeps the
 * content part, container, error-refresh and progress views in public final fields, each taken
 * from its slot index. The layout has no variables and no observed fields, so the dirty-flag cycle
 * only records that a pass is pending, and executeBindings just clears it. Every static inflate
 * and bind entry point ends in the constructor, and bind first checks the root's layout tag.
 */
package com.framework.core.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.framework.core.R;

public class FwFragmentBaseBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so these
     * slots run from 1 to 6 and fit the array of 7.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.rl_content_part, 1);
        viewIdMap.put(com.prilevex.xunmiao.R.id.container, 2);
        viewIdMap.put(R.id.ll_error_refresh, 3);
        // For example, img_err maps to 4, which is why the constructor reads errorImage from
        // bindings[4].
        viewIdMap.put(R.id.img_err, 4);
        viewIdMap.put(R.id.ll_progress_bar, 5);
        viewIdMap.put(R.id.img_progress, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout containerView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView errorImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView progressImage;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout errorRefreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout progressBarLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout contentPartLayout;

    public FwFragmentBaseBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument is zero because this binding registers no observed local fields.
        super(bindingComponent, root, 0);
        // Walks the tree under root, putting the root in slot 0 and each id listed in viewIdMap at
        // its mapped slot. The size 7 must be larger than the largest slot used.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.containerView = (android.widget.RelativeLayout) bindings[2];
        this.errorImage = (android.widget.ImageView) bindings[4];
        this.progressImage = (android.widget.ImageView) bindings[6];
        this.errorRefreshLayout = (android.widget.LinearLayout) bindings[3];
        this.progressBarLayout = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped. The static bind checks exactly that tag,
        // so calling bind on this same root again fails its check.
        this.rootLayout.setTag(null);
        this.contentPartLayout = (android.widget.RelativeLayout) bindings[1];
        // Links this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single real flag and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag there is, so assigning it instead of OR-ing it loses
                // nothing.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which the library runs on a later frame or when
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, reports work as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // There are no variables: the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so no case matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a flag set after this point starts another
        // pass. With no bound expressions, nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static FwFragmentBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwFragmentBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding made for the layout's tag.
        return (FwFragmentBaseBinding)android.databinding.DataBindingUtil.inflate(inflater, com.prilevex.xunmiao.R.layout.fw__fragment_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FwFragmentBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwFragmentBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(com.prilevex.xunmiao.R.layout.fw__fragment_base, null, false), bindingComponent);
    }
    @NonNull
    public static FwFragmentBaseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FwFragmentBaseBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views from any other layout. A root not tagged layout/fw__fragment_base_0,
        // including an untagged one, throws with the tag it found.
        if (!"layout/fw__fragment_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FwFragmentBaseBinding(bindingComponent, view);
    }
}
