/*
 * Turns one stored push message into a list row. The title, icon, content and formatted time are
 * fixed in the constructor, and a click opens the screen that the message's landing-page code
 * selects. The title and icon come from the first character of pushJumpType, while navigation
 * comes from pushLandingPage; the two are chosen independently.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthEntityActivity;
import com.prilevex.xunmiao.limit.ui.LSMineAuthActivity;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.prilevex.xunmiao.push.PushMessageEntity;
import com.prilevex.xunmiao.user.ui.LSVersionActivity;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.ViewModel;

public class MessageDetailItemVM implements ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    public PushMessageEntity message;

    private Activity activity;

    public MessageDetailItemVM(Activity activity, PushMessageEntity message) {
        this.activity = activity;
        this.message = message;

        content.set(message.getContent());
        Drawable drawable = null;

        // 按推送跳转类型的首位数字选择标题和图标
        if (message.getPushJumpType().startsWith("2") || message.getPushJumpType().startsWith("3")
                || message.getPushJumpType().startsWith("4")) {
            // A type starting with 2, 3 or 4, such as "201", gets the system-notice title and
            // icon; the final else gives the same pair for any other leading character.
            title.set("系统通知");
            drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_msg_system);
        } else if (message.getPushJumpType().startsWith("5") || message.getPushJumpType().startsWith("6")) {
            // Types whose first character is 5 or 6 share the order-and-logistics title and icon.
            title.set("订单物流");
            drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_msg_order);
        } else if (message.getPushJumpType().startsWith("7")) {
            title.set("优惠活动");
            drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_msg_activity);
        } else {
            title.set("系统通知");
            drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_msg_system);

        }
        icon.set(drawable);

        // A missing time is shown as the current time; otherwise the stored string is parsed with
        // Long.valueOf as epoch milliseconds and passed to formatTime along with the current time.
        if (MiscUtils.isEmpty(message.getTime())) {
            time.set(MiscUtils.formatTime(System.currentTimeMillis(), System.currentTimeMillis()));
        } else {
            time.set(MiscUtils.formatTime(Long.valueOf(message.getTime()), System.currentTimeMillis()));
        }
    }

    public void onItemClick(View view) {
        // Does nothing when message is null or when the landing-page code matches none of the
        // listed values.
        if (message != null) {
            // 按落地页编号跳转
            if ("1001".equals(message.getPushLandingPage())) {
                LSAuthEntityActivity.start(activity);
            } else if ("1002".equals(message.getPushLandingPage())) {
                MainActivity.start(activity, 1);
            } else if ("1003".equals(message.getPushLandingPage())) {
                // Landing page 1003 reads orderId from the message's JSON data; orderType is
                // optional and falls back to GoodsOrderDetailActivity.TYPE_FIRST. For example,
                // {"orderId":"A1"} opens order A1 with TYPE_FIRST, and empty data makes the click
                // do nothing.
                if (MiscUtils.isNotEmpty(message.getData())) {
                    JSONObject jsonObject = JSON.parseObject(message.getData());
                    String orderId = jsonObject.getString("orderId");
                    Integer orderType = jsonObject.getInteger("orderType");
                    GoodsOrderDetailActivity.launch(activity, orderId, orderType != null ? orderType : GoodsOrderDetailActivity.TYPE_FIRST);
                }
            } else if ("1004".equals(message.getPushLandingPage())) {
                LSVersionActivity.launch(activity);
            } else if ("1005".equals(message.getPushLandingPage())) {
                LSMineAuthActivity.start(activity, "1");
            }
        }
    }
}
