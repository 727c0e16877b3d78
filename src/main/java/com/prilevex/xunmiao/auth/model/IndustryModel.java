/*
 * Industry entry holding an id, a name, a list of DepartmentModel jobs and a selection flag.
 * getIndustryList builds the full list by reading the bundled position.json asset and parsing it
 * as an array of these entries.
 */
package com.prilevex.xunmiao.auth.model;

import android.content.Context;

import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.framework.core.network.entity.BaseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IndustryModel extends BaseModel {

    private String industryId;
    private String industryName;
    private List<DepartmentModel> jobs;
    /**
     * 是否选中
     */
    private boolean isSelect;

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public List<DepartmentModel> getJobs() {
        return jobs;
    }

    public void setJobs(List<DepartmentModel> jobs) {
        this.jobs = jobs;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The method reads and parses the asset on every call, with nothing cached. If opening or
     * reading the asset throws an IOException, it prints the trace and returns the empty list it
     * started with.
     */
    public static List<IndustryModel> getIndustryList(Context context){
        List<IndustryModel> industryList = new ArrayList<>();
        try {
            String jsonString = ConvertUtils.toString(context.getAssets().open("position.json"));
            industryList.addAll(JSON.parseArray(jsonString,IndustryModel.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return industryList;
    }
}
