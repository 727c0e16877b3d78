/*
 * Base activity that records when each page comes back to the foreground and passes resume and
 * pause to its own LSActivityInterceptor, so a listener learns when the user returns. It also
 * stores the push alias and builds the step-statistics record that both activities and
 * LSBaseFragment send through CountUtils, with the start time used to measure how long the page
 * was shown.
 */
package com.framework.core.config;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.framework.core.count.CountUtils;
import com.framework.core.utils.SPUtil;

/**
 * 所有页面的基类：统计页面停留，生命周期拦截
 */
public abstract class LSActivity extends AppCompatActivity {
    /**
     * 页面回到前台的时间
     */
    protected long resumeTime;
    /**
     * One interceptor per activity instance; callers attach a listener through getInterceptor().
     */
    private final LSActivityInterceptor interceptor = new LSActivityInterceptor();

    public abstract String getStatName();

    public LSActivityInterceptor getInterceptor() {
        return interceptor;
    }

    /**
     * 设置推送别名（登录账号，退出后为设备 uuid）
     */
    public static void setAlias(String alias) {
        SPUtil.put("__push_alias__", alias);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the interceptor runs, so a listener that reacts to the return already sees
        // the new start time.
        resumeTime = System.currentTimeMillis();
        interceptor.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        interceptor.onPause();
    }

    /**
     * 上报借款、还款步骤：上一步与本页的编号，及本页停留时长
     */
    protected void reportStepStats(int borrowPreStep, int borrowStep, int repaymentPreStep, int repaymentStep, long resumeTime) {
        sendStepStats(borrowPreStep, borrowStep, repaymentPreStep, repaymentStep, resumeTime);
    }

    /**
     * Package-private so LSBaseFragment can share it. Step numbers are sent as strings, and
     * residenceTime is now minus the given start in milliseconds: a start of 10000 with a current
     * time of 25000 sends "15000".
     */
    static void sendStepStats(int borrowPreStep, int borrowStep, int repaymentPreStep, int repaymentStep, long resumeTime) {
        JSONObject params = new JSONObject();
        params.put("accessCode", "1001");
        params.put("appInfo", CountUtils.buildAppInfoJson());
        params.put("borrowPreStep", String.valueOf(borrowPreStep));
        params.put("borrowStep", String.valueOf(borrowStep));
        params.put("repaymentPreStep", String.valueOf(repaymentPreStep));
        params.put("repaymentStep", String.valueOf(repaymentStep));
        params.put("residenceTime", String.valueOf(System.currentTimeMillis() - resumeTime));
        params.put("userId", CountUtils.getUserPhone());
        CountUtils.sendAccessRecords(params);
    }
}
