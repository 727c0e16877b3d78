/*
 * Drives the borrow-confirmation screen. The constructor reads a BoneConfirmModel from the
 * launching intent, and fillViews copies it into observable fields that the layout binds to.
 * selectedIndex is the state the parts share: toggleChecked, the goods picker result in
 * onActivityResult and applyBorrow all read or write it to pick one goods entry. Submission runs
 * in a fixed order: local checks, a user-info request to see whether a pay password exists, a
 * password dialog, then applyBorrow builds the JSON body and requestBorrow posts it and opens the
 * success screen.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.tongdun.android.shell.FMAgent;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.AuthInfoModel;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.BoneConfirmModel;
import com.prilevex.xunmiao.bone.model.Merchandise;
import com.prilevex.xunmiao.bone.ui.GoodsMoreActivity;
import com.prilevex.xunmiao.bone.ui.LSBoneSuccessActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding;
import com.prilevex.xunmiao.event.BoneEvent;
import com.prilevex.xunmiao.pay.widget.PwdDialog;
import com.prilevex.xunmiao.user.ui.LSPayPwdSecurityCodeActivity;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.web.HTML5WebView;
import com.prilevex.xunmiao.widget.dialog.AgreementDialog;
import com.prilevex.xunmiao.widget.dialog.BasicDialog;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.location.LocationResult;
import com.framework.core.location.LocationUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.exception.ApiException;
import com.framework.core.ui.AgreementView;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.ViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class BoneConfirmVM implements ViewModel {

    private Activity activity;
    private ActivityLsBoneConfirmBinding binding;

    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> borrowDays = new ObservableField<>();
    // 手续费
    public final ObservableField<String> serviceAmount = new ObservableField<>();
    public final ObservableField<String> arrivalAmount = new ObservableField<>();

    public final ObservableField<String> borrowUse = new ObservableField<>();
    public final ObservableField<String> planRepayDay = new ObservableField<>();
    /**
     * Whether the repayment plan section is open; onExpandClick flips it and rotates
     * binding.arrowRight to match.
     */
    public final ObservableBoolean expanded = new ObservableBoolean(false);

    public final ObservableField<String> bankIcon = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> bankCardTail = new ObservableField<>();

    public final ObservableField<String> unusedText = new ObservableField<>();

    public final ObservableBoolean agreementChecked = new ObservableBoolean(false);

    /**
     * Request code passed to GoodsMoreActivity and matched in onActivityResult, so both sides must
     * use this same value.
     */
    public final static int REQUEST_GOODS_MORE = 0x111;
    public final ObservableField<String> goodPrice = new ObservableField<>();
    public final ObservableField<String> goodsIcon = new ObservableField<>();
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> originPrice = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();

    public final ObservableBoolean agreementEnabled = new ObservableBoolean(true);
    /**
     * Listener the AgreementView binding calls; the constructor sets it once to an AgreementClick.
     */
    public final ObservableField<AgreementView.IClickListener> agreementClick
            = new ObservableField<>();

    public final ObservableField<Drawable> checkIcon = new ObservableField<>();
    /**
     * Index into the model's goods list, or -1 when no goods entry is chosen. At -1 the first
     * entry is still displayed, but onConfirmClick refuses to submit.
     */
    private int selectedIndex = -1;

    private BoneConfirmModel confirmModel;

    public BoneConfirmVM(Activity activity, ActivityLsBoneConfirmBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // The extra may be absent; confirmModel then stays null and fillViews sets nothing.
        confirmModel = (BoneConfirmModel) activity.getIntent().getSerializableExtra("bone_confirm_info");
        agreementClick.set(new AgreementClick());
        fillViews();
    }

    /**
     * Overwrites every bound field from confirmModel and selectedIndex. It runs from the
     * constructor and again after the goods picker returns.
     */
    private void fillViews() {
        if (confirmModel != null) {
            amount.set(confirmModel.getAmount());
            arrivalAmount.set(confirmModel.getArrivalAmount() + "元");
            borrowDays.set(confirmModel.getBorrowDays() + "天");
            goodPrice.set(AppUtils.formatPrice(confirmModel.getGoodPrice()) + "元");
            if (MiscUtils.isNotEmpty(confirmModel.getBorrowApplications())) {
                borrowUse.set(confirmModel.getBorrowApplications().get(0));
            }


            serviceAmount.set(AppUtils.formatPrice(confirmModel.getServiceAmount()) + "元");
            planRepayDay.set(confirmModel.getPlanRepayDay());
            bankIcon.set(confirmModel.getBankIcon());
            bankName.set(confirmModel.getBanKName());
            // Only the last four characters of the card are shown; a 16-character card string
            // gives substring(12, 16). A card string shorter than four characters makes substring
            // throw.
            int len = confirmModel.getBankCard().length();
            String cardNum = confirmModel.getBankCard()
                    .substring(len - 4, len);
            String formatter = String.format(activity.getString(R.string.bone_confirm_card_formatter)
                    , cardNum);
            bankCardTail.set(formatter);
            // The check icon reflects selectedIndex: unchecked for -1, checked for any real index.
            if (selectedIndex == -1) {
                checkIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_select_uncheck_1));
            } else {
                checkIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_select_check_1));
            }
            if (MiscUtils.isNotEmpty(confirmModel.getGoodsDtoList())) {
                // With selectedIndex -1 the first goods entry (index 0) is shown; after the picker
                // returns index 2, entry 2 is shown. The price goes through formatPrice, while the
                // original price uses formatAmountShort.
                goodsIcon.set(((Merchandise) confirmModel.getGoodsDtoList()
                        .get(selectedIndex == -1 ? 0 : selectedIndex)).getGoodsIcon());
                goodsName.set(((Merchandise) confirmModel.getGoodsDtoList()
                        .get(selectedIndex == -1 ? 0 : selectedIndex)).getName());
                price.set(String.format(activity.getResources().getString(R.string.bone_confirm_price)
                        , AppUtils.formatPrice(((Merchandise) confirmModel.getGoodsDtoList()
                                .get(selectedIndex == -1 ? 0 : selectedIndex)).getPrice())));
                originPrice.set(String.format(activity.getResources().getString(R.string.bone_confirm_origin_price),
                        AppUtils.formatAmountShort(((Merchandise) confirmModel.getGoodsDtoList()
                                .get(selectedIndex == -1 ? 0 : selectedIndex)).getOriginPrice())));
            }
            loanAgreementUrl();
        }
    }

    // 借款协议
    private String loanAgreementUrl() {
        // Builds the loan-agreement page URL from H5Url.PERS_CASH_PROTOCOL_URL. It fills the
        // placeholders with the cached account's phone (null when no Account is cached), the
        // model's amount and borrow days, and fixed literal arguments.
        Account mAccount = SharedInfo.getInstance().get(Account.class);

        String phone = null;
        if (mAccount != null) {
            phone = mAccount.getPhone();
        }

        String amount = confirmModel.getAmount();
        String days = confirmModel.getBorrowDays();
        String u = borrowUse.get();

        return String.format(H5Url.PERS_CASH_PROTOCOL_URL
                ,phone, "0", amount, days, "1001");
    }


    // 委托融资协议
    private String entrustAgreementUrl() {
        // Builds the entrustment-agreement URL from H5Url.ENTRUST_PROTOCOL_URL with the model's
        // amount and fixed literal arguments.
        String amount = confirmModel.getAmount();
        String days = confirmModel.getBorrowDays();

        return String.format(H5Url.ENTRUST_PROTOCOL_URL, "0", amount
                , 2, "");
    }

    /**
     * 点击选择商品
     *
     * @param view
     */
    public void toggleChecked(View view) {
        // Toggles only between no selection and the first goods entry. A choice made in the
        // picker, say index 3, is cleared to -1 here, and the next tap selects 0, not 3. Only the
        // icon changes; the displayed goods fields keep their values.
        if (selectedIndex == -1) {
            selectedIndex = 0;
            checkIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_select_check_1));
        } else {
            selectedIndex = -1;
            checkIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_select_uncheck_1));
        }
    }

    /**
     * 点击查看详情
     *
     * @param view
     */
    public void onDescClick(View view) {
        // Opens the description page of the chosen goods entry, or of the first one when none is
        // chosen. Nothing happens when the list is empty or the entry has no descUrl.
        if (MiscUtils.isNotEmpty(confirmModel.getGoodsDtoList())) {
            String url = ((Merchandise) confirmModel.getGoodsDtoList()
                    .get(selectedIndex == -1 ? 0 : selectedIndex)).getDescUrl();
            if (!MiscUtils.isEmpty(url)) {
                HTML5WebView.start(activity, url);
            }
        }
    }

    /**
     * 点击还款计划
     *
     * @param view
     */
    public void onExpandClick(View view) {
        // fillAfter keeps the arrow at its rotated end position once the 400 ms animation ends, so
        // it stays up or down until the next click reverses it.
        if (expanded.get()) {
            expanded.set(false);
            Animation anim = AnimationUtils.loadAnimation(activity,
                    R.anim.anim_rotate_down);
            anim.setFillAfter(true);
            anim.setDuration(400);
            binding.arrowRight.startAnimation(anim);
        } else {
            expanded.set(true);
            Animation anim = AnimationUtils.loadAnimation(activity,
                    R.anim.anim_rotate_up);
            anim.setFillAfter(true);
            anim.setDuration(400);
            binding.arrowRight.startAnimation(anim);
        }
    }

    /**
     * 点击选择更多商品
     *
     * @param view
     */
    public void onMoreGoodsClick(View view) {
        // Passes the current selectedIndex and the whole model to the picker; its answer comes
        // back through onActivityResult under REQUEST_GOODS_MORE.
        GoodsMoreActivity.start(activity, REQUEST_GOODS_MORE, selectedIndex, confirmModel);
    }

    /**
     * 点击确认申请借钱
     *
     * @param view
     */
    public void onConfirmClick(View view) {
        // The checks run in this order, and each stops at its first failure with a toast: the
        // borrow use still equal to the bone_confirm_use_select prompt text, the agreement box
        // unchecked, then no goods chosen.
        if (activity.getResources().getString(R.string.bone_confirm_use_select).equals(borrowUse.get())) {
            UIUtils.showToast(activity, activity.getResources().getString(R.string.bone_confirm_use_select));
            return;
        }
        if (!agreementChecked.get()) {
            UIUtils.showToast(activity.getResources().getString(R.string.bone_confirm_agreement_tips));
            return;
        }

        if (selectedIndex == -1) {
            UIUtils.showToast("请选择购买的商品");
            return;
        }

        // User info is fetched again on every confirm tap, so a pay password set on the
        // set-password screen is seen on the next tap.
        RDClient.getService(AuthApi.class)
                .getUserInfo()
                .enqueue(new RequestCallBack<AuthInfoModel>() {
                    @Override
                    public void onSuccess(Call<AuthInfoModel> call, Response<AuthInfoModel> response) {
                        AuthInfoModel model = response.body();
                        // Any isSetPayPassword value other than ModelEnum.Y's value leads to the
                        // set-password prompt; only a matching value opens the password entry
                        // dialog.
                        if (ModelEnum.Y.getValue()
                                != model.getIsSetPayPassword()) {
                            final BasicDialog dialog = new BasicDialog(activity);
                            dialog.setContentText("您还没有设置过支付密码，为了您的账户安全，请先设置支付密码");
                            dialog.setButtonText("去设置支付密码");
                            dialog.setMakeSureListener(new BasicDialog.MakeSureListener() {
                                @Override
                                public void onMakeSure(Dialog dialog, View view) {
                                    // This only opens the set-password screen; the borrow does not
                                    // resume afterwards, and the user must tap confirm again.
                                    LSPayPwdSecurityCodeActivity.launch(activity);
                                }
                            });
                            dialog.show();
                        } else {
                            PwdDialog.Builder builder = new PwdDialog.Builder(activity);
                            builder.setOnFinishListener(new PwdDialog.onFinishListener() {
                                @Override
                                public void onFinish(String password) {
                                    // The entered password reaches applyBorrow as typed;
                                    // applyBorrow hashes it before it goes into the body.
                                    applyBorrow(password);
                                }
                            });
                            builder.create().show();
                        }
                    }
                });
    }

    private void applyBorrow(String pwd) {
        // Location fields are added only when a last known location exists; otherwise the body has
        // no latitude, longitude, province, city or county.
        LocationResult mResult = LocationUtils.getLastLocation();
        JSONObject object = new JSONObject();
        if (mResult != null) {
            object.put("latitude", "" + mResult.getLatitude());
            object.put("longitude", "" + mResult.getLongitude());
            object.put("province", mResult.getProvince());
            object.put("city", mResult.getCityName());
            object.put("county", mResult.getDistrict());
        }
        object.put("amount", confirmModel.getAmount());
        object.put("borrowDays", confirmModel.getBorrowDays());
        // The body carries the MD5 hash of the password, not the typed text.
        object.put("pwd", MD5Util.md5(pwd));
        object.put("borrowType", confirmModel.getBorrowType());
        object.put("borrowUse", borrowUse.get());
        object.put("consumeAmount", confirmModel.getGoodPrice());
        // 加入商品ID
        if (MiscUtils.isNotEmpty(confirmModel.getGoodsDtoList())) {
            // Sends the id of the chosen goods entry. onConfirmClick already blocks -1, so the
            // fallback to index 0 is not reached from that path.
            object.put("goodId", ((Merchandise) confirmModel.getGoodsDtoList()
                    .get(selectedIndex == -1 ? 0 : selectedIndex)).getGoodsId());
        }

        // blackBox carries whatever FMAgent.onEvent returns for this activity.
        object.put("blackBox", FMAgent.onEvent(activity));

        requestBorrow(object);
    }

    private void requestBorrow(JSONObject object) {
        Call<Map<String, String>> call = RDClient.getService(BoneApi.class)
                .applyBorrowCashV1(object);
        // The call itself is handed to showLoading, so the loading indicator belongs to this
        // request.
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<Map<String, String>>() {
            @Override
            public void onSuccess(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                Map<String, String> map = response.body();
                String orderId = "";
                String borrowId = "";
                if (MiscUtils.isNotEmpty(map)) {
                    // An orderId equal to the literal "orderId" counts as empty. A body of
                    // {orderId: "orderId", borrowId: "57"} gives orderId "" and borrowId "57"; an
                    // empty or null body leaves both as "".
                    orderId = "orderId".equals(map.get("orderId")) ? "" : map.get("orderId");
                    borrowId = map.get("borrowId");
                }
                // The success screen opens before this activity finishes; it gets the model's
                // borrow type and the two ids.
                LSBoneSuccessActivity.start(activity, confirmModel.getBorrowType(), orderId, borrowId);

                HashMap<String, String> eventMap = new HashMap<String, String>();
                eventMap.put("amount", confirmModel.getAmount());

                // A BoneEvent of type BONE is registered on both success and failure, so its
                // listeners hear about the request whichever way it ends.
                BoneEvent event = new BoneEvent();
                event.setBoneType(BoneEvent.BoneEnum.BONE);
                event.register();
                activity.finish();
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                // Runs RequestCallBack's own failure handling before registering the event.
                super.onFailure(call, t);
                BoneEvent event = new BoneEvent();
                event.setBoneType(BoneEvent.BoneEnum.BONE);
                event.register();
                if (t instanceof ApiException) {
                    ((ApiException) t).getMsg();
                }
            }
        });
    }

    /**
     * Only a RESULT_OK from the goods picker is handled; data must then be non-null. The chosen
     * index comes from the "index" extra, defaulting to -1, and fillViews then redraws the goods
     * fields and check icon for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_GOODS_MORE:
                    int index = data.getIntExtra("index", -1);
                    selectedIndex = index;
                    fillViews();
                    break;
            }
        }
    }

    /**
     * Opens one dialog listing both agreements; both URLs are rebuilt on every click from the
     * current model.
     */
    private class AgreementClick implements AgreementView.IClickListener {
        @Override
        public void onClick2() {
            AgreementDialog dialog = new AgreementDialog(activity);
            dialog.setUrls(loanAgreementUrl(), entrustAgreementUrl());
            dialog.setTexts("《讯秒分期借款协议》", "《委托融资协议》");
            dialog.show();
        }
    }

}
