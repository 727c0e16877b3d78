/*
 * Runs a chooser screen that either picks an industry alone or walks industry → department → job.
 * It does this through three child list view models that share the activity binding. The mode and
 * a preselected industry come from intent extras. The current industryIndex and departmentIndex
 * decide which departments and jobs are listed. finishWithResult packs the chosen items into an
 * intent and closes the activity with RESULT_OK.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.auth.model.DepartmentModel;
import com.prilevex.xunmiao.auth.model.IndustryModel;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.framework.core.vm.BaseVM;

import java.io.Serializable;
import java.util.List;

public class LSIndustryChooseVM extends BaseVM {
    private Activity activity;
    private ActivityIndustryChooseBinding binding;

    public LSIndustryListVM industryVM;
    public LSDepartmentListVM departmentVM;
    public LSJobsListVM jobsVM;

    private List<IndustryModel> industries;

    private String chooseType;
    private int initialPosition;
    /**
     * Both indices start at 0. Choosing a new industry resets departmentIndex to 0.
     */
    private int industryIndex = 0;
    private int departmentIndex = 0;


    public LSIndustryChooseVM(Activity activity, ActivityIndustryChooseBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.industryVM = new LSIndustryListVM(activity, binding);
        this.departmentVM = new LSDepartmentListVM(activity, binding);
        this.jobsVM = new LSJobsListVM(activity, binding);
        loadIndustryData();
    }

    private void loadIndustryData() {
        // The full industry list is loaded once from the application context. All later lookups
        // index into it.
        industries = IndustryModel.getIndustryList(activity.getApplicationContext());

        chooseType = activity.getIntent().getStringExtra("choose_industry_type");
        // Defaults to -1 when the extra is absent. In "choose_jobs" mode that means industry 0.
        initialPosition = activity.getIntent().getIntExtra("position", -1);

        // The lists are put into their initial hidden or no-loading state before any data is
        // loaded into them.
        initLists();

        // "choose_industry" loads only the industry list, in select mode with no preselection.
        // "choose_jobs" preselects an industry and fills departments and jobs. Any other value
        // leaves all lists unfilled.
        if ("choose_industry".equals(chooseType)) {
            industryVM.loadIndustries(true, industries, -1);
        } else if ("choose_jobs".equals(chooseType)) {
            industryIndex = initialPosition != -1 ? initialPosition : 0;
            industryVM.loadIndustries(false, industries, industryIndex);

            departmentVM.loadDepartments(industries.get(industryIndex).getJobs());
            // Getting the department at index 0 assumes every industry has at least one
            // department, or get throws IndexOutOfBoundsException. Each department must be a
            // DepartmentModel for the cast to work.
            jobsVM.loadJobs(((DepartmentModel) industries.get(industryIndex).getJobs().get(departmentIndex)).getPositions());
        }
    }

    private void initLists() {
        industryVM.hideLoading();
        departmentVM.hideList();
        jobsVM.hideLoading();
    }

    public void onIndustrySelected(int position) {
        // Tapping the already-selected industry reloads nothing.
        if (industryIndex != position) {
            industryIndex = position;
            departmentIndex = 0;
            departmentVM.loadDepartments(industries.get(industryIndex).getJobs());
            // A new industry always shows the jobs of its first department, matching the reset of
            // departmentIndex.
            jobsVM.loadJobs(((DepartmentModel) industries.get(industryIndex).getJobs().get(departmentIndex)).getPositions());
        }
    }

    public void onDepartmentSelected(int position) {
        if (departmentIndex != position) {
            departmentIndex = position;
            jobsVM.loadJobs(((DepartmentModel) industries.get(industryIndex).getJobs().get(departmentIndex)).getPositions());
        }
    }

    /**
     * position means the tapped industry in "choose_industry" mode and the tapped job in
     * "choose_jobs" mode. For example, with industry 2, department 1 and position 3, the result is
     * industry 2, department 1, job 3 and data position 2. Any other mode returns an empty intent
     * that is still RESULT_OK.
     */
    public void finishWithResult(int position) {
        Intent intent = new Intent();
        if ("choose_industry".equals(chooseType)) {
            intent.putExtra("industry_industry", industries.get(position));
            intent.putExtra("industry_data_position", position);
        } else if ("choose_jobs".equals(chooseType)) {
            intent.putExtra("industry_industry", industries.get(industryIndex));
            intent.putExtra("industry_department", (Serializable) industries.get(industryIndex).getJobs().get(departmentIndex));
            intent.putExtra("industry_jobs",
                    (Serializable) ((DepartmentModel) industries.get(industryIndex).getJobs().get(departmentIndex)).getPositions().get(position));
            intent.putExtra("industry_data_position", industryIndex);
        }

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
