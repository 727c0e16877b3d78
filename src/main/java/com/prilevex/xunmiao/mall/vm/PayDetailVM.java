/*
 * Drives the order payment screen: it fetches the order's payment info, builds one PayDetailItemVM
 * per installment term, and chooses between installment payment and bank card payment from the
 * user's certification and risk status. The methods share state through fields. loadPayDetail
 * fills mallStatus, weakRiskStatus, effectiveAmount, bankCardId and nper, and updatePayMode and
 * updateAuthButton turn these into PayDetailView values bound by the layout. The click handlers
 * read the same fields. onPayClick checks that a pay password is set, shows a password dialog,
 * posts the payment, then opens AfterPayActivity and finishes this activity.
 */
package com.prilevex.xunmiao.mall.vm;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthInfoModel;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityPayDetailBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.limit.ui.LSMineAuthActivity;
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
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.BasicDialog;
import com.framework.core.config.LSConfig;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.ui.AgreementView;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class PayDetailVM extends BaseRecyclerViewVM<PayDetailItemVM> {

    private Activity activity;
    private ActivityPayDetailBinding binding;
    private PayDetailModel payDetail;
    /**
     * Id of the card used for bank card payment, kept as a numeric string; "-1" means no card yet,
     * and onPayClick refuses bank card payment while it parses below zero.
     */
    private String bankCardId = "-1";
    //1 分期支付 -1 银行卡支付
    private int payMode = 0;

    /**
     * Order amount from the launching intent; it is compared with effectiveAmount through
     * Double.valueOf, so both must be numeric strings.
     */
    private String orderAmount;
    private String orderId;
    /**
     * Card id actually sent to payOrder: "-3" for installment payment, otherwise a copy of
     * bankCardId; onPayClick recomputes it just before paying.
     */
    private String cardId;
    public PayDetailView view = new PayDetailView();
    /**
     * Credit available for installment purchase, from the server; installment only counts as
     * affordable when this is strictly greater than orderAmount.
     */
    private String effectiveAmount;
    private String repayAmount;
    /**
     * Term count sent with payOrder and the agreement link; after loading it holds the last list
     * entry's term, then the term last picked in selectNper. It stays 0 when the fixed-payment
     * branch runs.
     */
    private int nper;

    //0待认证 1认证成功  -1认证失败 2等待审核中
    private int mallStatus;

    //-1 订单未通过自动审核
    private int weakRiskStatus;

    /**
     * Needs "orderAmount" and "orderId" extras in the activity's intent; loading starts at once,
     * so all view state below is set before the first response arrives.
     */
    public PayDetailVM(Activity activity, ActivityPayDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
        orderAmount = activity.getIntent().getStringExtra("orderAmount");
        view.amountText.set(String.format(activity.getString(R.string.common_money_formatter), orderAmount));
        orderId = activity.getIntent().getStringExtra("orderId");

        view.agreementClick.set(new AgreementClick());
        view.isFixedPayment.set(LSConfig.isFixedPayment());
        // Submitting starts enabled only in fixed-payment mode; otherwise loadPayDetail enables it
        // when mallStatus is 1, or updateAuthButton does so after a delay.
        view.canSubmit.set(LSConfig.isFixedPayment());
        //加载数据
        loadPayDetail();
    }

    @Override
    protected void selectView(ItemView itemView, int position, PayDetailItemVM item) {
        // Every installment row uses the same item layout, whatever its position.
        itemView.set(16, R.layout.item_pay_detail);
    }

    /**
     * Requests the order's payment info and fills all screen state from the response. Only the
     * success callback is handled here, so on failure the screen keeps its initial values.
     */
    public void loadPayDetail() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        RDClient.getService(MallApi.class).getOrderPayInfo(jsonObject)
                .enqueue(new RequestCallBack<PayDetailModel>() {
                    @Override
                    public void onSuccess(Call<PayDetailModel> call, Response<PayDetailModel> response) {
                        payDetail = response.body();
                        PayDetailVM.this.onLoadFinished();
                        //可赊购金额
                        effectiveAmount = payDetail.getEffectiveAmount();

                        // In fixed-payment mode no installment rows are built and the status
                        // fields are not read, so mallStatus stays 0 and updatePayMode(-1) takes
                        // its not-certified branch with the "认证即可分期，去认证" hint.
                        if (view.isFixedPayment.get()) {
                            //默认选中银行卡支付
                            updatePayMode(-1);
                        } else {
                            // Builds rows in list order so items and getNperList() share indices,
                            // which selectNper relies on. repayAmount and nper are overwritten on
                            // each pass and end with the last entry's values; with three entries
                            // they come from index 2, the entry marked selected.
                            for (int i = 0; i < payDetail.getNperList().size(); i++) {
                                PayDetailModel.NperListBean nperListBean = payDetail.getNperList().get(i);
                                repayAmount = payDetail.getNperList().get(i).getRepayAmount();
                                nper = nperListBean.getNper();
                                // The last term is selected by default and its figures fill the
                                // summary texts.
                                if (i == payDetail.getNperList().size() - 1) {
                                    nperListBean.setSelected(true);
                                    //还款总金额
                                    view.repayAmountText.set(repayAmount);
                                    //每月支付
                                    view.monthAmountText.set("¥" + payDetail.getNperList().get(i).getMonthAmount());
                                    //含服务费
                                    view.feeText.set("(含服务费¥" + payDetail.getNperList().get(i).getPdgAmount() + ")");
                                }

                                PayDetailItemVM subPayDetailItemVM = new PayDetailItemVM(activity, nperListBean, i);
                                items.add(subPayDetailItemVM);
                                // A row click selects that index across all rows and refreshes the
                                // monthly, total and fee texts from the clicked entry; repayAmount
                                // follows the click too.
                                subPayDetailItemVM.setReturnData(new PayDetailItemVM.ReturnData() {
                                    @Override
                                    public void onNperSelected(String nperId, int position) {
                                        //选中的那一期
                                        selectNper(position);
                                        PayDetailModel.NperListBean bean = payDetail.getNperList().get(position);

                                        //月供
                                        view.monthAmountText.set("¥" + bean.getMonthAmount());
                                        //总还款
                                        view.repayAmountText.set("¥" + bean.getRepayAmount());
                                        repayAmount = bean.getRepayAmount();
                                        //含服务费
                                        view.feeText.set("(含服务费¥" + bean.getPdgAmount() + ")");
                                    }
                                });
                            }

                            //最多可赊购
                            effectiveAmount = payDetail.getEffectiveAmount();
                            //按期付款
                            view.monthlyPayText.set("每月支付¥" + payDetail.getMinNperInfo().getMonthAmount() + "起");
                            //总还款
                            view.repayAmountText.set("¥" + payDetail.getMinNperInfo().getRepayAmount());

                            // Both statuses must be read before updatePayMode(0), which picks the
                            // default mode from them.
                            weakRiskStatus = payDetail.getWeakRiskStatus();
                            mallStatus = payDetail.getMallStatus();
                            //按认证状态选择默认支付方式
                            updatePayMode(0);
                            // Only a certified user (mallStatus 1) can submit right away;
                            // updateAuthButton may enable submitting later.
                            view.canSubmit.set(mallStatus == 1);
                        }

                        // A bound card becomes the bank card payment card; otherwise bankCardId
                        // stays "-1" and the label invites adding one.
                        if (payDetail.getBankInfo() != null) {
                            //已添加银行卡
                            bankCardId = payDetail.getBankInfo().getRid() + "";
                            //银行卡名称(后四位)
                            String cardNumber = payDetail.getBankInfo().getCardNumber();
                            // Shows the last four characters: for a 16-character number this is
                            // substring(12, 16). The number must have at least four characters.
                            int i = cardNumber.length() - 4;
                            int j = cardNumber.length();
                            view.bankName.set(payDetail.getBankInfo().getBankName() + "(" + cardNumber.substring(i, j) + ")");
                        } else {
                            //未添加银行卡
                            view.bankName.set("+ 添加新银行卡");
                        }

                        // Runs in both modes; in fixed-payment mode mallStatus is still 0 here.
                        updateAuthButton();

                    }
                });

    }

    /**
     * Sets the certification button from mallStatus: 2 shows the in-review text, 1 leaves it
     * unchanged, and any other value shows the go-certify text and enables submitting 4000 ms
     * later.
     */
    private void updateAuthButton() {
        if (mallStatus == 2) {
            view.authButtonText.set("认证中");
        } else if (mallStatus != 1) {
            view.authButtonText.set("去认证");
            LSConfig.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.canSubmit.set(true);
                }
            }, 4*1000);

        }
    }

    /**
     * Switches to installment only when the user is not rejected (-1), not under review (2) and
     * the order passed automatic review; otherwise a toast explains why and the mode stays as it
     * was. With mallStatus 0 it still selects installment, and onPayClick then sends the user to
     * certification.
     */
    public void onInstallmentClick(View view) {
        if (mallStatus == -1) {
            UIUtils.showToast("很抱歉，你未通过分期认证，请隔段时间继续认证或通过银行卡支付");
        } else if (mallStatus == 2) {
            UIUtils.showToast("认证审核中，请在认证通过后选择分期方式支付或通过银行卡支付");
        } else if (weakRiskStatus == -1) {
            UIUtils.showToast("很抱歉，您的该笔订单没有通过自动审核，请使用银行卡完成支付");
        } else {
            //赊购点击
            updatePayMode(1);
        }
    }

    /**
     * updatePayMode sets -1 for every status when -1 is requested, so this always selects bank
     * card payment.
     */
    public void onDefaultPayClick(View view) {
        //银行卡支付点击
        updatePayMode(-1);
    }
    /**
     * Installment (1) is validated first and then falls through into the bank card case, which
     * holds the shared password and payment steps. A payMode of 0, which holds until loading ends,
     * matches neither case and does nothing.
     */
    public void onPayClick(View view) {
        //支付
        switch (payMode) {
            case 1:
                //赊购
                //没有认证则去认证
                if (mallStatus == 1) {
                    //可赊购额度 > 订单金额
                    if (!(Double.valueOf(effectiveAmount) > Double.valueOf(orderAmount))) {
                        // Credit must be strictly greater than the order amount: credit 500
                        // against an order of 500 is refused.
                        UIUtils.showToast(activity.getString(R.string.effective_amount_not_enough));
                        break;
                    }
                    //检验用户是否同意了协议
                    if (!this.view.agreementAccepted.get()) {
                        UIUtils.showToast("请同意用户协议！");
                        break;
                    }

                } else {
                    //去认证
                    LSMineAuthActivity.start(activity, "2");
                    // Uncertified users leave the payment flow for the certification screen.
                    break;
                }
                // 赊购同银行卡一样输入密码支付，cardId 为 updatePayMode 设置的 "-3"
            case -1:
                // Recomputed here because a card picked in the bank select dialog updates
                // bankCardId but not cardId.
                cardId = payMode == 1 ? "-3" : bankCardId;
                //银行卡支付
                if (payMode == -1 && Integer.valueOf(cardId) < 0) {
                    // Reached in bank card mode with no card, where bankCardId "-1" parses to -1.
                    UIUtils.showToast("请先选择银行卡！");
                    return;
                }
                //检查用户是否设置过支付密码
                RDClient.getService(AuthApi.class).getUserInfo()
                        .enqueue(new RequestCallBack<AuthInfoModel>() {
                            @Override
                            public void onSuccess(Call<AuthInfoModel> call, Response<AuthInfoModel> response) {
                                AuthInfoModel userModel = response.body();
                                // The user info is fetched fresh on each tap. Without a pay
                                // password, the dialog only offers the pay password setup screen
                                // and nothing is paid.
                                if (ModelEnum.Y.getValue() != userModel.getIsSetPayPassword()) {
                                    BasicDialog dialog = new BasicDialog(activity);
                                    dialog.setContentText("您还没有设置过支付密码，为了您的账户安全，请先设置支付密码");
                                    dialog.setButtonText("去设置支付密码");
                                    dialog.setMakeSureListener(new BasicDialog.MakeSureListener() {
                                        @Override
                                        public void onMakeSure(Dialog dialog, View v) {
                                            LSPayPwdSecurityCodeActivity.launch(activity);
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    //输入密码支付
                                    final PwdDialog.Builder builder = new PwdDialog.Builder(activity);
                                    // The dialog is shown before the finish listener is attached;
                                    // the listener is set on the same builder and runs once
                                    // password entry completes.
                                    builder.create().show();
                                    //设置确认监听器
                                    builder.setOnFinishListener(new PwdDialog.onFinishListener() {
                                        @Override
                                        public void onFinish(String password) {
                                            // The blackBox value returned by FMAgent.onEvent for
                                            // this activity travels with the payment request.
                                            String blackBox = FMAgent.onEvent(activity);

                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("cardId", cardId);
                                            // Only the MD5 hash of the entered password goes into
                                            // the request.
                                            jsonObject.put("payPwd", MD5Util.md5(password));
                                            jsonObject.put("orderId", orderId);
                                            // nper is sent for bank card payment too, carrying
                                            // whatever term was last set.
                                            jsonObject.put("nper", Integer.valueOf(nper));
                                            jsonObject.put("blackBox", blackBox);
                                            // Location fields are added only when a last known
                                            // location exists; otherwise the request goes without
                                            // them.
                                            LocationResult location = LocationUtils.getLastLocation();
                                            if (location != null) {
                                                jsonObject.put("latitude", "" + location.getLatitude());
                                                jsonObject.put("longitude", "" + location.getLongitude());
                                                jsonObject.put("province", location.getProvince());
                                                jsonObject.put("city", location.getCityName());
                                                jsonObject.put("county", location.getDistrict());
                                            }
                                            Call<PayOrderModel> call = RDClient.getService(MallApi.class).payOrder(jsonObject);
                                            // Shows a loading indicator tied to this call.
                                            NetworkUtil.showLoading(activity,call);
                                            call.enqueue(new RequestCallBack<PayOrderModel>() {
                                                @Override
                                                public void onSuccess(Call<PayOrderModel> call, Response<PayOrderModel> response) {
                                                    PayOrderModel model = response.body();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("statusDesc", model.getStatusDesc());
                                                    bundle.putInt("status", model.getStatus());
                                                    bundle.putString("finishDesc", model.getFinishDesc());
                                                    bundle.putString("amount", model.getAmount());
                                                    bundle.putString("orderAmount", orderAmount);
                                                    bundle.putString("orderId",orderId);
                                                    bundle.putInt("orderType",2);
                                                    // The result page gets the server's status texts and
                                                    // amount, plus this order's amount and id, with
                                                    // orderType fixed at 2. This activity then finishes
                                                    // and a PAY BoneEvent is registered.
                                                    AfterPayActivity.start(activity, bundle);
                                                    activity.finish();
                                                    BoneEvent event = new BoneEvent();
                                                    event.setBoneType(BoneEvent.BoneEnum.PAY);
                                                    event.register();
                                                }
                                            });


                                        }
                                    });

                                }
                            }
                        });
                break;
        }
    }

    /**
     * Walks the prerequisites in order: name certification, then bank card binding, then a pay
     * password. Only when all three are done does it open the card selection dialog.
     */
    public void onAddBankCardClick(View view) {
        //添加新银行卡
        //查询用户信息
        RDClient.getService(AuthApi.class).getUserInfo()
                .enqueue(new RequestCallBack<AuthInfoModel>() {
                    @Override
                    public void onSuccess(Call<AuthInfoModel> call, Response<AuthInfoModel> response) {
                        AuthInfoModel userModel = response.body();
                        if (ModelEnum.Y.getValue() != userModel.getFaceStatus()) {
                            //认证姓名
                            LSAuthNameActivity.startForBindCard(activity);
                        } else if (ModelEnum.Y.getValue() != userModel.getBankStatus()) {
                            //绑定银行卡
                            LSAuthBindCardActivity.start(activity);
                        } else if (ModelEnum.Y.getValue() != userModel.getIsSetPayPassword()) {
                            //设置密码
                            BasicDialog dialog = new BasicDialog(activity);
                            dialog.setContentText("您还没有设置过支付密码，为了您的账户安全，请先设置支付密码");
                            dialog.setButtonText("去设置支付密码");
                            dialog.setMakeSureListener(new BasicDialog.MakeSureListener() {
                                @Override
                                public void onMakeSure(Dialog dialog, View v) {
                                    LSPayPwdSecurityCodeActivity.launch(activity);
                                }
                            });
                            dialog.show();
                        } else {
                            //弹窗选择银行
                            showBankSelectDialog();
                        }

                    }
                });


    }

    /**
     * Fetches the user's bound cards and shows them in a selection dialog. Picking one sets
     * bankCardId and the card label, which onPayClick later copies into cardId.
     */
    private void showBankSelectDialog() {
        RDClient.getService(UserApi.class).getBankCardList().enqueue(new RequestCallBack<MyBankListModel>() {
            @Override
            public void onSuccess(Call<MyBankListModel> call, Response<MyBankListModel> response) {
                List<BankItemModel> bankList = response.body().getBankCardList();
                final BankSelectDialog.Builder builder = new BankSelectDialog.Builder(activity);
                builder.setTitle("选择银行卡");
                builder.setItems(bankList);
                //设置选择监听器
                builder.setOnSelectedListener(new BankSelectDialog.OnSelectedListener() {
                    @Override
                    public void onItemSelected(int position, BankItemModel bankItemModel) {
                        bankCardId = "" + bankItemModel.getRid();
                        int i = bankItemModel.getCardNumber().length() - 4;
                        int j = bankItemModel.getCardNumber().length();
                        // Same last-four-character label as in loadPayDetail, with the same
                        // minimum length.
                        view.bankName.set(bankItemModel.getBankName() + "(" + bankItemModel.getCardNumber().substring(i, j) + ")");
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Opens certification only for mallStatus 0; rejected or in-review users get no action here.
     */
    public void onAuthClick(View view) {
        if (mallStatus == 0) {
            LSMineAuthActivity.start(activity, "2");
        }
    }

    /**
     * Sets this.payMode from the request and the statuses, then the hint, icons and button text.
     * Rejected, in-review or risk-failed orders always get -1. A request of 0 means installment
     * for certified users and bank card for everyone else; any other request is kept, so
     * mallStatus 0 with payMode 1 stays 1.
     */
    private void updatePayMode(int payMode) {
        SpannableString payHint;
        if (mallStatus == -1 || mallStatus == 2 || weakRiskStatus == -1) {
            this.payMode = -1;
            payHint = new SpannableString("");
        } else if (mallStatus == 1) {
            if (payMode == 0) {
                this.payMode = 1;
            } else {
                this.payMode = payMode;
            }
            // Reads the credit from payDetail, so this branch needs a loaded response.
            payHint = new SpannableString("可赊购金额：¥" + payDetail.getEffectiveAmount());
        } else {
            if (payMode == 0) {
                this.payMode = -1;
            } else {
                this.payMode = payMode;
            }
            payHint = new SpannableString("认证即可分期，去认证");
            // Colors the last three characters, the "去认证" part of the hint, blue.
            payHint.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.blue_color)), payHint.length() - 3, payHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.payHint.set(payHint);

        // The two icons always hold opposite drawables, so exactly one option looks checked.
        if (this.payMode == 1) {
            // "-3" marks installment payment in the payOrder request.
            cardId = "-3";
            view.checkedIcon.set(ContextCompat.getDrawable(activity,R.mipmap.ic_select_check));
            view.uncheckedIcon.set(ContextCompat.getDrawable(activity,R.mipmap.ic_select_uncheck));
            view.payModeSelected.set(true);
            // Installment button text: pay when credit exceeds the order amount, insufficient
            // credit otherwise, or go certify when the user is not certified.
            if (mallStatus == 1) {
                //可赊购额度 > 订单金额
                if(Double.valueOf(effectiveAmount)> Double.valueOf(orderAmount)) {
                    view.payButtonText.set("去付款");
                } else {
                    view.payButtonText.set("额度不足");
                }

            } else {
                    view.payButtonText.set("去认证");

            }

        } else if (this.payMode == -1) {
            // Bank card mode copies the current card, which may still be "-1".
            cardId = bankCardId;
            view.checkedIcon.set(ContextCompat.getDrawable(activity,R.mipmap.ic_select_uncheck));
            view.uncheckedIcon.set(ContextCompat.getDrawable(activity,R.mipmap.ic_select_check));
            view.payModeSelected.set(false);
            view.payButtonText.set("去付款");
        }
    }

    /**
     * Marks only the entry at position as selected, recolors every row and takes that entry's term
     * into nper. items and getNperList() must share indices and length, as loadPayDetail builds
     * them; a position outside the list selects nothing but still recolors every row as
     * unselected.
     */
    public void selectNper(int position) {
        for (int i = 0; i< payDetail.getNperList().size(); i++) {
            PayDetailModel.NperListBean bean = payDetail.getNperList().get(i);
            if (i == position) {
                nper = bean.getNper();
                bean.setSelected(true);
                items.get(i).itemView.textColor.set(activity.getResources().getColor(R.color.blue_color));
                items.get(i).itemView.background.set(activity.getResources().getDrawable(R.drawable.bg_shape_rect_main_r10));
                view.monthlyPayText.set("每月支付¥" + bean.getMonthAmount() + "起");
            } else {
                items.get(i).itemView.textColor.set(activity.getResources().getColor(R.color.text_other_color));
                items.get(i).itemView.background.set(activity.getResources().getDrawable(R.drawable.bg_shape_rect_gray_r50));
                bean.setSelected(false);
            }
        }
    }

    private class AgreementClick implements AgreementView.IClickListener {
        @Override
        public void onClick2() {
            // Opens the installment agreement page, with orderId, orderAmount and the current nper
            // formatted into H5Url.MALL_STAGES_CASH_PROTOCOL_URL.
            HTML5WebView.start(activity, String.format(H5Url.MALL_STAGES_CASH_PROTOCOL_URL, orderId, orderAmount, nper, ""));
        }
    }

    /**
     * Observable values bound by the pay detail layout; the view model writes them, and onPayClick
     * reads agreementAccepted before installment payment.
     */
    public static class PayDetailView {

        public ObservableBoolean payModeSelected = new ObservableBoolean();
        public ObservableBoolean canSubmit = new ObservableBoolean();
        public ObservableField<String> bankName = new ObservableField<>();
        public ObservableField<SpannableString> payHint = new ObservableField<>();

        public ObservableField<String> monthlyPayText = new ObservableField<>();
        public ObservableField<String> monthAmountText = new ObservableField<>();
        public ObservableField<String> repayAmountText = new ObservableField<>();
        public ObservableField<String> feeText = new ObservableField<>();

        public ObservableField<String> payButtonText = new ObservableField<>();
        public ObservableField<String> amountText = new ObservableField<>();
        public ObservableField<String> authButtonText = new ObservableField<>();

        public ObservableBoolean agreementAccepted = new ObservableBoolean(false);
        public final ObservableField<AgreementView.IClickListener> agreementClick = new ObservableField<>();
        public final ObservableField<Drawable> checkedIcon = new ObservableField<>();
        public final ObservableField<Drawable> uncheckedIcon = new ObservableField<>();
        public final ObservableBoolean isFixedPayment = new ObservableBoolean();

    }
}
