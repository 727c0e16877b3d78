/*
 * Walks the auth centre end to end against the test backend. It opens the centre for a loan type,
 * taps rows of its step lists, follows the screens those rows start, fills and submits their
 * forms, and then checks the toasts, the backend's user record and the finishing state. Screens
 * started for a result are run with forResult and handed back with answer, which must come in that
 * order. Web pages are driven by calling their WebViewClient's shouldOverrideUrlLoading with the
 * return address directly. Private views and view models are reached by field name through the
 * base class helpers.
 */
package com.prilevex.xunmiao.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthResultActivity;
import com.prilevex.xunmiao.databinding.ActivityAuthResultBinding;
import com.prilevex.xunmiao.databinding.ActivityAuthZhimaBinding;
import com.prilevex.xunmiao.databinding.ActivityLsAuthCompanyBinding;
import com.prilevex.xunmiao.databinding.ActivityLsauthEntityBinding;
import com.prilevex.xunmiao.databinding.IncludeCompanyAuthBinding;
import com.prilevex.xunmiao.databinding.IncludeIndustryListBinding;
import com.prilevex.xunmiao.limit.ui.LSMineAuthActivity;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.limit.vm.LSMineAuthVM;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J75, J80, J81, J82, J83: the auth centre, company information, Zhima and the credit decision. */
public class AuthCentreTest extends AuthTest {

    /** the auth centre of type ("1" 消费贷, "2" 消费分期) as the entry page opens it */
    private LSMineAuthActivity centre(String type) {
        // The type travels in the auth_type extra, as the entry page sends it; "1" and "2" give
        // the centres with different step lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSMineAuthActivity.class).putExtra("auth_type", type);
        return start(LSMineAuthActivity.class, intent);
    }

    private RecyclerView list(Activity centre, String include) {
        // The RecyclerView sits in an included layout of the activity's data binding, so it is
        // looked up in two steps by field name; a renamed binding field breaks every test that
        // uses this.
        return field(field(binding(centre), include), "listView");
    }

