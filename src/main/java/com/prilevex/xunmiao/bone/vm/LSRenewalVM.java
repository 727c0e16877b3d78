/*
 * Drives the renewal screen. The constructor reads the borrow id, owed amount and borrow type from
 * the intent, sets up payment and requests the renewal terms. When the terms arrive,
 * bindRenewalInfo fills the fixed fields and selects the midpoint of the allowed repayment range.
 * Each seekbar move then recomputes the selection, and refreshAmounts derives the fee and total
 * from it. onSubmitClick sends the chosen split to the payment factory, whose callback opens the
 * success screen or shows a dialog for listed error codes. renewalModel is null until the terms
 * request succeeds.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.BoneRenewalModel;
import com.prilevex.xunmiao.bone.model.RenewalInterval;
import com.prilevex.xunmiao.bone.ui.LSPaySuccessActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.pay.PaymentFactory;
import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;
import com.prilevex.xunmiao.pay.model.BankItemModel;
import com.prilevex.xunmiao.pay.model.PayParamsModel;
import com.prilevex.xunmiao.pay.params.RenewalParams;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.CreditPromoteDialog;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.exception.ApiException;
import com.framework.core.utils.DisplayFormat;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LSRenewalVM extends BaseVM {

    /**
     * Holds every bound field; the layout reads the screen through this object.
     */
    public RenewalView view = new RenewalView();

    private Activity activity;
    private String renewalBorrowId;
    /**
     * Kept as the intent's string and parsed with new BigDecimal wherever it is used, so it must
     * be a numeric string or that constructor throws.
     */
    private String boneBorrowAmount;
    private String borrowType;
    private BoneRenewalModel renewalModel;
    private PaymentFactory paymentFactory;
    private RenewalParams renewalParams;
    /**
     * The amount repaid now; the rest of boneBorrowAmount is what gets renewed. Set by
     * bindRenewalInfo and on every seekbar change.
     */
    private BigDecimal selectedAmount;
    private String payType;
    private List<BankItemModel> bankItems;
    /**
     * Fee-rate bands from the terms, read by findPoundageRate and assigned only in
     * bindRenewalInfo.
     */
    private List<RenewalInterval> renewalIntervals;

    public LSRenewalVM(Activity activity) {
        this.activity = activity;
        renewalBorrowId = activity.getIntent().getStringExtra("renewal_borrow_id");
        boneBorrowAmount = activity.getIntent().getStringExtra("bone_borrow_amount");
        borrowType = activity.getIntent().getStringExtra("borrow_type");
        SpannableString titleString = new SpannableString("周转不过来，去借贷超市");
        // Colours the title from character index 6 to its end in the blue text colour.
        titleString.setSpan(new ForegroundColorSpan(
                        activity.getResources().getColor(R.color.text_blue_color)), 6, titleString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.titleText.set(titleString);

        view.progressListener.set(new ViewBindingAdapter.OnProgressChangeListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                // progress / 100 becomes the fraction of the range, so progress 50 gives 0.5, the
                // same point bindRenewalInfo starts from. Before the terms load, calcRenewalAmount
                // returns zero and refreshAmounts does nothing.
                selectedAmount = calcRenewalAmount((float) progress / 100f);
                refreshAmounts(selectedAmount);
            }

            @Override
            public void onStopTracking(SeekBar seekBar) {

            }
        });

        // Payment is set up before the request goes out, so the factory exists before any submit
        // can pass the renewalModel check.
        initPayment();
        loadConfirmRenewal();
    }

    public void loadConfirmRenewal() {
        JSONObject params = new JSONObject();
        params.put("borrowId", renewalBorrowId);
        params.put("borrowType", borrowType);
        Call<BoneRenewalModel> call = RDClient.getService(BoneApi.class).getConfirmRenewal(params);
        NetworkUtil.showLoading(activity,call);
        call.enqueue(new RequestCallBack<BoneRenewalModel>() {
            @Override
            public void onSuccess(Call<BoneRenewalModel> call, Response<BoneRenewalModel> response) {

                renewalModel = response.body();
                // A null body skips the tip, and bindRenewalInfo then does nothing, so
                // renewalModel stays null and submits keep being ignored.
                if (renewalModel != null){
                    view.tipMessage.set(renewalModel.getMsgTig());
                }

                bindRenewalInfo();
            }
        });
    }

    /**
     * Maps a seekbar fraction to an amount between the lowest and highest renewal amounts,
     * rounding the part above the lowest down to a multiple of ten. For lowest 100, highest 1000
     * and fraction 0.37, the span 900 times 0.37 is about 333 and its remainder by ten is about 3.
     * That leaves 330, so 430 is returned. The float converts to BigDecimal exactly, so the
     * product carries extra decimals; subtracting the whole remainder drops them too.
     */
    private BigDecimal calcRenewalAmount(float percent) {
        BigDecimal selectedAmount;
        if (renewalModel != null) {
            BigDecimal maxRenewalAmount = renewalModel.getHighestRenewalAmount();
            BigDecimal minRenewalAmount = renewalModel.getLowestRenewalAmount();
            BigDecimal ten = BigDecimal.TEN;
            BigDecimal P = new BigDecimal(percent);
            //先计算整个区间进度value
            BigDecimal renewalAmountValue = maxRenewalAmount.subtract(minRenewalAmount).multiply(P);

            //格式化为10的倍数
            BigDecimal[] result = renewalAmountValue.divideAndRemainder(ten);
            if (result[1].compareTo(ten) < 0) {
                renewalAmountValue = renewalAmountValue.subtract(result[1]);
            }

            //加上minRenwal
            selectedAmount = renewalAmountValue.add(minRenewalAmount);
        } else {
            // With no terms the selection is zero.
            selectedAmount = BigDecimal.ZERO;
        }

        return selectedAmount;
    }

    /**
     * Fills the fields that depend only on the terms, then selects the midpoint of the range and
     * refreshes the derived amounts from it. For lowest 100 and highest 1000 the midpoint is 550.
     */
    private void bindRenewalInfo() {
        if (renewalModel != null) {
            String nextRepayDate = DisplayFormat.formatDate(renewalModel.getNextGmtPlanRepayment());
            view.nextRepayDate.set(nextRepayDate);

            String renewalDayString = String.format(activity.getString(R.string.ls_day_formatter),
                    String.valueOf(renewalModel.getRenewalDay()));
            view.renewalDay.set(renewalDayString);

            String overdueAmount = String.format(activity.getString(R.string.ls_money_formatter),
                    AppUtils.formatPrice(renewalModel.getOverdueAmount()));
            view.overdueAmount.set(overdueAmount);

            renewalIntervals = renewalModel.getRenewalList();

            view.minRenewalAmount.set(AppUtils.getIntegerPart(renewalModel.getLowestRenewalAmount().toString()));

            view.maxRenewalAmount.set(AppUtils.getIntegerPart(renewalModel.getHighestRenewalAmount().toString()));

            selectedAmount = calcRenewalAmount(0.5f);
            refreshAmounts(selectedAmount);
        }
    }

    /**
     * Picks the fee rate for an amount in two passes over renewalIntervals. The first pass finds
     * the largest highest-pay bound, starting from zero. The second walks the list in order: the
     * band holding that largest bound matches at once, whatever the amount, and any other band
     * matches when lowest <= amount < highest. With [0,500) at rate a listed before [500,1000) at
     * rate b, 300 gives a and 700 gives b. If the [500,1000) band came first, every amount would
     * give b.
     */
    private BigDecimal findPoundageRate(BigDecimal payAmount) {
        BigDecimal maxAmount = BigDecimal.ZERO;
        BigDecimal poundageRate = null;
        for (RenewalInterval renewalInterval : renewalIntervals) {
            BigDecimal interval = renewalInterval.getHighestPayAmount();
            if (maxAmount.compareTo(interval) < 0) {
                maxAmount = interval;
            }
        }

        for (RenewalInterval renewalInterval : renewalIntervals) {
            if (renewalInterval.getHighestPayAmount().compareTo(maxAmount) == 0) {
                poundageRate = renewalInterval.getRegionPoundageRate();
                break;
            } else {
                // compareTo > -1 means greater than or equal, so the lower bound is inclusive and
                // the upper bound exclusive.
                if (payAmount.compareTo(renewalInterval.getLowsetPayAmount()) > -1
                        && payAmount.compareTo(renewalInterval.getHighestPayAmount()) < 0) {
                    poundageRate = renewalInterval.getRegionPoundageRate();
                    break;
                }
            }
        }

        // no interval matched: fall back to the general rate
        if (poundageRate == null) {
            poundageRate = renewalModel.getPoundageRate();
        }

        return poundageRate;
    }

    /**
     * Recomputes the shown amounts for a selection. The fee is (owed - selected) × rate × renewal
     * days, with the rate looked up by the selected amount. For owed 1000, selected 550, rate
     * 0.001 and 7 days, the fee is 450 × 0.001 × 7 = 3.15. With overdue 0 and rateAmount 10, the
     * total is 550 + 3.15 + 0 + 10 = 563.15.
     */
    private void refreshAmounts(BigDecimal selectedRenewalAmount) {
        if (renewalModel != null) {
            BigDecimal boneAmount = new BigDecimal(boneBorrowAmount);

            view.selectedCapital.set(AppUtils.getIntegerPart(selectedRenewalAmount.toString()));

            BigDecimal leftTipsAmount = boneAmount.subtract(selectedRenewalAmount);
            view.remainingCapital.set(AppUtils.getIntegerPart(leftTipsAmount.toString()));

            BigDecimal renewalDay = new BigDecimal(renewalModel.getRenewalDay());
            BigDecimal poundageRate = findPoundageRate(selectedRenewalAmount);
            BigDecimal interestAmount = boneAmount.subtract(selectedRenewalAmount)
                    .multiply(poundageRate)
                    .multiply(renewalDay);
            view.interestFee.set(String.format(activity.getString(R.string.ls_money_formatter),
                    AppUtils.formatPrice(interestAmount)));

            BigDecimal overdueAmount = renewalModel.getOverdueAmount();
            BigDecimal rateAmount = renewalModel.getRateAmount();

            // The submit text shows everything paid now: the selected capital plus fee, overdue
            // amount and rateAmount.
            BigDecimal totalAmount = selectedRenewalAmount
                    .add(interestAmount)
                    .add(overdueAmount)
                    .add(rateAmount);

            String submitText = String.format(activity.getString(R.string.ls_renewal_submit),
                    AppUtils.formatPrice(totalAmount.toString()));
            view.submitText.set(submitText);
        }
    }

    /**
     * Creates the parameters object that every submit refills and the payment factory whose
     * callback handles the outcome; onStart and onFinish do nothing here.
     */
    private void initPayment() {
        renewalParams = new RenewalParams();
        paymentFactory = new PaymentFactory(activity);
        paymentFactory.setCallBack(new IPaymentCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public <T> void onSuccess(T data) {
                // Registers a BoneEvent of type RENEWAL, then passes the payment data to the
                // success screen, which needs the factory to deliver a PayParamsModel for the
                // cast.
                BoneEvent event = new BoneEvent();
                event.setBoneType(BoneEvent.BoneEnum.RENEWAL);
                event.register();
                LSPaySuccessActivity.start(activity,(PayParamsModel) data);
                activity.finish();
            }

            @Override
            public void onCancel(Throwable throwable) {
                // Only an ApiException with a listed code shows a dialog; other failures and codes
                // end without feedback. For listed codes the exception message is parsed as JSON
                // and its "submitDesc" text becomes the dialog content.
                if (throwable instanceof ApiException){
                    ApiException apiException = (ApiException) throwable;
                    CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
                    switch (apiException.getCode()){
                        case 5001:
                        case 6001:
                            dialog.setContent(JSON.parseObject(apiException.getMsg()).getString("submitDesc"));
                            dialog.setCancelText("我知道了");
                            dialog.setSureText("拨打电话");
                            // The confirm button opens the dialer with the fixed number through an
                            // ACTION_VIEW intent on a tel: URI.
                            dialog.setMakeSureListener((Dialog dialog1, View v) -> {
                                Uri uri = Uri.parse("tel:95516");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(intent);
                                dialog1.dismiss();
                            });
                            dialog.show();
                            break;
                        case 6002:
                            dialog.setContent(JSON.parseObject(apiException.getMsg()).getString("submitDesc"));
                            dialog.setCancelText("再次尝试");
                            dialog.setSureText("添加新卡");
                            // Retrying calls onSubmitClick(null), which never reads its view
                            // argument and rebuilds the parameters from the current selection.
                            dialog.setCancelListener((Dialog dialog1, View v) -> {
                                onSubmitClick(null);
                                dialog1.dismiss();
                            });
                            dialog.setMakeSureListener((Dialog dialog1, View v) -> {
                                // Opens the bind-card screen with tips hidden, then closes the
                                // dialog.
                                LSAuthBindCardActivity.startHideTips(activity);
                                dialog1.dismiss();
                            });
                            dialog.show();
                            break;
                        case 6003:
                        case 6004:
                        case 6005:
                            dialog.setContent(JSON.parseObject(apiException.getMsg()).getString("submitDesc"));
                            dialog.setCancelText("我知道了");
                            dialog.setSureText("添加新卡");
                            dialog.setMakeSureListener((Dialog dialog1, View v) -> {
                                LSAuthBindCardActivity.startHideTips(activity);
                                dialog1.dismiss();
                            });
                            dialog.show();
                            break;
                        default:
                    }
                }
            }
        });
    }

    public void onRulesClick(View view) {
        HTML5WebView.start(activity, H5Url.OTHER_BORROW_URL);
    }


    public void onSubmitClick(View view) {
        // renewalModel is set by the info request; until it has loaded a submit is ignored.
        if (renewalModel == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("arrears", boneBorrowAmount);
        // capital is the amount paid now and renewalAmount is the remainder carried forward. Owed
        // 1000 with selected 550 sends capital 550 and renewalAmount 450.
        renewalParams.borrowId = renewalModel.getRid() + "";
        renewalParams.capital = selectedAmount.toString();
        renewalParams.paType = payType;
        renewalParams.renewalAmount = new BigDecimal(boneBorrowAmount).subtract(selectedAmount).toString();
        renewalParams.borrowType = borrowType;
        paymentFactory.selectPayment("ls_renewal_payment_other");
        paymentFactory.pay(renewalParams);
    }

    /**
     * Must be forwarded from the hosting activity's onActivityResult so the payment factory
     * receives results of screens it started.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        paymentFactory.onActivityResult(requestCode, resultCode, data);
    }

    public static class RenewalView {
        public ObservableField<String> nextRepayDate = new ObservableField<>();
        public ObservableField<String> selectedCapital = new ObservableField<>();
        public ObservableField<String> remainingCapital = new ObservableField<>();
        public ObservableField<String> minRenewalAmount = new ObservableField<>();
        public ObservableField<String> maxRenewalAmount = new ObservableField<>();
        public ObservableField<String> renewalDay = new ObservableField<>();
        public ObservableField<String> interestFee = new ObservableField<>();
        public ObservableField<String> overdueAmount = new ObservableField<>();
        public ObservableField<SpannableString> titleText = new ObservableField<>();
        public ObservableField<String> submitText = new ObservableField<>();
        public ObservableField<String> tipMessage = new ObservableField<>();
        public ObservableField<ViewBindingAdapter.OnProgressChangeListener> progressListener =
                new ObservableField<>();
    }
}
