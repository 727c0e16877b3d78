/*
 * Builds one row of the mall order list from an order model: bindData turns the order's time,
 * status, amounts and goods details into bound text, then picks button labels from the order type
 * and status. The three click handlers branch on the same type and status values. Depending on the
 * branch they open a detail, logistics, address, refund, payment or recharge screen, or show a
 * GoodsDialog before sending a cancel or confirm-receipt request. A successful request posts an
 * OrderEvent instead of changing this row, so any refresh of the row depends on whatever listens
 * for that event.
 */
package com.prilevex.xunmiao.order.vm;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.event.OrderEvent;
import com.prilevex.xunmiao.mall.ui.PayDetailActivity;
import com.prilevex.xunmiao.mall.ui.RechargeActivity;
import com.prilevex.xunmiao.mall.ui.RechargePayDetailActivity;
import com.prilevex.xunmiao.order.OrderApi;
import com.prilevex.xunmiao.order.model.GoodsOrderItemModel;
import com.prilevex.xunmiao.order.ui.AddressListActivity;
import com.prilevex.xunmiao.order.ui.GoodsOrderDetailActivity;
import com.prilevex.xunmiao.order.ui.LogisticsDetailActivity;
import com.prilevex.xunmiao.order.ui.RefundApplyActivity;
import com.prilevex.xunmiao.order.ui.RefundDetailActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.widget.dialog.GoodsDialog;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.DisplayFormat;
import com.framework.core.vm.BaseVM;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsOrderItemVM extends BaseVM {
    /**
     * Goods fields that bindData fills once from orderItem's goods info; the layout reads them
     * through data binding.
     */
    public ObservableField<String> goodsIcon = new ObservableField<>();
    public ObservableField<String> goodsTitle = new ObservableField<>();
    public ObservableField<String> actualPrice = new ObservableField<>();
    public ObservableField<String> originalPrice = new ObservableField<>();
    public ObservableField<String> propertyValueNames = new ObservableField<>();
    public ObservableField<String> quantityText = new ObservableField<>();

    /**
     * Order-level texts; the goods count and total are put through string resources, and the total
     * is first formatted by AppUtils.formatPrice.
     */
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> goodsCountText = new ObservableField<>();
    public ObservableField<String> totalPriceText = new ObservableField<>();

    /**
     * Both buttons start hidden, and bindData only ever sets them visible, so a type and status
     * pair it does not list shows no buttons.
     */
    public ObservableField<String> primaryButtonText = new ObservableField<>();
    public ObservableBoolean primaryButtonVisible = new ObservableBoolean(false);

    public ObservableField<String> secondaryButtonText = new ObservableField<>();
    public ObservableBoolean secondaryButtonVisible = new ObservableBoolean(false);

    /**
     * Used for string resources, dialogs and as the context for every screen launch; orderItem is
     * the order every handler branches on.
     */
    private Activity activity;
    private GoodsOrderItemModel orderItem;

    public GoodsOrderItemVM(Activity activity, GoodsOrderItemModel orderItem) {
        this.activity = activity;
        this.orderItem = orderItem;
        // Runs at construction, so all fields are set before the row is bound; getGoodsInfo() is
        // dereferenced without a check, so the model must carry goods info.
        bindData();
    }

    public void bindData() {
        createTime.set(DisplayFormat.formatDateTime(orderItem.getGmtCreate()));
        statusText.set(orderItem.getStatusDesc());
        // The count is concatenated with an empty string so the format resource receives it as
        // text.
        goodsCountText.set(
                String.format(activity.getResources().getString(R.string.order_goods_count), orderItem.getGoodsInfo().getCount() + ""));
        totalPriceText.set(String.format(activity.getResources().getString(R.string.common_money_formatter),
                AppUtils.formatPrice(orderItem.getTotalAmount())));

        goodsIcon.set(orderItem.getGoodsInfo().getGoodsIcon());
        goodsTitle.set(orderItem.getGoodsInfo().getTitle());
        propertyValueNames.set(orderItem.getGoodsInfo().getPropertyValueNames());
        actualPrice.set(String.format(activity.getResources().getString(R.string.common_money_formatter),
                AppUtils.formatPrice(orderItem.getGoodsInfo().getActualAmount())));
        // Original price shows the goods price amount for types 1 and 3 and is blanked for type 2;
        // any other type leaves it unset.
        if (orderItem.getOrderType() == 1 || orderItem.getOrderType() == 3) {
            originalPrice.set(String.format(activity.getResources().getString(R.string.common_money_formatter),
                    AppUtils.formatPrice(orderItem.getGoodsInfo().getPriceAmount())));
        } else if (orderItem.getOrderType() == 2) {
            originalPrice.set("");
        }
        quantityText.set("x" + orderItem.getGoodsInfo().getCount());


        // Type 1: logistics for status 1 or 3, address entry for -1. Type 2: cancel plus pay for
        // 0, logistics for 1, refund or details for 3 by after-sale status, logistics plus confirm
        // receipt for 4, cancel plus re-pay for 7. Type 3: cancel plus pay for 0, rent again for
        // 6. onPrimaryClick and onSecondaryClick repeat these branches, so changes must be kept in
        // step.
        if (orderItem.getOrderType() == 1) {
            if (orderItem.getStatus() == 1
                    || orderItem.getStatus() == 3) {
                primaryButtonText.set("查看物流");
                primaryButtonVisible.set(true);
            } else if (orderItem.getStatus() == -1) {
                primaryButtonText.set("填写地址");
                primaryButtonVisible.set(true);
            }
        } else if (orderItem.getOrderType() == 2) {
            if (orderItem.getStatus() == 0) {
                primaryButtonText.set("取消订单");
                primaryButtonVisible.set(true);

                secondaryButtonText.set("支付");
                secondaryButtonVisible.set(true);
            } else if (orderItem.getStatus() == 1) {
                primaryButtonText.set("查看物流");
                primaryButtonVisible.set(true);
            } else if (orderItem.getStatus() == 3) {
                // After-sale status 0 offers a refund application; any other value offers the
                // refund details instead.
                if (orderItem.getAfterSaleStatus() == 0) {
                    primaryButtonText.set("申请退款");
                    primaryButtonVisible.set(true);
                } else {
                    primaryButtonText.set("查看详情");
                    primaryButtonVisible.set(true);
                }
            } else if (orderItem.getStatus() == 4) {
                primaryButtonText.set("查看物流");
                primaryButtonVisible.set(true);

                secondaryButtonText.set("确认收货");
                secondaryButtonVisible.set(true);
            } else if (orderItem.getStatus() == 7) {
                primaryButtonText.set("取消订单");
                primaryButtonVisible.set(true);

                secondaryButtonText.set("重新付款");
                secondaryButtonVisible.set(true);
            }
        } else if (orderItem.getOrderType() == 3) {
            if (orderItem.getStatus() == 0) {
                primaryButtonText.set("取消订单");
                primaryButtonVisible.set(true);

                secondaryButtonText.set("去付款");
                secondaryButtonVisible.set(true);
            } else if (orderItem.getStatus() == 6) {
                primaryButtonText.set("再租一次");
                primaryButtonVisible.set(true);
            }
        }
    }

    /**
     * Opens the order detail screen with the order id and the same type number, 1, 2 or 3; any
     * other type, or a null order, does nothing.
     */
    public void onDetailClick(View view) {
        if (orderItem != null) {
            if (orderItem.getOrderType() == 1) {
                GoodsOrderDetailActivity.launch(activity, orderItem.getOrderId(), 1);
            } else if (orderItem.getOrderType() == 2) {
                GoodsOrderDetailActivity.launch(activity, orderItem.getOrderId(), 2);
            } else if (orderItem.getOrderType() == 3) {
                GoodsOrderDetailActivity.launch(activity, orderItem.getOrderId(), 3);
            }
        }
    }

    /**
     * Mirrors the primary-button table built in bindData, so each visible label reaches the
     * matching screen or dialog.
     */
    public void onPrimaryClick(View view) {
        if (orderItem != null) {
            if (orderItem.getOrderType() == 1) {
                if (orderItem.getStatus() == 1
                        || orderItem.getStatus() == 3) {
                    // Type 1 passes its own order type, giving "1", as the logistics type string,
                    // while the type 2 branches below pass "0".
                    LogisticsDetailActivity.launch(activity, orderItem.getOrderId(), orderItem.getOrderType() + "");
                } else if (orderItem.getStatus() == -1) {
                    AddressListActivity.launchWithOrderId(activity, orderItem.getOrderId());
                }
            } else if (orderItem.getOrderType() == 2) {
                if (orderItem.getStatus() == 0
                        || orderItem.getStatus() == 7) {
                    // Status 0 and 7 share one dialog, matching the two cancel labels bindData
                    // sets for those statuses.
                    GoodsDialog dialog = new GoodsDialog(activity);
                    dialog.setTitleText("确认取消该订单？");
                    dialog.bindGoods(orderItem.getGoodsInfo());
                    // onSure only closes the dialog; onCancel is the callback that sends the
                    // cancel request.
                    dialog.setButtons("取消订单", "继续付款", new GoodsDialog.OnClickListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            JSONObject param = new JSONObject();
                            param.put("orderId", orderItem.getOrderId());
                            Call<ApiResponse> call = RDClient.getService(OrderApi.class).cancelMallOrder(param);
                            // The request is queued and the dialog is dismissed at once without
                            // waiting; only a successful response posts a CANCEL OrderEvent, and a
                            // failure leaves this row unchanged.
                            call.enqueue(new RequestCallBack<ApiResponse>() {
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
                } else if (orderItem.getStatus() == 1) {
                    LogisticsDetailActivity.launch(activity, orderItem.getOrderId(), "0");
                } else if (orderItem.getStatus() == 3) {
                    // Refund application for after-sale status 0, refund detail otherwise,
                    // matching the label bindData chose.
                    if (orderItem.getAfterSaleStatus() == 0) {
                        RefundApplyActivity.launch(activity, orderItem.getOrderId());
                    } else {
                        RefundDetailActivity.launch(activity, orderItem.getOrderId());
                    }
                } else if (orderItem.getStatus() == 4) {
                    LogisticsDetailActivity.launch(activity, orderItem.getOrderId(), "0");
                }
            } else if (orderItem.getOrderType() == 3) {
                if (orderItem.getStatus() == 0) {
                    // Type 3 status 0 shows the same dialog and sends the same cancelMallOrder
                    // request as type 2.
                    GoodsDialog dialog = new GoodsDialog(activity);
                    dialog.setTitleText("确认取消该订单？");
                    dialog.bindGoods(orderItem.getGoodsInfo());
                    dialog.setButtons("取消订单", "继续付款", new GoodsDialog.OnClickListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            JSONObject param = new JSONObject();
                            param.put("orderId", orderItem.getOrderId());
                            Call<ApiResponse> call = RDClient.getService(OrderApi.class).cancelMallOrder(param);
                            call.enqueue(new RequestCallBack<ApiResponse>() {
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
                } else if (orderItem.getStatus() == 6) {
                    // Status 6 opens the recharge screen; no order id is passed.
                    RechargeActivity.start(activity);
                }
            }
        }
    }

    /**
     * Handles the secondary button, which bindData shows only for type 2 status 0, 4 or 7 and type
     * 3 status 0.
     */
    public void onSecondaryClick(View view) {
        if (orderItem != null) {
            if (orderItem.getOrderType() == 2) {
                if (orderItem.getStatus() == 0
                        || orderItem.getStatus() == 7) {
                    // The pay screen receives the total already formatted as a price string, along
                    // with the order id.
                    PayDetailActivity.start(activity, AppUtils.formatPrice(orderItem.getTotalAmount()),
                            orderItem.getOrderId());
                } else if (orderItem.getStatus() == 4) {
                    GoodsDialog dialog = new GoodsDialog(activity);
                    dialog.setTitleText("确认已收到以下商品？");
                    dialog.bindGoods(orderItem.getGoodsInfo());
                    // Here the confirm callback is onSure: it sends confirmReceive, while onCancel
                    // only closes the dialog.
                    dialog.setButtons("取消", "确认收货", new GoodsDialog.OnClickListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            JSONObject param = new JSONObject();
                            param.put("orderId", orderItem.getOrderId());
                            Call<ApiResponse> call = RDClient.getService(OrderApi.class).confirmReceive(param);
                            // Only a successful response posts a RECEIVE OrderEvent; the dialog is
                            // dismissed before the response arrives.
                            call.enqueue(new RequestCallBack<ApiResponse>() {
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
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            } else if (orderItem.getOrderType() == 3) {
                if (orderItem.getStatus() == 0) {
                    // Type 3 unpaid orders go to the recharge payment screen with only the order
                    // id.
                    RechargePayDetailActivity.start(activity, orderItem.getOrderId());
                }
            }
        }
    }
}
