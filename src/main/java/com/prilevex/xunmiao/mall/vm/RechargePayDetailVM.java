/*
 * Runs the payment screen for an order whose id arrives as the "rid" Intent extra, and loads the
 * order's payment details as soon as it is built. loadPayDetail fills detailView's phone, amount
 * and card label, and may preselect the order's bound card. checkAuthBeforeRecharge sends the user
 * through verification, card binding and pay-password setup before the card-choice dialog can
 * appear. onPayClick needs a chosen card, asks for the password in PwdDialog and posts the
 * payment. selectedCardId is shared state: loadPayDetail and the card dialog write it, and
 * onPayClick reads it. On success the result screen opens and this activity finishes.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthInfoModel;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.mall.MallApi;
import com.prilevex.xunmiao.mall.model.PayDetailModel;
import com.prilevex.xunmiao.mall.model.PayOrderModel;
import com.prilevex.xunmiao.mall.ui.AfterPayActivity;
import com.prilevex.xunmiao.pay.model.BankItemModel;
import com.prilevex.xunmiao.pay.widget.BankSelectDialog;
import com.prilevex.xunmiao.pay.widget.PwdDialog;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.MyBankListModel;
import com.prilevex.xunmiao.user.ui.LSPayPwdSecurityCodeActivity;
import com.prilevex.xunmiao.widget.dialog.BasicDialog;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseVM;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RechargePayDetailVM extends BaseVM {

    private Activity activity;
    public RechargePayDetailView detailView = new RechargePayDetailView();
    private String orderRid;
    /**
     * orderAmount is the raw actual amount and is forwarded to the result screen; orderAmountText
     * is the same value with the yuan suffix, for display. Both stay null until loadPayDetail's
     * response arrives.
     */
    private String orderAmountText,orderAmount;
    private String mobile;
    private String cardId;
    /**
     * "-1" means no card is chosen yet. onPayClick parses this string as an integer and refuses
     * values below zero, so every real card id stored here must be a non-negative number string.
     */
    private String selectedCardId="-1";

    public RechargePayDetailVM(Activity activity) {
        this.activity = activity;
        // This must be read before loadPayDetail runs, because loadPayDetail sends it as orderId.
        orderRid=activity.getIntent().getStringExtra("rid");
        loadPayDetail();
    }


    /**
     * The checks run in a fixed order on freshly fetched user info: face status, then bank status,
     * then pay password. The first one not equal to ModelEnum.Y's value sends the user to its
     * setup screen or dialog. Only when all three pass is the card list shown.
     */
    public void checkAuthBeforeRecharge(View v){
        RDClient.getService(AuthApi.class)
                .getUserInfo()
                .enqueue(new RequestCallBack<AuthInfoModel>() {
                    @Override
                    public void onSuccess(Call<AuthInfoModel> call, Response<AuthInfoModel> response) {
                        AuthInfoModel model=response.body();

                        if (ModelEnum.Y.getValue()!=model.getFaceStatus()){
                            LSAuthNameActivity.startForBindCard(activity);
                        }else if (ModelEnum.Y.getValue()!=model.getBankStatus()){
                            LSAuthBindCardActivity.start(activity);
                        }else if (ModelEnum.Y.getValue()!=model.getIsSetPayPassword()){
                            BasicDialog dialog = new BasicDialog(activity);
                            dialog.setContentText("您还没有设置过支付密码，为了您的账户安全，请先设置支付密码");
                            dialog.setButtonText("去设置支付密码");
                            dialog.setMakeSureListener(new BasicDialog.MakeSureListener() {
                                @Override
                                public void onMakeSure(Dialog dialog, View view) {
                                    LSPayPwdSecurityCodeActivity.launch(activity);
                                }
                            });
                            dialog.show();
                        }else{
                            showBankCardSelect();
                        }
                    }
                });
    }





    public void onPlaceholderClick(View v){

    }



    /**
     * The card list is fetched again on every call rather than cached. Choosing a card overwrites
     * selectedCardId, including a card preselected by loadPayDetail.
     */
    private void showBankCardSelect() {
        RDClient.getService(UserApi.class)
                .getBankCardList()
                .enqueue(new RequestCallBack<MyBankListModel>() {
                    @Override
                    public void onSuccess(Call<MyBankListModel> call, Response<MyBankListModel> response) {
                        MyBankListModel result = response.body();
                        List<BankItemModel> myBankList=result.getBankCardList();
                        BankSelectDialog.Builder builder = new BankSelectDialog.Builder(activity);
                        builder.setTitle("选择银行卡");
                        builder.setItems(myBankList);
                        builder.setOnSelectedListener(new BankSelectDialog.OnSelectedListener() {
                            @Override
                            public void onItemSelected(int position, BankItemModel model) {
                                selectedCardId=""+model.getRid();
                                // The label keeps only the last four digits. For
                                // "6222021234567890" (length 16), start=12 and end=16 give "7890",
                                // so the label reads bankName(7890).
                                int start=model.getCardNumber().length()-4;
                                int end=model.getCardNumber().length();
                                detailView.bankText.set(model.getBankName()+"("+model.getCardNumber().substring(start,end)+")");
                            }
                        });
                        builder.create().show();

                    }
                });
    }




    /**
     * 支付
     */
    public void onPayClick(View v){
        // cardId keeps a copy of the selection made at click time, and the password callback below
        // reads cardId.
        cardId=selectedCardId;
        // With the initial "-1", Integer.valueOf gives -1, which is below 0, so only the toast
        // appears and no password dialog opens.
        if(Integer.valueOf(cardId)<0){
            UIUtils.showToast( "请先选择银行卡！");
        }else{
            PwdDialog.Builder builder = new PwdDialog.Builder(activity);
            builder.create().show();
            builder.setOnFinishListener(new PwdDialog.onFinishListener() {
                @Override
                public void onFinish(String payPwd) {
                    // Whatever FMAgent.onEvent returns for this activity is sent unchanged as
                    // blackBox with the payment.
                    final String blackBox= FMAgent.onEvent(activity);
                    JSONObject params=new JSONObject();
                    params.put("cardId",cardId);
                    // The password is sent only as its MD5 hash; the plain text is never put into
                    // the request.
                    params.put("payPwd", MD5Util.md5(payPwd));
                    params.put("orderId",orderRid);
                    params.put("blackBox",blackBox);
                    //地理位置
                    LocationResult location=LocationUtils.getLastLocation();
                    // The location fields are added only when a last location exists; otherwise
                    // the payment is sent without them.
                    if(location!=null){
                        params.put("latitude",""+location.getLatitude());
                        params.put("longitude",""+location.getLongitude());
                        params.put("province",location.getProvince());
                        params.put("city",location.getCityName());
                        params.put("county",location.getDistrict());
                    }
                    Call<PayOrderModel> call = RDClient.getService(MallApi.class)
                        .payOrder(params);
                    // The loading indicator is tied to this call, so it spans the payment request.
                    NetworkUtil.showLoading(activity,call);
                    call.enqueue(new RequestCallBack<PayOrderModel>() {
                        @Override
                        public void onSuccess(Call<PayOrderModel> call, Response<PayOrderModel> response) {
                            PayOrderModel result=response.body();
                            Bundle args=new Bundle();
                            args.putString("statusDesc",result.getStatusDesc());
                            args.putInt("status",result.getStatus());
                            args.putString("finishDesc",result.getFinishDesc());
                            args.putString("amount",result.getAmount());
                            args.putString("orderAmount",orderAmount);
                            args.putString("orderId",orderRid);
                            args.putInt("orderType", 3);
                            AfterPayActivity.start(activity, args);
                            // The result screen is started first, then this activity finishes, so
                            // pressing back does not return to the paid order.
                            activity.finish();
                            //发送骨头事件
                            BoneEvent event=new BoneEvent();
                            event.setBoneType(BoneEvent.BoneEnum.PAY);
                            event.register();
                        }
                    });
                }
            });
        }
    }

    /**
     * This is called from the constructor and is public, so it can be called again to refresh. It
     * also resets selectedCardId whenever the order carries bank info.
     */
    public void loadPayDetail(){

        JSONObject params=new JSONObject();
        params.put("orderId",orderRid);
        Call<PayDetailModel> call=RDClient.getService(MallApi.class)
            .getOrderPayInfo(params);
        call.enqueue(new RequestCallBack<PayDetailModel>() {
            @Override
            public void onSuccess(Call<PayDetailModel> call, Response<PayDetailModel> response) {
                PayDetailModel result=response.body();
                orderAmount=result.getOrderActual();
                // For example, getOrderActual "50.00" gives the display text "50.00元".
                orderAmountText=orderAmount+"元";
                mobile=result.getOrderMobile();
                detailView.phone.set(mobile);
                detailView.amount.set(orderAmountText);
                // When the order has bound bank info, its card becomes the default choice and
                // onPayClick can proceed without opening the dialog. Without bank info,
                // selectedCardId keeps its previous value, "-1" on first load.
                if(result.getBankInfo()!=null) {
                    selectedCardId=""+result.getBankInfo().getRid();
                    String cardNum=result.getBankInfo().getCardNumber();
                    int start=cardNum.length()-4;
                    int end=cardNum.length();
                    detailView.bankText.set(result.getBankInfo().getBankName() + "(" + cardNum.substring(start,end) + ")");
                }else{
                    detailView.bankText.set("+ 添加新银行卡");
                }
            }
        });
    }


    /**
     * These observables are bound by the layout; writing to them from the network callbacks
     * updates the screen.
     */
    public static class RechargePayDetailView{
        public ObservableField<String> phone=new ObservableField<>();
        public ObservableField<String> amount=new ObservableField<>();
        public ObservableField<String> bankText=new ObservableField<>();
    }
}
