/*
 * View model for the refund detail screen. It loads the refund record for the order id from the
 * intent, then maps its numeric status to a status line, a label and an optional action button. It
 * also fills the goods, amount, time, description and order number fields. The action either
 * cancels a pending refund after a confirmation dialog, or relaunches the apply screen for the
 * same order. The remaining screen action copies the order number. bindDetail and cancelOrReapply
 * both read detailModel, so they depend on loadRefundDetail having succeeded.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityRefundDetailBinding;
import com.prilevex.xunmiao.event.OrderEvent;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.RefundDetailModel;
import com.prilevex.xunmiao.order.ui.RefundApplyActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.widget.dialog.GoodsDialog;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.DisplayFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class RefundDetailVM extends BaseVM {

    public RefundView refundView = new RefundView();

    private Activity activity;
    private ActivityRefundDetailBinding binding;

    private String orderId;
    /**
     * Null until the loadRefundDetail callback stores the response body.
     */
    private RefundDetailModel detailModel;

    public RefundDetailVM(Activity activity, ActivityRefundDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // The order id is used both for loading the detail and for relaunching the apply screen.
        orderId = activity.getIntent().getStringExtra("order_id");

        loadRefundDetail();
    }

    public void loadRefundDetail() {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        RDClient.getService(OrderApi.class).getOrderRefundDetail(params).enqueue(new RequestCallBack<RefundDetailModel>() {
            @Override
            public void onSuccess(Call<RefundDetailModel> call, Response<RefundDetailModel> response) {
                detailModel = response.body();
                bindDetail();
            }
        });
    }

    public void bindDetail() {
        // Only statuses 0, 1, 2, 3 and -1 are handled. Any other status leaves the status fields
        // and button as they were, while the goods and refund fields below are still filled.
        if (detailModel.getStatus() == 0) {
            refundView.statusText.set("退款中...");
            refundView.statusLabel.set(detailModel.getLabel());
            refundView.actionText.set("撤销申请");
            refundView.actionVisible.set(true);
        } else if (detailModel.getStatus() == 1) {
            refundView.statusText.set("退款成功-已关闭");
            refundView.statusLabel.set(detailModel.getLabel());
            refundView.actionVisible.set(false);
        } else if (detailModel.getStatus() == 2
                || detailModel.getStatus() == 3 ) {

            refundView.statusText.set("退款中...");
            refundView.statusLabel.set(detailModel.getLabel());
            refundView.actionVisible.set(false);
        } else if (detailModel.getStatus() == -1) {
            // Status -1 is a rejection. The label shows checkReason after a "原因：" prefix, or
            // "原因：无" when checkReason is empty or null.
            refundView.statusText.set("很遗憾,您的退款申请被驳回");

            if (MiscUtils.isNotEmpty(detailModel.getCheckReason())) {
                refundView.statusLabel.set("原因：" + detailModel.getCheckReason());
            } else {
                refundView.statusLabel.set("原因：无");
            }
            refundView.actionText.set("再次申请退款");
            refundView.actionVisible.set(true);
        }

        refundView.goodsIcon.set(detailModel.getGoodsInfo().getGoodsIcon());
        refundView.goodsTitle.set(detailModel.getGoodsInfo().getTitle());
        refundView.goodsProperty.set(detailModel.getGoodsInfo().getPropertyValueNames());
        refundView.goodsCount.set("x" + detailModel.getGoodsInfo().getCount());

        refundView.reason.set(detailModel.getReason());
        // The price is formatted by AppUtils.formatPrice first and then placed into the
        // common_money_formatter string resource.
        refundView.amountText.set(String.format(activity.getString(R.string.common_money_formatter),
                AppUtils.formatPrice(detailModel.getAmount())));
        // gmtCreate goes through Long.valueOf before DisplayFormat renders it as a date-time.
        refundView.createTime.set(DisplayFormat.formatDateTime(Long.valueOf(detailModel.getGmtCreate())));
        refundView.description.set(detailModel.getDescription());
        refundView.orderNo.set(detailModel.getOrderNo());
    }

    public void copyOrderNo(View view) {
        ClipboardManager cm = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the order number as shown in refundView, so it reflects whatever bindDetail last
        // set.
        ClipData mClipData = ClipData.newPlainText("text", refundView.orderNo.get());
        cm.setPrimaryClip(mClipData);

        UIUtils.showToast((Context) activity, "成功复制订单编号到剪切板");
    }

    public void cancelOrReapply(View view) {
        // bindDetail shows the button only for statuses 0 and -1. So status 0 cancels, and the
        // else branch is reached from a rejected refund.
        if (detailModel.getStatus() == 0) {
            GoodsDialog dialog = new GoodsDialog(activity);
            dialog.bindGoods(detailModel.getGoodsInfo());
            dialog.setTitleText("确认取消退款申请？");
            dialog.setButtons("点错了", "确认", new GoodsDialog.OnClickListener() {
                @Override
                public void onSure(final Dialog dialog, View v) {
                    JSONObject params = new JSONObject();
                    // The cancel request is keyed by the refund id from the detail, not by the
                    // order id.
                    params.put("refundId", detailModel.getRid());
                    RDClient.getService(OrderApi.class).cancelOrderRefund(params).enqueue(new RequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            OrderEvent orderEvent = new OrderEvent();
                            orderEvent.setOrderStatus(OrderEvent.OrderEnum.REFUNDCANCEL);
                            orderEvent.register();

                            // This is the dialog passed into onSure. It is dismissed only once the
                            // cancel request succeeds, after the REFUNDCANCEL event is registered.
                            dialog.dismiss();
                            activity.finish();
                        }
                    });
                }

                @Override
                public void onCancel(Dialog dialog, View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else  {
            // Finishing after the launch removes this detail screen from the back stack, leaving
            // the new apply screen in its place.
            RefundApplyActivity.launch(activity, orderId);
            activity.finish();
        }
    }

    public static class RefundView    {
        //退款状态
        public ObservableField<String> statusText = new ObservableField<>();

        public ObservableField<String> statusLabel = new ObservableField<>();

        public ObservableField<String> goodsIcon = new ObservableField<>();
        public ObservableField<String> goodsTitle = new ObservableField<>();
        public ObservableField<String> goodsProperty = new ObservableField<>();
        public ObservableField<String> goodsCount = new ObservableField<>();

        public ObservableField<String> reason = new ObservableField<>();
        public ObservableField<String> amountText = new ObservableField<>();
        public ObservableField<String> createTime = new ObservableField<>();
        public ObservableField<String> description = new ObservableField<>();
        public ObservableField<String> orderNo = new ObservableField<>();

        public ObservableField<String> actionText = new ObservableField<>();
        /**
         * ObservableBoolean starts false, so the action button stays hidden until bindDetail sets
         * it.
         */
        public ObservableBoolean actionVisible = new ObservableBoolean();
    }
}