    @Test // J75: the mine tab's auth link, the entry page, the consumer-loan centre; an item opens its step
    public void authCentre() {
        login();
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.navigation)).selectTab(2);
        settle();
        // linearLayout2 of the MINE fragment is the auth link, and it starts the entry page that
        // follow picks up.
        click(binding(main.getSupportFragmentManager().findFragmentByTag("MINE")), "linearLayout2");
        Activity entry = follow(main);
        // The short advance lets the entry page fill its value text before it is read.
        advance(100);
        assertEquals("完成认证获取额度", ((ActivityLsauthEntityBinding) binding(entry)).valueText.getText().toString());
        // Tapping the 消费贷认证 text picks the consumer-loan centre, which follow then starts.
        tap(entry.getWindow().getDecorView(), "消费贷认证");
        Activity centre = follow(entry);
        LSMineAuthVM vm = field(centre, "viewModel");
        // The first basic item is the real-name step, still showing 去认证, and submit stays disabled
        // while basic steps are open.
        assertEquals("实名认证", vm.basicListVM.items.get(0).name.get());
        assertEquals("去认证", vm.basicListVM.items.get(0).statusText.get());
        assertFalse(((View) field(binding(centre), "submitButton")).isEnabled());
        // The row opens its step with a plain start, not for a result, so started reads it.
        clickRow(list(centre, "basicListBinding"), 0);
        assertEquals(LSAuthNameActivity.class.getName(), started(centre).getComponent().getClassName());
    }

    @Test // J80: the company item of the instalment centre; industry, address and position are picked
    public void companyInfo() {
        loginAs(PHONE);
        Activity centre = centre("2");
        // In the instalment centre ("2") row 2 of the basic list is the company item.
        clickRow(list(centre, "basicListBinding"), 2);
        Activity company = follow(centre);
        IncludeCompanyAuthBinding c = field(binding(company), "includeCompanyAuth");
        // Submitting the empty form shows that the company phone is checked first.
        tap(c.getRoot(), "提交");
        assertEquals("请填写公司电话", toast());
        ((EditText) field(c, "companyPhoneEdit")).setText("057188886666");
        ((EditText) field(c, "departmentEdit")).setText("研发中心");
        ((EditText) field(c, "detailAddressEdit")).setText("网商路599号");
        ((EditText) field(c, "companyNameEdit")).setText("杭州某某科技有限公司");
        // With the four text fields filled, the next check that fails is the industry, which only
        // the picker can set.
        tap(c.getRoot(), "提交");
        assertEquals("请选择行业", toast());
        click(c, "industryText");
        // The industry list is started for a result; its first row is picked and answer hands the
        // choice back to the company form.
        Activity industries = forResult(company);
        clickRow(((IncludeIndustryListBinding) field(binding(industries), "industryListBinding")).recyclerView, 0);
        answer(company, industries);
        click(c, "addressText");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(c, "positionText");
        Activity jobs = forResult(company);
        clickRow(((com.prilevex.xunmiao.databinding.IncludeJobsListBinding) field(binding(jobs), "jobsListBinding")).recyclerView, 0);
        answer(company, jobs);
        tap(c.getRoot(), "提交");
        // The backend stores the first row of each picker, 信息技术 as industry and 软件工程师 as position.
        assertEquals("公司信息已提交", toast());
        assertEquals("信息技术", backend.user(PHONE).getJSONObject("company").getString("industry"));
        assertEquals("软件工程师", backend.user(PHONE).getJSONObject("company").getString("position"));
        assertTrue(company.isFinishing());
    }

    @Test // J80: a user with no company saved (getLastCompany answers no body) gets the empty company form
    public void companyInfoNoneSaved() {
        loginAs(PHONE);
        // getLastCompany is made to answer with no body, and the company form must still open.
        backend.on("user/getLastCompany", true, r -> null);
        Activity centre = centre("2");
        clickRow(list(centre, "basicListBinding"), 2);
        Activity company = follow(centre);
        IncludeCompanyAuthBinding c = field(binding(company), "includeCompanyAuth");
        // With nothing saved the name field stays empty, and validation still starts with the
        // phone.
        assertEquals("", ((EditText) field(c, "companyNameEdit")).getText().toString());
        tap(c.getRoot(), "提交");
        assertEquals("请填写公司电话", toast());
    }

    @Test // J81: the operator item of the consumer-loan centre sends the user's number to the risk check
    public void phoneOperator() {
        loginAs(PHONE);
        Activity centre = centre("1");
        // In the consumer-loan centre ("1") row 2 of the addition list is the operator item,
        // started for a result.
        clickRow(list(centre, "additionListBinding"), 2);
        Activity phone = forResult(centre);
        ActivityLsAuthCompanyBinding p = binding(phone);
        // The phone field is prefilled with the logged-in user's number.
        assertEquals(PHONE, p.phoneEdit.getText().toString());
        click(p.submitButton);
        // Submitting marks the user on the backend with whiteRisk 1.
        assertEquals(1, backend.user(PHONE).getIntValue("whiteRisk"));
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        assertTrue(phone.isFinishing());
        LSMineAuthVM vm = field(centre, "viewModel");
        // The centre gets no result handed back here, so the config is reloaded by hand to read
        // the new status, 审核中.
        vm.loadAuthCenterConfig();
        settle();
        assertEquals("审核中", vm.additionListVM.items.get(2).statusText.get());
    }

    @Test // J81: an operator page's return address (/lsd-mobile/app/authBack) closes the web page, from the mine tab
    public void operatorPageReturn() {
        login();
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.navigation)).selectTab(2);
        settle();
        // linearLayout8 of the MINE fragment opens a web page in HTML5WebView.
        click(binding(main.getSupportFragmentManager().findFragmentByTag("MINE")), "linearLayout8");
        HTML5WebView page = (HTML5WebView) follow(main);
        WebView web = page.getWebView();
        // Calling the page's WebViewClient with the return address acts as the web page navigating
        // there, with lsdapiNeedRefreshCurrData carried in the query.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://h5.example/lsd-mobile/app/authBack?lsdapiNeedRefreshCurrData=%7B%22refreshStatus%22%3A%221%22%7D");
        settle();
        assertTrue(page.isFinishing());
    }

    @Test // J82: the Zhima item opens Zhima's page; the page's return address reports the user's answer
    public void zhima() {
        loginAs(PHONE);
        Activity centre = centre("1");
        clickRow(list(centre, "additionListBinding"), 0);
        Activity zhima = follow(centre);
        WebView web = ((ActivityAuthZhimaBinding) binding(zhima)).webView;
        // The Zhima step loads Zhima's auth page first.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://zmcustprod.zmxy.com.cn/auth/index.htm"));
        // The return address with success=true stands for the user agreeing on Zhima's page; the
        // app reports it and the backend sets zmStatus to 1.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.example/zhimaAuth/zhiMaNotify?success=true");
        settle();
        assertEquals(1, backend.user(PHONE).getIntValue("zmStatus"));
        assertTrue(zhima.isFinishing());
    }

    @Test // J83: with the steps done the centre submits; the result shows the limit and leads to borrowing
    public void creditDecision() {
        // The seeded user gets auAmount "0" and zmStatus 1: the steps count as done and no limit
        // is granted yet, so submit is live.
        loginAs(RICH);
        backend.user(RICH).put("auAmount", "0");
        backend.user(RICH).put("zmStatus", 1);
        Activity centre = centre("1");
        click(binding(centre), "submitButton");
        Activity result = follow(centre);
        assertEquals(LSAuthResultActivity.class, result.getClass());
        ActivityAuthResultBinding r = binding(result);
        assertEquals("认证通过", r.titleView.getText().toString());
        // The decision grants 3000.00, stored on the backend user.
        assertEquals("3000.00", backend.user(RICH).getString("auAmount"));
        click(r, "actionButton");
        Intent main = started(result);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The action button returns to the main screen on tab 1; -1 as default makes a missing
        // extra fail the check.
        assertEquals(1, main.getIntExtra("main_jump_tab", -1));
    }
}
