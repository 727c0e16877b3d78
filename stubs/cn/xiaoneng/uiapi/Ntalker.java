// Stand-in for Xiaoneng (Ntalker) customer-service chat (SDK and service not served): keeps the site, the signed-in
// user and the default logo; starting a chat opens a plain chat screen (cn.xiaoneng.activity.ChatActivity).
package cn.xiaoneng.uiapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.xiaoneng.activity.ChatActivity;
import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {
    private static final Ntalker instance = new Ntalker();
    public static Bitmap logo;
    public static String userName;
    private String siteId;

    /**
     * 核心接口
     */
    public static Ntalker b() {
        return instance;
    }

    /**
     * 扩展接口
     */
    public static Ntalker c() {
        return instance;
    }

    /**
     * 界面设置
     */
    public Ntalker p() {
        return this;
    }

    /**
     * 初始化
     */
    public void a(Context context, String siteId, String appKey) {
        this.siteId = siteId;
    }

    /**
     * 默认客服头像
     */
    public void a(Bitmap bitmap) {
        logo = bitmap;
    }

    /**
     * 登录客服用户
     */
    public void a(String userId, String name, int level) {
        userName = name;
    }

    /**
     * 注销客服用户
     */
    public void a() {
        userName = null;
    }

    /**
     * 打开聊天窗口
     */
    public void a(Context context, String settingId, String groupName, ChatParamsBody params) {
        if (siteId == null) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("group_name", groupName);
        intent.putExtra("title", params == null ? null : params.d);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
