/*
 * Shows a full-screen overlay that steps through one of two seven-image guides, chosen by the
 * EXTRA_GUIDE_PAGE extra. onCreate draws the first image, and every tap on the main view draws the
 * next one; the tap after the seventh image finishes the activity with no transition. Two stored
 * booleans control start: each defaults to true, start opens the guide only while its flag is
 * still true, and it then stores false, so start shows each guide at most once. startOfflineGuide
 * and startInputGuide skip this check.
 */
package com.prilevex.xunmiao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.framework.core.config.LSActivity;
import com.framework.core.utils.MiscUtils;

/**
 * @Description:支付宝引导遮盖页面
 */
public class GuideShowActivity extends LSActivity {

    public static final int TYPE_ALIPAY_OFFLINE = 1;
    public static final int TYPE_ALIPAY_INPUT = 2;
    public static final String EXTRA_GUIDE_PAGE = "GuideShowActivity.EXTRA_GUIDE_PAGE";

    private View mainView;
    private ImageView guideImage;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Which guide to show. Any value other than TYPE_ALIPAY_OFFLINE or TYPE_ALIPAY_INPUT leaves
     * the image unset, and the first tap finishes the activity.
     */
    private int guidePage;
    /**
     * Index of the next image to draw. Each show call draws the image at this index and then adds
     * one.
     */
    private int pageIndex = 0;

    @Override
    public String getStatName() {
        return "引导遮盖页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_show);

        // Requires the launching intent to carry extras, as all three start methods in this class
        // do. A missing EXTRA_GUIDE_PAGE becomes 0, which matches neither guide type.
        guidePage = getIntent().getExtras().getInt(EXTRA_GUIDE_PAGE, 0);

        mainView = findViewById(R.id.main_view);
        guideImage = (ImageView) findViewById(R.id.image_guide);
        guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
        layoutParams = (RelativeLayout.LayoutParams) guideImage.getLayoutParams();

        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGuideClick();
            }
        });

        // Despite its name, this resets pageIndex and draws the first image of the chosen guide.
        dismissShowingDialog();
    }



    private void dismissShowingDialog() {
        pageIndex = 0;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        switch (guidePage) {
            case TYPE_ALIPAY_OFFLINE:
                showOfflineGuide();
                break;
            case TYPE_ALIPAY_INPUT:
                showInputGuide();
                break;
            default:
                break;
        }
    }

    /**
     * Each tap draws the next image of the same guide. Trace: onCreate draws image 1 and pageIndex
     * becomes 1; taps 1 to 6 draw images 2 to 7; tap 7 hits the default case and finishes.
     */
    private void onGuideClick() {
        switch (guidePage) {
            case TYPE_ALIPAY_OFFLINE:
                showOfflineGuide();
                break;
            case TYPE_ALIPAY_INPUT:
                showInputGuide();
                break;
            default:
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    private void showOfflineGuide() {
        overridePendingTransition(0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        guideImage.setScaleType(ImageView.ScaleType.FIT_XY);

        switch (pageIndex) {
            case 0:
                guideImage.setImageResource(R.mipmap.bg_alipay_offline1);
                break;
            case 1:
                guideImage.setImageResource(R.mipmap.bg_alipay_offline2);
                break;
            case 2:
                guideImage.setImageResource(R.mipmap.bg_alipay_offline3);
                break;
            case 3:
                guideImage.setImageResource(R.mipmap.bg_alipay_offline4);
                break;
            case 4:
                guideImage.setImageResource(R.mipmap.bg_alipay_offline5);
                break;
            case 5:
                guideImage.setImageResource(R.mipmap.bg_alipay_offline6);
                break;
            case 6:
                guideImage.setImageResource(R.mipmap.bg_alipay_offline7);
                break;
            // On finishing, pageIndex is reset to 0, but the increment below still runs and leaves
            // it at 1.
            default:
                pageIndex = 0;
                finish();
                overridePendingTransition(0, 0);
                break;
        }
        pageIndex++;
    }

    private void showInputGuide() {
        overridePendingTransition(0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        guideImage.setScaleType(ImageView.ScaleType.FIT_XY);

        switch (pageIndex) {
            case 0:
                guideImage.setImageResource(R.mipmap.bg_alipay_input_offline1);
                break;
            case 1:
                guideImage.setImageResource(R.mipmap.bg_alipay_input_offline2);
                break;
            case 2:
                guideImage.setImageResource(R.mipmap.bg_alipay_input_offline3);
                break;
            case 3:
                guideImage.setImageResource(R.mipmap.bg_alipay_input_offline4);
                break;
            case 4:
                guideImage.setImageResource(R.mipmap.bg_alipay_input_offline5);
                break;
            case 5:
                guideImage.setImageResource(R.mipmap.bg_alipay_input_offline6);
                break;
            case 6:
                guideImage.setImageResource(R.mipmap.bg_alipay_input_offline7);
                break;
            // Same end-of-guide handling as the offline guide: reset, finish with no transition,
            // then the increment still runs.
            default:
                pageIndex = 0;
                finish();
                overridePendingTransition(0, 0);
                break;
        }
        pageIndex++;
    }

    /**
     * isGuideShown returns true while the stored flag still holds its default, so the overlay
     * opens only on the first call for each guide type. The flag is then set to false. An unknown
     * guidePage always returns false and opens nothing.
     */
    public static void start(Activity activity, int guidePage) {
        if (isGuideShown(guidePage)) {
            Intent intent = new Intent(activity, GuideShowActivity.class);
            intent.putExtra(EXTRA_GUIDE_PAGE, guidePage);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            markGuideShown(guidePage);
        }
    }

    public static void startOfflineGuide(Activity activity) {
        Intent intent = new Intent(activity, GuideShowActivity.class);
        intent.putExtra(EXTRA_GUIDE_PAGE, TYPE_ALIPAY_OFFLINE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    public static void startInputGuide(Activity activity) {
        Intent intent = new Intent(activity, GuideShowActivity.class);
        intent.putExtra(EXTRA_GUIDE_PAGE, TYPE_ALIPAY_INPUT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private static void markGuideShown(int guidePage) {
        switch (guidePage) {
            case TYPE_ALIPAY_OFFLINE:
                // Storing false stops start from showing this guide again; both flags share the
                // "__app_guide_sp_key" store.
                MiscUtils.putBoolean("__app_guide_sp_key", "__app_guide_alipay_offline", false);
                break;
            case TYPE_ALIPAY_INPUT:
                MiscUtils.putBoolean("__app_guide_sp_key", "__app_guide_alipay_input", false);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the stored flag, which defaults to true when never written and becomes false after
     * markGuideShown. Any other guidePage returns false.
     */
    public static boolean isGuideShown(int guidePage) {
        boolean isShown = false;
        switch (guidePage) {
            case TYPE_ALIPAY_OFFLINE:
                isShown = MiscUtils.getBoolean("__app_guide_sp_key", "__app_guide_alipay_offline", true);
                break;
            case TYPE_ALIPAY_INPUT:
                isShown = MiscUtils.getBoolean("__app_guide_sp_key", "__app_guide_alipay_input", true);
                break;
            default:
                break;
        }
        return isShown;
    }
}
