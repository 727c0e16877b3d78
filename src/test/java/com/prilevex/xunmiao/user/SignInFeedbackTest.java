/*
 * Checks the daily sign-in and the feedback form against the test backend. Each test asserts both
 * the toast the user sees and the record the backend keeps for PHONE. The feedback cases share
 * feedbackWith, which answers the photo picker's request itself, so no picker screen runs.
 */
package com.prilevex.xunmiao.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.prilevex.xunmiao.databinding.ActivityFeedbackBinding;
import com.prilevex.xunmiao.databinding.ActivitySignInBinding;
import com.prilevex.xunmiao.user.ui.LSFeedbackActivity;
import com.prilevex.xunmiao.user.ui.SignInActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/** J20 daily sign-in, J28 feedback. */
public class SignInFeedbackTest extends UserTest {

    @Test // J20: once a day
    public void dailySignIn() {
        login();
        SignInActivity screen = start(SignInActivity.class);
        ActivitySignInBinding b = binding(screen);
        tap(screen, "立即签到");
        assertEquals("签到成功", toast());
        // The view model's buttonText changes at once, so the button label itself shows that the
        // day is done.
        assertEquals("今日已签到", b.getViewModel().buttonText.get());
        assertEquals(1, backend.user(PHONE).getJSONObject("signin").getIntValue("series"));
        // A second tap on the relabelled button must leave series at 1, so a day is counted only
        // once.
        tap(screen, "今日已签到");
        assertEquals(1, backend.user(PHONE).getJSONObject("signin").getIntValue("series"));
    }

    /** the feedback screen of a logged-in user, with these photos picked */
    private Activity feedbackWith(String... names) throws IOException {
        login();
        Activity screen = start(LSFeedbackActivity.class);
        // This click starts the picker for a result, and that request is the one answered below
        // through getNextStartedActivityForResult.
        click(binding(screen), "addImageButton");
        ArrayList<String> photos = new ArrayList<>();
        for (String name : names) {
            // Each photo is a real file in the app's files dir whose content is its own name.
            // Files.write returns its path, which becomes the string put in the result list.
            photos.add(Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), name).toPath(), name.getBytes()).toString());
        }
        // The result comes back with RESULT_OK and the paths under select_result, the key this
        // screen reads picked photos from.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", photos));
        settle();
        return screen;
    }

    @Test // J28: the text must have 10 to 200 characters; each photo picked is sent with it
    public void feedback() throws IOException {
        Activity screen = feedbackWith("a.jpg", "b.jpg");
        ActivityFeedbackBinding b = binding(screen);
        EditText content = field(b, "contentEdit");
        // Three characters fall below the 10-character minimum, so only a toast appears.
        content.setText("太短了");
        tap(screen, "提交");
        assertEquals("反馈内容不能少于10个字", toast());
        content.setText("还款页面的优惠券有时候加载不出来");
        tap(screen, "提交");
        assertEquals("提交成功，感谢您的反馈", toast());
        assertEquals("还款页面的优惠券有时候加载不出来",
                backend.user(PHONE).getJSONArray("feedback").getJSONObject(0).getString("detail"));
        // The backend stores the images of one feedback as a single comma-joined string, so two
        // picked photos split into two parts.
        assertEquals(2, backend.user(PHONE).getJSONArray("feedback").getJSONObject(0).getString("images").split(",").length);
    }

    @Test // a photo picked and then deleted: the feedback is sent without it
    public void feedbackAfterPhotoDeleted() throws IOException {
        Activity screen = feedbackWith("a.jpg");
        tap(screen, "删除");
        ((EditText) field(binding(screen), "contentEdit")).setText("还款页面的优惠券有时候加载不出来");
        tap(screen, "提交");
        assertEquals("提交成功，感谢您的反馈", toast());
        // Only the number of stored records is checked here: one for this submission.
        assertEquals(1, backend.user(PHONE).getJSONArray("feedback").size());
    }
}
