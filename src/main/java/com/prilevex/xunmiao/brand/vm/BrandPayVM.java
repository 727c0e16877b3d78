/*
 * Runs the brand payment screen. While the view model is being built, it starts two independent
 * requests, one for the pending order and one for the payment channel list, and it sets up a
 * PaymentFactory. Each channel becomes a BrandPayItemVM whose tap builds OrderPayParams from the
 * loaded order and runs the matching payment type. Because the two requests finish in any order,
 * orderModel is shared state that may still be null when a channel is tapped. A successful payment
 * closes the activity.
 */
package com.prilevex.xunmiao.brand.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.brand.BrandApi;
import com.prilevex.xunmiao.brand.model.BrandPayOrderModel;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.pay.PaymentFactory;
import com.prilevex.xunmiao.pay.callback.IPaymentCallBack;
import com.prilevex.xunmiao.pay.model.PayChannelListModel;
import com.prilevex.xunmiao.pay.model.PayChannelModel;
import com.prilevex.xunmiao.pay.params.OrderPayParams;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>Description: 品牌支付</p>
 */

public class BrandPayVM extends BaseRecyclerViewVM<BrandPayItemVM> {

    /**
     * Cast to Activity in several places, so it must be an Activity whose intent carries the
     * extras from LSBrandPayActivity.start.
     */
    private Context context;
    //数据模型
    private BrandPayOrderModel orderModel;

    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> saleAmountText = new ObservableField<>();
    public final ObservableField<String> rebateText = new ObservableField<>();

    // 支付实例
    private PaymentFactory paymentFactory;

    /**
     * The requests are asynchronous, so the factory set up by initPayment exists before any
     * response callback can run, even though it is created last.
     */
    public BrandPayVM(Context context) {
        this.context = context;
        listMode = 0;
        loadOrder(((Activity) context).getIntent().getStringExtra("boluome_orderId"),
                ((Activity) context).getIntent().getStringExtra("plantform"));
        loadPayChannels();
        initPayment();
    }

    private void initPayment() {
        paymentFactory = new PaymentFactory((Activity) context);
        paymentFactory.setCallBack(new IPaymentCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            // Closing the activity is the only reaction to success. A cancel or failure only
            // toasts the cause's message.
            @Override
            public <T> void onSuccess(T extra) {
                ((Activity) context).finish();
            }

            @Override
            public void onCancel(Throwable cause) {
                UIUtils.showToast(cause.getMessage());
            }
        });
    }

    // 加载待支付订单信息
    private void loadOrder(final String boluome_orderId, final String plantform) {
        // With an empty order id no request is sent, so orderModel stays null. Every channel
        // except -5 then ignores taps.
        if (MiscUtils.isNotEmpty(boluome_orderId)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderId", boluome_orderId);
            jsonObject.put("plantform", plantform);
            Call<BrandPayOrderModel> confirmOrderCall = RDClient.getService(BrandApi.class).getConfirmOrder(jsonObject);
            NetworkUtil.showLoading(context, confirmOrderCall);
            confirmOrderCall.enqueue(new RequestCallBack<BrandPayOrderModel>() {
                @Override
                public void onSuccess(Call<BrandPayOrderModel> call, Response<BrandPayOrderModel> response) {
                    orderModel = response.body();
                    if (MiscUtils.isNotEmpty(orderModel.getGoodsName())) {
                        goodsName.set(orderModel.getGoodsName());
                    }
                    // Both labels are a resource prefix followed by the raw amount, for example
                    // the "should pay" prefix plus "99.00".
                    saleAmountText.set(context.getResources().getString(R.string.verify_pay_info_should_tip) + response.body().getSaleAmount());
                    rebateText.set(context.getResources().getString(R.string.verify_pay_info_rebate_tip) + response.body().getRebateAmount());
                }
            });

        }

    }

    // 加载支付渠道
    private void loadPayChannels() {
        // No loading indicator is tied to this call, unlike the order request. Rows appear in the
        // order the server returns them.
        Call<PayChannelListModel> channelListCall = RDClient.getService(BrandApi.class).getHiddenPayChannelList();
        channelListCall.enqueue(new RequestCallBack<PayChannelListModel>() {
            @Override
            public void onSuccess(Call<PayChannelListModel> call, Response<PayChannelListModel> response) {
                PayChannelListModel model = response.body();
                if (MiscUtils.isNotEmpty(model.getPayChannelList())) {
                    for (final PayChannelModel channel : model.getPayChannelList()) {
                        BrandPayItemVM itemVM = new BrandPayItemVM(channel);
                        itemVM.setOnItemClickListener(new BrandPayItemVM.onItemClickListener() {
                            @Override
                            public void onItemClick(PayChannelModel channel1) {
                                OrderPayParams orderPayParams = new OrderPayParams();
                                // The channel id is sent as text, for example -3 becomes "-3".
                                orderPayParams.paType = channel1.getChannelId() + "";
                                // Channel -5 needs no order data and opens a fixed H5 page, which
                                // is why BrandPayItemVM lets it through even when it is not valid.
                                if (channel1.getChannelId() == -5L) {
                                    HTML5WebView.start((Activity) context, H5Url.OTHER_BORROW_URL);
                                } else {
                                    // orderModel is set by a separate request. If a channel is tapped
                                    // before the order has loaded, the tap is ignored.
                                    if (orderModel == null) {
                                        return;
                                    }
                                    orderPayParams.goodName = orderModel.getGoodsName();
                                    orderPayParams.actualAmount = orderModel.getSaleAmount().toString();
                                    if (channel1.getChannelId() == -1L) { //微信支付
                                        paymentFactory.selectPayment("ls_order_payment_wx");
                                    } else if (channel1.getChannelId() == -3L) { //支付宝支付
                                        paymentFactory.selectPayment("ls_order_payment_ali");
                                    } else { //银行卡支付
                                        paymentFactory.selectPayment("ls_order_payment_bank");
                                    }
                                    // The payment type is chosen first, then the parameters are
                                    // passed in, and only then does execute run the payment.
                                    paymentFactory.pay(orderPayParams);
                                    paymentFactory.execute();
                                }
                            }
                        });
                        items.add(itemVM);
                    }
                }
            }
        });
    }

    public void pay() {
        paymentFactory.cancel();
    }

    /**
     * Every row uses the same list_item_brand_pay layout, whatever the item or position.
     */
    @Override
    protected void selectView(ItemView itemView, int i, BrandPayItemVM item) {
        itemView.set(16, R.layout.list_item_brand_pay);
    }
}
