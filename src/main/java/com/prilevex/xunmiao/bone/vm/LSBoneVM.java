/*
 * Runs the loan home screen. It owns one child view model per loan-state panel, loads the page
 * from the server on refresh and decides which panel is visible. A logged-out refresh requests the
 * home page, and a logged-in refresh requests the cash log. Each success callback resets every
 * panel, binds banners, scrolling tips and the bottom reminder, then shows one panel. bannerList
 * and tipsList are kept so the listeners set in the constructor can map a clicked position back to
 * its model.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.ActivityModel;
import com.prilevex.xunmiao.bone.model.BannerModel;
import com.prilevex.xunmiao.bone.model.BasicBoneModel;
import com.prilevex.xunmiao.bone.model.BoneModel;
import com.prilevex.xunmiao.bone.model.BoneStatusModel;
import com.prilevex.xunmiao.bone.model.BoneTipsModel;
import com.prilevex.xunmiao.bone.model.BoneWhiteStatusModel;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.event.AuditSuccessEvent;
import com.prilevex.xunmiao.event.HomeActivityEvent;
import com.prilevex.xunmiao.push.PushMessageDb;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSMsgDetailListActivity;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.ActivityDialog;
import com.prilevex.xunmiao.widget.dialog.AuditSuccessDialog;
import com.framework.core.config.LSActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.ui.TextSwitcher;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LSBoneVM extends BaseVM {

    private final FragmentLsBoneBinding binding;
    private Activity activity;

    private List<BannerModel> bannerList;
    private List<BoneTipsModel> tipsList;

    /**
     * Set by bindModel: 2 when the normal-loan repayment panel is shown, 1 when the consumption
     * panel is shown, and 0 for every other panel. Neither resetSubVMs nor the logged-out path
     * changes it.
     */
    public int repayState;

    public LsBoneView view = new LsBoneView();

    public ObservableField<Drawable> messageIcon = new ObservableField<>();

    public LSBoneAmountVM amountVM;

    public LSBoneConsumptionVM consumptionVM;

    public LSBoneRepayVM repayVM;

    public LSBoneWaitingVM waitingVM;

    public LSRenewalWaitingVM renewalWaitingVM;

    public LSBoneRepayWaitingVM repayWaitingVM;

    public LSSupermarketVM supermarketVM;

    public LSBoneVM(Activity activity, final FragmentLsBoneBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // The icon reflects whether the push-message store holds any unread message at
        // construction time; onMessageClick later switches it to the no-message image.
        List unreadMessages = PushMessageDb.getInstance().getUnreadMessages();
        if (MiscUtils.isNotEmpty(unreadMessages)) {
            this.messageIcon.set(ContextCompat.getDrawable(activity, R.mipmap.image_message_have));
        } else {
            this.messageIcon.set(ContextCompat.getDrawable(activity, R.mipmap.image_message_no));
        }

        amountVM = new LSBoneAmountVM(activity);
        consumptionVM = new LSBoneConsumptionVM(activity);
        repayVM = new LSBoneRepayVM(activity);
        waitingVM = new LSBoneWaitingVM(activity);
        renewalWaitingVM = new LSRenewalWaitingVM(activity);
        repayWaitingVM = new LSBoneRepayWaitingVM(activity);

        // supermarketVM is created only when the host is an LSActivity, because it needs that
        // activity's support FragmentManager; otherwise it stays null.
        if (activity instanceof LSActivity) {
            supermarketVM = new LSSupermarketVM(activity, ((LSActivity) activity).getSupportFragmentManager(), binding);
        }

        view.bannerListener.set(new ViewBindingAdapter.BannerListener() {

            @Override
            public void onBannerClick(int position) {
                // bannerList comes from the last successful load. It is null until a load
                // succeeds, and clicks before then are ignored.
                if (bannerList != null) {
                    // The listener's position is treated as one-based here: position 1 maps to
                    // bannerList index 0.
                    BannerModel bannerModel = bannerList.get(position - 1);
                    // A banner that requires login opens the login screen whatever its type.
                    // Otherwise only H5 banners with non-empty content open, in the web view.
                    if (ModelEnum.Y.getValue() == (bannerModel.getIsNeedLogin())) {
                        // 需要登录
                        LSLoginNewActivity.start(activity);
                    } else {
                        if (ModelEnum.H5.getModel().equals(bannerModel.getType()) && MiscUtils.isNotEmpty(bannerModel.getContent())) {
                            HTML5WebView.start(activity, bannerModel.getContent());
                            Map<String, Object> valueMap = new HashMap<>();
                            valueMap.put("bannerName", bannerModel.getTitleName());
                            valueMap.put("bannerSort", position - 1);
                        }

                    }
                }
            }
        });

        view.switchListener.set(new TextSwitcher.ISwitchItemListener() {
            @Override
            public void onItemClick(int position) {
                if (tipsList != null) {
                    // Positions past the end are clamped to the last tip, so position 7 with five
                    // tips opens tip index 4.
                    if (position > tipsList.size() - 1){
                        position = tipsList.size() - 1;
                    }
                    BoneTipsModel tipsModel = tipsList.get(position);
                    if (ModelEnum.Y.getValue() == (tipsModel.getIsNeedLogin())) {
                        LSLoginNewActivity.start(activity);
                    } else {
                        if (ModelEnum.H5.getModel().equals(tipsModel.getType()) && MiscUtils.isNotEmpty(tipsModel.getWordUrl())) {
                            HTML5WebView.start(activity, tipsModel.getWordUrl());
                        }
                    }
                }
            }
        });
    }

    public static class LsBoneView {

        public ObservableField<List<BannerModel>> banners = new ObservableField<>();

        public ObservableField<ViewBindingAdapter.BannerListener> bannerListener = new ObservableField<>();

        public ObservableField<ArrayList<String>> tips = new ObservableField<>();

        public ObservableField<TextSwitcher.ISwitchItemListener> switchListener = new ObservableField<>();

        public ObservableBoolean tipsVisible = new ObservableBoolean();

        public ObservableField<SpannableString> unreadText = new ObservableField<>();

        public ObservableBoolean unreadVisible = new ObservableBoolean();
    }

    /**
     * Holds the dialog created by the most recent onHomeActivity call; each call replaces it.
     */
    public ActivityDialog activityDialog;

    /**
     * Logged-out users are sent to login and the icon is left unchanged. Otherwise the message
     * list opens and the icon switches to the no-message image right away, however many unread
     * messages the store still holds.
     */
    public void onMessageClick(View view) {
        boolean login = LSConfig.isLoggedIn();
        if (!login) {
            LSLoginNewActivity.start(activity);
            return;
        }
        LSMsgDetailListActivity.launch(activity);
        this.messageIcon.set(ContextCompat.getDrawable(activity, R.mipmap.image_message_no));
    }

    /**
     * The network request completes later through its callback, which is handed the
     * pull-to-refresh layout. The unread tip below is refreshed at once from the local store.
     */
    public void refresh(PtrFrameLayout content) {
        // 加载数据
        if (!LSConfig.isLoggedIn()) {
            loadBorrowHome(content);
        } else {
            // 判断是否有借款，具体的借款进入
            loadBorrowCashLog(content);
        }
        updateMessageTip();
    }

    public void updateMessageTip() {
        List unreadMessages = PushMessageDb.getInstance().getUnreadMessages();
        if (MiscUtils.isNotEmpty(unreadMessages)) {
            view.unreadVisible.set(true);
            int size = unreadMessages.size();
            // The count and the character after it are coloured: the span starts at index 2, just
            // after 您有, and ends before index 3 plus the number of digits. With 5 messages it
            // covers indices 2 to 3, "5条"; with 12 it covers indices 2 to 4, "12条".
            SpannableString spannableString = new SpannableString("您有" + size + "条未读消息！");
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow_color)), 2, 3 + (("" + size).length()), 33);
            view.unreadText.set(spannableString);
        } else {
            view.unreadVisible.set(false);
        }
    }

    /**
     * Hides every panel before fresh data is bound, so only the panel picked for the new response
     * ends up visible; the amount selection is reset too.
     */
    private void resetSubVMs() {
        amountVM.resetSelection();
        consumptionVM.hide();
        repayVM.hide();
        supermarketVM.hideRiskRemind();
        waitingVM.hide();
        renewalWaitingVM.hideView();
        repayWaitingVM.hide();
    }


    /**
     * 获取骨头首页
     */
    private void loadBorrowHome(PtrFrameLayout ptr) {
        // Logged-out request. Panels are reset only when a body arrives; a null body leaves the
        // screen as it was.
        RDClient.getService(BoneApi.class).getBorrowHomePage().enqueue(new RequestCallBack<BasicBoneModel>(ptr) {
            @Override
            public void onSuccess(Call<BasicBoneModel> call, Response<BasicBoneModel> response) {
                BasicBoneModel respBody = response.body();
                if (respBody != null) {
                    resetSubVMs();
                    bannerList = respBody.getBannerList();
                    view.banners.set(bannerList);

                    tipsList = respBody.getScrollbarList();
                    bindTips(tipsList);

                    // 底部的提示信息
                    String underReminder = respBody.getUnderReminder();
                    if (MiscUtils.isNotEmpty(underReminder)) {
                        consumptionVM.boneView.underReminderText.set(underReminder);
                        consumptionVM.boneView.underReminderVisible.set(true);
                    } else {
                        consumptionVM.boneView.underReminderVisible.set(false);
                    }

                    // Clearing the first app-bar child's scroll flags keeps the header fixed while
                    // the consumption panel is shown.
                    AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
                    appBarLayoutParams.setScrollFlags(0);

                    //消费金额主页面的填充
                    consumptionVM.setData(respBody.getStatusInfo(), binding);
                }
            }
        });

    }


    /**
     * 获取骨头信息
     */
    private void loadBorrowCashLog(PtrFrameLayout ptr) {
        // Logged-in request. Banners, tips and the reminder are bound as in the home request, then
        // bindModel picks the loan-state panel; bindModel also ignores a null body.
        RDClient.getService(BoneApi.class).getBorrowCashLogInInfo().enqueue(new RequestCallBack<BoneModel>(ptr) {
            @Override
            public void onSuccess(Call<BoneModel> call, Response<BoneModel> response) {
                BoneModel boneModel = response.body();
                if (boneModel != null) {
                    resetSubVMs();
                    bannerList = boneModel.getBannerList();
                    view.banners.set(bannerList);

                    tipsList = boneModel.getScrollbarList();
                    bindTips(tipsList);

                    // 底部的提示信息
                    String underReminder = boneModel.getUnderReminder();
                    if (MiscUtils.isNotEmpty(underReminder)) {
                        consumptionVM.boneView.underReminderText.set(underReminder);
                        consumptionVM.boneView.underReminderVisible.set(true);
                    } else {
                        consumptionVM.boneView.underReminderVisible.set(false);
                    }
                }
                bindModel(boneModel);
            }
        });
    }

    public void onUnreadClick(View view) {
        if (this.view.unreadVisible.get()) {
            LSMsgDetailListActivity.launch(activity);
        }
    }

    /**
     * Collects each tip's content text in list order. An empty or null list hides the switcher but
     * still sets an empty list, so old texts are replaced.
     */
    private void bindTips(List<BoneTipsModel> tipsModelList) {
        ArrayList<String> tips = new ArrayList<>();
        if (MiscUtils.isNotEmpty(tipsModelList)) {
            for (BoneTipsModel tip : tipsModelList) {
                tips.add(tip.getContent());
            }
            view.tipsVisible.set(true);
        } else {
            view.tipsVisible.set(false);
        }
        view.tips.set(tips);
    }

    /**
     * The order of checks decides which panel wins when several flags hold. A normal loan in state
     * BORROW_T beats a white-list loan in that state, and both beat the BORROW_I waiting states,
     * BORROW_N and the consumption fallback.
     */
    private void bindModel(BoneModel boneModel) {
        if (boneModel != null) {
            // The flags are cleared first so that every branch except BORROW_N leaves the header
            // fixed.
            AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
            appBarLayoutParams.setScrollFlags(0);

            // 判断普通借款状态
            if (ModelEnum.BORROW_T.getModel().equals(boneModel.getCanBorrow())) {
                BoneStatusModel statusModel = boneModel.getStatusInfo();
                if (statusModel != null) {
                    // A pending renewal takes precedence over repayment in progress, which takes
                    // precedence over the plain repayment panel. Only that last case sets
                    // repayState to 2.
                    if (ModelEnum.P.getValue() == statusModel.getRenewalStatus()) {
                        renewalWaitingVM.bindStatus(statusModel);
                        repayState = 0;
                    } else if (ModelEnum.Y.getValue() == statusModel.getExistRepayingMoney()) {
                        repayWaitingVM.showStatus(statusModel);
                        repayState = 0;
                    } else {
                        repayVM.showStatus(statusModel);
                        repayState = 2;
                    }
                }
            } else if (ModelEnum.BORROW_T.getModel().equals(boneModel.getCanWhiteBorrow())) {
                // 白名单借款
                BoneWhiteStatusModel whiteStatusModel = boneModel.getWhiteStatusInfo();
                if (whiteStatusModel != null) {
                    // White-list loans set repayState to 0 in both cases, so 2 only ever marks a
                    // normal-loan repayment.
                    if (ModelEnum.Y.getValue() == whiteStatusModel.getExistRepayingMoney()) {
                        repayWaitingVM.showWhiteStatus(whiteStatusModel);
                        repayState = 0;
                    } else {
                        repayVM.showWhiteStatus(whiteStatusModel);
                        repayState = 0;
                    }
                }
            } else if (ModelEnum.BORROW_I.getModel().equals(boneModel.getCanBorrow())) {
                // waitingVM ignores a null status, so if the matching status info is missing, no
                // panel is shown after the reset.
                waitingVM.showStatus(boneModel.getStatusInfo());
                repayState = 0;
            } else if (ModelEnum.BORROW_I.getModel().equals(boneModel.getCanWhiteBorrow())) {
                waitingVM.showWhiteStatus(boneModel.getWhiteStatusInfo());
                repayState = 0;
            } else if (ModelEnum.BORROW_N.getModel().equals(boneModel.getCanBorrow())) {
                // Only the supermarket panel lets the header scroll, by setting the scroll flags
                // to 1 instead of 0.
                supermarketVM.applyBoneModel(boneModel);
                appBarLayoutParams.setScrollFlags(1);
                repayState = 0;
            } else {
                // Any canBorrow value not matched above falls through to the consumption panel,
                // the same one logged-out users see, and repayState becomes 1.
                consumptionVM.setData(boneModel.getStatusInfo(), binding);
                repayState = 1;
            }
        }
    }

    public AuditSuccessDialog auditSuccessDialog;

    public void onHomeActivity(final HomeActivityEvent event) {
        // The event's page key holds the activity as JSON. The dialog is skipped when parsing
        // yields null or when activity dialogs are disabled in config.
        final ActivityModel activityModel = JSONObject.parseObject(event.getPageKey(), ActivityModel.class);
        if (activityModel != null && !LSConfig.isActivityDialogDisabled()) {
            activityDialog = new ActivityDialog(activity);
            activityDialog.setImageUrl(activityModel.getUrl());
            activityDialog.setOnImageClickListener(new ActivityDialog.onImageClickListener() {
                @Override
                public void onImageClick(Dialog dialog) {

                    dialog.dismiss();

                    // The page title selects the action: "204" opens the jump URL in the web view,
                    // "205" launches a native screen by class name, and any other title only
                    // dismisses the dialog.
                    if ("204".equals(event.getPageTitle())) {
                        if (MiscUtils.isNotEmpty(activityModel.getJumpUrl())) {
                            HTML5WebView.start(LSBoneVM.this.activity, activityModel
                                    .getJumpUrl());
                        }
                    } else if ("205".equals(event.getPageTitle())) {
                        if (MiscUtils.isNotEmpty(activityModel.getClassName())) {
                            String targetClass;
                            // The name has no package: the app's own activity whose name ends in it
                            // is the one opened.
                            targetClass = "LS" + activityModel.getClassName() + "Activity";
                            Class targetClz;
                            try {
                                // Scans the activities declared for this package. If several names
                                // end with the suffix, the last one wins. If none matches,
                                // Class.forName is tried with the short name, and a
                                // ClassNotFoundException lands in the catch below, so nothing
                                // opens.
                                for (ActivityInfo info : activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                                        PackageManager.GET_ACTIVITIES).activities) {
                                    if (info.name.endsWith("." + targetClass)) {
                                        targetClass = info.name;
                                    }
                                }
                                targetClz = Class.forName(targetClass);
                                Intent goTo = new Intent(activity, targetClz);
                                // The raw parameter string is always passed under
                                // bundle_class_data, even when it is not a JSON object.
                                goTo.putExtra("bundle_class_data", activityModel.getClassParam());
                                // An object's entries also go under their own keys, which the screens read:
                                // whole numbers as ints, the rest as text.
                                if (activityModel.getClassParam() != null && activityModel.getClassParam().trim().startsWith("{")) {
                                    JSONObject params = JSONObject.parseObject(activityModel.getClassParam());
                                    for (String key : params.keySet()) {
                                        // Only values parsed as Integer become int extras; any
                                        // other value, such as a decimal, a boolean or a nested
                                        // object, goes in through getString. For
                                        // {"id":7,"tag":"a"} the Intent gets int extra id = 7 and
                                        // string extra tag = "a".
                                        if (params.get(key) instanceof Integer) {
                                            goTo.putExtra(key, params.getIntValue(key));
                                        } else {
                                            goTo.putExtra(key, params.getString(key));
                                        }
                                    }
                                }
                                activity.startActivity(goTo);
                            } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onCloseClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            activityDialog.show();
        }
    }

    public void onAuditSuccess(AuditSuccessEvent event) {
        // The event's first-audit field is parsed as a JSON object into a map. msg1 and msg2 are
        // passed to setTexts only when the map has entries; otherwise setTexts is not called.
        Map<String, String> map = JSONObject.parseObject(event.getAuditFirst(), Map.class);
        auditSuccessDialog = new AuditSuccessDialog(activity);
        if (MiscUtils.isNotEmpty(map)) {
            auditSuccessDialog.setTexts(map.get("msg1"), map.get("msg2"));
        }
        auditSuccessDialog.setMakeSureListener(new AuditSuccessDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View v) {
                auditSuccessDialog.dismiss();
            }
        });
        auditSuccessDialog.show();
    }
}
