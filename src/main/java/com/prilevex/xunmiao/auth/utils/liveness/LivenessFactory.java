/*
 * Holds one ILiveness implementation chosen by type, defaulting to YITU in the constructor, and
 * forwards start and activity results to it. The callback is stored here until start runs.
 */
package com.prilevex.xunmiao.auth.utils.liveness;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.auth.utils.liveness.impl.FaceIDILiveness;
import com.prilevex.xunmiao.auth.utils.liveness.impl.YiTuILiveness;

public class LivenessFactory {
    public static final String TYPE_YITU = "YITU";
    public static final String TYPE_FACE_PLUS = "FACE_PLUS";

    private Activity activity;
    private ILiveness liveness;
    private ILivenessCallBack callBack;

    public LivenessFactory(Activity activity) {
        this.activity = activity;
        setLivenessType(TYPE_YITU);
    }

    public void setLivenessType(String type) {
        // A type matching neither constant keeps the current implementation; a null type throws
        // NullPointerException.
        if (type.equals(TYPE_YITU)) {
            liveness = new YiTuILiveness(activity);
        } else if (type.equals(TYPE_FACE_PLUS)) {
            liveness = new FaceIDILiveness(activity);
        }
    }

    public LivenessFactory setCallBack(ILivenessCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * The stored callback reaches the implementation only when start runs, after the
     * implementation's own start returns, so setCallBack on the factory must come before start.
     */
    public void start(String... params) {
        liveness.start(params);
        liveness.setCallBack(callBack);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (liveness != null) {
            liveness.onActivityResult(requestCode, resultCode, data);
        }
    }
}
