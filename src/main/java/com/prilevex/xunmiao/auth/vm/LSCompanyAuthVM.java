/*
 * Drives the company information form in the authentication flow. loadLastCompany prefills the
 * fields from the last saved company and remembers its id. The address picker, the industry
 * chooser and the job chooser write their picks back into the observables, the last two through
 * onActivityResult. onSubmit checks the fields, sends them with authType update when an id is
 * known and add otherwise, then reports success either to the finish listener or by finishing the
 * activity. selectedIndustryPosition links an industry pick to the next job pick.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.CompanyInfoModel;
import com.prilevex.xunmiao.auth.model.IndustryModel;
import com.prilevex.xunmiao.auth.model.JobsModel;
import com.prilevex.xunmiao.auth.ui.LSIndustryChooseActivity;
import com.prilevex.xunmiao.widget.AddressPickTask;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class LSCompanyAuthVM extends BaseVM {

    /**
     * Both request codes come back through onActivityResult and must stay distinct so each result
     * reaches its own branch.
     */
    private static final int REQUEST_INDUSTRY = 0x122;
    private static final int REQUEST_JOB = 0x123;

    public ObservableBoolean enabled = new ObservableBoolean();

    public ObservableField<String> industry = new ObservableField<>();
    /**
     * Set whenever the chosen industry name contains 其他; onSubmit then sends the free text in
     * otherIndustry instead of the picked name.
     */
    public ObservableBoolean isOtherIndustry = new ObservableBoolean();
    public ObservableField<String> otherIndustry = new ObservableField<>();
    public ObservableField<String> companyName = new ObservableField<>();
    public ObservableField<String> fullAddress = new ObservableField<>();
    public ObservableField<String> detailAddress = new ObservableField<>();
    public ObservableField<String> companyPhone = new ObservableField<>();
    public ObservableField<String> department = new ObservableField<>();
    public ObservableField<String> position = new ObservableField<>();
    /**
     * Same rule as isOtherIndustry, applied to the chosen job name and otherPosition.
     */
    public ObservableBoolean isOtherPosition = new ObservableBoolean();
    public ObservableField<String> otherPosition = new ObservableField<>();

    private int selectedIndustryPosition = -1;  // 当前选中的行业在全部行业列表中的索引，用于后续的岗位选择
    /**
     * Non-empty only after loadLastCompany found a saved company; it makes onSubmit send an update
     * rather than an add.
     */
    private String companyId;

    /**
     * The address parts are kept apart from fullAddress because onSubmit sends them as separate
     * parameters; region may be null when no county was picked.
     */
    private String province;
    private String city;
    private String region;
    private Activity activity;

    /**
     * Optional; when it is null, a successful submit finishes the activity instead.
     */
    private LSAuthVM.ISetFinish finishListener;

    public LSCompanyAuthVM(Activity activity){
        this.activity = activity;
    }

    public LSCompanyAuthVM setFinishListener(LSAuthVM.ISetFinish finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    /**
     * The constructor does not call this, so the owner must; the form fills in asynchronously once
     * the response arrives.
     */
    public void loadLastCompany(){
        Call<CompanyInfoModel> call = RDClient.getService(AuthApi.class).getLastCompany();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<CompanyInfoModel>() {
            @Override
            public void onSuccess(Call<CompanyInfoModel> call, Response<CompanyInfoModel> response) {
                CompanyInfoModel model = response.body();
                // The body may be null when no company was saved before.
                if(null != model){
                    companyId = model.getId();
                }
                fillCompanyInfo(model);
            }
        });
    }

    /**
     * Only the visible texts and the address parts are filled. The other-flags and
     * selectedIndustryPosition stay as they were, so a prefilled industry or position is submitted
     * as plain text.
     */
    private void fillCompanyInfo(CompanyInfoModel model){
        if(null != model){
            String industryText = model.getIndustry();
            industry.set(industryText);

            String company = model.getName();
            companyName.set(company);

            province = model.getProvince();
            city = model.getCity();
            region = model.getRegion();
            // The parts are joined with no separator, e.g. 浙江省, 杭州市 and 滨江区 give 浙江省杭州市滨江区.
            String addressText = province + "" + city + "" + region;
            fullAddress.set(addressText);

            String detailAddressText = model.getDetailAddress();
            detailAddress.set(detailAddressText);

            String phoneText = model.getCompanyPhone();
            companyPhone.set(phoneText);

            String departmentText = model.getDepartment();
            department.set(departmentText);

            String positionText = model.getPosition();
            position.set(positionText);
        }
    }

    public void onSelectIndustry(View view){
        LSIndustryChooseActivity.startChooseIndustry(activity, REQUEST_INDUSTRY);
    }

    public void onSelectAddress(View view){
        AddressPickTask task = new AddressPickTask(activity);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                UIUtils.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province selectedProvince, City selectedCity, County selectedCounty) {
                // With no county picked, region is cleared.
                if(null != selectedCounty){
                    region = selectedCounty.getAreaName();// 选中的县区
                } else {
                    region = null;
                }
                province = selectedProvince.getAreaName();// 选中的省份
                city = selectedCity.getAreaName();// 选中的城市

                String addrss = province+city+(region != null ? region : "");
                fullAddress.set(addrss);
            }
        });
        // The same three area names are passed every time, whatever province, city and region
        // currently hold.
        task.execute("浙江省","杭州市", "滨江区");
    }

    public void onSelectJob(View view){
        // Once an industry has been picked, the job chooser opens on that industry's index;
        // otherwise the default chooser opens. Both return under REQUEST_JOB, which can also
        // change the industry.
        if(selectedIndustryPosition != -1){
            LSIndustryChooseActivity.startChooseJobs(activity, REQUEST_JOB, selectedIndustryPosition);
        }else{
            LSIndustryChooseActivity.startChooseIndustryDefault(activity, REQUEST_JOB);
        }
    }

    /**
     * Checks run in a fixed order: phone, department, detail address, industry, province, company
     * name, position. The first empty field shows its toast and stops the submit, so only one
     * message appears at a time.
     */
    public void onSubmit(View view){
        // 校验数据
        String phoneText = companyPhone.get();
        if(MiscUtils.isEmpty(phoneText)){
            UIUtils.showToast("请填写公司电话");
            return;
        }
        String departmentText = department.get();
        if(MiscUtils.isEmpty(departmentText)){
            UIUtils.showToast("请填写部门");
            return;
        }
        String detailAddressText = detailAddress.get();
        if(MiscUtils.isEmpty(detailAddressText)){
            UIUtils.showToast("请填写公司详细地址");
            return;
        }
        String industryText = industry.get();
        // The free text wins even when it is empty, in which case the industry check below fails.
        if(isOtherIndustry.get()){
            industryText = otherIndustry.get();
        }
        if(MiscUtils.isEmpty(industryText)){
            UIUtils.showToast("请选择行业");
            return;
        }
        // Only province is checked here; city and region are sent as they are.
        if(MiscUtils.isEmpty(province)){
            UIUtils.showToast("请选择公司地址");
            return;
        }
        String companyNameText = companyName.get();
        if(MiscUtils.isEmpty(companyNameText)){
            UIUtils.showToast("请填写公司名称");
            return;
        }
        String positionText = position.get();
        if(isOtherPosition.get()){
            positionText = otherPosition.get();
        }
        if(MiscUtils.isEmpty(positionText)){
            UIUtils.showToast("请填写职业信息");
            return;
        }

        // 提交数据
        JSONObject params = new JSONObject();
        // A known id turns the request into an update of that record; without one the server is
        // asked to add a new company.
        if(MiscUtils.isNotEmpty(companyId)){
            params.put("id", companyId);
            params.put("authType", "update");
        }else{
            params.put("authType", "add");
        }
        params.put("companyPhone", phoneText);
        params.put("department", departmentText);
        params.put("detailAddress", detailAddressText);
        params.put("industry", industryText);
        params.put("name", companyNameText);
        params.put("position", positionText);
        params.put("province", province);
        params.put("city", city);
        params.put("region", region);
        Call<ApiResponse> call = RDClient.getService(AuthApi.class).authCompany(params);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                UIUtils.showToast(apiResponse.getMsg());
                // The result code is set before either path, so the calling screen sees RESULT_OK
                // whether the activity finishes here or later.
                activity.setResult(Activity.RESULT_OK);
                // With a listener present, the activity stays open and the listener receives 认证完成.
                if(null != finishListener){
                    finishListener.onFinishSet("认证完成");
                }else{
                    activity.finish();
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Cancelled picks are ignored, leaving every field unchanged.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_INDUSTRY:
                    IndustryModel industryModel = (IndustryModel) data.getSerializableExtra("industry_industry");
                    if(null != industryModel){
                        String industryText = industryModel.getIndustryName();
                        // Any name containing 其他 switches the form to the free-text industry
                        // input.
                        if(industryText.contains("其他")){
                            isOtherIndustry.set(true);
                        }else{
                            isOtherIndustry.set(false);
                        }
                        industry.set(industryText);
                    }
                    // If the extra is absent this becomes 0, so the next job pick opens the first
                    // industry rather than the default chooser.
                    selectedIndustryPosition = data.getIntExtra("industry_data_position", 0);
                    break;
                case REQUEST_JOB:
                    // This local variable shadows the industry field, hence this.industry below.
                    IndustryModel industry = (IndustryModel) data.getSerializableExtra("industry_industry");
                    if(null != industry){
                        String industryText = industry.getIndustryName();
                        if(industryText.contains("其他")){
                            isOtherIndustry.set(true);
                        }else{
                            isOtherIndustry.set(false);
                        }
                        this.industry.set(industryText);
                    }
                    // A job pick may carry both an industry and a job. Each is applied only when
                    // present, and either one can switch its field to free text.
                    JobsModel model = (JobsModel) data.getSerializableExtra("industry_jobs");
                    if(null != model){
                        String positionText = model.getPositionName();
                        if(positionText.contains("其他")){
                            isOtherPosition.set(true);
                        }else{
                            isOtherPosition.set(false);
                        }
                        position.set(positionText);
                    }
                    // Stored as in the REQUEST_INDUSTRY branch, so a later job pick reopens the
                    // same industry.
                    selectedIndustryPosition = data.getIntExtra("industry_data_position", 0);
                    break;
                default:
                    break;
            }
        }
    }
}
