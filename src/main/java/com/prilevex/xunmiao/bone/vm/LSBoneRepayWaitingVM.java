/*
 * Drives the "repayment in progress" panel, filled from either a normal or a white-list loan
 * status. Each show method makes the panel visible, shows the amount being repaid and puts a
 * coloured line of text into the observable RepayWaitingView that the layout binds to. hide only
 * clears the visible flag, so the other fields keep their values until overwritten.
 */
package com.prilevex.xunmiao.bone.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.BoneStatusModel;
import com.prilevex.xunmiao.bone.model.BoneWhiteStatusModel;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.util.HashMap;
import java.util.Map;

public class LSBoneRepayWaitingVM extends BaseVM {

    private Context context;

    public final RepayWaitingView view = new RepayWaitingView();

    public LSBoneRepayWaitingVM(Context context) {
        this.context = context;
    }

    public void hide() {
        view.visible.set(false);
    }

    /**
     * A null model changes nothing. Tips are replaced only when the message is non-empty and are
     * parsed as HTML, using the flags overload on API 24 and later.
     */
    public void showStatus(BoneStatusModel statusModel) {
        if (statusModel != null) {
            view.visible.set(true);

            // 还款中金额
            String amount = AppUtils.formatPrice(statusModel.getRepayingMoney().toString());
            view.amount.set(amount);

            if(MiscUtils.isNotEmpty(statusModel.getMsgTig())){
                // 还款状态提示
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    view.tips.set(Html.fromHtml(statusModel.getMsgTig(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    view.tips.set(Html.fromHtml(statusModel.getMsgTig()));
                }
            }
            // The colour span runs from index 6 up to, but not including, index 10. In this fixed
            // text that covers the four characters 借贷超市 right after the question mark.
            SpannableString spannableString = new SpannableString("周转不过来?借贷超市来帮你 >");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_blue_color)), 6, 10, 33);
            view.highlightText.set(spannableString);

        }
    }

    /**
     * No tips are set here, so the tips field keeps its earlier value. Characters at index 6
     * through 9 of the string resource are coloured red, so the resource must be at least ten
     * characters long or setSpan throws.
     */
    public void showWhiteStatus(BoneWhiteStatusModel whiteStatusModel) {
        if (whiteStatusModel != null) {
            view.visible.set(true);

            // 还款中金额
            view.amount.set(AppUtils.formatPrice(whiteStatusModel.getRepayingMoney().toString()));

            SpannableString spannableString = new SpannableString(context.getString(R.string.bone_renewal_tips));
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_text_red_color)), 6, 10, 33);
            view.highlightText.set(spannableString);
        }
    }

    /**
     * Opens the other-borrowing page in the in-app web view.
     */
    public void onLoanStatusClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("loanStatus", "还款处理中");

        HTML5WebView.start(context, H5Url.OTHER_BORROW_URL);
    }

    public static class RepayWaitingView {

        public ObservableBoolean visible = new ObservableBoolean();

        public ObservableField<String> amount = new ObservableField<>();

        public ObservableField<Spanned> tips = new ObservableField<>();

        public ObservableField<SpannableString> highlightText = new ObservableField<>();
    }
}
