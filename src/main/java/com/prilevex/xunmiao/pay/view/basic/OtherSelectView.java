/*
 * Lets the user pick a payment channel from a bottom sheet and passes the chosen channel to a
 * result callback. start stores the params and either shows the cached channel list or fetches it.
 * The fetch asks the server for channels, appends an add-new-card entry and shows the sheet. The
 * list, builder and dialog are kept between calls, so start reuses a fetched list until refresh
 * fetches again.
 */
package com.prilevex.xunmiao.pay.view.basic;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.pay.api.PaymentApi;
import com.prilevex.xunmiao.pay.base.IPaymentView;
import com.prilevex.xunmiao.pay.base.PaymentParams;
import com.prilevex.xunmiao.pay.callback.IViewResultCallBack;
import com.prilevex.xunmiao.pay.model.PayChannelListModel;
import com.prilevex.xunmiao.pay.model.PayChannelModel;
import com.prilevex.xunmiao.pay.params.BonePayParams;
import com.prilevex.xunmiao.pay.widget.BottomSelectDialog;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OtherSelectView implements IPaymentView<PaymentParams, PayChannelModel> {
    private PaymentParams params;
    private Context context;
    private IViewResultCallBack<PayChannelModel> callBack;
    /**
     * Created on the first showDialog and kept, so the selection listener is attached once and
     * each later show only swaps the channel list.
     */
    private BottomSelectDialog.Builder builder;
    private BottomSelectDialog dialog;
    /**
     * Null until the first successful fetch; once set, start shows it without another request.
     */
    private List<PayChannelModel> channelList;

    public OtherSelectView(Context context) {
        this.context = context;
    }

    /**
     * The scene type depends only on the params class: BonePayParams sends "1", and anything else,
     * including null params, sends "0".
     */
    private void loadChannels() {
        JSONObject object = new JSONObject();
        if (params instanceof BonePayParams) {
            object.put("sceneType", "1");
        } else {
            object.put("sceneType", "0");
        }
        Call<PayChannelListModel> payChannelList = RDClient.getService(PaymentApi.class).getPayChannelList(object);
        NetworkUtil.bindCall(context, payChannelList);
        payChannelList.enqueue(new RequestCallBack<PayChannelListModel>() {

            @Override
            public void onSuccess(Call<PayChannelListModel> call, Response<PayChannelListModel> response) {
                // With a null body nothing is shown and channelList keeps its earlier value.
                if (response.body() != null) {
                    channelList = response.body().getPayChannelList();
                    // extra entry for paying with a newly added bank card
                    PayChannelModel model = new PayChannelModel();
                    model.setChannelName("添加新银行卡付款");
                    // The id -101 is the value BottomSelectDialog's adapter checks to show the add
                    // icon and right arrow when this entry has no channel icon.
                    model.setChannelId(-101L);
                    model.setIsValid(1);
                    // The entry is appended to the response's own list, which is then cached, so
                    // it is added once per fetch rather than once per show.
                    channelList.add(model);
                    showDialog(channelList);
                }
            }
        });
    }

    @Override
    public void start(PaymentParams params) {
        // Stored before loading because loadChannels reads this field to choose the scene type; a
        // later start with params of another class still reuses the cached list.
        this.params = params;
        if (channelList != null) {
            showDialog(channelList);
        } else {
            loadChannels();
        }
    }

    /**
     * Each call builds a fresh dialog from the given list; the builder's listener reads the
     * callBack field only when an item is picked, so a callback set after the sheet opened is
     * still used.
     */
    private void showDialog(List<PayChannelModel> list) {
        if (builder == null) {
            builder = new BottomSelectDialog.Builder(context);
            builder.setOnSelectedListener(new BottomSelectDialog.OnSelectedListener() {
                @Override
                public void onItemSelected(int which, PayChannelModel item) {
                    // BottomSelectDialog calls this only for rows not marked invalid and dismisses
                    // the sheet right after; with a null callback the pick is dropped.
                    if (callBack != null) {
                        callBack.onResult(item);
                    }
                }
            });
            builder.setChannels(list);
            dialog = builder.create();
            dialog.show();
        } else {
            builder.setChannels(list);
            // An open sheet from an earlier show is closed first, so a refresh that finishes while
            // one is visible does not stack two sheets.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void refresh(PaymentParams params) {
        // The argument is ignored; the request uses the params saved by the last start, and on
        // success a new sheet replaces any open one.
        loadChannels();
    }

    @Override
    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void setResultCallBack(IViewResultCallBack<PayChannelModel> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void clearResultCallBack(IViewResultCallBack<PayChannelModel> callback) {
        if (this.callBack != null) {
            this.callBack = null;
        }
    }
}
