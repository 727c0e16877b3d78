/*
 * Backs one row of the bank card list. The row is either a bound card or the trailing add-card
 * entry, chosen by the type stored in its ItemDataPair. For card rows the constructor fills the
 * title, masked number and icon, plus a background that cycles with the row index; the add row
 * leaves these unset. Clicks and deletions reach the owning list through ItemListener. Deleting
 * asks for the pay password in a PwdDialog, sends its MD5 with the card id, and notifies the
 * listener once the request succeeds.
 */
package com.prilevex.xunmiao.user.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.pay.model.BankItemModel;
import com.prilevex.xunmiao.pay.widget.PwdDialog;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.ItemDataPair;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.network.entity.ApiResponse;
import com.framework.core.utils.UIUtils;
import com.framework.core.utils.encryption.MD5Util;
import com.framework.core.vm.ViewModel;

import retrofit2.Call;
import retrofit2.Response;

public class MyBankListItemVM implements ViewModel {
    /**
     * Type 1 marks the add-card row and type 2 a card row. The constructor and MyBankListVM
     * compare against the literal numbers rather than these constants.
     */
    public final static int TYPE_ADD = 1;    //增加类型
    public final static int TYPE_CARD = 2;   //卡片类型

    public BankItemModel bankItem;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> cardNumber = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();

    public final ObservableField<String> bankIcon = new ObservableField<>();
    /**
     * True for every card except the main one, so the layout can treat the main card differently.
     */
    public final ObservableBoolean isNotMainCard = new ObservableBoolean(false);

    public final ObservableBoolean showDivider = new ObservableBoolean(true);
    public final ObservableBoolean showArrow = new ObservableBoolean(true);
    public final ObservableField<Drawable> background = new ObservableField<>();
    private Context context;
    private ItemDataPair dataPair;

    public ItemDataPair getDataPair() {
        return dataPair;
    }

    public MyBankListItemVM(Context context, ItemDataPair dataPair, int index) {
        this.context = context;
        this.dataPair = dataPair;
        // Any type other than 1 is treated as a card, so getData must then hold a BankItemModel
        // for the cast to succeed.
        if (this.dataPair.getType() != 1) {
            this.bankItem = (BankItemModel)dataPair.getData();
            // A getIsMain of 1 marks the main card, whose title is the card_list_main_card format
            // string filled with the bank name; other cards show the bare bank name.
            if (this.bankItem.getIsMain() == 1) {
                title.set(String.format(context.getResources().getString(R.string.card_list_main_card), this.bankItem.getBankName()));
                isNotMainCard.set(false);
            } else {
                isNotMainCard.set(true);
                title.set(this.bankItem.getBankName());
            }

            this.bankIcon.set(this.bankItem.getBankIcon());
            // The row shows the number as masked by AppUtils.maskCardNumber; the full number stays
            // only in bankItem.
            cardNumber.set(AppUtils.maskCardNumber(this.bankItem.getCardNumber()));

            // Backgrounds rotate blue, yellow, red by position. Index 0 is blue, 1 yellow, 2 red,
            // and 3 starts over at blue.
            switch (index % 3) {
                case 0:
                    background.set(ContextCompat.getDrawable(context, R.drawable.shape_radius_blue_sliod));
                    break;
                case 1:
                    background.set(ContextCompat.getDrawable(context, R.drawable.shape_radius_yellow_sliod));
                    break;
                case 2:
                    background.set(ContextCompat.getDrawable(context, R.drawable.shape_radius_red_sliod));
                    break;
            }
        }
    }


    /**
     * onItemClick needs this set before a click arrives; the delete callback skips notifying when
     * it is null.
     */
    private ItemListener listener;

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    interface ItemListener {
        // 回调：点击某一项
        void onItemClick();

        //回调：删除了某一项
        void onDeleted(MyBankListItemVM item);
    }

    // 方法：点击某一项
    public void onItemClick(View view) {
        this.listener.onItemClick();
    }

    /**
     * The delete request is built inside the dialog's finish callback, so it is sent only once a
     * password has been entered.
     */
    public void onDeleteClick(View view) {
        PwdDialog.Builder builder = new PwdDialog.Builder(context);
        builder.setTitle("请输入支付密码");
        builder.setOnFinishListener(new PwdDialog.onFinishListener() {
            @Override
            public void onFinish(String password) {
                JSONObject param = new JSONObject();
                // The card is identified by its rid as a string, and the pay password is sent as
                // its MD5 rather than as typed.
                param.put("bankId", String.valueOf(bankItem.getRid()));
                param.put("payPwd", MD5Util.md5(password));
                Call<ApiResponse> call = RDClient.getService(UserApi.class).deleteBankCard(param);
                NetworkUtil.showLoading(context, call);
                call.enqueue(new RequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // The listener hears about the deletion before the toast shows;
                        // MyBankListVM reacts by reloading the whole list.
                        if (listener != null) {
                            listener.onDeleted(MyBankListItemVM.this);
                        }
                        UIUtils.showToast("删除银行卡成功");
                    }
                });
            }
        });
        builder.create().show();

    }


}
