/*
 * Loads one repayment's details and shows them. The constructor reads the repay id from the intent
 * and requests getRepayCashInfo at once, and the success callback fills the bound fields. The
 * status picks the label and the icon on binding.tvDate. Amounts above zero reveal their rows, and
 * the card and failure-reason rows appear only when the server sends values for them.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.BoneRepaymentDetailModel;
import com.prilevex.xunmiao.databinding.ActivityBoneRepaymentDetailBinding;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 借钱还款详情页面ViewModel
 */

public class BoneRepaymentDetailVM extends BaseVM {

    private Activity activity;
    private ActivityBoneRepaymentDetailBinding binding;

    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();

    public final ObservableField<String> repayNo = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> statusDesc = new ObservableField<>();

    public final ObservableField<String> couponAmountText = new ObservableField<>();
    public final ObservableField<String> userAmountText = new ObservableField<>();
    public final ObservableField<String> actualAmountText = new ObservableField<>();

    public final ObservableField<String> cardName = new ObservableField<>();
    public final ObservableField<String> cardNumber = new ObservableField<>();

    public final ObservableField<String> failReason = new ObservableField<>();
    public final ObservableBoolean failReasonVisible = new ObservableBoolean();

    public final ObservableBoolean cardVisible = new ObservableBoolean();
    public final ObservableBoolean couponVisible = new ObservableBoolean();
    public final ObservableBoolean userAmountVisible = new ObservableBoolean();
    public final ObservableBoolean actualAmountVisible = new ObservableBoolean();

    /**
     * Read once from the "bone_repayment_repay_id" extra; it is null when the extra is missing and
     * is sent as it is.
     */
    private final String repayId;

    public BoneRepaymentDetailVM(Activity activity, ActivityBoneRepaymentDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;

        repayId = this.activity.getIntent().getStringExtra("bone_repayment_repay_id");
        loadDetail();
    }

    private void loadDetail() {
        JSONObject object = new JSONObject();
        object.put("repayId", repayId);
        Call<BoneRepaymentDetailModel> call
                = RDClient.getService(BoneApi.class).getRepayCashInfo(object);
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<BoneRepaymentDetailModel>() {
            @Override
            public void onSuccess(Call<BoneRepaymentDetailModel> call, Response<BoneRepaymentDetailModel> response) {
                BoneRepaymentDetailModel model = response.body();
                String amountStr = AppUtils.formatPrice(model.getAmount());
                amountText.set(amountStr);
                // Only statuses 1, -1 and 2 set a label and icon: 1 uses the success string with
                // ic_pay_status_success, -1 the failed string with ic_pay_status_error, and 2 the
                // default string with ic_pay_status_waiting. Any other value leaves statusText
                // empty and tvDate without a drawable.
                if (1 == model.getStatus()) {
                    statusText.set(activity.getResources().getString(R.string.limit_detail_success_state));
                    binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_status_success, 0, 0, 0);
                } else if (-1 == model.getStatus()) {
                    statusText.set(activity.getResources().getString(R.string.limit_detail_failed_state));
                    binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_status_error, 0, 0, 0);
                } else if (2 == model.getStatus()){
                    statusText.set(activity.getResources().getString(R.string.limit_detail_default_state));
                    binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_status_waiting, 0, 0, 0);
                }

                statusDesc.set(model.getStatusDesc());
                // Each optional amount row is shown only when its BigDecimal is strictly above
                // zero, so a coupon amount of 0 keeps couponVisible at its initial false. These
                // getters must return non-null values, or compareTo throws.
                if (model.getCouponAmount().compareTo(BigDecimal.ZERO) > 0) {
                    couponVisible.set(true);
                    couponAmountText.set("¥" + AppUtils.formatPrice(model.getCouponAmount()));
                }
                if (model.getUserAmount().compareTo(BigDecimal.ZERO) > 0) {
                    userAmountVisible.set(true);
                    userAmountText.set("¥" + AppUtils.formatPrice(model.getUserAmount()));
                }
                if (model.getActualAmount().compareTo(BigDecimal.ZERO) > 0) {
                    actualAmountVisible.set(true);
                    actualAmountText.set("¥" +  AppUtils.formatPrice(model.getActualAmount()));
                }

                cardName.set(model.getCardName());
                // The card number and its row appear only for a non-empty number; cardName is set
                // in every case.
                if (MiscUtils.isNotEmpty(model.getCardNumber())) {
                    cardNumber.set(model.getCardNumber());
                    cardVisible.set(true);
                } else {
                    cardVisible.set(false);
                }
                repayNo.set(model.getRepayNo());
                // gmtCreate is read as epoch milliseconds and shown to the minute in yyyy-MM-dd
                // HH:mm form.
                String timeStr = MiscUtils.formatDate(new Date(response.body().getGmtCreate()),
                        "yyyy-MM-dd HH:mm");
                createTime.set(timeStr);
                // Same rule as the card row: an empty failure reason hides the row and leaves the
                // old text in place.
                if (MiscUtils.isNotEmpty(model.getFailReason())) {
                    failReasonVisible.set(true);
                    failReason.set(model.getFailReason());
                } else {
                    failReasonVisible.set(false);
                }
            }
        });
    }

}
