/*
 * Builds the payment-result screen from the intent extras of the hosting activity. The constructor
 * reads the order fields and a status code. It then fills the observable AfterPayView with the
 * title, icon, text colour, description and button visibility for that status. The click handlers
 * open the detail of the stored order, or go to the main screen.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityAfterPayBinding;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.framework.core.LSTopBarActivity;
import com.framework.core.vm.BaseVM;

public class AfterPayVM extends BaseVM {
    private Activity activity;
    private ActivityAfterPayBinding binding;
    private Bundle extras;
    private String orderId;
    private int orderType;
    private String orderAmount;
    private int status;
    public AfterPayView payView = new AfterPayView();

    public AfterPayVM(Activity context, ActivityAfterPayBinding binding) {
        this.activity = context;
        this.binding = binding;
        // The activity must have been started with extras, or the reads below fail. For the three
        // handled statuses it must also be an LSTopBarActivity, because setTitle casts to it.
        this.extras = context.getIntent().getExtras();
        this.orderId = extras.getString("orderId");
        // orderType falls back to 2 when the extra is absent. status falls back to 0, which no
        // case below handles. In that case the title is left as is, the icon stays empty, the text
        // colour stays 0 and the buttons stay hidden.
        this.orderType = extras.getInt("orderType", 2);
        this.orderAmount = extras.getString("orderAmount");
        this.status = extras.getInt("status");
        payView.statusDesc.set(extras.getString("statusDesc"));
        payView.finishDesc.set(extras.getString("finishDesc"));
        // statusDesc from the extras is kept for every status. Status 1 shows the success icon,
        // red text and buttons. Status 2 shows the waiting icon and hides the buttons. Status -1
        // shows the failure icon and the buttons.
        switch (status) {
            case 1:
                ((LSTopBarActivity)context).setTitle("支付成功");
                payView.icon.set(ContextCompat.getDrawable(context, R.mipmap.ic_success));
                // Replaces the finishDesc read from the extras with the currency sign and the
                // amount string, e.g. "¥199.00" for "199.00".
                payView.finishDesc.set("\u00a5"+orderAmount);
                payView.textColor.set(context.getResources().getColor(R.color.text_red_color));
                payView.showButton.set(true);
                break;
            case 2://支付中
                ((LSTopBarActivity)context).setTitle("支付中");
                payView.icon.set(ContextCompat.getDrawable(context, R.mipmap.ic_wait));
                payView.textColor.set(context.getResources().getColor(R.color.text_other_color));
                payView.showButton.set(false);
                break;
            case -1:
                ((LSTopBarActivity)context).setTitle("支付失败");
                payView.icon.set(ContextCompat.getDrawable(context, R.mipmap.ic_fail));
                payView.textColor.set(context.getResources().getColor(R.color.text_other_color));
                payView.showButton.set(true);
                break;
        }
    }

    public void onOrderDetailClick(View view) {
        // Uses the orderType read in the constructor, so an intent without that extra opens the
        // detail with type 2.
        GoodsOrderDetailActivity.launch(activity, orderId, orderType);
    }

    public void onHomeClick(View view) {
        MainActivity.start(activity, 0);
    }

    public static class AfterPayView {
        public ObservableField<String> statusDesc = new ObservableField<>();
        public ObservableField<Drawable> icon = new ObservableField<>();
        public ObservableField<String> finishDesc = new ObservableField<>();
        public ObservableBoolean showButton = new ObservableBoolean();
        public ObservableInt textColor = new ObservableInt();
    }
}
