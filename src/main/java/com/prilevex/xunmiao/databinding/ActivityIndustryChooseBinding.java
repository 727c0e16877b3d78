/*
 * Binds the industry-choose layout, a LinearLayout with three included sub-layouts for industry,
 * department and jobs lists, to an LSIndustryChooseVM. This binding observes nothing itself.
 * Setting the view model marks it dirty, and executeBindings hands the view model's industryVM,
 * departmentVM and jobsVM to the matching child bindings, then runs each child's pending bindings.
 * invalidateAll and hasPendingBindings also reach the three children, so the page is refreshed and
 * checked as a whole.
 */
package com.prilevex.xunmiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.vm.LSDepartmentListVM;
import com.prilevex.xunmiao.auth.vm.LSIndustryChooseVM;
import com.prilevex.xunmiao.auth.vm.LSIndustryListVM;
import com.prilevex.xunmiao.auth.vm.LSJobsListVM;

public class ActivityIndustryChooseBinding extends ViewDataBinding
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static
    {
        // Sized for four indexed views. The includes sit under index 0 (the root) at indexes 1, 2
        // and 3, and the three arrays line up by position: name, index and layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]
                {
                        "include_industry_list", "include_department_list", "include_jobs_list"
                },
                new int[]
                        {
                                1, 2, 3
                        },
                new int[]
                        {
                                R.layout.include_industry_list,
                                R.layout.include_department_list,
                                R.layout.include_jobs_list
                        });
        viewIdsToIndex = null;
    }

    /**
     * Child bindings built by mapBindings for the three includes; each one receives its part of
     * the view model in executeBindings.
     */
    @Nullable
    private final IncludeDepartmentListBinding departmentListBinding;
    @Nullable
    private final IncludeIndustryListBinding industryListBinding;
    @Nullable
    private final IncludeJobsListBinding jobsListBinding;

    @Nullable
    private LSIndustryChooseVM viewModel;
    /**
     * Pending-change bits: 0x1 view model, 0x2 full invalidation.
     */
    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityIndustryChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;

        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsToIndex);
        industryListBinding = (IncludeIndustryListBinding) bindings[1];
        // Registers this binding as the child's container, so a rebind the child requests is
        // handled through this binding's pass.
        setContainedBinding(industryListBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        departmentListBinding = (IncludeDepartmentListBinding) bindings[2];
        setContainedBinding(departmentListBinding);
        jobsListBinding = (IncludeJobsListBinding) bindings[3];
        setContainedBinding(jobsListBinding);
        setRootTag(root);
        // Replaces the -1 set above with 0x2 and invalidates the children, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (ActivityIndustryChooseBinding.this)
        {
            dirtyFlags = 0x2L;
        }
        // Children are invalidated before the rebind request, so the coming pass re-executes all
        // of them too.
        industryListBinding.invalidateAll();
        departmentListBinding.invalidateAll();
        jobsListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (ActivityIndustryChooseBinding.this)
        {
            // Own flags are checked under the lock first; after that, any child with pending work
            // also makes this return true.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (industryListBinding.hasPendingBindings())
        {
            return true;
        }
        if (departmentListBinding.hasPendingBindings())
        {
            return true;
        }
        if (jobsListBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (16 == variableId)
        {
            setViewModel((LSIndustryChooseVM) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LSIndustryChooseVM viewModel)
    {
        this.viewModel = viewModel;
        synchronized (ActivityIndustryChooseBinding.this)
        {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Nullable
    public LSIndustryChooseVM getViewModel()
    {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no registered observables there are no slots to match, so this always returns
        // false.
        switch (localFieldId)
        {
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LSIndustryChooseVM viewModel = this.viewModel;
        LSJobsListVM viewModelJobsVM = null;
        LSDepartmentListVM viewModelDepartmentVM = null;
        LSIndustryListVM viewModelIndustryVM = null;

        // 0x3 covers both bits, so any pending change re-reads the three sub-models; with a null
        // view model each child receives null.
        if ((dirtyFlags & 0x3) != 0)
        {
            if (viewModel != null)
            {
                viewModelJobsVM = viewModel.jobsVM;
                viewModelDepartmentVM = viewModel.departmentVM;
                viewModelIndustryVM = viewModel.industryVM;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3) != 0)
        {
            // Each child's setViewModel marks that child dirty; the children are run by
            // executeBindingsOn below.
            this.industryListBinding.setViewModel(viewModelIndustryVM);
            this.departmentListBinding.setViewModel(viewModelDepartmentVM);
            this.jobsListBinding.setViewModel(viewModelJobsVM);
        }
        // The children are run on every pass, even when no own bit was set, so any change a child
        // recorded is applied within the parent's pass.
        executeBindingsOn(industryListBinding);
        executeBindingsOn(departmentListBinding);
        executeBindingsOn(jobsListBinding);
    }

    @NonNull
    public static ActivityIndustryChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndustryChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return (ActivityIndustryChooseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_industry_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIndustryChooseBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndustryChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // The view is inflated without a parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_industry_choose, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIndustryChooseBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndustryChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Only a root view tagged for this layout is accepted; any other view throws.
        if (!"layout/activity_industry_choose_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndustryChooseBinding(bindingComponent, view);
    }
}
