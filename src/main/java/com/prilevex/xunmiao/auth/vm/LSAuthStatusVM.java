/*
 * Sets up a result screen from the type and pushData intent extras. handleStatus parses pushData
 * as JSON and, by type, toggles the result and retry areas and fills in the icon, title, content,
 * bottom image and button label. The stored type then decides what onButtonClick opens, while
 * onCloseClick always returns to MainActivity with 1.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.MainActivity;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.vm.BaseVM;

public class LSAuthStatusVM extends BaseVM {

    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> contentText = new ObservableField<>();
    public final ObservableField<Drawable> iconDrawable = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();


    public final ObservableBoolean iconVisible = new ObservableBoolean();
    public final ObservableBoolean resultVisible = new ObservableBoolean();
    public final ObservableBoolean retryVisible = new ObservableBoolean();
    public final ObservableField<Drawable> bottomImage = new ObservableField<>();

    private Activity activity;
    private int type;
    private String pushData;

    public LSAuthStatusVM(Activity activity) {
        this.activity = activity;

        // Defaults to -1 when the extra is absent. No case matches -1, so nothing is set and the
        // button does nothing.
        type = activity.getIntent().getIntExtra("type", -1);
        pushData = activity.getIntent().getStringExtra("pushData");
        handleStatus(type, pushData);
    }

    /**
     * Stores the type first, so a later button click follows the most recent call. Title and
     * content are written only when their keys exist, so a second call keeps the earlier text for
     * any missing key. Type 819 shows the retry area and reads nothing from params.
     */
    public void handleStatus(int type, String pushData) {
        this.type = type;

        JSONObject params = JSONObject.parseObject(pushData);

        switch (type) {
            case 273:
                resultVisible.set(true);
                retryVisible.set(false);
                iconVisible.set(true);
                iconDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.ic_success));

                if (params.containsKey("title")) {
                    titleText.set(params.getString("title"));
                }
                if (params.containsKey("content")) {
                    contentText.set(params.getString("content"));
                }

                bottomImage.set(ContextCompat.getDrawable(activity, R.mipmap.auth_success_bottom));

                buttonText.set("去借钱");
                break;
            case 546:
                resultVisible.set(true);
                retryVisible.set(false);
                // The fail drawable is still assigned even though the icon is hidden.
                iconVisible.set(false);
                iconDrawable.set(ContextCompat.getDrawable(activity, R.mipmap.ic_fail));

                if (params.containsKey("title")) {
                    titleText.set(params.getString("title"));
                }
                if (params.containsKey("content")) {
                    contentText.set(params.getString("content"));
                }

                bottomImage.set(ContextCompat.getDrawable(activity, R.mipmap.auth_fail_bottom));

                buttonText.set("点此查看优客专享");
                break;
            case 819:
                resultVisible.set(false);
                retryVisible.set(true);
                break;
        }
    }

    public void onButtonClick(View view) {
        // Types 273 and 546 open a screen and finish. Type 819, or any other type, leaves the
        // activity open.
        switch (type) {
            case 273:
                MainActivity.start(activity, 1);
                activity.finish();
                break;
            case 546:
                // Opens the failure URL in the web view, passing 4353 as its code, before this
                // activity closes.
                HTML5WebView.startWithCode(activity, H5Url.OTHER_BORROW_RISK_FAIL_URL, 4353);
                activity.finish();
                break;
        }
    }

    public void onCloseClick(View view) {
        MainActivity.start(activity, 1);
        activity.finish();
    }
}
