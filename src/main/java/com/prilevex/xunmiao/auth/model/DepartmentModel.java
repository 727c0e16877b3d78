/*
 * Pairs a job name with a list of JobsModel positions. Both stay null until set, so callers must
 * check the list before iterating it.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class DepartmentModel extends BaseModel {

    private String jobName;
    private List<JobsModel> positions;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public List<JobsModel> getPositions() {
        return positions;
    }

    public void setPositions(List<JobsModel> positions) {
        this.positions = positions;
    }
}
