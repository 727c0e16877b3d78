/*
 * Lets the user choose a goods item (选择商品) through GoodsMoreVM; the screen is opened for a result
 * with the confirm model and a pick mode. Each pause reports a step from the page code last
 * recorded in the shared static LSConfig.lastPageCode to this page, then records this page there.
 */
package com.prilevex.xunmiao.bone.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.BoneConfirmModel;
import com.prilevex.xunmiao.bone.vm.GoodsMoreVM;
import com.prilevex.xunmiao.databinding.ActivityGoodsMoreBinding;
import com.framework.core.LSTopBarActivity;
import com.framework.core.config.LSConfig;

/**
 * <pre>
 *     desc   : 更多商品页面
 * </pre>
 */
public class GoodsMoreActivity extends LSTopBarActivity<ActivityGoodsMoreBinding> {
    /**
     * Page id reported to reportStepStats; it is also stored in LSConfig.lastPageCode after this
     * screen pauses.
     */
    private static final int REQUEST_GOODS_MORE = 3009;
    private GoodsMoreVM goodsMoreVM;
    private BoneConfirmModel boneConfirmInfo;

    public static void start(Activity activity, int requestCode, int pickMode, BoneConfirmModel boneConfirmInfo) {
        Intent intent = new Intent(activity, GoodsMoreActivity.class);
        intent.putExtra("bone_confirm_info", boneConfirmInfo);
        // The pick mode is stored under the key "index".
        intent.putExtra("index", pickMode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getStatName() {
        return "更多商品";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_more;
    }

    @Override
    protected void initViews() {
        setTitle("选择商品");
        goodsMoreVM = new GoodsMoreVM(this);
        binding.setVm(goodsMoreVM);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A last code equal to this page's own means no other page was recorded in between, so the
        // source is reported as 0. For example, coming from LSBoneConfirmActivity reports (3008,
        // 3009, ...), while pausing here twice in a row reports (0, 3009, ...).
        if (LSConfig.lastPageCode == REQUEST_GOODS_MORE) {
            LSConfig.lastPageCode = 0;
        }
        reportStepStats(LSConfig.lastPageCode, REQUEST_GOODS_MORE, 0, 0, resumeTime);
        LSConfig.lastPageCode = REQUEST_GOODS_MORE;
    }
}
