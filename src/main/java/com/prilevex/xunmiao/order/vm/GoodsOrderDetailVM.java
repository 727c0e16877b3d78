/*
 * Loads one order's detail from the server, using the id and type from the launching Intent, and
 * copies it into the observable fields of DetailView, which the layout binds to. The constructor
 * calls loadOrderDetail. That method uses the mall endpoint for types 2 and 3 and the
 * consumer-order endpoint for type 1. Its async callback stores the body in orderDetail or
 * consumOrderDetail and calls the matching bind method. The click handlers later read those models
 * and orderType to pick a screen, dialog or request. Cancel and confirm-receive requests post an
 * OrderEvent on success instead of reloading here.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityGoodsOrderDetailBinding;
import com.prilevex.xunmiao.event.OrderEvent;
import com.prilevex.xunmiao.mall.ui.MallGoodsDetailActivity;
import com.prilevex.xunmiao.mall.ui.PayDetailActivity;
import com.prilevex.xunmiao.mall.ui.RechargeActivity;
import com.prilevex.xunmiao.mall.ui.RechargePayDetailActivity;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.GoodsOrderDetailModel;
import com.prilevex.xunmiao.order.model.OrderDetailModel;
import com.prilevex.xunmiao.order.ui.AddressListActivity;
import com.prilevex.xunmiao.order.ui.LogisticsDetailActivity;
import com.prilevex.xunmiao.order.ui.RefundApplyActivity;
import com.prilevex.xunmiao.order.ui.RefundDetailActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.GoodsDialog;
import com.prilevex.xunmiao.widget.dialog.RepayPlanDialog;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.DisplayFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ViewModel for the order-detail screen; it keeps the host Activity and binding for its whole life
 * and shares orderId, orderType and the loaded models between the load, bind and click methods.
 */
public class GoodsOrderDetailVM extends BaseVM {
    /**
     * Host screen, used to read the Intent, resources and clipboard service, and as the context
     * for every launched screen and dialog.
     */
    private Activity activity;
    /**
     * Taken from the "order_id" extra; sent as "orderId" in every request and passed to every
     * screen this class launches.
     */
    private String orderId;
    /**
     * Only progressText is touched directly, to draw the consumer order's text struck through.
     */
    private ActivityGoodsOrderDetailBinding binding;
    /**
     * Mall or virtual-goods response; null until a type 2 or 3 load returns a body, and read by
     * most click handlers.
     */
    private GoodsOrderDetailModel orderDetail;
    /**
     * Consumer-order response; only a type 1 load sets it.
     */
    private OrderDetailModel consumOrderDetail;
    /**
     * The fields inside are updated one by one on each bind; the object itself is never replaced,
     * so the layout's references stay valid.
     */
    public DetailView detailView=new DetailView();
    /**
     * 1-消费贷订单，2-商城订单，3-虚拟商品订单
     */
    private int orderType = 1;

    public GoodsOrderDetailVM(Activity activity, ActivityGoodsOrderDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Both extras must be read before loadOrderDetail, because the request and the endpoint
        // choice depend on them.
        orderId = activity.getIntent().getStringExtra("order_id");
        orderType = activity.getIntent().getIntExtra("order_type", 1);
        // The request runs asynchronously, so DetailView stays at its defaults until the callback
        // binds the response.
        loadOrderDetail();
    }


    /**
     * Public, so calling it again refreshes the screen: each success overwrites the stored model
     * and rebinds every field.
     */
    public void loadOrderDetail() {
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("orderId", orderId);
        // Types 2 and 3 share one endpoint and model; they differ only in how the model is bound
        // and how clicks are handled.
        if (orderType == 2 || orderType == 3) {
            RDClient.getService(OrderApi.class).getMallOrderDetail(jsonParams).enqueue(new RequestCallBack<GoodsOrderDetailModel>() {
                @Override
                public void onSuccess(Call<GoodsOrderDetailModel> call, Response<GoodsOrderDetailModel> response) {
                    orderDetail = response.body();
                    // A null body first clears orderDetail and then skips binding, so the
                    // previously bound values stay on screen.
                    if (orderDetail != null) {
                        bindMallOrder();
                    }
                }
            });
        } else if(orderType==1){
            RDClient.getService(OrderApi.class).getConsumdebtOrderDetail(jsonParams).enqueue(new RequestCallBack<OrderDetailModel>() {
                @Override
                public void onSuccess(Call<OrderDetailModel> call, Response<OrderDetailModel> response) {
                    consumOrderDetail = response.body();
                    // As with the mall branch, a null body clears consumOrderDetail and leaves the
                    // screen as it was.
                    if (consumOrderDetail != null) {
                        bindConsumOrder();
                    }
                }
            });
        }
    }

