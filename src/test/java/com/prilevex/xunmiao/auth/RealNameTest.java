/*
 * Checks the real-name step: both ID card photos are captured and uploaded, the name and ID number
 * are read off the front, and the face check then sets the real name. Card photos are made here as
 * JPEGs that carry the card's fields as a QR code, and they are fed to the camera screen through
 * capture. scanned is the shared lead-in and must run before submit or any check, as it sets the
 * screen and card fields. Native graphics mode is on for these tests.
 */
package com.prilevex.xunmiao.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.auth.vm.LSIdfNameVM;
import com.prilevex.xunmiao.databinding.IncludeIdfCardBinding;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;

import javax.imageio.ImageIO;

/** J76, J77: the ID card photographed on both sides, the fields read off it, the face. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameTest extends AuthTest {

    /**
     * The ID number printed on the front photo and expected back from recognition and from the
     * backend.
     */
    private static final String ID = "110101199003071234";

    /**
     * Both are set by scanned and used by submit and the tests.
     */
    private LSAuthNameActivity screen;
    private IncludeIdfCardBinding card;

    /** a photo of a card whose printed fields are text as a QR code, as the stand-in reads them */
    static byte[] photo(String text) {
        try {
            // The text goes in as a 400×400 QR code, in UTF-8 so the Chinese field values survive.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(856, 540, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < img.getWidth(); x++) {
                for (int y = 0; y < img.getHeight(); y++) {
                    // The code fills the top-left 400×400 pixels in black on white; the rest of
                    // the 856×540 image stays white.
                    img.setRGB(x, y, x < 400 && y < 400 && code.get(x, y) ? 0 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The picture is saved as a JPEG because the camera screen hands back JPEG bytes.
            ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            // A failure to encode or write ends the test rather than leaving an empty photo.
            throw new AssertionError(e);
        }
    }

    /** the real-name step as the auth centre opens it, both sides of 王五's card photographed */
    private LSIdfNameVM scanned() {
        loginAs(PHONE);
        screen = start(LSAuthNameActivity.class);
        card = binding(screen);
        final LSIdfNameVM vm = card.getViewModel();
        // Next before any photo is refused with the front-photo prompt, so the check order is
        // front, then back.
        tap(card.getRoot(), "下一步");
        assertEquals("请提交身份证正面照片", toast());
        click(card.frontCardImage);
        // The front fields go in as key=value pairs split by ';', among them name and citizen_id,
        // which recognition must read.
        capture(screen, photo("name=王五;citizen_id=" + ID + ";address=北京市东城区景山前街4号;gender=男;nation=汉;birthday=1990-03-07"));
        // The front photo is uploaded while the test goes on; its path is set only when that is
        // done, so the test waits for it.
        waitUntil(() -> vm.cardView.frontImagePath.get() != null);
        tap(card.getRoot(), "下一步");
        assertEquals("请提交身份证背面照片", toast());
        click(card.backCardImage);
        capture(screen, photo("agency=北京市公安局东城分局;valid_date_begin=2015-06-01;valid_date_end=2035-06-01"));
        waitUntil(() -> vm.cardView.backImagePath.get() != null);
        return vm;
    }

    /** goes on with the name read and starts the face check from the hint */
    private void submit() {
        tap(card.getRoot(), "下一步");
        // btn_sure on the hint dialog starts the face check, whose camera screen capture answers
        // next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
    }

    @Test // J76: both photos are kept by the server, the name and ID number are read off the front; a photo without them is refused
    public void scanBothSides() {
        LSIdfNameVM vm = scanned();
        // Both uploaded paths are on the backend user's uploads list.
        assertTrue(backend.user(PHONE).getJSONArray("uploads").contains(vm.cardView.frontImagePath.get()));
        assertTrue(backend.user(PHONE).getJSONArray("uploads").contains(vm.cardView.backImagePath.get()));
        assertEquals("王五", vm.cardView.name.get());
        assertEquals(ID, vm.cardView.idNumber.get());
        click(card.frontCardImage);
        // The plain picture carries no code, so recognition fails and the retake toast appears.
        capture(screen);
        assertEquals("身份证识别失败，请重新拍摄", toast());
    }

    @Test // J77: the name read with the photos, then the face against them: the real name and ID number are set
    public void nameAndFace() {
        scanned();
        submit();
        // The card data is on the backend before the face is taken.
        assertNotNull(backend.user(PHONE).getJSONObject("idCard"));
        capture(screen);
        // The face check runs while the test goes on, so the test waits for faceStatus 1 and then
        // settles.
        waitUntil(() -> backend.user(PHONE).getIntValue("faceStatus") == 1);
        settle();
        assertEquals("王五", backend.user(PHONE).getString("realName"));
        assertEquals(ID, backend.user(PHONE).getString("idNumber"));
        assertTrue(screen.isFinishing());
    }

    @Test // the face check's daily tries: once used up the screen says so and nothing is set
    public void faceTriesUsedUp() {
        scanned();
        // Today's failure count set to 3 is, for this test, the daily limit, so the next face
        // check is refused.
        backend.user(PHONE).put("faceFails", new JSONObject().fluentPut("day", LocalDate.now().toString()).fluentPut("count", 3));
        submit();
        capture(screen);
        // The title is checked for null first, because the latest dialog may not be the one that
        // has tv_title.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null
                && "识别次数超限".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        // A refused face check leaves the real name unset on the backend.
        assertNull(backend.user(PHONE).getString("realName"));
    }
}
