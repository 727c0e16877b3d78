/*
 * Drives a loan amount screen. bindWhiteStatus supplies the limits, rates and allowed terms; a
 * seek bar then picks an amount between the minimum and the maximum, rounded to hundreds, and a
 * row of chips picks the term in days. Every change of either goes through updateRepayInfo, which
 * recomputes the fee and the amount received and writes them into the observable BoneView the
 * layout binds to. The hint and confirm actions branch on the bound status: pending auth text or a
 * retrial reminder opens a web page; otherwise the amount and term are posted and the response
 * decides whether the confirm screen opens.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthActivity;
import com.prilevex.xunmiao.auth.utils.AuthUtils;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.BoneConfirmModel;
import com.prilevex.xunmiao.bone.model.BoneWhiteStatusModel;
import com.prilevex.xunmiao.bone.ui.LSBoneConfirmActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.TipsDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.math.RoundingMode;

import retrofit2.Call;
import retrofit2.Response;

public class LSBoneAmountVM extends BaseVM {

    private Activity activity;
    /**
     * amountText is read back as the current amount by the chip clicks, the initial computation
     * and the confirm request, so it must always hold a plain integer string.
     */
    public BoneView boneView = new BoneView();
    private BigDecimal maxAmount;//最大借款额度
    private BigDecimal minAmount;//最小借款额度
    /**
     * The constant 100 is both the rounding step for amounts and the base of the half-step
     * threshold in calculateAmount.
     */
    private BigDecimal hundred = new BigDecimal(100);
    /**
     * Both rates are fractions applied per day: the fee is amount × poundageRate × days, and
     * interest is amount × bankRate × days.
     */
    private BigDecimal bankRate;//日利率
    private BigDecimal poundageRate;//手续费率
    private String[] borrowDays;//借款天数
    /**
     * Starts at 0 and changes only through chip clicks or resetSelection. bindWhiteStatus does not
     * reset it, so it must be a valid index into the new borrowDays array when rebinding.
     */
    private int selectedDayIndex;
    /**
     * The chip currently highlighted, kept so that a click can restore its unselected style before
     * styling the new one.
     */
    private TextView selectedDayView;
    private BoneWhiteStatusModel whiteStatus;

    public LSBoneAmountVM(Activity activity) {
        this.activity = activity;
        boneView.progressListener.set(new ViewBindingAdapter.OnProgressChangeListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                // Progress is treated as a 0–100 percentage and turned into a fraction of the
                // min–max range; for example progress 37 gives 0.37. The listener reads borrowDays
                // and the limits, so it depends on bindWhiteStatus having set them.
                float f = (progress) / 100f;
                BigDecimal amount = calculateAmount(f);
                BigDecimal days = new BigDecimal(borrowDays[selectedDayIndex]);
                updateRepayInfo(amount, days);
            }

            @Override
            public void onStopTracking(SeekBar seekBar) {

            }
        });
    }

    /**
     * Disables the screen and returns the term to the first entry, which matches the chip that
     * buildBorrowDayViews highlights on the next bind.
     */
    public void resetSelection() {
        boneView.enabled.set(false);
        selectedDayIndex = 0;
    }

    /**
     * A null model leaves all earlier state and the enabled flag unchanged.
     */
    public void bindWhiteStatus(BoneWhiteStatusModel boneWhiteStatusModel, FragmentLsBoneBinding binding) {
        if (boneWhiteStatusModel != null) {
            this.whiteStatus = boneWhiteStatusModel;
            boneView.enabled.set(true);
            //最大借款金额
            maxAmount = boneWhiteStatusModel.getWhiteMaxAmount();
            //最小借款金额
            minAmount = boneWhiteStatusModel.getWhiteMinAmount();
            boneView.maxAmountText.set(AppUtils.getIntegerPart(maxAmount.toString()));
            boneView.minAmountText.set(AppUtils.getIntegerPart(minAmount.toString()));
            //日利率
            bankRate = boneWhiteStatusModel.getBankRate();
            //手续费率
            poundageRate = boneWhiteStatusModel.getWhitePoundageRate();
            //设置借款天数列表
            borrowDays = boneWhiteStatusModel.getWhiteBorrowDay();
            //初始化进度条
            binding.includeBone.seekBar.setProgress(100);
            // Chips are rebuilt from the new term list, with the first highlighted, before the
            // amount is shown. The seek bar has just been set to 100, so the displayed amount
            // starts at the maximum.
            buildBorrowDayViews(binding);
            // amountText is set to the maximum's integer part and then parsed back for the first
            // computation, so the initial figures use the maximum and the current
            // selectedDayIndex.
            boneView.amountText.set(AppUtils.getIntegerPart(maxAmount.toString()));
            //还款信息
            updateRepayInfo(new BigDecimal(boneView.amountText.get()), new BigDecimal(borrowDays[selectedDayIndex]));
            // Hint priority: pending auth info first, then the retrial reminder, each in red with
            // an arrow icon. Otherwise the other text colour and a fixed default line are used,
            // and the icon is not touched. onAuthInfoClick uses the same priority.
            if (MiscUtils.isNotEmpty(boneWhiteStatusModel.getWhiteAuthInfo())) {
                boneView.authInfoColor.set(activity.getResources().getColor(R.color.text_text_red_color));
                boneView.authInfoIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_arrow_right));
                boneView.authInfoText.set(boneWhiteStatusModel.getWhiteAuthInfo());
            } else if (MiscUtils.isNotEmpty(boneWhiteStatusModel.getWhiteRiskRetrialRemind())) {
                boneView.authInfoColor.set(activity.getResources().getColor(R.color.text_text_red_color));
                boneView.authInfoIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_arrow_right));
                boneView.authInfoText.set(boneWhiteStatusModel.getWhiteRiskRetrialRemind());
            } else {
                boneView.authInfoColor.set(activity.getResources().getColor(R.color.text_other_color));
                boneView.authInfoText.set("有社保/公积金就能贷款");
            }
        }
    }

    /**
     * Clears timeTypeGroup and inflates one equally weighted chip per term, tagged with its index
     * and labelled with the days followed by the day character. The first chip aligns to the start
     * and begins highlighted, the last aligns to the end and the rest are centred, so the row
     * spreads across the full width.
     */
    private void buildBorrowDayViews(FragmentLsBoneBinding binding) {
        binding.includeBone.timeTypeGroup.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        int length = borrowDays.length;
        for (int i = 0; i < length; i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_borrow_days_view, null);
            TextView borrowDayView = (TextView) linearLayout.findViewById(R.id.borrow_day);
            if (i == 0) {
                linearLayout.setGravity(Gravity.START);
                selectedDayView = borrowDayView;
                selectedDayView.setBackgroundResource(R.drawable.bg_shape_rect_main_r10);
                selectedDayView.setTextColor(ContextCompat.getColor(activity, R.color.blue_color));
            } else if (i == length - 1) {
                linearLayout.setGravity(Gravity.END);
            } else {
                linearLayout.setGravity(Gravity.CENTER);
            }
            linearLayout.setTag(i);
            binding.includeBone.timeTypeGroup.addView(linearLayout, layoutParams);
            borrowDayView.setText(borrowDays[i] + "天");
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current amount is read before anything changes, so switching the term
                    // keeps the amount and only recomputes the fees.
                    BigDecimal amount = new BigDecimal(boneView.amountText.get());//原来的金额数
                    // The tag set when the chip was inflated gives its index into borrowDays.
                    selectedDayIndex = (int) linearLayout.getTag();
                    // The old chip gets its unselected style back before the clicked one is
                    // highlighted and remembered.
                    selectedDayView.setBackgroundResource(R.drawable.bg_shape_rect_gray_r10);
                    selectedDayView.setTextColor(ContextCompat.getColor(activity, R.color.text_normal_color));
                    TextView borrowDay = (TextView) v.findViewById(R.id.borrow_day);
                    borrowDay.setBackgroundResource(R.drawable.bg_shape_rect_main_r10);
                    borrowDay.setTextColor(ContextCompat.getColor(activity, R.color.blue_color));
                    selectedDayView = borrowDay;
                    BigDecimal days = new BigDecimal(borrowDays[selectedDayIndex]);
                    updateRepayInfo(amount, days);
                }
            });
        }
    }

    /**
     * Rates are fractions, so they are multiplied by 100 for display; a daily rate of 0.0005
     * becomes 0.0500 before formatPrice and then gets a percent sign. Reads bankRate and
     * poundageRate, so bindWhiteStatus must have run first.
     */
    public void showFeeDescription(View view) {
        String info = String.format(activity.getResources().getString(R.string.bone_auth_cash_amount_tips_white),
                AppUtils.formatPrice(bankRate.multiply(BigDecimal.valueOf(100)).toString()) + "%",
                AppUtils.formatPrice(poundageRate.multiply(BigDecimal.valueOf(100)).toString()) + "%");
        TipsDialog tipsDialog = new TipsDialog(activity);
        tipsDialog.setTitle("费用说明");
        tipsDialog.setContent(info);
        tipsDialog.setOnMakeSureListener(new TipsDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                dialog.dismiss();
            }
        });
        tipsDialog.show();
    }

    /**
     * 计算贷款金额
     */
    private BigDecimal calculateAmount(float proportion) {
        // new BigDecimal(float) keeps the float's binary value, so the fraction is not exact; the
        // rounding to hundreds below removes that noise.
        BigDecimal multiple = new BigDecimal(proportion);
        BigDecimal subtract = maxAmount.subtract(minAmount);
        // Half of the step, 50, is the threshold for rounding up.
        BigDecimal divide = hundred.divide(new BigDecimal(2), 9, RoundingMode.HALF_UP);
        BigDecimal amount = subtract.multiply(multiple).add(minAmount);
        // Rounds to the nearest multiple of 100, with halves going up. With min 500, max 5000 and
        // fraction 0.37, the amount is about 2165; the remainder of about 65 is at least 50, so
        // about 35 is added to reach 2200. An amount of 2140 leaves a remainder of 40 and drops to
        // 2100.
        BigDecimal[] divideAndRemainder = amount.divideAndRemainder(hundred);
        // 解决百元问题
        if (divideAndRemainder[1].compareTo(divide) >= 0) {
            amount = amount.add(hundred.subtract(divideAndRemainder[1]));
        } else {
            amount = amount.subtract(divideAndRemainder[1]);
        }
        return amount;
    }

    /**
     * 更新还款信息
     *
     * @param amount 金额
     * @param days   天数
     */
    private void updateRepayInfo(BigDecimal amount, BigDecimal days) {
        //计算服务费=借款金额*服务费率*借款天数
        BigDecimal poundage = amount.multiply(poundageRate).multiply(days);
        //计算实际到账资金
        BigDecimal repayment = amount.subtract(poundage);
        //计算应还款金额=借款金额+每日费用*借款天数
        BigDecimal repaymentAmount = amount.add(amount.multiply(bankRate).multiply(days));
        // The amount received is the amount minus the fee: 1000 over 14 days at a fee rate of
        // 0.001 gives a fee of 14 and 986 received. The red span starts at character 4 and ends
        // one character past the formatted amount, so the string resource must place the amount at
        // that offset.
        SpannableString repaymentBuilder = SpannableString.valueOf(String.format(activity.getResources().getString(R.string.bone_auth_bone_repayment_info1), AppUtils.formatPrice(repayment)));
        repaymentBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_text_red_color)), 4, 5 + AppUtils.formatPrice(repayment).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        boneView.repayInfoText.set(repaymentBuilder);
        String poundageInfo = String.format(activity.getResources().getString(R.string.bone_auth_bone_repayment_info2), AppUtils.formatPrice(poundage));
        SpannableString poundageBuilder = SpannableString.valueOf(poundageInfo);
        // This red span covers the last characters of the text, as many as the formatted fee plus
        // one, so the resource must end with the fee followed by exactly one more character.
        poundageBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_text_red_color)), poundageInfo.length() - AppUtils.formatPrice(poundage).length() - 1, poundageInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        boneView.poundageText.set(poundageBuilder);
        // Written last and only as the integer part; this is the value that chip clicks and the
        // confirm request read back.
        boneView.amountText.set(AppUtils.getIntegerPart(amount.toString()));
    }

    /**
     * 提示信息点击事件
     */
    public void onAuthInfoClick(View view) {
        // Uses the same priority as the hint set in bindWhiteStatus; when neither text is present
        // the click does nothing. whiteStatus stays null until bindWhiteStatus receives a model.
        if (MiscUtils.isNotEmpty(whiteStatus.getWhiteAuthInfo())) {
            HTML5WebView.start(activity, H5Url.WHITE_BORROW_AUDIT_URL);
        } else if (MiscUtils.isNotEmpty(whiteStatus.getWhiteRiskRetrialRemind())) {
            // The retrial URL is a format pattern that receives the reminder day value.
            String url = String.format(H5Url.WHITE_UNVERIFY_URL, whiteStatus.getWhiteRiskRetrialRemindDay());
            HTML5WebView.start(activity, url);
        }
    }


    /**
     * 确认借款点击事件
     */
    public void onConfirmClick(View view) {
        //未登录的
        if(!LSConfig.isLoggedIn()){
            // A logged-out user only sees the detail page, and no request is made.
            HTML5WebView.start(activity, H5Url.WHITE_BORROW_DETAIL_URL);
            return;
        }
        //已登录但是有提示信息的
        if (MiscUtils.isNotEmpty(whiteStatus.getWhiteAuthInfo())) {
            HTML5WebView.start(activity, H5Url.WHITE_BORROW_AUDIT_URL);
        } else if (MiscUtils.isNotEmpty(whiteStatus.getWhiteRiskRetrialRemind())) {
            String url = String.format(H5Url.WHITE_UNVERIFY_URL, whiteStatus.getWhiteRiskRetrialRemindDay());
            HTML5WebView.start(activity, url);
        } else {
            //用户数据都正常的
            JSONObject jsonObject = new JSONObject();
            // Sends the displayed integer amount, the selected term and borrow type 3. The same
            // type is set on the response model before it is passed on.
            jsonObject.put("amount", boneView.amountText.get());
            jsonObject.put("borrowDays", borrowDays[selectedDayIndex]);
            jsonObject.put("borrowType", 3);
            Call<BoneConfirmModel> call = RDClient.getService(BoneApi.class).getConfirmBorrowInfoV1(jsonObject);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<BoneConfirmModel>() {
                @Override
                public void onSuccess(Call<BoneConfirmModel> call, Response<BoneConfirmModel> response) {
                    BoneConfirmModel boneConfirmModel = response.body();
                    boneConfirmModel.setBorrowType(3);
                    // A response status equal to ModelEnum.A's value goes to the detail page.
                    // Otherwise the confirm screen opens only when AuthUtils.checkAuth returns
                    // true.
                    if (ModelEnum.A.getValue() == boneConfirmModel.getWhiteStatus()) {
                        HTML5WebView.start(activity, H5Url.WHITE_BORROW_DETAIL_URL);
                    } else {
                        if (new AuthUtils(activity, LSAuthActivity.TYPE_CODE_B).checkAuth(boneConfirmModel)){
                            LSBoneConfirmActivity.start(activity, boneConfirmModel);
                        }
                    }
                }
            });
        }
    }

    /**
     * enabled starts false; bindWhiteStatus turns it on and resetSelection turns it off. The text
     * fields stay null until the first bind.
     */
    public static class BoneView {
        public ObservableBoolean enabled = new ObservableBoolean(false);
        public ObservableField<String> minAmountText = new ObservableField<>();
        public ObservableField<String> maxAmountText = new ObservableField<>();
        public ObservableField<String> amountText = new ObservableField<>();
        public ObservableField<SpannableString> repayInfoText = new ObservableField<>();
        public ObservableField<SpannableString> poundageText = new ObservableField<>();
        public ObservableField<ViewBindingAdapter.OnProgressChangeListener> progressListener = new ObservableField<>();
        public ObservableInt progress = new ObservableInt();
        public ObservableField<String> authInfoText = new ObservableField<>();
        public ObservableInt authInfoColor = new ObservableInt();
        public ObservableField<Drawable> authInfoIcon= new ObservableField<>();
    }
}
