/*
 * Models one goods card inside a promotional section row. The constructor copies the name, remark
 * and icon. It builds an instalment text whose tail is drawn at 12dp. It then works out the card's
 * margins, width and left offset in pixels from the screen width, the density, the card's position
 * and how many cards the row holds. Clicking a card opens the goods detail for its goods id.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.model.MallHomePageModel;
import com.prilevex.xunmiao.mall.ui.MallGoodsDetailActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.DensityUtils;
import com.framework.core.vm.BaseVM;

public class BannerGoodsItemVM extends BaseVM {
    private Activity activity;
    private MallHomePageModel.BannerGoodsListBean.GoodsListBean goods;
    private int position;
    private int count;
    public BannerGoodsView view = new BannerGoodsView();

    public BannerGoodsItemVM(Activity context, MallHomePageModel.BannerGoodsListBean.GoodsListBean goods, int position, int count) {
        this.activity = context;
        this.goods = goods;
        this.position = position;
        this.count = count;
        // The flag is read from LSConfig only once, here; a later change to that setting does not
        // reach an existing item.
        view.visible.set(LSConfig.isDisplayEnabled());
        view.title.set(goods.getName());
        view.remark.set(goods.getRemark());
        view.icon.set(goods.getGoodsIcon());
        // The format receives the monthly pay first, then the instalment count.
        String desc = String.format(context.getResources().getString(R.string.mall_goods_nper_info), goods.getMonthPay(), goods.getNper());
        SpannableString spanStr = new SpannableString(desc);
        // The span covers the last nper.length()+2 characters. For example, nper "12" and a
        // 20-character desc give a span from 16 to 20. The range relies on desc being at least
        // that long.
        spanStr.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(12f)), desc.length() - goods.getNper().length()-2, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.nperInfo.set(spanStr);
        updateLayoutParams();
    }

    public void onItemClick(View view) {
        if(goods != null) {
            MallGoodsDetailActivity.start(activity, goods.getGoodsId());
        }
    }

    /**
     * The sizes depend on count, which every card of a row shares, and on position. Each branch
     * assigns all four values before they are published.
     */
    private void updateLayoutParams() {
        float itemWidth, leftOffset;
        float marginLeft, marginRight;
        switch (count) {
            // Worked example for a 1080px screen at density 3: each card is 540px wide and the
            // offset is 540-39=501. The first card has margins 36/3 and the second 3/36.
            case 2:
                if(position == 0) {
                    marginLeft = 12 * DataUtils.getDisplayMetrics().density;
                    marginRight = 1 * DataUtils.getDisplayMetrics().density;
                } else {
                    marginLeft = 1 * DataUtils.getDisplayMetrics().density;
                    marginRight = 12 * DataUtils.getDisplayMetrics().density;
                }
                itemWidth = DataUtils.getDisplayMetrics().widthPixels/2.0f;
                leftOffset = DataUtils.getDisplayMetrics().widthPixels/2.0f - 13 * DataUtils.getDisplayMetrics().density;
                break;
            case 3://当只有三个图片时单独处理尺寸
                // With the same screen, each card is 360px and every offset is 360-114=246.
                // Margins are 69/45 for the first card, 45/45 for the middle one and 45/69 for the
                // last.
                itemWidth = DataUtils.getDisplayMetrics().widthPixels/3.0f;
                if(position == 0) {
                    marginLeft = 23 * DataUtils.getDisplayMetrics().density;
                    marginRight = 15 * DataUtils.getDisplayMetrics().density;
                    leftOffset = DataUtils.getDisplayMetrics().widthPixels/3.0f - 38 * DataUtils.getDisplayMetrics().density;
                } else if(position == 1){
                    marginLeft = 15 * DataUtils.getDisplayMetrics().density;
                    marginRight = 15 * DataUtils.getDisplayMetrics().density;
                    leftOffset = DataUtils.getDisplayMetrics().widthPixels/3.0f - 38 * DataUtils.getDisplayMetrics().density;
                } else {
                    marginLeft = 15 * DataUtils.getDisplayMetrics().density;
                    marginRight = 23 * DataUtils.getDisplayMetrics().density;
                    leftOffset = DataUtils.getDisplayMetrics().widthPixels/3.0f - 38 * DataUtils.getDisplayMetrics().density;
                }
                break;
            case 1://当只有一个图片时单独处理尺寸
                marginLeft = 12 * DataUtils.getDisplayMetrics().density;
                marginRight = 12 * DataUtils.getDisplayMetrics().density;
                itemWidth = DataUtils.getDisplayMetrics().widthPixels/1.0f;
                // The offset keeps a 135:351 share of the screen width, e.g. 135*1080/351 ≈
                // 415.4px. Both margins are 36px at density 3.
                leftOffset = 135 * DataUtils.getDisplayMetrics().widthPixels / 351.0f;//尺寸标准
                break;
            default : //大于三个图片时
                // Four or more cards: with 1080px at density 3, the base width is (1080-102)/3 =
                // 326 and the offset is 326-36 = 290. The offset is taken before the edge cards
                // are widened, so it stays the same for every card.
                itemWidth = (DataUtils.getDisplayMetrics().widthPixels - 34 * DataUtils.getDisplayMetrics().density)/3.0f;
                leftOffset = itemWidth - 6 * DataUtils.getDisplayMetrics().density - 6* DataUtils.getDisplayMetrics().density;
                if(position == 0) {//当当前图片为第一个时
                    marginLeft = 23 * DataUtils.getDisplayMetrics().density;
                    marginRight = 6 * DataUtils.getDisplayMetrics().density;
                    // The first and last cards gain 13dp, e.g. 326+39 = 365px, and get the 23dp
                    // outer margin. Middle cards keep 326px with 6dp on both sides.
                    itemWidth = itemWidth + 13*DataUtils.getDisplayMetrics().density;
                } else if(position == count - 1) {//当当前图片是最后一个图片
                    marginLeft = 6 * DataUtils.getDisplayMetrics().density;
                    marginRight = 23 * DataUtils.getDisplayMetrics().density;
                    itemWidth = itemWidth + 13*DataUtils.getDisplayMetrics().density;
                } else {
                    marginLeft = 6 * DataUtils.getDisplayMetrics().density;
                    marginRight = 6 * DataUtils.getDisplayMetrics().density;
                }
        }
        view.marginLeft.set(marginLeft);
        view.marginRight.set(marginRight);
        view.itemWidth.set(itemWidth);
        view.leftOffset.set(leftOffset);
    }

    /**
     * BannerGoodsVM.selectView reads this count to choose the card layout.
     */
    public int getCount() {
        return count;
    }

    //某个特卖页商品图片View的属性集
    public static class BannerGoodsView {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> remark = new ObservableField<>();
        public ObservableField<SpannableString> nperInfo = new ObservableField<>();
        public ObservableField<String> icon = new ObservableField<>();
        /**
         * The four float values below are in pixels and are set only by updateLayoutParams.
         */
        public ObservableFloat marginLeft = new ObservableFloat();
        public ObservableFloat marginRight = new ObservableFloat();
        public ObservableFloat itemWidth = new ObservableFloat();
        public ObservableFloat leftOffset = new ObservableFloat();
        public ObservableBoolean visible = new ObservableBoolean();
    }
}
