/*
 * Main screen with a bottom navigation bar of three items: mall, then bone or classify, then mine.
 * The middle item opens the bone fragment in normal mode and the brand fragment in classify mode.
 * Each show method reuses the fragment found by its tag, or adds a new one, then hides the others
 * and shows it in one transaction. onCreate also registers for EventBus, which onDestroy undoes.
 * It sets the unread-message badge and may resend a stored login. After five seconds it may prompt
 * the user to enable notifications, at most once per day.
 */
package com.prilevex.xunmiao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.prilevex.xunmiao.bone.ui.LSBoneFragment;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.brand.ui.LSBrandFragment;
import com.prilevex.xunmiao.event.MessageEvent;
import com.prilevex.xunmiao.mall.ui.fragment.LSMallFragment;
import com.prilevex.xunmiao.push.PushMessageDb;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.LoginModel;
import com.prilevex.xunmiao.user.ui.LSMineFragment;
import com.prilevex.xunmiao.widget.dialog.CreditPromoteDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.config.LSMainActivity;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.SPUtil;

import java.util.Collection;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends LSMainActivity {
    /**
     * Fragment tags, indexed by the show methods. Only indexes 0, 1, 2 and 4 are read in this
     * class.
     */
    private static final String[] TAB_TAGS = {"MALL", "BONE", "BRAND", "LIMIT", "MINE"};

    private BottomNavigationBar bottomNavigation;
    private FragmentManager fragmentManager;
    /**
     * Read once in onCreate. It decides the middle tab's icons and title, and which fragment
     * position 1 opens.
     */
    private boolean isClassifyTab;

    private LSMallFragment mallFragment;
    private LSBoneFragment boneFragment;
    private LSMineFragment mineFragment;
    private LSBrandFragment brandFragment;

    ShapeBadgeItem badgeItem;

    /**
     * jumpTab 0 selects the mall tab when an existing instance gets onNewIntent. Any other value
     * selects position 1.
     */
    public static void start(Activity activity, int jumpTab) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("main_jump_tab", jumpTab);
        activity.startActivity(intent);
    }

    @Override
    public String getStatName() {
        return "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so getIntent below reads its extra, not the one that
        // first created the activity.
        setIntent(intent);

        // A missing extra counts as 1, so it shows the bone fragment at position 1. This is the
        // bone fragment even in classify mode.
        int jumpTab = getIntent().getIntExtra("main_jump_tab", 1);
        switch (jumpTab) {
            case 0:
                showMallTab();
                bottomNavigation.selectTab(0);
                break;
            default:
                showBoneTab();
                bottomNavigation.selectTab(1);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be matched by the unregister in onDestroy; onPayEvent receives events only while
        // registered.
        EventBus.getDefault().register(this);

        bottomNavigation = (BottomNavigationBar) findViewById(R.id.navigation);
        isClassifyTab = LSConfig.isClassifyMode();

        // A small red dot badge on the mine tab. It is never hidden when that tab is selected, so
        // only the unread count decides whether it shows.
        badgeItem = (ShapeBadgeItem) new ShapeBadgeItem()
                .setAnimationDuration(200)
                .setShapeColorResource(R.color.red)
                .setShape(0)
                .setSizeInDp(getApplicationContext(),6,6)
                .setEdgeMarginInDp(getApplicationContext(),8)
                .setHideOnSelect(false)
                .show();

        // The dot shows only when PushMessageDb reports at least one unread message. onPayEvent
        // repeats the same check later.
        if (MiscUtils.isEmpty((Collection) PushMessageDb.getInstance().getUnreadMessages())){
            badgeItem.hide();
        }else{
            badgeItem.show();

        }

        // Adds three items at positions 0, 1 and 2, matching the cases in tabSelectedListener. In
        // classify mode the middle item gets the classify icons and an empty title.
        bottomNavigation.addItem(
                new BottomNavigationItem(R.mipmap.ic_tab_mall_select, getResources().getString(R.string.title_mall)).setInactiveIconResource(R.mipmap.ic_tab_mall_unselect))
                .addItem(
                        new BottomNavigationItem(isClassifyTab ? R.mipmap.ic_tab_classify_select : R.mipmap.ic_tab_bone_select, isClassifyTab ? "" : getResources().getString(R.string.title_bone)).setInactiveIconResource(isClassifyTab ? R.mipmap.ic_tab_classify_unselect : R.mipmap.ic_tab_bone_unselect)
                )
                .addItem(
                        new BottomNavigationItem(R.mipmap.ic_tab_mine_select, getResources().getString(R.string.title_mine)).setInactiveIconResource(R.mipmap.ic_tab_mine_unselect).setBadgeItem(badgeItem)
                )
                .setTabSelectedListener(tabSelectedListener)
                .setFirstSelectedPosition(0).initialise();

        // Has to be set before the show calls below, since they all begin transactions on it.
        fragmentManager = getSupportFragmentManager();

        // Classify mode starts on mall at position 0; normal mode starts on bone at position 1.
        if (isClassifyTab) {
            showMallTab();
            bottomNavigation.selectTab(0);
        } else {
            showBoneTab();
            bottomNavigation.selectTab(1);
        }

        // Resends the login only when login mode is 1, the user is logged in, and the stored
        // account has a non-empty value1, which is sent as the password.
        if (LSConfig.getLoginMode() == 1 && LSConfig.isLoggedIn()) {
            Account account = SharedInfo.getInstance().get(Account.class);
            if (account != null && MiscUtils.isNotEmpty(account.getValue1())) {
                JSONObject jsonData = new JSONObject();
                jsonData.put("password", account.getValue1());
                jsonData.put("osType", InfoUtils.getOsType());
                jsonData.put("phoneType", InfoUtils.getPhoneType());
                jsonData.put("uuid", InfoUtils.getUuid());
                jsonData.put("networkType", InfoUtils.getNetworkType());
                jsonData.put("loginType", "");

                // The blackBox field is added only when FMAgent returns a non-empty value.
                String blackBox = FMAgent.onEvent(LSConfig.getContext());
                if (MiscUtils.isNotEmpty(blackBox)) {
                    jsonData.put("blackBox", blackBox);
                }

                RDClient.getService(UserApi.class).login(jsonData).enqueue(new RequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        LoginModel data = response.body().getData(LoginModel.class);
                        // The new token is saved to value2 only when needVerify equals
                        // ModelEnum.Y's model; on any other outcome the stored account stays as it
                        // was.
                        if (data != null && ModelEnum.Y.getModel().equals(data.getNeedVerify())) {
                            account.setValue2(data.getToken());
                            SharedInfo.getInstance().put(Account.class, account);
                            LSConfig.setLogin(true);
                        }
                    }
                });
            }
        }

        //当天未提示过且未开启通知权限时,延迟5秒提示开启通知权限
        if (!isShownToday(SPUtil.getString("isTodayShow","")) && !LSConfig.isClassifyMode() && !isNotificationEnabled()){
            // The delay is 1000 * 5 = 5000 ms. The check inside skips the dialog if the activity
            // finished or was destroyed in the meantime.
            LSConfig.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        dismissShowingDialog();
                    }
                }
            },1000 * 5);

        }

    }

    /**
     * Despite its name, this builds and shows the notification-permission dialog. Cancel only
     * dismisses it; confirm opens this app's system details settings page. Either way, today's
     * formatted date is saved under isTodayShow so the prompt is not shown again that day.
     */
    private void dismissShowingDialog() {
        CreditPromoteDialog mPromoteDialog = new CreditPromoteDialog(this);
        mPromoteDialog.setContent("您还没有为星途开启通知权限，无法及时接收到优惠活动通知，赶快开通权限吧！");
        mPromoteDialog.setCancelText("");
        mPromoteDialog.setSureText("");
        mPromoteDialog.setCancelListener(new CreditPromoteDialog.ICancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }
        });

        mPromoteDialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", MainActivity.this.getApplication().getPackageName(), null));
                MainActivity.this.startActivity(localIntent);
                dialog.dismiss();
            }
        });

        mPromoteDialog.show();
        SPUtil.put("isTodayShow", (Object) MiscUtils.formatDate(new Date()));
    }


    /**
     * An empty cached value means the prompt was never shown, so this returns false. Otherwise
     * both dates are split on '-' and only fields 1 and 2 are compared. Field 0 is ignored, so two
     * values differing only there still count as the same day.
     */
    private boolean isShownToday(String cacheDate) {
        //如果为空,则弹框
        if (!"".equals(cacheDate)){
            String[] cacheArr = cacheDate.split("-");
            //当前时间
            String[] currentArr = MiscUtils.formatDate(new Date()).split("-");

            boolean isMonthSame = cacheArr[1].equals(currentArr[1]);
            boolean isDateSame = isMonthSame && cacheArr[2].equals(currentArr[2]);

            if(isMonthSame && isDateSame)
                return true;
        }

        return false;
    }

    private boolean isNotificationEnabled(){
        return  NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps bar positions to fragments: 0 mall, 1 brand in classify mode or bone otherwise, 2 mine.
     * Reselecting a tab does nothing.
     */
    private BottomNavigationBar.OnTabSelectedListener tabSelectedListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            switch (position) {
                case 0:
                    showMallTab();
                    break;
                case 1:
                    if (isClassifyTab) {
                        showBrandTab();
                    } else {
                        showBoneTab();
                    }
                    break;
                case 2:
                    showMineTab();
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onTabUnselected(int position) {

        }

        @Override
        public void onTabReselected(int position) {

        }
    };

    /**
     * Does nothing if the mall fragment is already visible. Otherwise it first looks the fragment
     * up by tag, which finds one the system restored, and adds a new one only if none exists. All
     * fragments are hidden before this one is shown in the same transaction, so it ends up
     * visible. commitAllowingStateLoss lets the commit go through even after the state has been
     * saved.
     */
    private void showMallTab() {
        if (mallFragment == null || mallFragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (mallFragment == null) {
                mallFragment = (LSMallFragment) fragmentManager.findFragmentByTag(TAB_TAGS[0]);
            }
            if (mallFragment == null) {
                mallFragment = new LSMallFragment();
                transaction.add(R.id.main_content, mallFragment, TAB_TAGS[0]);
            }

            mallFragment.setUserVisibleHint(true);
            hideAllFragments(transaction);
            transaction.show(mallFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same steps as showMallTab for the bone fragment, under TAB_TAGS[1].
     */
    private void showBoneTab() {
        if (boneFragment == null || boneFragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (boneFragment == null) {
                boneFragment = (LSBoneFragment) fragmentManager.findFragmentByTag(TAB_TAGS[1]);
            }
            if (boneFragment == null) {
                boneFragment = new LSBoneFragment();
                transaction.add(R.id.main_content, boneFragment, TAB_TAGS[1]);
            }

            boneFragment.setUserVisibleHint(true);
            hideAllFragments(transaction);
            transaction.show(boneFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same steps as showMallTab for the brand fragment. It is reached only from position 1 in
     * classify mode.
     */
    private void showBrandTab() {
        if (brandFragment == null || brandFragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (brandFragment == null) {
                brandFragment = (LSBrandFragment) fragmentManager.findFragmentByTag(TAB_TAGS[2]);
            }
            if (brandFragment == null) {
                brandFragment = new LSBrandFragment();
                transaction.add(R.id.main_content, brandFragment, TAB_TAGS[2]);
            }

            brandFragment.setUserVisibleHint(true);
            hideAllFragments(transaction);
            transaction.show(brandFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same steps as showMallTab for the mine fragment, under TAB_TAGS[4].
     */
    private void showMineTab() {
        if (mineFragment == null || mineFragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (mineFragment == null) {
                mineFragment = (LSMineFragment) fragmentManager.findFragmentByTag(TAB_TAGS[4]);
            }
            if (mineFragment == null) {
                mineFragment = new LSMineFragment();
                transaction.add(R.id.main_content, mineFragment, TAB_TAGS[4]);
            }

            mineFragment.setUserVisibleHint(true);
            hideAllFragments(transaction);
            transaction.show(mineFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Fields still null are first looked up by tag, so fragments restored by the system but not
     * yet referenced are hidden too. Hiding the fragment that is about to be shown does no harm,
     * because show is called after this in the same transaction.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (mallFragment == null) {
            mallFragment = (LSMallFragment) fragmentManager.findFragmentByTag(TAB_TAGS[0]);
        }
        if (boneFragment == null) {
            boneFragment = (LSBoneFragment) fragmentManager.findFragmentByTag(TAB_TAGS[1]);
        }
        if (brandFragment == null) {
            brandFragment = (LSBrandFragment) fragmentManager.findFragmentByTag(TAB_TAGS[2]);
        }
        if (mineFragment == null) {
            mineFragment = (LSMineFragment) fragmentManager.findFragmentByTag(TAB_TAGS[4]);
        }

        if (mallFragment != null) {
            transaction.hide(mallFragment);
        }
        if (boneFragment != null) {
            transaction.hide(boneFragment);
        }
        if (brandFragment != null) {
            transaction.hide(brandFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Runs on the main thread for any MessageEvent and redoes the unread check from onCreate to
     * show or hide the mine-tab dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(MessageEvent event) {
        if (MiscUtils.isEmpty((Collection) PushMessageDb.getInstance().getUnreadMessages())){
            badgeItem.hide();
        }else{
            badgeItem.show();
        }
    }

}
