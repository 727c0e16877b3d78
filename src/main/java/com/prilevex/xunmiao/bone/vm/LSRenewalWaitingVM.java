/*
 * Shows the pending-renewal panel: bindStatus fills and reveals it from a status model, hideView
 * hides it, and onDetailClick opens the borrowing web page. Visibility lives in view.visible,
 * which only bindStatus sets true (for a non-null model) and only hideView sets false.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.BoneStatusModel;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import java.util.HashMap;
import java.util.Map;

public class LSRenewalWaitingVM extends BaseVM {

    public RenewalWaitingView view = new RenewalWaitingView();

    private Activity activity;

    public LSRenewalWaitingVM(Activity activity) {
        this.activity = activity;
    }

    public void hideView() {
        view.visible.set(false);
    }

    public void bindStatus(BoneStatusModel statusModel) {
        // A null model changes nothing, including visibility, so a panel shown earlier stays
        // visible with its old values.
        if (statusModel != null) {
            view.visible.set(true);
            view.repayingMoney.set(AppUtils.formatPrice(statusModel.getRepayingMoney().toString()));
            SpannableString spannableString = new SpannableString("周转不过来?借贷超市来帮你 >");
            // Colours characters 6 to 9 of the title in the blue text colour; the end index 10 is
            // exclusive.
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_blue_color)), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.titleText.set(spannableString);
            // An empty tip leaves any earlier tip in place. The tip is parsed as HTML, using the
            // flags overload in legacy mode from API 24 and the one-argument call below that.
            if (MiscUtils.isNotEmpty(statusModel.getMsgTig())){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.tipMessage.set(Html.fromHtml(statusModel.getMsgTig(),Html.FROM_HTML_MODE_LEGACY));
                } else{
                    view.tipMessage.set(Html.fromHtml(statusModel.getMsgTig()));
                }
            }
        }
    }

    public void onDetailClick(View view) {
        Map<String, String> map = new HashMap<>();
        map.put("loanStatus", "续期处理中");
        HTML5WebView.start(activity, H5Url.OTHER_BORROW_URL);
    }


    /**
     * Being an inner class, each instance holds a reference to its enclosing view model.
     */
    public class RenewalWaitingView {
        public ObservableBoolean visible = new ObservableBoolean();
        public ObservableField<String> repayingMoney = new ObservableField<>();
        public ObservableField<android.text.Spanned> tipMessage = new ObservableField<>();
        public ObservableField<SpannableString> titleText = new ObservableField<>();
    }
}
