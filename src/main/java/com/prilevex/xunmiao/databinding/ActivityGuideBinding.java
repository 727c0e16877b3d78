/*
 * Binds the guide layout's GuideViewPager to the page icon list of a GuideVM. setViewModel and
 * content changes in the observed list both set dirtyFlags bits and request a rebind.
 * executeBindings then re-reads pageIcons, re-registers it in observable slot 0 and passes it to
 * setImageList on the pager. Instances come from inflate or bind, which check the root view's
 * layout tag.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevex.xunmiao.GuideVM;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.image.ViewBindingAdapter;
import com.prilevex.xunmiao.widget.GuideViewPager;

public class ActivityGuideBinding extends ViewDataBinding
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static
    {
        includedLayouts = null;
        // No view is located by id; mapBindings finds the root and the pager through their binding
        // tags.
        viewIdsToIndex = null;
    }

    @NonNull
    public final GuideViewPager viewPager;

    @Nullable
    private GuideVM viewModel;
    /**
     * Pending-change bits: 0x1 list content, 0x2 view model, 0x4 full invalidation.
     */
    private long dirtyFlags;

    @NonNull
    private final FrameLayout rootLayout;

    public ActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // One observable slot, used for the pageIcons list.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;

        // Two tagged views are mapped: the root FrameLayout at index 0 and the pager at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsToIndex);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        viewPager = (GuideViewPager) bindings[1];
        viewPager.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 0x4, so the first pass pushes the list to the pager.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (ActivityGuideBinding.this)
        {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (ActivityGuideBinding.this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // 16 is the view model's variable id; other ids are reported as not handled.
        if (16 == variableId)
        {
            setViewModel((GuideVM) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GuideVM viewModel)
    {
        this.viewModel = viewModel;
        synchronized (ActivityGuideBinding.this)
        {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Nullable
    public GuideVM getViewModel()
    {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                // Slot 0 is the pageIcons list registered in executeBindings.
                return onChangeList((ObservableArrayList<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeList(ObservableArrayList<Integer> list, int fieldId)
    {
        // Only fieldId 0, the whole-list change, marks the binding dirty; other field ids return
        // false.
        if (fieldId == 0)
        {
            synchronized (ActivityGuideBinding.this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a list change during this pass sets a
        // new bit and triggers another pass.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableArrayList<Integer> list = null;
        GuideVM viewModel = this.viewModel;

        // 0x7 spans every bit, so any pending change re-reads pageIcons; with a null view model
        // the list is null, slot 0 is registered with null and the pager receives null.
        if ((dirtyFlags & 0x7L) != 0)
        {

                if (viewModel != null)
                {
                    list = viewModel.pageIcons;
                }
                updateRegistration(0, list);

        }

        // Uses the same mask as the read above, so the pager is updated whenever the list was
        // re-read.
        if ((dirtyFlags & 0x7L) != 0)
        {
            ViewBindingAdapter.setImageList(this.viewPager, list);
        }
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return (ActivityGuideBinding) DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Only a root view tagged for this layout is accepted; any other view throws.
        if (!"layout/activity_guide_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
