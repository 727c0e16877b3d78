/*
 * Wraps one IDCardScan chosen by engine name and forwards scan, submit and activity-result calls
 * to it. Each forwarding method does nothing until initScanner has built a scanner. The callback
 * is stored here and handed to the scanner only inside initScanner, so setCallBack must be called
 * before initScanner.
 */
package com.prilevex.xunmiao.auth.utils.idcard;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.auth.utils.idcard.impl.FaceIDCard;
import com.prilevex.xunmiao.auth.utils.idcard.impl.YiTuIDCard;
import com.framework.core.utils.MiscUtils;

public class IDCardScanFactory {

    public static final String ENGINE_YITU = "YITU";

    public static final String ENGINE_FACE_PLUS = "FACE_PLUS";

    public static String defaultEngine = ENGINE_FACE_PLUS;

    private IDCardScan scanner;

    private Activity activity;

    private IDFCardCallBack callBack;

    public IDCardScanFactory(Activity activity) {
        this.activity = activity;
    }

    public void initScanner(String engine) {
        // An empty engine keeps the current scanner, which is still null on a fresh factory.
        if (MiscUtils.isEmpty(engine)) {
            return;
        }
        if (engine.equals(ENGINE_YITU)) {
            scanner = new YiTuIDCard(activity);
        } else if (engine.equals(ENGINE_FACE_PLUS)) {
            scanner = new FaceIDCard(activity);
        } else {
            // Any engine name other than the two constants falls back to YiTuIDCard.
            scanner = new YiTuIDCard(activity);
        }
        // A later setCallBack on the factory does not reach a scanner that is already built.
        scanner.setCallBack(callBack);
    }

    public IDCardScanFactory setCallBack(IDFCardCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void scanFront() {
        if (scanner != null) {
            scanner.scanFront();
        }
    }

    public void scanBack() {
        if (scanner != null) {
            scanner.scanBack();
        }
    }

    public void submitResult(String[] urls, String name) {
        if (scanner != null) {
            scanner.submitResult(urls, name);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (scanner != null) {
            scanner.onActivityResult(requestCode, resultCode, data);
        }
    }
}
