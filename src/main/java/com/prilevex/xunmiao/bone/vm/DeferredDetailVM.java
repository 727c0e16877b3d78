/*
 * Loads one renewal record from the server and exposes its amounts, card, trade number, time and
 * renewal number as observable fields for a data-bound detail screen. The constructor reads the
 * record id from the hosting activity's intent and sends it as "renewalId". The success callback
 * keeps the model in renewalDetail and fills the fields through bindDetail. The status row is
 * written straight to the binding's tvState view rather than through a field. The contract link in
 * onContractClick does nothing until that response has arrived, because it reads renewalDetail.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.DeferredDetailModel;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.databinding.ActivityDeferredDetailBinding;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

public class DeferredDetailVM extends BaseVM {

    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> renewalAmount = new ObservableField<>();
    public final ObservableField<String> priorInterest = new ObservableField<>();
    public final ObservableField<String> priorOverdue = new ObservableField<>();
    public final ObservableField<String> nextPoundage = new ObservableField<>();
    public final ObservableField<String> cardName = new ObservableField<>();
    public final ObservableField<String> tradeNo = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();

    public final ObservableField<String> capital = new ObservableField<>();
    public final ObservableBoolean capitalVisible = new ObservableBoolean();

    /**
     * The context is cast to Activity wherever intent extras are read or a page is started, so the
     * caller must pass an Activity.
     */
    private Context context;
    private ActivityDeferredDetailBinding binding;

    /**
     * Stays null until the detail request succeeds, and onContractClick ignores taps while it is
     * null.
     */
    private DeferredDetailModel renewalDetail;
    /**
     * Set in buildRequest from the "deferredId" intent extra and reused as a URL argument in
     * onContractClick.
     */
    private String deferredId;

    public DeferredDetailVM(Context context, ActivityDeferredDetailBinding binding) {
        this.context = context;
        this.binding = binding;
        // buildRequest runs before any click can happen because it also stores deferredId, which
        // the contract URL needs later.
        JSONObject request = buildRequest();
        loadDetail(request);
    }

    private void loadDetail(JSONObject request) {
        BoneApi boneApi = RDClient.getService(BoneApi.class);
        Call<DeferredDetailModel> call = boneApi.getRenewalDetail(request);
        // Only onSuccess is overridden, so on failure no field is set and renewalDetail stays
        // null.
        call.enqueue(new RequestCallBack<DeferredDetailModel>() {
            @Override
            public void onSuccess(Call<DeferredDetailModel> call, Response<DeferredDetailModel> response) {
                renewalDetail = response.body();
                bindDetail(response.body());
            }
        });
    }

    private JSONObject buildRequest() {
        JSONObject request = new JSONObject();
        deferredId = ((Activity) context).getIntent().getStringExtra("deferredId");
        request.put("renewalId", deferredId);
        return request;
    }

    private void bindDetail(DeferredDetailModel response) {
        // The headline amount comes from the launching intent's "deferredAmount" extra, not from
        // the response, and is formatted with formatPrice alone.
        String r_amount = ((Activity) context).getIntent().getStringExtra("deferredAmount");
        amount.set(AppUtils.formatPrice(r_amount));
        renewalAmount.set(formatMoney(response.getRenewalAmount()));
        priorInterest.set(formatMoney(response.getPriorInterest()));
        priorOverdue.set(formatMoney(response.getPriorOverdue()));
        nextPoundage.set(formatMoney(response.getNextPoundage()));
        // Any status other than the two matched texts gets the waiting icon and the server's text.
        if (response.getStatusDesc().equalsIgnoreCase("延期失败")) {
            binding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_status_error, 0, 0, 0);
            binding.tvState.setText("延期失败");
        } else if (response.getStatusDesc().equalsIgnoreCase("延期成功")) {
            binding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_status_success, 0, 0, 0);
            binding.tvState.setText("延期成功");
        } else {
            binding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_status_waiting, 0, 0, 0);
            binding.tvState.setText(response.getStatusDesc());
        }
        // The capital row shows only for a strictly positive amount, and compareTo ignores scale,
        // so 0.00 counts as zero and hides the row.
        if (response.getCapital().compareTo(BigDecimal.ZERO) > 0) {
            capitalVisible.set(true);
            capital.set(formatMoney(response.getCapital()));
        } else {
            capitalVisible.set(false);
        }
        cardName.set(response.getCardName());
        tradeNo.set(response.getTradeNo());
        createTime.set(AppUtils.formatTimestamp(response.getGmtCreate()));
        // statusText receives the renewal number from the response; the status wording itself goes
        // to tvState above.
        statusText.set(response.getRenewalNo());
    }

    /**
     * Formats the number with AppUtils.formatPrice and then wraps it in the common_money_formatter
     * resource, which the four fee amounts and capital share.
     */
    private String formatMoney(BigDecimal money) {
        String template = context.getResources().getString(R.string.common_money_formatter);
        return String.format(template, AppUtils.formatPrice(money));
    }

    /**
     * Fills H5Url.RENEWAL_PROTOCOL_URL in this order: phone, borrow id, deferred id, renewal day
     * and formatted renewal amount. The page opens in the in-app web view only when both the
     * detail and a stored Account exist.
     */
    public void onContractClick(View view) {
        if (null != renewalDetail) {
            Account account = SharedInfo.getInstance().get(Account.class);
            if (account != null) {
                String borrowId = ((Activity) context).getIntent().getStringExtra("borrow_id");
                String url = String.format(H5Url.RENEWAL_PROTOCOL_URL,
                        account.getPhone(),
                        borrowId,
                        deferredId,
                        renewalDetail.getRenewalDay(),
                        AppUtils.formatPrice(renewalDetail.getRenewalAmount()));
                HTML5WebView.start((Activity) context, url);
            }
        }
    }

}
