package com.prilevex.xunmiao.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.config.LSConfig;
import com.framework.core.data.CityNameCodeMapping;
import com.framework.core.receiver.GestureLockWatcher;
import com.framework.core.ui.AgreementView;
import com.framework.core.utils.DataUtils;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.databinding.ActivityLsVersionBinding;
import com.prilevex.xunmiao.limit.ui.LSMineAuthActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.prilevex.xunmiao.user.ui.LSMyCouponListActivity;
import com.prilevex.xunmiao.user.ui.LSVersionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** J99–J101, J104, J105: app update, kick-out, access records, the gesture-lock watcher, the agreement view, the city data. */
public class AppJobsTest extends MsgTest {

    @Test // J99: the about screen's check offers the newer version; 立即更新 downloads its apk and hands it to the installer
    public void update() throws Exception {
        Activity about = start(LSVersionActivity.class);
        click(((ActivityLsVersionBinding) binding(about)).updateButton);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("V 1.0.2版本更新提示", ((TextView) offer.findViewById(com.framework.core.R.id.tv_title)).getText().toString());
        click(offer.findViewById(com.framework.core.R.id.tv_confirm));
        waitUntil(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = started(about);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(DataUtils.getDownloadDir(about), "xunmiao_1.0.2.apk");
        assertEquals(204800, apk.length());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("xunmiao 1.0.2 (2018102)\n"));
    }

    @Test // J100: a session ended elsewhere: the next request logs the user out and the kick dialog leads to the login
    public void kickedOut() {
        login();
        backend.user(PHONE).put("token", "ended-elsewhere");
        Activity coupons = start(LSMyCouponListActivity.class);
        assertFalse(LSConfig.isLoggedIn());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals(LSLoginNewActivity.class.getName(), started(coupons).getComponent().getClassName());
    }

    @Test // J100: kicked out again on another screen after the first one closed: the dialog is that screen's
    public void kickedOutAgain() {
        login();
        backend.user(PHONE).put("token", "ended-elsewhere");
        ActivityController<LSMyCouponListActivity> coupons = Robolectric.buildActivity(LSMyCouponListActivity.class).setup();
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        coupons.pause().stop().destroy();
        login();
        backend.user(PHONE).put("token", "ended-elsewhere");
        Activity auth = start(LSMineAuthActivity.class);
        Dialog kick = ShadowDialog.getLatestDialog();
        assertTrue(kick.isShowing());
        assertSame(auth, ((ContextWrapper) kick.getContext()).getBaseContext());
    }

    @Test // J101: leaving the auth centre sends its access record, signed, to the statistics host
    public void accessRecord() {
        login();
        ActivityController<LSMineAuthActivity> auth = Robolectric.buildActivity(LSMineAuthActivity.class).setup();
        settle();
        auth.pause();
        waitUntil(() -> backend.user(PHONE).getJSONArray("accessRecords") != null);
        JSONObject record = backend.user(PHONE).getJSONArray("accessRecords").getJSONObject(0);
        assertEquals("3002", record.getString("borrowStep"));
        assertEquals(PHONE, record.getString("userId"));
        assertEquals(PHONE, JSON.parseObject(record.getString("appInfo")).getString("userName"));
    }

    @Test // J104: the watcher reports screen-off and closed system dialogs, and stops once unregistered
    public void gestureLockWatcher() {
        Application app = RuntimeEnvironment.getApplication();
        int[] pressed = {0};
        GestureLockWatcher watcher = new GestureLockWatcher(app);
        watcher.setListener(() -> pressed[0]++);
        watcher.register();
        for (String action : new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_CLOSE_SYSTEM_DIALOGS}) {
            app.sendBroadcast(new Intent(action));
        }
        settle();
        assertEquals(2, pressed[0]);
        watcher.unregister();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        settle();
        assertEquals(2, pressed[0]);
    }

    @Test // J105: the login screen's agreement: its link opens the agreement page, its tick toggles
    public void agreement() {
        Activity login = start(LSLoginNewActivity.class);
        AgreementView agreement = field(binding(login), "agreementView");
        click(agreement.findViewById(com.framework.core.R.id.tv_agreement_content));
        assertEquals(H5Url.REGISTER_PROTOCOL_URL, started(login).getStringExtra("baseURL"));
        boolean selected = agreement.isSelect();
        click(agreement.findViewById(com.framework.core.R.id.tv_agreement_tips));
        assertEquals(!selected, agreement.isSelect());
    }

    @Test // J105: the city data answers both ways, a longer name by its prefix, an unknown name or code as given
    public void cityMapping() {
        assertEquals("330100", CityNameCodeMapping.getCityCode("杭州"));
        assertEquals("110000", CityNameCodeMapping.getCityCode("北京市"));
        assertEquals("火星", CityNameCodeMapping.getCityCode("火星"));
        assertEquals("杭州", CityNameCodeMapping.getCityName("330100"));
        assertEquals("北京", CityNameCodeMapping.getCityName("110000"));
        assertEquals("999999", CityNameCodeMapping.getCityName("999999"));
    }
}
