/*
 * Contract for a liveness check: set a callback, start it, forward activity results.
 */
package com.prilevex.xunmiao.auth.utils.liveness;

import android.content.Intent;

public interface ILiveness {
    ILiveness setCallBack(ILivenessCallBack callBack);

    void start(String... params);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
