/*
 * Runs native actions named in a broadcast on native_protocol_action, which carries a protocol
 * name, a JSON parameter string and an optional JSON config. onReceive maps the protocol name to a
 * screen launch, share panel, event or Alipay hand-off, aimed at LSConfig's current activity. A
 * config whose configType is login sends a logged-out user to the login screen before any protocol
 * is looked at. After a share, APP_SHARE can report the platform to the server through
 * recordRecommendShare. ALI_PAY copies an account to the clipboard and opens Alipay through
 * launchApp.
 */
package com.prilevex.xunmiao.receiver;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.brand.ui.LSBrandPayActivity;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.mall.ui.MallCategoryActivity;
import com.prilevex.xunmiao.mall.ui.MallGoodsDetailActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.utils.OnLineServiceUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.web.WebApi;
import com.example.libshare.ShareUtils;
import com.example.libshare.UMShareCallBack;
import com.example.libshare.entity.ShareEntity;
import com.framework.core.config.LSConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.AppManager;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.log.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 原生h5交互协议
 */
public class NativeReceiver extends BroadcastReceiver {

    /**
     * 原生h5交互协议
     */
    public static final IntentFilter protocolFilter = new IntentFilter("native_protocol_action");

    private static final String TAG = NativeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action are only logged.
        if (!action.equals("native_protocol_action")) {
            Logger.info(TAG, "收到action不一致的广播");
        } else {
            String nativeProtocol = intent.getStringExtra("native_protocol_name");
            String nativeParam = intent.getStringExtra("native_protocol_param");
            String nativeConfig = intent.getStringExtra("native_protocol_config");
            // The gate applies only when logged out and a config is present; for example, config
            // {"configType":"login"} with GOODS_DETAIL_INFO while logged out opens login and never
            // the goods page.
            if (!LSConfig.isLoggedIn() && MiscUtils.isNotEmpty(nativeConfig)) {
                JSONObject configObj = JSONObject.parseObject(nativeConfig);
                String configType = configObj.getString("configType");
                if ("login".equals(configType)) {
                    LSLoginNewActivity.start(LSConfig.getCurrentActivity());
                    return;
                }
            }
            // A protocol name that matches no branch, null included, does nothing.
            if ("APP_LOGIN".equals(nativeProtocol)) {
                //登录
                LSLoginNewActivity.start(LSConfig.getCurrentActivity());
            } else if ("BRAND_ORDER_CONFIRM".equals(nativeProtocol)) {
                //订单支付
                JSONObject jsonObject = JSONObject.parseObject(nativeParam);
                // A null parse result skips the action, and keys missing from the parameters
                // arrive as null.
                if (jsonObject != null) {
                    String orderId = jsonObject.getString("orderId");
                    String plantform = jsonObject.getString("plantform");
                    LSBrandPayActivity.start(LSConfig.getCurrentActivity(), orderId, plantform);
                }
            } else if ("APP_SHARE".equals(nativeProtocol)) {
                //分享app
                JSONObject shareObject = JSONObject.parseObject(nativeParam);
                if (shareObject != null) {
                    final String shareAppTitle = shareObject.getString("shareAppTitle");
                    final String shareAppContent = shareObject.getString("shareAppContent");
                    final String shareAppUrl = shareObject.getString("shareAppUrl");
                    final String shareAppImage = shareObject.getString("shareAppImage");
                    // The share entity takes content, image, url and title in that order, which
                    // differs from the order they are read above.
                    ShareUtils shareUtils = new ShareUtils(LSConfig.getCurrentActivity());
                    shareUtils.setShareEntity(new ShareEntity(shareAppContent, shareAppImage, shareAppUrl, shareAppTitle));
                    shareUtils.setShareListener(new UMShareCallBack() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            //回调完成操作
                            if (ModelEnum.Y.getValue() == shareObject.getInteger("isSubmit")) {
                                if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(platform)) {
                                    //0-朋友圈
                                    recordRecommendShare("0");
                                } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                                    //1-微信
                                    recordRecommendShare("1");
                                } else if (SHARE_MEDIA.QZONE.equals(platform)) {
                                    //3-QQ
                                    recordRecommendShare("3");
                                } else if (SHARE_MEDIA.SINA.equals(platform)) {
                                    //4 微博
                                    recordRecommendShare("4");
                                }
                            }
                        }
                    });
                    // The share panel opens at once; the callback above runs only after the user
                    // has shared.
                    shareUtils.show();
                }
            } else if ("DO_WHITE_RISK".equals(nativeProtocol)) {
                // Starts the real-name screen in bind-card mode, then asks AppManager to finish
                // HTML5WebView so the web page is closed behind it.
                LSAuthNameActivity.startForBindCard(LSConfig.getCurrentActivity());
                //关掉H5页面
                AppManager.getInstance().finishActivity(HTML5WebView.class);
            } else if ("DO_BIND_CARD".equals(nativeProtocol)) {
                //绑定银行卡
                LSAuthBindCardActivity.startHideTips(LSConfig.getCurrentActivity());
            } else if ("BORROW_MONEY".equals(nativeProtocol)) {
                //去借款
                MainActivity.start(LSConfig.getCurrentActivity(), 1);
                // Opens the main screen on tab 1, then posts a non-sticky REPAY BoneEvent.
                BoneEvent boneEvent = new BoneEvent();
                boneEvent.setBoneType(BoneEvent.BoneEnum.REPAY);
                boneEvent.post();
            } else if ("APP_CONTACT_CUSTOMER".equals(nativeProtocol)) {
                //客服
                OnLineServiceUtils.startChat(LSConfig.getCurrentActivity());
            } else if ("RETURN_BACK".equals(nativeProtocol)) {
                //返回上层页面
                if (LSConfig.getCurrentActivity() instanceof HTML5WebView) {
                    // Only an HTML5WebView on top is finished; on any other screen the request is
                    // ignored.
                    LSConfig.getCurrentActivity().finish();
                }
            } else if ("GOODS_DETAIL_INFO".equals(nativeProtocol)) {
                //商城 商品详情页
                JSONObject jsonObject = JSONObject.parseObject(nativeParam);
                if (jsonObject != null) {
                    String goodsId = jsonObject.getString("goodsId");
                    // The goods id is passed as read, null when the key is absent.
                    MallGoodsDetailActivity.start(LSConfig.getCurrentActivity(), goodsId);
                }
            } else if ("CATEGORY".equals(nativeProtocol)) {
                //商城 分类商品
                JSONObject jsonObject = JSONObject.parseObject(nativeParam);
                if (jsonObject != null) {
                    String categoryId = jsonObject.getString("categoryId");
                    // The category id is passed as read, null when the key is absent.
                    MallCategoryActivity.start(LSConfig.getCurrentActivity(), categoryId);
                }
            } else if ("ALI_PAY".equals(nativeProtocol)) {
                //拉起支付宝
                JSONObject jsonObject = JSONObject.parseObject(nativeParam);
                if (jsonObject != null) {
                    String account = jsonObject.getString("account");
                    try {
                        //复制到剪切板
                        ClipboardManager clipboardManager = (ClipboardManager) LSConfig.getCurrentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // "Label" is only the clip's description; the account string is the copied
                        // text.
                        ClipData clip = ClipData.newPlainText("Label", account);
                        clipboardManager.setPrimaryClip(clip);
                        // The toast appears before the launch is tried, so it shows even when
                        // Alipay is not installed.
                        UIUtils.showToast((Context) LSConfig.getCurrentActivity(), "复制成功");
                        //启动支付宝
                        launchApp(LSConfig.getCurrentActivity(), "com.eg.android.AlipayGphone");
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 上报推荐分享
     */
    private void recordRecommendShare(String shareType) {
        // The share code goes to the server as type; only the success callback is handled, and it
        // shows the server's message as a toast.
        JSONObject params = new JSONObject();
        params.put("type", shareType);
        RDClient.getService(WebApi.class).addRecommendShared(params).enqueue(new RequestCallBack<ApiResponse>() {

            @Override
            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                UIUtils.showToast(response.body().getMsg());
            }
        });
    }

    /**
     * NameNotFoundException is caught inside, so a missing package ends in a toast rather than
     * reaching the caller's catch.
     */
    private static void launchApp(Context ctx, String packageName) throws PackageManager.NameNotFoundException {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(packageName, 0);

            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.setPackage(pi.packageName);
            // The query is ACTION_MAIN limited to the package, with no launcher category, and the
            // first match is taken.
            List<ResolveInfo> apps = ctx.getPackageManager().queryIntentActivities(intent, 0);

            ResolveInfo ri = apps.iterator().next();
            if (ri != null) {
                String className = ri.activityInfo.packageName;
                String name = ri.activityInfo.name;

                Intent lauchIntent = new Intent(Intent.ACTION_MAIN);
                // NEW_TASK starts Alipay in its own task rather than this app's, and
                // RESET_TASK_IF_NEEDED brings that task forward in the way a launcher does.
                lauchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // The component is built from the resolved activity's package and class name.
                ComponentName cn = new ComponentName(className, name);
                lauchIntent.setComponent(cn);
                ctx.startActivity(lauchIntent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Reached when getPackageInfo finds no such package, so the user is asked to install
            // Alipay.
            UIUtils.showToast("没有发现支付宝,请安装后重试");
            e.printStackTrace();
        }
    }

}
