/*
 * Presents one merchandise entry in a pick list. The constructor fills the icon, name and two
 * price strings and starts the row unchecked. The owning list toggles the check icon through
 * markSelected and markUnselected. A tap on the row only reports the item and its position to the
 * listener, while a tap on the description opens its URL in the in-app web view.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.Merchandise;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseVM;

public class GoodsMoreItemVM extends BaseVM {
    public ObservableField<Drawable> checkIcon = new ObservableField<>();
    public ObservableField<String> goodsIcon = new ObservableField<>();
    public ObservableField<String> goodsName = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> originPrice = new ObservableField<>();

    private Activity activity;
    private Merchandise merchandise;
    /**
     * Position in the owner's list, passed back in onItemSelected so the owner knows which row to
     * check.
     */
    private int index;
    private OnItemListenner listener;

    public GoodsMoreItemVM(Activity activity, Merchandise item, int index, OnItemListenner listener) {
        this.activity = activity;
        merchandise = item;
        this.index = index;
        this.listener = listener;
        bindFields();
    }

    private void bindFields() {
        goodsIcon.set(merchandise.getGoodsIcon());
        goodsName.set(merchandise.getName());
        // The price uses formatPrice and the original price uses formatAmountShort, each inside
        // its own string resource template.
        String priceStr = String.format(activity.getResources().getString(R.string.bone_confirm_price), AppUtils.formatPrice(merchandise.getPrice()));
        price.set(priceStr);
        String  originPriceStr = String.format(activity.getResources().getString(R.string.bone_confirm_origin_price), AppUtils.formatAmountShort(merchandise.getOriginPrice()));
        originPrice.set(originPriceStr);
        // Every new row starts unchecked; GoodsMoreVM marks the preselected one afterwards.
        markUnselected();
    }

    public void markSelected() {
        checkIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_select_check));
    }

    public void markUnselected() {
        checkIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_select_uncheck));
    }

    public void onSelectClick(View view){
        // The row does not change its own icon here; the listener decides which rows end up
        // checked.
        listener.onItemSelected(merchandise, index);
    }

    public void onDescClick(View view){
        if (merchandise != null) {
            String descUrl = merchandise.getDescUrl();
            // An empty description URL opens nothing.
            if (!MiscUtils.isEmpty(descUrl)) {
                HTML5WebView.start(activity, descUrl);
            }
        }
    }

    public interface OnItemListenner {
        void onItemSelected(Merchandise item, int index);
    }
}
