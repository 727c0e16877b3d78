/*
 * Checks that photographing the ID card's front on the real-name screen makes the backend record
 * the idFrontScan event for the logged-in user.
 */
package com.prilevex.xunmiao.msg;

import com.prilevex.xunmiao.auth.AuthTest;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.databinding.IncludeIdfCardBinding;

import org.junit.Test;

/** J102: the ID check's steps are tracked on the server by their event names. */
public class MaidianTest extends AuthTest {

    @Test // J102: photographing the card's front sends idFrontScan
    public void idScanTracked() {
        login();
        LSAuthNameActivity screen = start(LSAuthNameActivity.class);
        IncludeIdfCardBinding card = binding(screen);
        click(card.frontCardImage);
        capture(screen);
        // The user record has no maidian array until the first event arrives, so the null check
        // comes first; waitUntil keeps polling until the array holds idFrontScan.
        waitUntil(() -> backend.user(PHONE).getJSONArray("maidian") != null
                && backend.user(PHONE).getJSONArray("maidian").contains("idFrontScan"));
    }
}
