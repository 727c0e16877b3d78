/*
 * Bottom-sheet picker where the user chooses one value per product property and a quantity, then
 * sees the matching SKU's price, image, monthly payment and stock state. setSkuData seeds
 * selectedValueIds, which holds one chosen value pid per property, from a default SKU. It then
 * builds a row of tags per property and calls refreshSku. Each tag tap writes its pid into
 * selectedValueIds and calls refreshSku, which joins the ids into a comma key, looks up the SKU in
 * skuList, and updates the views and the listener. The quantity buttons reuse the resolved
 * selectedSku, and submit passes it and the count to the listener.
 */
package com.prilevex.xunmiao.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.mall.model.GoodsSkuPriceModel;
import com.framework.core.config.LSConfig;
import com.framework.core.ui.GlideRoundTransform;
import com.framework.core.ui.NoDoubleClickButton;
import com.framework.core.ui.flowlayout.FlowLayout;
import com.framework.core.ui.flowlayout.TagAdapter;
import com.framework.core.ui.flowlayout.TagFlowLayout;
import com.framework.core.utils.AppManager;
import com.framework.core.utils.DataUtils;
import com.framework.core.utils.MiscUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StandardSelectDialog extends Dialog implements View.OnClickListener {
    private LinearLayout propertyContainer;
    private ImageView iconView;
    private TextView monthPayView, priceView, nameView, countView;
    private List<GoodsSkuPriceModel.SkuListBean> skuList = new ArrayList<>();
    private List<GoodsSkuPriceModel.PropertyListBean> properties = new ArrayList<>();
    /**
     * Runs parallel to properties: entry i is the chosen value pid for property i, or -1 when none
     * is chosen. It stays null until setSkuData fills it, and refreshSku does nothing while it is
     * null.
     */
    private int[] selectedValueIds;
    /**
     * Holds either an element of skuList or, when no SKU matches, a placeholder with zero stock,
     * id 0 and month pay "0.00". It is null until refreshSku first runs with data.
     */
    private GoodsSkuPriceModel.SkuListBean selectedSku;
    private onStandardListener listener;
    private NoDoubleClickButton submitButton;
    /**
     * Quantity, kept between 1 and 99 by the minus and plus buttons. It is not reset when the SKU
     * changes.
     */
    private int count = 1;
    private boolean pendingRefresh;

    public StandardSelectDialog(@NonNull Context context) {
        super(context, R.style.skuSelectDialog);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.widget_goods_standards_select_dialog, null);
        iconView = contentView.findViewById(R.id.img_goods_standards_icon);
        monthPayView = contentView.findViewById(R.id.tv_goods_standard_goods_nper);
        nameView = contentView.findViewById(R.id.tv_goods_standard_name);
        priceView = contentView.findViewById(R.id.tv_goods_standard_price);
        countView = contentView.findViewById(R.id.tv_goods_standard_goods_count);
        propertyContainer = contentView.findViewById(R.id.ll_goods_standards_property_info);
        submitButton = contentView.findViewById(R.id.btn_goods_standard_goods_submit);

        if (LSConfig.isMonthPayHidden()) {
            monthPayView.setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.img_goods_standard_select_close).setOnClickListener(this);
        contentView.findViewById(R.id.img_goods_standard_goods_sub).setOnClickListener(this);
        contentView.findViewById(R.id.img_goods_standard_goods_add).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        countView.setText(String.valueOf(count));

        setContentView(contentView);
        Window window = getWindow();
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges. With
        // BOTTOM gravity, the dialog becomes a full-width sheet anchored to the bottom.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            // 动画
            window.setWindowAnimations(R.style.skuSelectDialog);
        }
    }

    public void setNameAndPrice(String name, String price) {
        if (nameView != null) {
            nameView.setText(name);
        }
        if (priceView != null) {
            priceView.setText("¥" + price);
        }
    }

    public void setOnStandardListener(onStandardListener listener) {
        this.listener = listener;
    }

    /**
     * The key format has a leading and a trailing comma, e.g. ",12,30,", which is the same form
     * refreshSku builds.
     */
    public void setSkuData(String defaultSkuId, List<GoodsSkuPriceModel.PropertyListBean> properties, List<GoodsSkuPriceModel.SkuListBean> skuList) {
        this.skuList = skuList;
        // 属性定位默认SKU
        String propertyStr = null;
        // Integer.valueOf throws NumberFormatException on a non-numeric defaultSkuId. The loop has
        // no break, so if several SKUs share the id, the last one wins.
        for (GoodsSkuPriceModel.SkuListBean skuListBean : skuList) {
            if (skuListBean.getSkuId() == Integer.valueOf(defaultSkuId)) {
                propertyStr = skuListBean.getPropertyValueIds();
            }
        }
        int pNum = 0;
        if (propertyStr != null) {
            // Example: ",12,30," loses its first comma to give "12,30,". split drops the trailing
            // empty string and yields ["12","30"], so pNum is 2.
            String _tmp = propertyStr.replaceFirst(",", "");
            String[] ids = _tmp.split(",");
            pNum = ids.length;
            // If the default SKU's id count differs from the number of properties, no property
            // views are built. selectedValueIds then keeps its earlier value; on a first call that
            // value is null, which makes the refreshSku below a no-op.
            if (pNum == properties.size()) {
                selectedValueIds = new int[pNum];
                for (int i = 0; i < pNum; i++) {
                    selectedValueIds[i] = Integer.valueOf(ids[i]);
                }
                addProperties(properties);
            }
        } else {
            // Without a matching default SKU, every property starts unselected at -1, so the first
            // lookup uses a key such as ",-1,-1,".
            pNum = properties.size();
            selectedValueIds = new int[pNum];
            for (int i = 0; i < pNum; i++) {
                selectedValueIds[i] = -1;
            }
            addProperties(properties);
        }
        refreshSku();
    }

    /**
     * Replaces the existing list and views, so calling setSkuData again rebuilds the properties and
     * their views.
     */
    private void addProperties(List<GoodsSkuPriceModel.PropertyListBean> properties) {
        this.properties.clear();
        this.properties.addAll(properties);
        if (propertyContainer != null) {
            propertyContainer.removeAllViews();
        }
        // The cast selects the Collection overload of isNotEmpty. selectedValueIds[i] must exist
        // for each property. setSkuData ensures this by sizing the array to properties.size()
        // before calling this method.
        if (MiscUtils.isNotEmpty((Collection<?>) this.properties) && propertyContainer != null) {
            int pLength = this.properties.size();
            for (int i = 0; i < pLength; i++) {
                GoodsSkuPriceModel.PropertyListBean propertyListBean = this.properties.get(i);
                View propertyView = LayoutInflater.from(getContext()).inflate(R.layout.goods_standards_layout, null);
                TextView titleView = propertyView.findViewById(R.id.tv_good_standard_title);
                TagFlowLayout tagFlowLayout = propertyView.findViewById(R.id.fl_good_standard_content);
                titleView.setText(propertyListBean.getName());
                addPropertyView(propertyListBean.getValueList(), tagFlowLayout, selectedValueIds[i], i);
                propertyContainer.addView(propertyView);
            }
        }
    }

    /**
     * position is the property index. It is captured so the tap listener writes into the right
     * slot of selectedValueIds.
     */
    private void addPropertyView(final List<GoodsSkuPriceModel.PropertyListBean.ValueListBean> valueList, TagFlowLayout flowLayout, int selectedId, final int position) {
        final PropertyAdapter propertyAdapter = new PropertyAdapter(valueList);
        propertyAdapter.setSelectedPid(selectedId);
        propertyAdapter.setOnItemSelectListener(new PropertyAdapter.onItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                // index is the tapped tag's position in valueList, and its pid becomes this
                // property's selection. Tapping the already selected tag still triggers a refresh.
                int idx = valueList.get(index).getPid();
                selectedValueIds[position] = idx;
                refreshSku();
                // Setting the pid and calling notifyDataChanged redraws this property's tags, so
                // only the chosen one uses the selected style.
                propertyAdapter.setSelectedPid(idx);
                propertyAdapter.notifyDataChanged();
            }
        });
        flowLayout.setAdapter(propertyAdapter);
    }

    private void refreshSku() {
        if (selectedValueIds != null && MiscUtils.isNotEmpty((Collection<?>) skuList)) {
            int vLength = selectedValueIds.length;
            StringBuilder builder = new StringBuilder();
            // Builds the lookup key with a comma before the first id and after every id. For
            // example, {12, 30} gives ",12,30,", the format stored in propertyValueIds.
            for (int i = 0; i < vLength; i++) {
                if (i == 0) {
                    builder.append(",");
                }
                builder.append(selectedValueIds[i]);
                builder.append(",");
            }
            // The probe has only propertyValueIds set, so indexOf finds a SKU only if SkuListBean
            // equality compares that field.
            final GoodsSkuPriceModel.SkuListBean sku = new GoodsSkuPriceModel.SkuListBean();
            sku.setPropertyValueIds(builder.toString());
            int index = skuList.indexOf(sku);
            // With no match, the placeholder makes the views below show price 0, month pay 0.00
            // and the out-of-stock button, and listeners receive skuId 0.
            if (index == -1) {
                sku.setPropertyValueNames("");
                sku.setStock(0);
                sku.setSkuId(0);
                sku.setMonthPay("0.00");
                sku.setActualAmount(BigDecimal.ZERO);
                sku.setPicUrl("");
                selectedSku = sku;
            } else {
                selectedSku = skuList.get(index);
            }

            if (priceView != null) {
                String price = selectedSku.getActualAmount().toString();
                priceView.setText("¥" + price);
            }

            if (iconView != null) {
                String picUrl = selectedSku.getPicUrl();
                // Loads the SKU picture with corner radius 5 after Uri.decode removes
                // percent-escapes from the URL. The default picture is shown if loading fails, and
                // a 1000 ms cross-fade is used.
                GlideRoundTransform roundTransform = new GlideRoundTransform(AppManager.getInstance().currentContext(), 5);
                Drawable errorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.fw__default_picture);
                Glide.with(getContext())
                        .load(Uri.decode(picUrl))
                        .transform(roundTransform)
                        .error(errorDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .crossFade(1000)
                        .into(iconView);
            }

            if (monthPayView != null) {
                // The monthly payment scales with the quantity, e.g. "12.50" × 3 = 37.50. It is
                // still computed when LSConfig hides the view, because the view stays non-null.
                BigDecimal monthPay = new BigDecimal(selectedSku.getMonthPay()).multiply(BigDecimal.valueOf(count));
                SpannableString payStr = buildPriceSpan(getContext(), monthPay.toString());
                monthPayView.setText(payStr);
            }

            if (submitButton != null) {
                // If stock covers the count, the button shows the submit text on blue; otherwise
                // it shows the stock text on light blue. The button is never disabled, so a tap
                // still reaches onSubmit.
                if (selectedSku.getStock() >= count) {
                    submitButton.setText(R.string.goods_detail_submit);
                    submitButton.setBackgroundColor(getContext().getResources().getColor(R.color.blue_color));
                } else {
                    submitButton.setText(R.string.goods_detail_stock);
                    submitButton.setBackgroundColor(getContext().getResources().getColor(R.color.blue_light_color));
                }
            }

            if (listener != null) {
                listener.onSkuChanged(selectedSku, count);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_goods_standard_select_close:
                this.dismiss();
                break;
            // Repeats the stock and month-pay update from refreshSku without reloading the SKU. It
            // does nothing until refreshSku has resolved a
            // SKU.
            case R.id.img_goods_standard_goods_sub:
                if (count > 1 && selectedSku != null) {
                    count--;
                    countView.setText(String.valueOf(count));
                    if (selectedSku.getStock() >= count) {
                        submitButton.setText(R.string.goods_detail_submit);
                        submitButton.setBackgroundColor(getContext().getResources().getColor(R.color.blue_color));
                    } else {
                        submitButton.setText(R.string.goods_detail_stock);
                        submitButton.setBackgroundColor(getContext().getResources().getColor(R.color.blue_light_color));
                    }
                    BigDecimal monthPay = new BigDecimal(selectedSku.getMonthPay()).multiply(BigDecimal.valueOf(count));
                    SpannableString payStr = buildPriceSpan(getContext(), monthPay.toString());
                    monthPayView.setText(payStr);
                    if (listener != null) {
                        listener.onSkuChanged(selectedSku, count);
                    }
                }
                break;
            // Mirrors the decrement case with an upper bound: the count grows only while it is
            // below 99 and a SKU has been resolved.
            case R.id.img_goods_standard_goods_add:
                if (count < 99 && selectedSku != null) {
                    count++;
                    countView.setText(String.valueOf(count));
                    if (selectedSku.getStock() >= count) {
                        submitButton.setText(R.string.goods_detail_submit);
                        submitButton.setBackgroundColor(getContext().getResources().getColor(R.color.blue_color));
                    } else {
                        submitButton.setText(R.string.goods_detail_stock);
                        submitButton.setBackgroundColor(getContext().getResources().getColor(R.color.blue_light_color));
                    }
                    BigDecimal monthPay = new BigDecimal(selectedSku.getMonthPay()).multiply(BigDecimal.valueOf(count));
                    SpannableString payStr = buildPriceSpan(getContext(), monthPay.toString());
                    monthPayView.setText(payStr);
                    if (listener != null) {
                        listener.onSkuChanged(selectedSku, count);
                    }
                }
                break;
            case R.id.btn_goods_standard_goods_submit:
                if (listener != null) {
                    // Passes selectedSku as it is, without checking stock. It can be the
                    // zero-stock placeholder, or null if refreshSku never ran with data.
                    listener.onSubmit(selectedSku, count);
                }
                break;
        }
    }

    /**
     * onSkuChanged fires after each resolved selection and after each quantity change; onSubmit
     * fires from the submit button.
     */
    public interface onStandardListener {
        void onSkuChanged(GoodsSkuPriceModel.SkuListBean sku, int count);
        void onSubmit(GoodsSkuPriceModel.SkuListBean sku, int count);
    }

    /**
     * Renders one property's values as tags and highlights the one whose pid equals selectedPid.
     * Taps are reported by position to the listener, which is responsible for changing the
     * selection.
     */
    private static class PropertyAdapter extends TagAdapter<GoodsSkuPriceModel.PropertyListBean.ValueListBean> {

        private int selectedPid;
        private onItemSelectListener selectListener;

        PropertyAdapter(List<GoodsSkuPriceModel.PropertyListBean.ValueListBean> datas) {
            super(datas);
        }

        public void setOnItemSelectListener(onItemSelectListener selectListener) {
            this.selectListener = selectListener;
        }

        @Override
        public View getView(FlowLayout parent, int position, GoodsSkuPriceModel.PropertyListBean.ValueListBean valueListBean) {
            View propertyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_standards_item_view, null);
            TextView propertyInfoView = propertyView.findViewById(R.id.tv_goods_standards_info);
            // Caps the tag width at the screen width minus 30 dp (density × 30). At density 3 on a
            // 1080-px screen, this is 1080 − 90 = 990 px, so a long value cannot run past the row.
            propertyInfoView.setMaxWidth((int) (DataUtils.getDisplayMetrics().widthPixels - DataUtils.getDisplayMetrics().density * 30));
            propertyInfoView.setText(valueListBean.getValue());
            int pid = getItem(position).getPid();
            // While selectedPid is -1, no tag is highlighted unless a value itself has pid -1.
            if (pid == selectedPid) {
                propertyInfoView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.text_white_color));
                propertyInfoView.setBackgroundResource(R.drawable.bg_shape_rect_main_solid_r10);
            } else {
                propertyInfoView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.text_normal_color));
                propertyInfoView.setBackgroundResource(R.drawable.bg_shape_rect_gray_r10);
            }
            propertyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onItemSelected(position);
                    }
                }
            });
            return propertyView;
        }

        void setSelectedPid(int selectedPid) {
            this.selectedPid = selectedPid;
        }

        interface onItemSelectListener {
            void onItemSelected(int position);
        }
    }

    /**
     * Formats priceStr into the month-pay string resource, and styles the result only when the
     * price contains exactly one dot. The offsets 3, 4 and length + 5 are character positions in
     * the formatted result, so they depend on that resource's text and move if it changes.
     */
    public static SpannableString buildPriceSpan(Context context, String priceStr) {
        String[] _price = priceStr.split("\\.");
        String result = String.format(context.getResources().getString(R.string.goods_detail_month_pay_formatter), priceStr);
        SpannableString spannableString = SpannableString.valueOf(result);
        // Example with "37.50": split gives ["37","50"]. Red covers [4, 10), a 12-unit size from
        // MiscUtils.sizeToPx covers [3, 4), and the same size covers the last 2 + 2 = 4
        // characters. A whole number such as "40" gets no spans.
        if (_price.length == 2) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_red_color)), 4, priceStr.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(MiscUtils.sizeToPx(12f, context.getResources())), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(MiscUtils.sizeToPx(12f, context.getResources())), result.length() - 2 - _price[1].length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