    /**
     * Expects getOrderInfo() and its getGoodsInfo() to be non-null. The five flags reset at the
     * top make a rebind start from a clean state, so buttons shown for an earlier status are
     * hidden again.
     */
    private void bindMallOrder() {
        detailView.refundVisible.set(false);
        detailView.addressVisible.set(false);
        detailView.failedStatusVisible.set(false);
        detailView.primaryActionVisible.set(false);
        detailView.secondaryActionVisible.set(false);
        // Each amount goes through AppUtils.formatPrice and is then substituted into this resource
        // format string.
        String money = activity.getResources().getString(R.string.common_money_formatter);
        detailView.statusDesc.set(orderDetail.getOrderInfo().getStatusDesc());
        if (MiscUtils.isEmpty(orderDetail.getOrderInfo().getStatusPrompt())) {
            detailView.statusPromptVisible.set(false);
        } else {
            detailView.statusPrompt.set(orderDetail.getOrderInfo().getStatusPrompt());
            detailView.statusPromptVisible.set(true);
        }
        // The refund-detail entry appears only for status 3 with a nonzero after-sale status;
        // status 3 with 0 shows the 申请退款 button further down instead.
        if (orderDetail.getOrderInfo().getStatus() == 3 && orderDetail.getOrderInfo().getAfterSaleStatus() != 0) {
            detailView.refundVisible.set(true);
        }
        // Virtual goods have no delivery, so their address block stays hidden and the consignee
        // fields keep whatever they held before.
        if (orderType == 3) {//虚拟商品
            detailView.addressVisible.set(false);
        } else {
            detailView.addressVisible.set(true);
            detailView.consignee.set(orderDetail.getOrderInfo().getConsignee());
            detailView.consigneeMobile.set(orderDetail.getOrderInfo().getMobile());
            detailView.address.set(orderDetail.getOrderInfo().getAddress());
        }
        // Mall orders never show a crossed-out original price; only the consumer bind turns it on.
        detailView.originPriceVisible.set(false);
        detailView.goodsIcon.set(orderDetail.getOrderInfo().getGoodsInfo().getGoodsIcon());
        detailView.goodsTitle.set(orderDetail.getOrderInfo().getGoodsInfo().getTitle());
        detailView.goodsProperty.set(orderDetail.getOrderInfo().getGoodsInfo().getPropertyValueNames());
        detailView.goodsCount.set("x" + orderDetail.getOrderInfo().getGoodsInfo().getCount());
        detailView.goodsAmount.set(String.format(money, AppUtils.formatPrice(orderDetail.getOrderInfo().getTotalGoodsAmount())));
        detailView.couponAmount.set(String.format(money, AppUtils.formatPrice(orderDetail.getOrderInfo().getCouponAmount())));
        // Only a null title hides the stage row, so an empty string still shows it with blank
        // text.
        if (orderDetail.getOrderInfo().getStageTitle() == null) {
            detailView.stageVisible.set(false);
        } else {
            detailView.stageVisible.set(true);
            detailView.stageTitle.set(orderDetail.getOrderInfo().getStageTitle());
        }
        detailView.totalAmount.set(String.format(money, AppUtils.formatPrice(orderDetail.getOrderInfo().getTotalAmount())));
        detailView.orderNo.set(orderDetail.getOrderInfo().getOrderNo());
        detailView.createTime.set(DisplayFormat.formatDateTime(orderDetail.getOrderInfo().getGmtCreate()));
        // A timestamp of 0 means the step hasn't happened. Each nonzero one is formatted and its
        // row shown; for example gmtPay=0 with a nonzero gmtDeliver hides the pay-time row but
        // shows the deliver-time row.
        if (orderDetail.getOrderInfo().getGmtPay() != 0) {
            detailView.payTime.set(DisplayFormat.formatDateTime(orderDetail.getOrderInfo().getGmtPay()));
            detailView.payTimeVisible.set(true);
        } else {
            detailView.payTimeVisible.set(false);
        }
        if (orderDetail.getOrderInfo().getGmtDeliver() != 0) {
            detailView.deliverTime.set(DisplayFormat.formatDateTime(orderDetail.getOrderInfo().getGmtDeliver()));
            detailView.deliverTimeVisible.set(true);
        } else {
            detailView.deliverTimeVisible.set(false);
        }
        if (orderDetail.getOrderInfo().getGmtTakeOver() != 0) {
            detailView.takeOverTime.set(DisplayFormat.formatDateTime(orderDetail.getOrderInfo().getGmtTakeOver()));
            detailView.takeOverTimeVisible.set(true);
        } else {
            detailView.takeOverTimeVisible.set(false);
        }
        if (orderDetail.getOrderInfo().getGmtClose() != 0) {
            detailView.closeTime.set(DisplayFormat.formatDateTime(orderDetail.getOrderInfo().getGmtClose()));
            detailView.closeTimeVisible.set(true);
        } else {
            detailView.closeTimeVisible.set(false);
        }
        // Button table by status: 0 gives 取消订单 and 去付款; 1 gives 查看物流 (type 2 only); 3 gives 申请退款
        // when there is no after-sale; 4 gives 查看物流 and 确认收货; 6 gives 重新购买 (type 3 only); 7 gives
        // 取消订单 and 重新付款. Any other combination leaves both buttons hidden from the reset, and
        // onPrimaryActionClick and onSecondaryActionClick branch on the same statuses.
        if (orderDetail.getOrderInfo().getStatus() == 0) {
            detailView.primaryActionText.set("取消订单");
            detailView.primaryActionVisible.set(true);
            detailView.secondaryActionText.set("去付款");
            detailView.secondaryActionVisible.set(true);
        } else if (orderDetail.getOrderInfo().getStatus() == 1 && orderType == 2) {
            detailView.primaryActionText.set("查看物流");
            detailView.primaryActionVisible.set(true);
        } else if (orderDetail.getOrderInfo().getStatus() == 3) {
            if (orderDetail.getOrderInfo().getAfterSaleStatus() == 0) {
                detailView.primaryActionText.set("申请退款");
                detailView.primaryActionVisible.set(true);
            }
        } else if (orderDetail.getOrderInfo().getStatus() == 4) {
            detailView.primaryActionText.set("查看物流");
            detailView.primaryActionVisible.set(true);
            detailView.secondaryActionText.set("确认收货");
            detailView.secondaryActionVisible.set(true);
        } else if (orderDetail.getOrderInfo().getStatus() == 6 && orderType == 3) {
            detailView.primaryActionText.set("重新购买");
            detailView.primaryActionVisible.set(true);
        } else if (orderDetail.getOrderInfo().getStatus() == 7) {
            detailView.primaryActionText.set("取消订单");
            detailView.primaryActionVisible.set(true);
            detailView.secondaryActionText.set("重新付款");
            detailView.secondaryActionVisible.set(true);
        }
    }

