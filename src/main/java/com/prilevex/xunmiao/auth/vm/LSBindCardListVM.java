/*
 * Fills the bank card picker from the server and marks the card the caller had already chosen. The
 * constructor reads that earlier choice from the intent, then starts the request at once. Rows are
 * appended only when the response arrives, so the list stays empty until then and stays empty if
 * the body is null.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.AuthApi;
import com.prilevex.xunmiao.auth.model.BindCardListModel;
import com.prilevex.xunmiao.auth.model.BindCardModel;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseRecyclerViewVM;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 绑定银行卡列表
 */

public class LSBindCardListVM extends BaseRecyclerViewVM<LSBindCardItemVM> {

    @Override
    public void selectView(ItemView itemView, int i, LSBindCardItemVM item) {
        // Every row uses the same layout and binding variable, whatever its index.
        itemView.set(16, R.layout.list_item_ls_bind_card_list);
    }

    private Activity activity;

    private BindCardModel selectedModel;

    public LSBindCardListVM(Activity activity){
        this.activity = activity;

        // May be null when the caller passed no earlier choice; the loop checks for that.
        selectedModel = (BindCardModel) activity.getIntent().getSerializableExtra("bind_list_select_model");
        loadBankList();
    }

    private void loadBankList(){
        Call<BindCardListModel> call = RDClient.getService(AuthApi.class).getBankList();
        NetworkUtil.showLoading(activity, call);
        call.enqueue(new RequestCallBack<BindCardListModel>() {
            @Override
            public void onSuccess(Call<BindCardListModel> call, Response<BindCardListModel> response) {
                BindCardListModel listModel = response.body();
                if(null != listModel){
                    for(BindCardModel model:listModel.getBankList()){
                        // Matching relies on BindCardModel.equals; cards that do not match keep
                        // whatever select flag the server sent.
                        if(null != selectedModel && selectedModel.equals(model)){
                            model.setSelect(true);
                        }
                        items.add(new LSBindCardItemVM(activity, model));
                    }
                }
            }
        });
    }
}
