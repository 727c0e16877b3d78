/*
 * Loads the user's bank cards and turns them into list rows, with an add-card row after the last
 * card. When the server returns no cards, it switches the shared modelState to an empty view with
 * an add button instead of showing rows. The add row and the empty-state button follow the same
 * rule. A bankcard status of 0 opens a dialog that leads to name or card authentication, and any
 * other status opens the bind-card screen directly. A deleted card triggers a full reload rather
 * than removing a single row.
 */
package com.prilevex.xunmiao.user.vm;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.ui.LSAuthBindCardActivity;
import com.prilevex.xunmiao.auth.ui.LSAuthNameActivity;
import com.prilevex.xunmiao.databinding.ActivityLsMyBankListBinding;
import com.prilevex.xunmiao.pay.model.BankItemModel;
import com.prilevex.xunmiao.user.UserApi;
import com.prilevex.xunmiao.user.model.ItemDataPair;
import com.prilevex.xunmiao.user.model.MyBankListModel;
import com.prilevex.xunmiao.user.model.MyBankModel;
import com.prilevex.xunmiao.widget.dialog.CreditPromoteDialog;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.vm.BaseRecyclerViewVM;
import com.framework.core.vm.entity.ModelState;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class MyBankListVM extends BaseRecyclerViewVM<MyBankListItemVM> {

    private Activity activity;
    private final ActivityLsMyBankListBinding binding;

    private MyBankListModel bankListModel;

    public MyBankListVM(Activity activity, ActivityLsMyBankListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        listMode = -1;
        // Loading starts as soon as the view model is built, so the activity must be usable at
        // construction time.
        loadBankCards();
    }

    // 方法：绑定BindingCollection控件
    @Override
    public void selectView(ItemView itemView, int position, MyBankListItemVM item) {
        // Type 1 is the add row and gets its own layout; every other type uses the card layout.
        if (item.getDataPair().getType() == 1) {
            itemView.set(16, R.layout.list_item_my_bank_list_add_icon);
        } else {
            itemView.set(16, R.layout.list_item_my_bank_list);
        }
    }

    // 方法：请求银行卡列表
    public void loadBankCards() {
        Call<MyBankListModel> call = RDClient.getService(UserApi.class).getBankCardList();
        call.enqueue(new RequestCallBack<MyBankListModel>() {
            @Override
            public void onSuccess(Call<MyBankListModel> call, Response<MyBankListModel> response) {
                // Items are cleared before the body is checked, so a reload that comes back empty
                // also removes the old rows.
                items.clear();
                bankListModel = response.body();


                // 如果没有银行卡
                if (bankListModel == null || !MiscUtils.isNotEmpty(bankListModel.getBankCardList())) {
                    // 没有数据，显示 No data 的视图，隐藏列表
                    modelState.setEmpty(true);
                    modelState.setEmptyImage(ContextCompat.getDrawable(activity, R.mipmap.no_data_bank_list));
                    modelState.setEmptyText("您还没有绑定银行卡\n没有银行卡不能进行借款和提现操作哦");
                    // The button re-checks bankListModel because it runs later, on click; in this
                    // branch the model may be non-null with an empty card list.
                    modelState.setEmptyButton("添加银行卡", new ModelState.ModelViewClick() {
                        @Override
                        public void onClick(View view) {
                            if (bankListModel != null) {
                                if (bankListModel.getBankcardStatus() == 0) {
                                    showCreditPromoteDialog();
                                } else {
                                    LSAuthBindCardActivity.startHideTips(activity);
                                }
                            }
                        }
                    });
                    // Returning here skips the add row, so an empty response shows only the empty
                    // view.
                    return;
                }

                modelState.setEmpty(false);
                // 否则，添加银行卡列表
                for (int i = 0; i < bankListModel.getBankCardList().size(); i++) {
                    BankItemModel bankItem = bankListModel.getBankCardList().get(i);
                    // Each card is wrapped with type 2 and its loop index, and the index picks its
                    // background in MyBankListItemVM.
                    ItemDataPair data = new ItemDataPair(bankItem, 2);
                    MyBankListItemVM listItem = new MyBankListItemVM(activity, data, i);
                    items.add(listItem);
                    listItem.setListener(new MyBankListItemVM.ItemListener() {
                        @Override
                        public void onItemClick() {
                        }

                        @Override
                        public void onDeleted(MyBankListItemVM item) {
                            // A successful delete reloads from the server instead of dropping this
                            // row, so indices and background colors are recomputed.
                            loadBankCards();
                        }
                    });
                }
                // The add row wraps an empty MyBankModel with type 1 and gets the card count as
                // its index; with 3 cards it gets index 3. Because its type is 1, MyBankListItemVM
                // ignores that index.
                MyBankModel addData = new MyBankModel();
                ItemDataPair pair = new ItemDataPair(addData, 1);
                MyBankListItemVM item = new MyBankListItemVM(activity, pair, bankListModel.getBankCardList().size());
                items.add(item);
                item.setListener(new MyBankListItemVM.ItemListener() {
                    @Override
                    public void onDeleted(MyBankListItemVM item) {
                    }

                    @Override
                    public void onItemClick() {
                        if (bankListModel != null) {
                            if (bankListModel.getBankcardStatus() == 0) {
                                showCreditPromoteDialog();
                            } else {
                                LSAuthBindCardActivity.startHideTips(activity);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The confirm button decides where to go. A faceStatus of 0 sends the user to name
     * authentication for card binding first; otherwise a bankcard status of 0 opens card binding;
     * any other case just closes the dialog. bankListModel is read at confirm time, so it reflects
     * the latest loaded response.
     */
    private void showCreditPromoteDialog() {
        CreditPromoteDialog dialog = new CreditPromoteDialog(activity);
        dialog.setContent(activity.getResources().getString(R.string.card_list_credit_promote));
        dialog.setMakeSureListener(new CreditPromoteDialog.MakeSureListener() {
            @Override
            public void onMakeSure(Dialog dialog, View view) {
                if (bankListModel.getFaceStatus() == 0) {
                    LSAuthNameActivity.startForBindCard(activity);
                    dialog.dismiss();
                } else if (bankListModel.getBankcardStatus() == 0) {
                    LSAuthBindCardActivity.start(activity);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
