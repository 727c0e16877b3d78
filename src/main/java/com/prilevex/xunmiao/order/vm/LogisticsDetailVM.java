/*
 * Shows the logistics of one order: the constructor reads the order id and type from the launching
 * intent and requests the tracking data. On success, bindLogistics fills the header fields in
 * LogisticsView and adds one LogisticsItemVM per trace entry, tagged first, middle or last.
 * selectView then picks a row layout from that tag. onCopyClick copies the tracking text that
 * bindLogistics set.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityLogisticsDetailBinding;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.LogisticsItemModel;
import com.prilevex.xunmiao.order.model.LogisticsModel;
import com.prilevex.xunmiao.user.model.ItemDataPair;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class LogisticsDetailVM extends BaseRecyclerViewVM<LogisticsItemVM> {
    public LogisticsView logisticsView = new LogisticsView();

    private Activity activity;
    private ActivityLogisticsDetailBinding binding;

    private String orderId;
    private String orderType;
    private LogisticsModel logistics;

    public LogisticsDetailVM(Activity activity, ActivityLogisticsDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
        listMode = -1;

        // Both extras are read as strings under these keys, and the type is sent on as the
        // request's type field.
        orderId = activity.getIntent().getStringExtra("order_id");
        orderType = activity.getIntent().getStringExtra("order_type");

        loadLogistics(orderId, orderType);
    }

    @Override
    protected void selectView(ItemView itemView, int position, LogisticsItemVM itemVM) {
        // Each position type maps to its own row layout; an item whose type matches none of the
        // three gets no layout set here.
        if (itemVM.getDataPair().getType() == LogisticsItemVM.TYPE_FIRST) {
            itemView.set(16, R.layout.list_item_logistics_first);
        } else if (itemVM.getDataPair().getType() == LogisticsItemVM.TYPE_MIDDLE) {
            itemView.set(16, R.layout.list_item_logistics_middlet);
        } else if (itemVM.getDataPair().getType() == LogisticsItemVM.TYPE_LAST) {
            itemView.set(16, R.layout.list_item_logistics_end);
        }
    }

    public void loadLogistics(String orderId, String orderType) {
        JSONObject param = new JSONObject();
        param.put("orderId", orderId);
        param.put("type", orderType);
        Call<LogisticsModel> call = RDClient.getService(OrderApi.class).getOrderLogistics(param);
        call.enqueue(new RequestCallBack<LogisticsModel>() {
            @Override
            public void onSuccess(Call<LogisticsModel> call, Response<LogisticsModel> response) {
                // The body is stored and bound without a null check, so bindLogistics assumes a
                // non-null model with a non-null trace list.
                logistics = response.body();
                bindLogistics();
            }
        });
    }

    private void bindLogistics() {
        logisticsView.goodsIcon.set(logistics.getGoodsIcon());
        logisticsView.stateDesc.set(logistics.getStateDesc());
        // A full-width colon is appended so the shipper name reads as a label before the tracking
        // number.
        logisticsView.shipperName.set(logistics.getShipperName() + "：");
        logisticsView.trackingNumber.set(logistics.getShipperCode());
        String addressDesc = String.format(activity.getResources().getString(R.string.logistice_address), logistics.getAddress());
        SpannableString spannableString = new SpannableString(addressDesc);
        // Only the first six characters of the formatted address text get the basic text color;
        // the rest keep the view's default.
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_basic_color)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        logisticsView.address.set(spannableString);

        List<LogisticsItemModel> logisticsItems = logistics.getTracesInfo();
        // A single trace gets only the last-row layout. Otherwise the first entry is FIRST, the
        // last is LAST and the rest are MIDDLE: three traces give FIRST, MIDDLE, LAST, and two
        // give FIRST, LAST. Rows are appended without clearing items.
        if (logisticsItems.size() == 1) {
            LogisticsItemVM itemVM = new LogisticsItemVM(activity, new ItemDataPair(logisticsItems.get(0), LogisticsItemVM.TYPE_LAST));
            items.add(itemVM);
        } else {
            for (int i = 0; i < logisticsItems.size(); i++) {
                if (i == 0) {
                    LogisticsItemVM itemVM = new LogisticsItemVM(activity, new ItemDataPair(logisticsItems.get(i), LogisticsItemVM.TYPE_FIRST));
                    items.add(itemVM);
                } else if (i == logisticsItems.size() - 1) {
                    LogisticsItemVM itemVM = new LogisticsItemVM(activity, new ItemDataPair(logisticsItems.get(i), LogisticsItemVM.TYPE_LAST));
                    items.add(itemVM);
                } else {
                    LogisticsItemVM itemVM = new LogisticsItemVM(activity, new ItemDataPair(logisticsItems.get(i), LogisticsItemVM.TYPE_MIDDLE));
                    items.add(itemVM);
                }
            }
        }
    }

    public void onCopyClick(View view) {
        ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        // Copies whatever trackingNumber holds, which bindLogistics fills from getShipperCode().
        ClipData myClip = ClipData.newPlainText("text", logisticsView.trackingNumber.get());
        myClipboard.setPrimaryClip(myClip);
        UIUtils.showToast((Context) activity, "成功复制快递单号到剪切板");
    }

    /**
     * Header fields bound by the detail layout; address is a Spannable so its colored prefix
     * survives binding.
     */
    public static class LogisticsView {
        public ObservableField<String> goodsIcon = new ObservableField<>();
        public ObservableField<String> stateDesc = new ObservableField<>();
        public ObservableField<String> shipperName = new ObservableField<>();
        public ObservableField<String> trackingNumber = new ObservableField<>();
        public ObservableField<Spannable> address = new ObservableField<>();
    }
}
