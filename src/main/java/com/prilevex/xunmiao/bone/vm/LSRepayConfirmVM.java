/*
 * Drives the repayment confirmation screen. The constructor reads the borrow amount, borrow id and
 * repay type from the launching intent. It seeds a shared RepayAmountCal with that amount and a
 * balance client, then requests repay info from BoneApi. Every server reply, amount edit, balance
 * toggle or coupon pick updates a client or the total in that calculator and redraws the
 * actual-pay label. onConfirmClick checks the amount and that a pay password is set, builds stage
 * or bone pay params and passes them to a PaymentFactory. That factory's callback opens the
 * success page or shows a dialog for failure codes.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthInfoModel;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.BoneRepayModel;
import com.prilevex.xunmiao.bone.ui.LSPaySuccessActivity;
import com.prilevex.xunmiao.bone.ui.LSUseCouponActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityLsRepayConfirmBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.pay.PaymentFactory;
import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;
import com.prilevex.xunmiao.pay.client.AccountRepayClient;
import com.prilevex.xunmiao.pay.client.CouponRepayClient;
import com.prilevex.xunmiao.pay.client.RepayAmountCal;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.BonePayParams;
import com.prilevex.xunmiao.pay.params.FinancePayParams;
import com.prilevex.xunmiao.pay.params.StagePayParams;
import com.prilevex.xunmiao.user.model.MyCouponModel;
import com.prilevex.xunmiao.user.ui.LSPayPwdSecurityCodeActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.BasicDialog;
import com.prilevex.xunmiao.widget.dialog.CreditPromoteDialog;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

public class LSRepayConfirmVM extends BaseVM {
    /**
     * Request codes sorted in onActivityResult; only the coupon picker result is handled here,
     * while payment results are passed on to the PaymentFactory.
     */
    public static final int REQUEST_COUPON_SELECT = 0x122;
    public static final int REQUEST_PAYMENT = 291;
    public Activity activity;
    public LSRepayConfirmView viewState = new LSRepayConfirmView();
    private final ActivityLsRepayConfirmBinding binding;
    private String borrowId, borrowAmount;
    private BoneRepayModel repayModel;
    /**
     * Holds the rebate from the first full refresh as text; it stays "0" until that reply arrives.
     */
    private String rebateAmount = "0";
    /**
     * Gates enableAmountInput; it is cleared for repay type 1003 and when the borrow amount is at
     * or below the server's minimum payment.
     */
    private boolean editable = true;
    /**
     * Read from the intent with 1000 as the default; the value 1003 switches every branch below to
     * stage repayment.
     */
    private int repayType;
    private PaymentFactory paymentFactory;
    /**
     * The current coupon; a rid of -1 means no coupon and keeps couponId out of the bone pay
     * params.
     */
    private MyCouponModel coupon;
    /**
     * Balance-deduction client: its deduction comes from the server rebate, and the switch decides
     * whether it is used.
     */
    private AccountRepayClient accountRepayClient;
    /**
     * Holds the chosen total and the deduction clients; its remaining amount drives both the
     * actual-pay label and the payment channel.
     */
    private RepayAmountCal repayAmountCal;

    public LSRepayConfirmVM(Activity activity, ActivityLsRepayConfirmBinding binding) {
        this.activity = activity;
        this.binding = binding;
        borrowAmount = activity.getIntent().getStringExtra("bone_borrow_amount");
        borrowId = activity.getIntent().getStringExtra("bone_borrow_id");
        repayType = activity.getIntent().getIntExtra("repay_type", 1000);
        viewState.borrowAmountText.set(borrowAmount);
        viewState.textWatcher.set(new TextChangeListener());
        viewState.switchWatcher.set(new SwitchWatch());
        repayAmountCal = new RepayAmountCal();
        repayAmountCal.setTotalAmountText(borrowAmount);
        // Balance use starts off and is only turned on by the switch; the client is not added to
        // the calculator until the first full refresh.
        accountRepayClient = (AccountRepayClient) new AccountRepayClient().setUseBalance(false).setValue("account");
        // The amount field starts unfocusable, so typing is only possible after enableAmountInput,
        // which checks editable.
        binding.editText.setCursorVisible(false);
        binding.editText.setFocusable(false);
        binding.editText.setFocusableInTouchMode(false);
        coupon = new MyCouponModel();
        // 1003: 随分期还款
        if (1003 == repayType) {
            // Stage repayment fixes the amount at the full borrow and turns off both manual entry
            // and coupon choice.
            editable = false;
            viewState.amountEditable.set(false);
            viewState.couponSelectable.set(false);
        }
        viewState.rebateColor.set(ContextCompat.getColor(activity, R.color.text_other_color));
        // Labels are drawn from the initial total first, because refreshRepayInfo(true) is
        // asynchronous; that call also shows a loading indicator and does the one-time balance
        // setup.
        updatePartAmountInfo();
        updateActualPay();
        initPaymentFactory();
        refreshRepayInfo(true);
    }

    /**
     * Formats the calculator's remaining amount into the actual-pay label; call this after any
     * change to a client or to the total.
     */
    private void updateActualPay() {
        String actualPayText = String.format(activity.getString(R.string.repayment_actual_pay), AppUtils.formatPrice(repayAmountCal.getRemainingAmount()));
        viewState.actualPayText.set(actualPayText);
    }

    /**
     * Fetches confirm-repay info for the current total. Nothing happens when the total is zero or
     * negative, so a cleared field keeps the previous repayModel. Only the constructor passes
     * true, which shows loading and applies the rebate; the text watcher passes false, so its
     * replies only refresh the coupon.
     */
    public void refreshRepayInfo(final boolean refreshCoupon) {
        String amountText = repayAmountCal.getTotalAmount().toString();
        if (repayAmountCal.getTotalAmount().compareTo(BigDecimal.ZERO) > 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("borrowIds", borrowId);
            jsonObject.put("borrowType", repayType);
            jsonObject.put("repaymentAmount", amountText);
            // The request body carries the borrow id, the repay type and the total as a decimal
            // string, for example "150.00".
            Call<BoneRepayModel> call = RDClient.getService(BoneApi.class).getConfirmRepayInfoV2(jsonObject);
            if (refreshCoupon) {
                NetworkUtil.showLoading(activity, call);
            }
            call.enqueue(new RequestCallBack<BoneRepayModel>() {
                @Override
                public void onSuccess(Call<BoneRepayModel> call, Response<BoneRepayModel> response) {
                    repayModel = response.body();
                    if (repayModel != null) {
                        // The balance setup runs only on the first refresh, so the balance client
                        // is added once and not on every keystroke.
                        if (refreshCoupon) {
                            accountRepayClient.setDeduction(repayModel.getRebateAmount());
                            repayAmountCal.addClient(accountRepayClient);
                            rebateAmount = repayModel.getRebateAmount().toString();
                            String rebateText = String.format(activity.getResources().getString(R.string.common_money_formatter), AppUtils.formatPrice(rebateAmount));
                            viewState.rebateAmountText.set(rebateText);
                            // If the whole borrow is no more than the minimum, there is nothing
                            // smaller to enter, so manual entry is locked; for example, a borrow
                            // of 50 with a minimum of 100.
                            if (new BigDecimal(borrowAmount).compareTo(repayModel.getMinPayAmount()) <= 0) {
                                editable = false;
                            }
                        }
                        CouponRepayClient couponRepayClient = (CouponRepayClient) new CouponRepayClient().setValue("coupon");
                        // coupon can be null here after the coupon picker returns no coupon extra.
                        if (coupon == null) {
                            coupon = new MyCouponModel();
                        }
                        // Each reply rewrites coupon's amount and rid, so a coupon suggested by
                        // the server replaces any coupon picked earlier.
                        if (repayModel.getUserCouponInfo() != null) {
                            coupon.setAmount(repayModel.getUserCouponInfo().getAmount());
                            coupon.setRid(repayModel.getUserCouponInfo().getRid());
                            couponRepayClient.setDeduction(coupon).setUseCoupon(true);
                            viewState.couponText.set(String.format(activity.getString(R.string.common_money_formatter), repayModel.getUserCouponInfo().getAmount().toString()));
                            viewState.couponColor.set(ContextCompat.getColor(activity, R.color.blue_color));
                        } else {
                            // With no coupon, amount 0 and rid -1 give a zero coupon deduction and
                            // keep couponId out of the pay params.
                            coupon.setAmount(new BigDecimal(0));
                            coupon.setRid(-1L);
                            couponRepayClient.setDeduction(coupon).setUseCoupon(true);
                            viewState.couponText.set("暂无可用");
                            viewState.couponColor.set(ContextCompat.getColor(activity, R.color.text_other_color));
                        }
                        // A fresh coupon client goes into the calculator on every reply, and then
                        // the actual-pay label is recomputed.
                        repayAmountCal.replaceClient(couponRepayClient);
                        updateActualPay();
                    }

                }
            });
        }
    }

    /**
     * 使文本还款框可编辑
     *
     * @param view
     */
    public void enableAmountInput(View view) {
        // Does nothing while editable is false, so the field stays unfocusable for stage repayment
        // or when the borrow is at or below the minimum.
        if (editable) {
            binding.editText.setCursorVisible(true);
            binding.editText.setFocusable(true);
            binding.editText.setFocusableInTouchMode(true);
            binding.editText.requestFocus();
        }
    }

    /**
     * @param view 使用优惠卷
     */
    public void onCouponClick(View view) {
        // The coupon page is queried with the borrow amount text set in the constructor, not with
        // the edited total.
        if (MiscUtils.isEmpty(viewState.borrowAmountText.get())) {
            UIUtils.showToast("还款金额输入有误");
        } else {
            LSUseCouponActivity.start(activity, borrowId, viewState.borrowAmountText.get(), REQUEST_COUPON_SELECT);
        }
    }

    private void initPaymentFactory() {
        // 初始化支付工厂类
        paymentFactory = new PaymentFactory(activity);
        // onStart and onFinish do nothing; only success and cancel change the screen.
        paymentFactory.setCallBack(new IPaymentCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public <T> void onSuccess(T payParamsModel) {
                // 发布还款事件
                BoneEvent boneEvent = new BoneEvent();
                boneEvent.setBoneType(BoneEvent.BoneEnum.REPAY);
                boneEvent.register();
                if (payParamsModel instanceof PayParamsModel) {
                    LSPaySuccessActivity.start(activity, (PayParamsModel)payParamsModel);
                }
                activity.finish();
            }

            @Override
            public void onCancel(Throwable throwable) {
                // Only ApiException codes 6001 to 6005 open a dialog; other throwables and other
                // codes show nothing here.
                if (throwable instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable;
                    final CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
                    switch (apiException.getCode()) {
                        case 6001:
                            // For these codes the exception message is parsed as JSON, and its
                            // payDesc field becomes the dialog text.
                            JSONObject jsonObject = JSON.parseObject(apiException.getMsg());
                            dialog.setContent(jsonObject.getString("payDesc"));
                            dialog.setCancelText("我知道了");
                            dialog.setSureText("拨打电话");
                            // The confirm button opens a tel: URI through ACTION_VIEW and then
                            // closes the dialog.
                            dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
                                @Override
                                public void onMakeSure(Dialog dialog, View view) {
                                    Uri uri = Uri.parse("tel:95516");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    activity.startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            break;
                        // These four codes share one dialog: cancel opens card binding, and
                        // confirm opens a web repayment page.
                        case 6003:
                        case 6002:
                        case 6004:
                        case 6005:
                            JSONObject json = JSON.parseObject(apiException.getMsg());
                            dialog.setContent(json.getString("payDesc"));
                            dialog.setCancelText("添加新卡");
                            dialog.setSureText("支付宝还款");
                            dialog.setCancelListener(new CreditPromoteDialog.ICancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    LSAuthBindCardActivity.startHideTips(activity);
                                    dialog.dismiss();
                                }
                            });
                            dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
                                @Override
                                public void onMakeSure(Dialog dialog, View view) {
                                    // The web page gets the full chosen total, not the amount left
                                    // after deductions, plus the borrow id, both filled into the
                                    // ALIPAY_REFUND_URL template.
                                    String repayMentAmount = repayAmountCal.getTotalAmount().toString();
                                    String h5Url = String.format(H5Url.ALIPAY_REFUND_URL, repayMentAmount, borrowId);
                                    HTML5WebView.start(activity, h5Url);
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                            break;
                    }
                }
            }
        });
    }

    /**
     * 确定还款
     *
     * @param view
     */
    public void onConfirmClick(View view) {
        // Rejects a total that is not above zero or is above the borrow amount; for example, a
        // borrow of 500 accepts any amount from 0.01 to 500.
        if (MiscUtils.isEmpty(repayAmountCal.getTotalAmount().toString())
                || !(BigDecimal.ZERO.compareTo(repayAmountCal.getTotalAmount()) < 0)
                || !(repayAmountCal.getTotalAmount().compareTo(new BigDecimal(borrowAmount)) <= 0)
                || MiscUtils.isEmpty(viewState.borrowAmountText.get())) {
            UIUtils.showToast("还款金额输入有误");
        } else if (repayModel == null) {
            UIUtils.showToast("还款信息加载中，请稍后重试");
        } else if (repayAmountCal.getTotalAmount().compareTo(repayModel.getMinPayAmount()) < 0 && repayAmountCal.getTotalAmount().compareTo(new BigDecimal(borrowAmount)) < 0) {
            UIUtils.showToast("最低还款额不能低于" + AppUtils.formatPrice(repayModel.getMinPayAmount().toString()) + "元");
        } else {
            // 判断用户有没有设置过支付密码
            RDClient.getService(AuthApi.class).getUserInfo().enqueue(new RequestCallBack<AuthInfoModel>() {
                @Override
                public void onSuccess(Call<AuthInfoModel> call, Response<AuthInfoModel> response) {
                    AuthInfoModel authInfoModel = response.body();
                    // Any value other than Y opens a prompt to set a pay password, and no payment
                    // starts.
                    if (ModelEnum.Y.getValue() != authInfoModel.getIsSetPayPassword()) {
                        final BasicDialog dialog = new BasicDialog(activity);
                        dialog.setContentText("您还没有设置过支付密码，为了您的账户安全，请先设置支付密码");
                        dialog.setButtonText("去设置支付密码");
                        dialog.setMakeSureListener(new BasicDialog.MakeSureListener() {
                            @Override
                            public void onMakeSure(Dialog dialog, View view) {
                                // 跳转到设置支付密码页面
                                LSPayPwdSecurityCodeActivity.launch(activity);
                            }
                        });
                        dialog.show();
                    } else {

                        // StagePayParams and BonePayParams both fit a FinancePayParams variable,
                        // so the shared amount fields are set once below.
                        FinancePayParams payParams;
                        if (1003 == repayType) {// 随分期还
                            payParams = new StagePayParams();
                            ((StagePayParams) payParams).billIds = borrowId;
                        } else {// 骨朵还款
                            payParams = new BonePayParams();
                            ((BonePayParams) payParams).borrowIds = borrowId;
                            ((BonePayParams) payParams).borrowType = String.valueOf(repayType);
                        }
                        payParams.repaymentAmount = repayAmountCal.getTotalAmount().toString();
                        // rebateAmount is what the balance client actually deducted, and
                        // actualAmount is the calculator's remaining amount after all clients.
                        payParams.rebateAmount = accountRepayClient.getDeductedAmount().toString();
                        payParams.actualAmount = repayAmountCal.getRemainingAmount().toString();
                        if (1003 == repayType) {// 随分期
                            // A zero or negative remainder chooses the password-only payment; anything
                            // else chooses another channel.
                            if (repayAmountCal.getRemainingAmount().compareTo(BigDecimal.ZERO) <= 0) {
                                paymentFactory.selectPayment("ls_stage_payment_pwd");
                            } else {
                                paymentFactory.selectPayment("ls_stage_payment_other");
                            }
                        } else {// 骨朵
                            // Only bone repayment sends a coupon, and only when a real coupon with
                            // a rid other than -1 is selected.
                            if (coupon != null && coupon.getRid() != -1L) {
                                payParams.couponId = String.valueOf(coupon.getRid());
                            }
                            // Uses the same channel rule as the stage branch, but with the bone
                            // payment keys.
                            if (repayAmountCal.getRemainingAmount().compareTo(BigDecimal.ZERO) <= 0) {
                                paymentFactory.selectPayment("ls_bone_payment_pwd");
                            } else {
                                paymentFactory.selectPayment("ls_bone_payment_other");
                            }
                        }

                        // 获取定位信息，传到后台
                        LocationResult locationResult = LocationUtils.getLastLocation();
                        // Coordinates are sent only when a last known location exists; otherwise
                        // latitude and longitude stay unset.
                        if (locationResult != null) {
                            payParams.latitude = locationResult.getLatitude() + "";
                            payParams.longitude = locationResult.getLongitude() + "";
                        }
                        // The result comes back through the callback set in initPaymentFactory.
                        paymentFactory.pay(payParams);
                    }
                }
            });
        }
    }

    /**
     * r is the result code; for both requests, a result that is not OK or carries no data is
     * ignored.
     */
    public void onActivityResult(int requestCode, int r, Intent data) {
        switch (requestCode) {
            case REQUEST_COUPON_SELECT: {
                if (data != null && r == Activity.RESULT_OK) {
                    // The extra may be missing, which leaves coupon null; the coupon client is
                    // then switched off and the label shows that no coupon is available.
                    coupon = (MyCouponModel) data.getSerializableExtra("coupon_info");
                    CouponRepayClient couponRepayClient = (CouponRepayClient) new CouponRepayClient().setDeduction(coupon).setUseCoupon(true).setValue("coupon");
                    if (coupon != null) {
                        couponRepayClient.setUseCoupon(true);
                        viewState.couponText.set(String.format(activity.getString(R.string.common_money_formatter), coupon.getAmount().toString()));
                    } else {
                        couponRepayClient.setUseCoupon(false);
                        viewState.couponText.set("暂无可用优惠券");
                    }
                    repayAmountCal.replaceClient(couponRepayClient);
                    updateActualPay();
                }
            }
            break;
            case REQUEST_PAYMENT: {
                if (data != null && r == Activity.RESULT_OK) {
                    paymentFactory.onActivityResult(requestCode, r, data);
                }
            }
            break;
        }
    }

    /**
     * 其他付款规则
     *
     * @param view
     */
    public void onRuleClick(View view) {
        HTML5WebView.start(activity, H5Url.OTHER_PAY_TYPE_URL);
    }

    /**
     * Builds the "borrow amount / amount left after this payment" line and colors both numbers.
     * The first span starts at fixed index 4 and covers the formatted borrow plus one character.
     * The second span covers the last remainAmount.length()+1 characters. For example, a borrow of
     * 500 and a total of 200 leave 300; a typed total above the borrow gives a negative remainder
     * here.
     */
    private void updatePartAmountInfo() {
        BigDecimal remaining = new BigDecimal(borrowAmount).subtract(repayAmountCal.getTotalAmount());
        String amount = AppUtils.formatPrice(borrowAmount);
        String remainAmount = AppUtils.formatPrice(remaining);
        String info = String.format(activity.getResources().getString(R.string.repayment_part_amount_info), amount, remainAmount);
        SpannableString string = new SpannableString(info);
        string.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow_color)),
                4,
                amount.length() + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow_color)),
                info.length() - remainAmount.length() - 1,
                info.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewState.partAmountInfo.set(string);
    }

    /**
     * Observable state bound by the layout; amountEditable and couponSelectable start true and are
     * cleared only for repay type 1003.
     */
    public class LSRepayConfirmView {
        public ObservableField<String> borrowAmountText = new ObservableField<>();
        public ObservableField<String> couponText = new ObservableField<>();
        public ObservableBoolean amountEditable = new ObservableBoolean(true);
        public ObservableField<String> rebateAmountText = new ObservableField<>();
        public ObservableBoolean couponSelectable = new ObservableBoolean(true);
        public ObservableField<String> actualPayText = new ObservableField<>();
        /**
         * Hold the listener objects passed to the layout's binding adapters for the amount field
         * and the balance switch.
         */
        public ObservableField<ViewBindingAdapter.OnWatchListener> textWatcher = new ObservableField<>();
        public ObservableField<ViewBindingAdapter.SwitchWatch> switchWatcher = new ObservableField<>();
        public ObservableField<SpannableString> partAmountInfo = new ObservableField<>();
        public ObservableInt couponColor = new ObservableInt();
        public ObservableInt rebateColor = new ObservableInt();
    }

    /**
     * Normalizes typed amounts before they reach the calculator. Each correction calls setText and
     * returns without updating the total, so the corrected text only counts if setText fires this
     * listener again.
     */
    private class TextChangeListener implements ViewBindingAdapter.OnWatchListener {


        @Override
        public void onTextChanged2(EditText view, String s) {
            if(MiscUtils.isNotEmpty(s)) {
                // A leading dot gets a zero in front, so ".5" becomes "0.5", and the cursor moves
                // to the end.
                if (s.startsWith(".")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("0").append(s);
                    view.setText(sb.toString());
                    view.setSelection(sb.toString().length());
                    return;
                }
                String temp[] = s.split("[.]");
                // 去掉小数点前面多余的0
                if (temp[0].length() > 1) {
                    if (temp[0].startsWith("0")) {
                        String str2 = s.substring(1);
                        view.setText(str2);
                        int length = str2.length();
                        view.setSelection(length);
                        return;
                    }
                }

                // Extra decimal places are cut from the end: "12.345" gives an index of 1 and
                // becomes "12.34".
                if (temp.length > 1) {
                    if (temp[1].length() > 2) {
                        int index = temp[1].length() - 2;
                        String str2 = s.substring(0, s.length() - index);
                        view.setText(str2);
                        view.setSelection(str2.length());
                        return;
                    }
                }

                BigDecimal amount = new BigDecimal(s);
                BigDecimal maxAmount = new BigDecimal(borrowAmount);

                // The total gets the raw text once it has passed every normalization check above.
                repayAmountCal.setTotalAmountText(s);
            } else
                repayAmountCal.setTotalAmount(BigDecimal.ZERO);

            // 设置提示信息
            updatePartAmountInfo();
            // false skips the loading indicator and the balance setup, and a zero total makes the
            // refresh do nothing, so the coupon and rebate state stay as they were.
            refreshRepayInfo(false);
        }
    }

    /**
     * Toggling the switch only changes whether the balance client applies its deduction and
     * recolors the rebate text; it makes no network call.
     */
    private class SwitchWatch implements ViewBindingAdapter.SwitchWatch {

        @Override
        public void onChecked(Switch view) {
            if (view.isChecked()) {
                accountRepayClient.setUseBalance(true);
                viewState.rebateColor.set(ContextCompat.getColor(activity, R.color.blue_color));
            } else {
                accountRepayClient.setUseBalance(false);
                viewState.rebateColor.set(ContextCompat.getColor(activity, R.color.text_other_color));
            }
            repayAmountCal.replaceClient(accountRepayClient);
            updateActualPay();
        }
    }
}