    /**
     * Fills the same DetailView from consumOrderDetail.getConsumOrder(). Prices and times arrive
     * as strings and are shown as given, without formatPrice or DisplayFormat.
     */
    private void bindConsumOrder() {
        detailView.refundVisible.set(false);
        detailView.addressVisible.set(false);
        detailView.failedStatusVisible.set(false);
        detailView.primaryActionVisible.set(false);
        detailView.secondaryActionVisible.set(false);
        String money = activity.getResources().getString(R.string.common_money_formatter);
        detailView.statusDesc.set(consumOrderDetail.getConsumOrder().getOrderStatusStr());
        if (MiscUtils.isEmpty(consumOrderDetail.getConsumOrder().getOrderStatusPrompt())) {
            detailView.statusPromptVisible.set(false);
        } else {
            detailView.statusPrompt.set(consumOrderDetail.getConsumOrder().getOrderStatusPrompt());
            detailView.statusPromptVisible.set(true);
        }
        // Refund entry is never shown for consumer orders.
        detailView.refundVisible.set(false);
        // Status -1 shows the failure block and keeps the address hidden even if one exists; for
        // other statuses the address shows only when non-empty.
        if (consumOrderDetail.getConsumOrder().getOrderStatus() == -1) {
            detailView.failedStatusVisible.set(true);
        } else if (MiscUtils.isNotEmpty(consumOrderDetail.getConsumOrder().getAddress())) {
            detailView.addressVisible.set(true);
            detailView.consignee.set(consumOrderDetail.getConsumOrder().getConsignee());
            detailView.consigneeMobile.set(consumOrderDetail.getConsumOrder().getConsigneeMobile());
            detailView.address.set(consumOrderDetail.getConsumOrder().getAddress());
        }

        detailView.originPriceVisible.set(true);
        detailView.goodsIcon.set(consumOrderDetail.getConsumOrder().getUrl());
        detailView.originPrice.set(consumOrderDetail.getConsumOrder().getOriginPrice());
        // Sets the strike-through paint flag on progressText so that text is drawn crossed out.
        binding.progressText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        detailView.goodsTitle.set(consumOrderDetail.getConsumOrder().getName());
        // Consumer orders carry no property text, count, coupon or stage, so fixed values stand
        // in: empty property, "x1", a coupon of 0.00 and a hidden stage row.
        detailView.goodsProperty.set("");
        detailView.goodsCount.set("x" + "1");
        detailView.goodsAmount.set(String.format(money, consumOrderDetail.getConsumOrder().getPrice()));
        detailView.couponAmount.set(String.format(money, "0.00"));
        detailView.stageVisible.set(false);
        // Total equals the item price here, since there is no coupon to subtract.
        detailView.totalAmount.set(String.format(money, consumOrderDetail.getConsumOrder().getPrice()));
        detailView.orderNo.set(consumOrderDetail.getConsumOrder().getOrderNo());
        // Times come preformatted from the server; pay time is always hidden, and deliver and
        // transaction rows show only for non-empty strings.
        detailView.createTime.set(consumOrderDetail.getConsumOrder().getPurchaseTime());
        detailView.payTimeVisible.set(false);
        if (MiscUtils.isNotEmpty(consumOrderDetail.getConsumOrder().getGmtDeliverStr())) {
            detailView.deliverTime.set(consumOrderDetail.getConsumOrder().getGmtDeliverStr());
            detailView.deliverTimeVisible.set(true);
        } else {
            detailView.deliverTimeVisible.set(false);
        }
        if (MiscUtils.isNotEmpty(consumOrderDetail.getConsumOrder().getTransactionTime())) {
            detailView.takeOverTime.set(consumOrderDetail.getConsumOrder().getTransactionTime());
            detailView.takeOverTimeVisible.set(true);
        } else {
            detailView.takeOverTimeVisible.set(false);
        }
        // Statuses 1 and 3 offer 查看物流; the click handler for type 1 always opens logistics,
        // whatever the status.
        if (consumOrderDetail.getConsumOrder().getOrderStatus() == 1||consumOrderDetail.getConsumOrder().getOrderStatus() == 3) {
            detailView.primaryActionText.set("查看物流");
            detailView.primaryActionVisible.set(true);
        }
    }

