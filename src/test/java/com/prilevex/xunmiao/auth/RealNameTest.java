package com.prilevex.xunmiao.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.auth.vm.LSIdfNameVM;
import com.prilevex.xunmiao.databinding.IncludeIdfCardBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** J76, J77: the ID card photographed on both sides, the name, the face. */
public class RealNameTest extends AuthTest {

    private LSAuthNameActivity screen;
    private IncludeIdfCardBinding card;

    /** the real-name step as the auth centre opens it, both sides photographed */
    private LSIdfNameVM scanned() {
        loginAs(PHONE);
        screen = start(LSAuthNameActivity.class);
        card = binding(screen);
        final LSIdfNameVM vm = card.getViewModel();
        tap(card.getRoot(), "下一步");
        assertEquals("请提交身份证正面照片", toast());
        click(card.frontCardImage);
        capture(screen);
        waitUntil(() -> vm.cardView.frontImagePath.get() != null);
        tap(card.getRoot(), "下一步");
        assertEquals("请提交身份证背面照片", toast());
        click(card.backCardImage);
        capture(screen);
        waitUntil(() -> vm.cardView.backImagePath.get() != null);
        return vm;
    }

    /** types the name, goes on and starts the face check from the hint */
    private void submit(String name) {
        card.nameInput.setText(name);
        tap(card.getRoot(), "下一步");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
    }

    @Test // J76: both photos are kept by the server; a first auth reads no identity, the name is typed
    public void scanBothSides() {
        LSIdfNameVM vm = scanned();
        assertTrue(backend.user(PHONE).getJSONArray("uploads").contains(vm.cardView.frontImagePath.get()));
        assertTrue(backend.user(PHONE).getJSONArray("uploads").contains(vm.cardView.backImagePath.get()));
        assertNull(vm.cardView.name.get());
    }

    @Test // J77: the typed name with the photos, then the face against them: the real name is set
    public void nameAndFace() {
        scanned();
        submit("李四");
        assertNotNull(backend.user(PHONE).getJSONObject("idCard"));
        capture(screen);
        waitUntil(() -> backend.user(PHONE).getIntValue("faceStatus") == 1);
        settle();
        assertEquals("李四", backend.user(PHONE).getString("realName"));
        assertTrue(screen.isFinishing());
    }

    @Test // the face check's daily tries: once used up the screen says so and nothing is set
    public void faceTriesUsedUp() {
        scanned();
        backend.user(PHONE).put("faceFails", new JSONObject().fluentPut("day", LocalDate.now().toString()).fluentPut("count", 3));
        submit("李四");
        capture(screen);
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null
                && "识别次数超限".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        assertNull(backend.user(PHONE).getString("realName"));
    }
}
