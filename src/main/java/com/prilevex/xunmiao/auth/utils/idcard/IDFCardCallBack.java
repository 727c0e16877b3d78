/*
 * Callbacks a scanner uses to report uploaded image URLs, recognised card details, submit outcomes
 * and errors tagged with a code.
 */
package com.prilevex.xunmiao.auth.utils.idcard;

public interface IDFCardCallBack {

    void onImageUrls(String frontUrl, String backUrl);

    void onInfoRead(String name, String citizenId);

    void onSubmitSuccess(String idNumberImageUrl);

    void onSubmitError(String errorText);

    void onError(String errorText, int requestCode);
}
