/*
 * A view model for the borrow-amount card. setData copies the amount limits, the two rates and the
 * list of day options from a status model, builds the day buttons and starts at the maximum
 * amount. The slider's progress (0 to 100) is mapped by calcAmount to an amount between min and
 * max, rounded to a multiple of 100. Each slider move or day tap calls updateRepayment, which
 * computes the fee and writes the display text and the current amount. onBorrowClick sends that
 * amount and the selected day count to request confirmation data, then opens the confirm screen
 * once the auth check passes. The slider and click handlers read fields that only setData fills,
 * so setData must run first.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.prilevex.xunmiao.bone.model.BoneStatusModel;
import com.prilevex.xunmiao.bone.ui.LSBoneConfirmActivity;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.widget.dialog.TipsDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.count.CountUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseVM;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LSBoneConsumptionVM extends BaseVM {

    /**
     * All bindable state for the card lives in this one holder object.
     */
    public BoneView boneView = new BoneView();
    private Activity activity;
    private BoneStatusModel status;
    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    private BigDecimal poundageRate;
    private BigDecimal bankRate;
    private String[] borrowDays;
    /**
     * The index into borrowDays of the chosen term. hide resets it to 0, and initBorrowDays always
     * highlights option 0.
     */
    private int selectedIndex;

    /**
     * The rounding unit: every computed amount is snapped to a multiple of 100.
     */
    private BigDecimal hundred = new BigDecimal(100);

    /**
     * The day label currently drawn as selected. A tap restyles it as unselected before
     * highlighting the new one.
     */
    private TextView selectedDayView;

    public LSBoneConsumptionVM(Activity activity) {
        this.activity = activity;
        boneView.progressListener.set(new ViewBindingAdapter.OnProgressChangeListener() {
            @Override
            public void onProgressChanged2(SeekBar seekBar, int progress) {
                // Progress is turned into a fraction. For example, 50 gives 0.5, and with min 500
                // and max 3000 calcAmount returns 1800 (1750 rounded up). The current term is
                // kept.
                BigDecimal selectedAmt = calcAmount((float) progress / 100);
                BigDecimal days = new BigDecimal(borrowDays[selectedIndex]);
                updateRepayment(selectedAmt, days);
            }

            @Override
            public void onStopTracking(SeekBar seekBar) {

            }
        });
    }

    /**
     * Resetting the index here means the next setData starts from the first term again.
     */
    public void hide() {
        boneView.visible.set(false);
        selectedIndex = 0;
    }

    /**
     * A null status is ignored and leaves the card as it was. The limits, rates and borrowDays are
     * assigned before setProgress, because the progress listener may fire and read them.
     */
    public void setData(BoneStatusModel status, FragmentLsBoneBinding binding) {
        if (status != null) {
            this.status = status;
            boneView.visible.set(true);
            minAmount = status.getMinAmount();
            maxAmount = status.getMaxAmount();
            boneView.maxAmountText.set(AppUtils.getIntegerPart(maxAmount.toString()));
            boneView.minAmountText.set(AppUtils.getIntegerPart(minAmount.toString()));
            poundageRate = status.getNewPoundageRate();
            bankRate = status.getBankRate();
            borrowDays = status.getNewBorrowDay();
            // The slider is put at its right end, which matches the amount text below being set to
            // the maximum.
            binding.includeConsumption.seekBar.setProgress(100);
            initBorrowDays(binding);
            boneView.amountText.set(AppUtils.getIntegerPart(maxAmount.toString()));
            // The integer-only amount string is parsed back into a BigDecimal, so the first fee is
            // computed on the whole-number amount.
            updateRepayment(new BigDecimal(boneView.amountText.get()), new BigDecimal(borrowDays[selectedIndex]));
        }
    }

    private void initBorrowDays(FragmentLsBoneBinding binding) {
        // Clears earlier buttons so that calling setData again does not stack a second row of
        // terms.
        binding.includeConsumption.timeTypeGroup.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 on every term button shares the row's width equally among them.
        params.weight = 1;

        TextView tvCaption = new TextView(activity);
        tvCaption.setText("借多久");
        tvCaption.setTextColor(ContextCompat.getColor(activity, R.color.cover_black_color));
        binding.includeConsumption.timeTypeGroup.addView(tvCaption);

        for (int i = 0; i < borrowDays.length; i++) {
            final LinearLayout dayLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_borrow_days_view, null);
            TextView dayView = (TextView) dayLayout.findViewById(R.id.borrow_day);
            // The first term is drawn as selected by default.
            if (i == 0) {
                selectedDayView = dayView;
                dayView.setBackgroundResource(R.drawable.bg_shape_rect_yellow_solid_r0);
                dayView.setTextColor(ContextCompat.getColor(activity, R.color.text_white_color));
            }
            // Each button's tag holds its index, and the click handler reads it back to set
            // selectedIndex.
            dayLayout.setTag(i);
            binding.includeConsumption.timeTypeGroup.addView(dayLayout, params);
            dayView.setText(borrowDays[i] + "天");
            dayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current amount is read before switching terms, so changing the term
                    // keeps the amount already on the slider.
                    BigDecimal initialAmount = new BigDecimal(boneView.amountText.get());
                    selectedIndex = (int) dayLayout.getTag();
                    selectedDayView.setBackgroundResource(R.drawable.bg_shape_rect_gray_r0);
                    selectedDayView.setTextColor(ContextCompat.getColor(activity, R.color.text_normal_color));
                    selectedDayView = (TextView) view.findViewById(R.id.borrow_day);
                    selectedDayView.setBackgroundResource(R.drawable.bg_shape_rect_yellow_solid_r0);
                    selectedDayView.setTextColor(ContextCompat.getColor(activity, R.color.text_white_color));
                    BigDecimal days = new BigDecimal(borrowDays[selectedIndex]);
                    updateRepayment(initialAmount, days);
                }
            });
        }
    }

    public void onFeeTipsClick(View view) {
        LayoutInflater factory = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = factory.inflate(R.layout.dialog_bone_consumption, null);
        TextView tv = (TextView) inflate.findViewById(R.id.tv_content_new);
        LinearLayout sureLayout = (LinearLayout) inflate.findViewById(R.id.tv_make_sure_new);
        // Each rate is multiplied by 100 and given a "%" suffix. For example, a rate of 0.001 is
        // shown as 0.1 (as formatted by formatPrice) followed by "%".
        String content = String.format(activity.getResources().getString(R.string.bone_auth_cash_amount_tips),
                AppUtils.formatPrice(poundageRate.multiply(BigDecimal.valueOf(100)).toString()) + "%",
                AppUtils.formatPrice(bankRate.multiply(BigDecimal.valueOf(100)).toString()) + "%");
        tv.setText(content);
        final TipsDialog dialog = new TipsDialog(activity);
        dialog.setContentView(inflate);
        dialog.setTitle("费用说明");
        dialog.setContent(content);
        sureLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The result is min + (max − min) × fraction, rounded half-up to a multiple of 100 counted
     * from zero rather than from min. For example, min 500 and max 3000 at 0.3 give about 1250,
     * and a remainder of 50 or more rounds up to 1300. A min of 550 at progress 0 becomes 600.
     */
    private BigDecimal calcAmount(float progressPercent) {
        BigDecimal range = new BigDecimal(progressPercent);
        BigDecimal totalRange = maxAmount.subtract(minAmount);

        // The threshold is 100 / 2 = 50 at scale 9, compared against the remainder of the division
        // by 100.
        BigDecimal threshold = hundred.divide(BigDecimal.valueOf(2), 9, RoundingMode.HALF_UP);
        BigDecimal ret = totalRange.multiply(range).add(minAmount);
        BigDecimal[] arr = ret.divideAndRemainder(hundred);
        if (arr[1].compareTo(threshold) >= 0) {
            // Adding (100 − remainder) lands exactly on the next multiple of 100. Any fractional
            // tail, which can come from new BigDecimal(float), is removed along with the
            // remainder.
            return ret.add(hundred.subtract(arr[1]));
        } else {
            return ret.subtract(arr[1]);
        }
    }

    private void updateRepayment(BigDecimal loanAmount, BigDecimal days) {
        // fee = amount × poundageRate × days. For example, 1000 × 0.001 × 14 = 14.
        BigDecimal feeAmount = loanAmount.multiply(poundageRate).multiply(days);
        BigDecimal totalRepayAmount = loanAmount.subtract(feeAmount);
        BigDecimal pendingRefund = loanAmount.multiply(bankRate).multiply(days);
        totalRepayAmount = loanAmount.add(pendingRefund);

        String info = String.format(activity.getResources().getString(R.string.bone_auth_bone_repayment_info2),
                AppUtils.formatPrice(feeAmount));
        SpannableString spannableString = SpannableString.valueOf(info);
        // Colours the last (formatted fee length + 1) characters of the message, so the fee is
        // highlighted as long as the template places it at the end.
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_blue_color)),
                info.length() - AppUtils.formatPrice(feeAmount).length() - 1, info.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        boneView.infoText.set(spannableString);
        // The amount text is written back here, so later term taps and the borrow request use the
        // amount last passed through this method.
        boneView.amountText.set(AppUtils.getIntegerPart(loanAmount.toString()));
    }

    /**
     * Sends a single access record with fixed step and timing values, the phone number from
     * CountUtils as userId, and the app info JSON.
     */
    private void reportCount() {
        JSONObject jsStr = new JSONObject();
        jsStr.put("accessCode", "1001");
        jsStr.put("borrowPreStep", "0");
        jsStr.put("borrowStep", "3001");
        jsStr.put("repaymentPreStep", "0");
        jsStr.put("repaymentStep", "0");
        jsStr.put("residenceTime", "1000");
        jsStr.put("userId", CountUtils.getUserPhone());
        jsStr.put("appInfo", CountUtils.buildAppInfoJson());
        CountUtils.sendAccessRecords(jsStr);
    }

    /**
     * A user who is not logged in is sent to the login screen. Otherwise the amount text, the
     * selected term and borrowType 2 are posted, and a loading indicator is tied to the call.
     */
    public void onBorrowClick(View view) {
        final Map<String, Object> eventLoginValues = new HashMap<>();
        if (!LSConfig.isLoggedIn()) {//判断用户是否登录
            eventLoginValues.put("isLogin", 0);
            eventLoginValues.put("authStatus", 0);
            LSLoginNewActivity.start(activity);//未登录跳转登录页面
        } else {
            JSONObject js = new JSONObject();
            js.put("amount", boneView.amountText.get());
            js.put("borrowDays", borrowDays[selectedIndex]);
            js.put("borrowType", 2);

            Call<BoneConfirmModel> call = RDClient.getService(BoneApi.class).getConfirmBorrowInfoV1(js);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<BoneConfirmModel>() {
                @Override
                public void onSuccess(Call<BoneConfirmModel> call, Response<BoneConfirmModel> response) {
                    BoneConfirmModel model = response.body();
                    if (model != null) {
                        eventLoginValues.put("isLogin", 1);
                        eventLoginValues.put("authStatus", model.getAuthStatus());
                        // borrowType is set on the model again before it is passed on. The confirm
                        // screen opens only when checkAuth accepts the model.
                        model.setBorrowType(2);
                        AuthUtils authUtils = new AuthUtils(activity, LSAuthActivity.TYPE_CODE_A);
                        if (authUtils.checkAuth(model))
                            LSBoneConfirmActivity.start(activity, model);
                    }
                }
            });
        }
    }

    /**
     * Observable fields for the card. The fragment's layout binds to these, and the view model
     * writes to them.
     */
    public static class BoneView {
        public ObservableBoolean visible = new ObservableBoolean(false);
        public ObservableField<String> minAmountText = new ObservableField<>();
        public ObservableField<String> maxAmountText = new ObservableField<>();
        public ObservableField<String> amountText = new ObservableField<>();
        public ObservableField<SpannableString> infoText = new ObservableField<>();
        public ObservableField<ViewBindingAdapter.OnProgressChangeListener> progressListener = new ObservableField<>();
        public ObservableField<String> dayText = new ObservableField<>();
        public ObservableBoolean checked = new ObservableBoolean(false);
        public ObservableField<String> underReminderText = new ObservableField<>();
        public ObservableBoolean underReminderVisible = new ObservableBoolean(false);
    }
}
