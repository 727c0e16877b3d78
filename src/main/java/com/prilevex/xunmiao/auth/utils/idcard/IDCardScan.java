/*
 * Contract for an ID card scanner that scans each side, handles forwarded activity results and
 * submits image URLs with an edited name.
 */
package com.prilevex.xunmiao.auth.utils.idcard;

import android.content.Intent;

public interface IDCardScan {

    IDCardScan setCallBack(IDFCardCallBack callBack);

    void scanFront();

    void scanBack();

    void submitResult(String[] urls, String editName);

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
