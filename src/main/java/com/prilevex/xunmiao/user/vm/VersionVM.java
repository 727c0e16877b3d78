/*
 * Backs the about screen. It shows the app version, checks for updates, dials the service line,
 * and in debug builds opens YoursActivity after five quick taps on the version text.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.SystemClock;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.framework.core.activity.YoursActivity;
import com.framework.core.callphone.CallPhoneManager;
import com.framework.core.config.LSConfig;
import com.framework.core.update.UpdateManager;
import com.framework.core.utils.InfoUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

/**
 * 关于ViewModel
 */

public class VersionVM extends BaseVM {

    /**
     * 点击版本号记录点击次数
     */
    private long[] clickTimes = new long[5];

    public VersionView view;

    private Activity activity;

    public VersionVM(Activity activity) {
        this.view = new VersionView();
        this.activity = activity;

        // The version string is formatted into the ls_version_info resource once, at construction.
        String versionText = String.format(activity.getResources().getString(R.string.ls_version_info), InfoUtils.getAppVersion());
        view.versionInfo.set(versionText);
    }

    /**
     * 点击检查更新
     */
    public void onUpdateClick(View view) {
        // When already on the latest version it only shows a toast; otherwise it runs the update
        // check with true.
        if (LSConfig.isLatestVersion()) {
            UIUtils.showToast("已经是最新版本");
        } else {
            UpdateManager.getInstance().checkUpdate(activity, true);
        }
    }

    /**
     * 拨打客服电话
     */
    public void onCallClick(View view) {
        CallPhoneManager.getInstance().callPhone("4000000000");
    }

    /**
     * 点击版本号
     */
    public void onVersionClick(View view) {
        if (LSConfig.isDebug()) {
            // Holds the last five tap times in a sliding window: the shift drops the oldest, and
            // after storing the current time, index 0 is the tap four taps back. Taps at 1000,
            // 1300, 1600, 1900 and 2200 ms give 2200 − 1000 = 1200 < 2000, so YoursActivity opens,
            // and each further tap inside the window opens it again.
            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
            //实现数组中的数据向左移动，即满足了要求的，窗口大小为5的滑动窗口（最新的5个数据）
            clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
            if (clickTimes[clickTimes.length - 1] - clickTimes[0] < 2000) {
                //2秒内连续点击5次
                Intent intent = new Intent(activity, YoursActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Groups the bound fields in an inner object, exposed through the public view field.
     */
    public class VersionView {

        /**
         * 版本信息
         */
        public ObservableField<String> versionInfo = new ObservableField<>();

    }
}
