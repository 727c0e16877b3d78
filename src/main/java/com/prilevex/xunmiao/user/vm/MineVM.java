/*
 * Backs the Mine tab. refresh updates the guest and login flags, the masked phone and a server
 * summary of balance, coupons, cards, repayment day and bill amounts, and when logged in it also
 * fetches the auth-center configuration. Most click handlers read the loggedIn snapshot taken by
 * loadMineInfo: they open a feature screen when it is true and the login screen when it is false.
 * Until the first refresh runs, that snapshot is false. A BadgeView on the notification icon shows
 * the unread push count. openNative handles two native actions raised from web pages.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthCenterModel;
import com.prilevex.xunmiao.auth.model.AuthItemModel;
import com.prilevex.xunmiao.auth.model.ZMXYModel;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthEntityActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.bone.ui.LSBillsActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.FragmentLsMineBinding;
import com.prilevex.xunmiao.event.AuthEvent;
import com.prilevex.xunmiao.order.ui.AddressListActivity;
import com.prilevex.xunmiao.order.ui.GoodsOrderListActivity;
import com.prilevex.xunmiao.push.PushMessageDb;
import com.prilevex.xunmiao.push.PushMessageEntity;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.MineModel;
import com.prilevex.xunmiao.user.model.UserStatusModel;
import com.prilevex.xunmiao.user.ui.LSBalanceWithdrawActivity;
import com.prilevex.xunmiao.user.ui.LSBoneListActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSMsgDetailListActivity;
import com.prilevex.xunmiao.user.ui.LSMyBankListActivity;
import com.prilevex.xunmiao.user.ui.LSMyCouponListActivity;
import com.prilevex.xunmiao.user.ui.LSSettingActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.TipsDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.protocol.ProtocolUtils;
import com.framework.core.utils.AppManager;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;
import com.jauker.widget.BadgeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MineVM extends BaseVM implements ProtocolUtils.OpenNativeHandler {

    private final Activity activity;
    private final FragmentLsMineBinding binding;
    private BadgeView badgeView;
    /**
     * 我的页面
     */
    private MineModel mineModel;

    /**
     * 认证项,getBasicsItems
     */
    private List<AuthItemModel> authItems;

    /**
     * Whole response from the last auth-center request; its basic items are also copied into
     * authItems.
     */
    private AuthCenterModel authCenter;

    private UserStatusModel userStatus;

    /**
     * Set on each loadMineInfo call; most click handlers branch on it rather than on LSConfig, so
     * it can lag behind the real state until the next refresh.
     */
    private boolean loggedIn = false;

    /**
     * Set by refresh to the inverse of the live login flag.
     */
    public ObservableBoolean guest = new ObservableBoolean();

    public ObservableField<String> phone = new ObservableField<>();

    public ObservableBoolean notLoggedIn = new ObservableBoolean();

    //个人信息是否加载成功
    public ObservableBoolean infoLoaded = new ObservableBoolean();


    public MineVM(Activity activity, FragmentLsMineBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Badge drawn over binding.imageUserNoti and styled once here.
        badgeView = new BadgeView(activity);
        badgeView.setTargetView(binding.imageUserNoti);
        badgeView.setBadgeMargin(5);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setBackground(10, Color.parseColor("#FC2C17"));
        badgeView.setTextSize(8);
        badgeView.setAlpha(1f);

        // The starting count is the number of unread messages in the local store, or 0 when
        // MiscUtils.isNotEmpty rejects the list.
        List<PushMessageEntity> messages = PushMessageDb.getInstance().getUnreadMessages();
        if (MiscUtils.isNotEmpty(messages)) {
            updateBadge(messages.size());
        } else {
            updateBadge(0);
        }
    }

    /**
     * Called with the unread count at construction and with 0 when the message list is opened.
     */
    public void updateBadge(int unread) {
        if (badgeView != null) {
            badgeView.setBadgeCount(unread);
        }
    }

    public ObservableField<String> repayDayText = new ObservableField<>();
    public ObservableField<String> surplusBillAmount = new ObservableField<>();//剩余账单金额
    public ObservableField<String> billAmount = new ObservableField<>();//总账单金额
    public ObservableField<String> rebateAmount = new ObservableField<>();//余额
    public ObservableField<String> couponText = new ObservableField<>();
    public ObservableField<String> bankcardText = new ObservableField<>();
    private Map<String, Integer> badgeCounts = new HashMap<>();

    /**
     * guest follows the live login flag. loadMineInfo always runs and handles the logged-out case
     * itself, while the auth-center config is fetched only when logged in.
     */
    public void refresh() {
        guest.set(!LSConfig.isLoggedIn());
        loadMineInfo();

        if (LSConfig.isLoggedIn()) {
            refreshAuthConfig();
        }
    }

    public void refreshAuthConfig() {
        loadAuthCenterConfig();
    }

    //获取认证中心节点配置
    public void loadAuthCenterConfig() {

        JSONObject jsonObject = new JSONObject();
        // appAuthType is sent as the fixed value 2.
        jsonObject.put("appAuthType", 2);
        Call<AuthCenterModel> authCenterCall = RDClient.getService(AuthApi.class).authCenterConfigureApi(jsonObject);
        authCenterCall.enqueue(new RequestCallBack<AuthCenterModel>() {
            @Override
            public void onSuccess(Call<AuthCenterModel> call, Response<AuthCenterModel> response) {
                // Keeps the whole response and the basic items taken from its
                // getLsdAuthCenterConfigureList.
                authCenter = response.body();
                //认证项
                AuthCenterModel.AuthListModel authListModel = authCenter.getLsdAuthCenterConfigureList();
                authItems = authListModel.getBasicsItems();
            }
        });
    }

    private void loadMineInfo() {
        loggedIn = LSConfig.isLoggedIn();

        if (loggedIn) {
            notLoggedIn.set(false);

            Account account = SharedInfo
                    .getInstance()
                    .get(Account.class);

            if (account != null) {
                // The masked phone is set before the summary request, so it appears even if that
                // request fails; with no stored account it is an empty string.
                phone.set(MiscUtils.maskPhone(account.getPhone()));
            } else {
                phone.set("");
            }

            Call<MineModel> call = RDClient.getService(UserApi.class).getMineInfo();
            call.enqueue(new RequestCallBack<MineModel>() {
                @Override
                public void onSuccess(Call<MineModel> call, final Response<MineModel> response) {
                    mineModel = response.body();
                    // A balance of exactly "0.00" is shown as an empty string, and any other text
                    // is shown unchanged.
                    rebateAmount.set(mineModel.getRebateAmount().equals("0.00")? "":mineModel.getRebateAmount());
                    // A count of 3 shows as "3张"; zero shows nothing, and so does a login flag
                    // cleared while the request was in flight.
                    if (mineModel.getCouponCount() > 0 && LSConfig.isLoggedIn()) {
                        couponText.set(mineModel.getCouponCount() + "张");
                    } else {
                        couponText.set("");
                    }

                    // Zero cards shows a prompt to bind a card instead of a count, while 2 shows
                    // "2张".
                    if (mineModel.getBankcardCount() > 0) {
                        bankcardText.set(mineModel.getBankcardCount() + "张");
                    } else {
                        bankcardText.set("去绑卡");
                    }
                    // infoLoaded turns true only after a successful summary and goes back to false
                    // on a logged-out refresh.
                    infoLoaded.set(true);

                    // The repay day is inserted as text into the mine_repay_day string resource; a
                    // value of 0 or less clears it.
                    if (mineModel.getRepayDay() > 0) {
                        repayDayText.set(String.format(activity.getResources().getString(R.string.mine_repay_day),
                                mineModel.getRepayDay() + ""));
                    } else {
                        repayDayText.set("");
                    }
                    billAmount.set(AppUtils.formatPrice(mineModel.getBillAmount()));
                    surplusBillAmount.set(AppUtils.formatPrice(mineModel.getSurplusBillAmount()));
                }
            });
        } else {
            // Logged out, no request is made; the summary fields keep any old values and only
            // notLoggedIn and infoLoaded change.
            notLoggedIn.set(true);
            infoLoaded.set(false);
        }

    }

    public void onSettingClick(View view) {
        // Passes the face status from the last summary, or ModelEnum.IS_N's value when no summary
        // has loaded yet.
        if (mineModel != null) {
            LSSettingActivity.launch(activity, mineModel.getFacesStatus());
        } else {
            LSSettingActivity.launch(activity, ModelEnum.IS_N.getValue());
        }
    }

    public void onMessageClick(View view) {
        // Unlike the other handlers, this one checks the live login flag. Opening the list zeroes
        // the badge straight away, to match MessageDetailVM marking every message read.
        if (!LSConfig.isLoggedIn()) {
            LSLoginNewActivity.start(activity);
        } else {
            LSMsgDetailListActivity.launch(activity);
            updateBadge(0);
        }
    }

    public void onLoginClick(View view) {
        LSLoginNewActivity.start(activity);
    }

    public void onBillsClick(View view) {
        if (loggedIn) {
            LSBillsActivity.start(activity);
        } else {
            LSLoginNewActivity.start(activity);
        }
    }

    public void onAuthClick(View view) {
        if (loggedIn) {
            LSAuthEntityActivity.start(activity);
        } else {
            LSLoginNewActivity.start(activity);
        }
    }

    public void onWithdrawClick(View view) {
        if (loggedIn) {
            // Withdrawal is gated in order. A missing summary or a facesStatus other than 1 sends
            // the user to name auth; next, a bindStatus other than 1 sends them to card binding.
            // For example, facesStatus 1 with bindStatus 0 opens LSAuthBindCardActivity, and only
            // with both at 1 does withdrawal open with AppUtils.getIntegerPart of the balance.
            if (mineModel == null || mineModel.getFacesStatus() != 1) {
                LSAuthNameActivity.startForBindCard(activity);
            } else {
                if (mineModel == null || mineModel.getBindStatus() != 1) {
                    LSAuthBindCardActivity.start(activity);
                } else {
                    LSBalanceWithdrawActivity.start(activity, AppUtils.getIntegerPart(mineModel.getRebateAmount()));
                }
            }
        } else {
            LSLoginNewActivity.start(activity);
        }

    }

    public void onBoneClick(View view) {
        if (loggedIn) {
            LSBoneListActivity.start(activity);
        } else {
            LSLoginNewActivity.start(activity);
        }
    }

    public void onOrderClick(View view) {
        if (loggedIn) {
            GoodsOrderListActivity.launch(activity);
        } else {
            LSLoginNewActivity.start(activity);
        }
    }

    public void onCouponClick(View view) {
        if (loggedIn) {
            LSMyCouponListActivity.launch(activity);
        } else {
            LSLoginNewActivity.start(activity);
        }
    }

    public void onBankClick(View view) {
        if (loggedIn) {
            LSMyBankListActivity.launch(activity);
        } else {
            LSLoginNewActivity.start(activity);
        }
    }

    public void onAddressClick(View view) {
        if (loggedIn) {
            AddressListActivity.launchManager(activity);
        } else {
            LSLoginNewActivity.start(activity);
        }
    }

    public void onHelpClick(View view) {
        HTML5WebView.start(activity, H5Url.SERVICE_CENTER_URL);
    }

    public void onAccountExplainClick(View view) {
        String title = activity.getResources().getString(R.string.mine_account_explain_title);
        String content = activity.getResources().getString(R.string.mine_account_explain_content);
        // The dialog shows the account-explain title and content resources, and its confirm button
        // only dismisses it.
        TipsDialog dialog = new TipsDialog(activity);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setOnMakeSureListener(new TipsDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void openNative(String action, String url, String backUrl) {
        if ("/lsd-zmxy".equals(action)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            Call<ZMXYModel> call = RDClient.getService(AuthApi.class).getAuthZmStatus(jsonObject);
            NetworkUtil.showLoading(activity, call);
            call.enqueue(new RequestCallBack<ZMXYModel>() {
                @Override
                public void onSuccess(Call<ZMXYModel> call, Response<ZMXYModel> response) {
                    AuthEvent authEvent = new AuthEvent();
                    authEvent.register();
                    AppManager.getInstance().finishActivity(HTML5WebView.class);
                }
            });
        } else if ("/lsd-mobile".equals(action) && "/app/authBack".equals(backUrl)) {
            JSONObject object = JSONObject.parseObject(url);
            final String result = object.getString("refreshStatus");
            AuthEvent authEvent = new AuthEvent();
            authEvent.register();
            AppManager.getInstance().finishActivity(HTML5WebView.class);
        }
    }
}