    /**
     * 用户点击退款详情
     */
    public void onRefundClick(View v) {
        // Passes only the order id; the refund screen loads its own data.
        RefundDetailActivity.launch(activity, orderId);
    }

    /**
     * 用户点击收货地址区域
     */
    public void onAddressClick(View v) {
        // Launches the address list with the order id so the chosen address can be tied to this
        // order.
        AddressListActivity.launchWithOrderId(activity, orderId);
    }

    /**
     * 用户点击查看分期计划信息
     */
    public void onRepayPlanClick(View v) {
        // Reads the stage list from orderDetail, so it depends on a mall order having loaded.
        RepayPlanDialog dialog = new RepayPlanDialog(activity);
        dialog.setStages(orderDetail.getOrderInfo().getStageList());
        dialog.show();
    }

    /**
     * 用户点击复制编号
     */
    public void onCopyOrderNoClick(View v){
        // Copies whatever orderNo holds at click time, which is the value set by the last bind.
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", detailView.orderNo.get()));
        UIUtils.showToast(activity, "成功复制订单编号到剪切板");
    }

    /**
     * 用户点击主操作按钮
     */
    public void onPrimaryActionClick(View v) {
        // Type 1 always goes to logistics with flag "1", while mall orders pass "0" for statuses 1
        // and 4.
        if (orderType == 1) {
            LogisticsDetailActivity.launch(activity, orderId, "1");
        } else if (orderType == 2) {
            // Statuses 0 and 7 are the ones that show 取消订单, so the dialog asks for confirmation
            // first. onSure only dismisses, while onCancel sends the cancel request.
            if (orderDetail.getOrderInfo().getStatus() == 0 || orderDetail.getOrderInfo().getStatus() == 7) {
                GoodsDialog dialog = new GoodsDialog(activity);
                dialog.setTitleText("确认取消该订单？");
                dialog.bindGoods(orderDetail.getOrderInfo().getGoodsInfo());
                dialog.setButtons("取消订单", "继续付款", new GoodsDialog.OnClickListener() {
                    @Override
                    public void onSure(Dialog dialog, View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(final Dialog dialog, View v) {
                        JSONObject jsonParams = new JSONObject();
                        jsonParams.put("orderId", orderId);
                        // On success a CANCEL OrderEvent is posted for listeners; this screen does
                        // not reload itself here.
                        RDClient.getService(OrderApi.class).cancelMallOrder(jsonParams).enqueue(new RequestCallBack<ApiResponse>() {
                            @Override
                            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                OrderEvent orderEvent = new OrderEvent();
                                orderEvent.setOrderStatus(OrderEvent.OrderEnum.CANCEL);
                                orderEvent.post();
                            }
                        });
                        // Dismisses as soon as the request is queued, without waiting for the
                        // result.
                        dialog.dismiss();
                    }
                });

                dialog.show();
            } else if (orderDetail.getOrderInfo().getStatus() == 1 || orderDetail.getOrderInfo().getStatus() == 4) {
                LogisticsDetailActivity.launch(activity, orderId, "0");
            } else if (orderDetail.getOrderInfo().getStatus() == 3) {
                if (orderDetail.getOrderInfo().getAfterSaleStatus() == 0) {
                    RefundApplyActivity.launch(activity, orderId);
                } else {
                    RefundDetailActivity.launch(activity, orderId);
                }
            }
        } else if (orderType == 3) {
            // Virtual goods use the same confirmation and the same cancelMallOrder endpoint as
            // mall orders.
            if (orderDetail.getOrderInfo().getStatus() == 0 || orderDetail.getOrderInfo().getStatus() == 7) {
                GoodsDialog dialog = new GoodsDialog(activity);
                dialog.setTitleText("确认取消该订单？");
                dialog.bindGoods(orderDetail.getOrderInfo().getGoodsInfo());
                dialog.setButtons("取消订单", "继续付款", new GoodsDialog.OnClickListener() {
                    @Override
                    public void onSure(Dialog dialog, View v) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(final Dialog dialog, View v) {
                        JSONObject jsonParams = new JSONObject();
                        jsonParams.put("orderId", orderId);
                        RDClient.getService(OrderApi.class).cancelMallOrder(jsonParams).enqueue(new RequestCallBack<ApiResponse>() {
                            @Override
                            public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                OrderEvent orderEvent = new OrderEvent();
                                orderEvent.setOrderStatus(OrderEvent.OrderEnum.CANCEL);
                                orderEvent.post();
                            }
                        });
                        dialog.dismiss();
                    }
                });

                dialog.show();
            } else if (orderDetail.getOrderInfo().getStatus() == 6) {
                RechargeActivity.start(activity);
            }
        }
    }

    /**
     * 用户点击主操作按钮右边的按钮
     */
    public void onSecondaryActionClick(View v) {
        // Guards clicks that come before a mall load; consumer orders never show this button, so
        // the type 1 case has no branch.
        if (orderDetail != null) {
            if (orderType == 2) {
                // Statuses 0 and 7 show 去付款 or 重新付款; both open payment with the total formatted by
                // formatPrice and the order id.
                if (orderDetail.getOrderInfo().getStatus() == 0 || orderDetail.getOrderInfo().getStatus() == 7) {
                    PayDetailActivity.start(activity, AppUtils.formatPrice(orderDetail.getOrderInfo().getTotalAmount()), orderId);
                } else if (orderDetail.getOrderInfo().getStatus() == 4) {
                    // Status 4 asks for confirmation. onSure sends confirmReceive, posts a RECEIVE
                    // OrderEvent on success, and dismisses at once; onCancel only dismisses.
                    GoodsDialog dialog = new GoodsDialog(activity);
                    dialog.setTitleText("确认已收到以下商品？");
                    dialog.bindGoods(orderDetail.getOrderInfo().getGoodsInfo());
                    dialog.setButtons("取消", "确认收货", new GoodsDialog.OnClickListener() {
                        @Override
                        public void onSure(final Dialog dialog, View v) {
                            JSONObject jsonParams = new JSONObject();
                            jsonParams.put("orderId", orderId);
                            RDClient.getService(OrderApi.class).confirmReceive(jsonParams).enqueue(new RequestCallBack<ApiResponse>() {
                                @Override
                                public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                    OrderEvent orderEvent = new OrderEvent();
                                    orderEvent.setOrderStatus(OrderEvent.OrderEnum.RECEIVE);
                                    orderEvent.post();
                                }
                            });
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog, View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            } else if (orderType == 3) {
                // Virtual orders pay through the recharge payment screen, which is given only the
                // order id.
                if (orderDetail.getOrderInfo().getStatus() == 0 || orderDetail.getOrderInfo().getStatus() == 7) {
                    RechargePayDetailActivity.start(activity, orderId);
                }
            }
        }

    }


    /**
     * 用户点击已选商品区域
     */
    public void onGoodsClick(View v) {
        // Type 2 opens the mall goods page by goods id and type 1 opens the order's description
        // URL in a web view; type 3, or a click before load, does nothing.
        if (orderType == 2 && orderDetail != null) {
            MallGoodsDetailActivity.start(activity, orderDetail.getOrderInfo().getGoodsInfo().getGoodsId());
        } else if (orderType == 1 && consumOrderDetail != null) {
            HTML5WebView.start(activity, consumOrderDetail.getConsumOrder().getDescUrl());
        }
    }

    /**
     * Each optional row pairs a text field with a visibility flag. ObservableField starts as null
     * and the no-argument ObservableBoolean starts false, so every row is hidden until a bind
     * runs.
     */
    public static class DetailView {
        public ObservableField<String> statusDesc = new ObservableField<>();
        public ObservableField<String> statusPrompt = new ObservableField<>();
        public ObservableBoolean statusPromptVisible = new ObservableBoolean();
        public ObservableBoolean refundVisible = new ObservableBoolean(false);
        public ObservableBoolean addressVisible = new ObservableBoolean(false);
        public ObservableBoolean failedStatusVisible = new ObservableBoolean(false);
        public ObservableField<String> consignee = new ObservableField<>();
        public ObservableField<String> consigneeMobile = new ObservableField<>();
        public ObservableField<String> address = new ObservableField<>();
        public ObservableField<String> goodsIcon = new ObservableField<>();
        public ObservableField<String> goodsTitle = new ObservableField<>();
        public ObservableField<String> originPrice = new ObservableField<>();
        public ObservableBoolean originPriceVisible = new ObservableBoolean();
        public ObservableField<String> goodsProperty = new ObservableField<>();
        public ObservableField<String> goodsCount = new ObservableField<>();
        public ObservableField<String> goodsAmount = new ObservableField<>();
        public ObservableField<String> couponAmount = new ObservableField<>();
        public ObservableField<String> stageTitle = new ObservableField<>();
        public ObservableBoolean stageVisible = new ObservableBoolean();
        public ObservableField<String> totalAmount = new ObservableField<>();
        public ObservableField<String> orderNo = new ObservableField<>();
        public ObservableField<String> createTime = new ObservableField<>();
        public ObservableField<String> payTime = new ObservableField<>();
        public ObservableBoolean payTimeVisible = new ObservableBoolean();
        public ObservableField<String> deliverTime = new ObservableField<>();
        public ObservableBoolean deliverTimeVisible = new ObservableBoolean();
        public ObservableField<String> takeOverTime = new ObservableField<>();
        public ObservableBoolean takeOverTimeVisible = new ObservableBoolean();
        public ObservableField<String> closeTime = new ObservableField<>();
        public ObservableBoolean closeTimeVisible = new ObservableBoolean();
        /**
         * Text and visibility for the two action buttons, set from the status table in the bind
         * methods.
         */
        public ObservableField<String> primaryActionText = new ObservableField<>();
        public ObservableBoolean primaryActionVisible = new ObservableBoolean(false);
        public ObservableField<String> secondaryActionText = new ObservableField<>();
        public ObservableBoolean secondaryActionVisible = new ObservableBoolean(false);
    }
}
