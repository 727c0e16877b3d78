/*
 * Backs one row of the bank card picker. The constructor copies the card's icon, name, invalid
 * reason and selection flag into observables for the layout. A tap on an invalid card only shows
 * its reason; a tap on a valid card hands that card back to the screen that opened the picker and
 * closes the picker.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.prilevex.xunmiao.auth.model.BindCardModel;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;

public class LSBindCardItemVM implements ViewModel {

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> bankIcon = new ObservableField<>();
    public final ObservableField<String> bankName = new ObservableField<>();
    public final ObservableField<String> invalidDesc = new ObservableField<>();

    private Activity activity;
    public BindCardModel cardModel;

    public LSBindCardItemVM(Activity activity, BindCardModel model) {
        this.activity = activity;
        this.cardModel = model;

        bankIcon.set(model.getBankIcon());
        bankName.set(model.getBankName());
        invalidDesc.set(model.getInValidDesc());
        // The flag comes from the model, which the list view model marks before it builds this
        // row.
        selected.set(model.isSelect());
    }

    public void onClick(View view){
        if(cardModel.getIsValid() == 0){
            // 不可用的卡只提示原因，不可选择
            UIUtils.showToast(cardModel.getInValidDesc());
        }else{
            if(cardModel.isSelect()){
                selected.set(true);
            }else{
                selected.set(false);
            }

            Intent intent = new Intent();
            // The chosen card goes back under the key select_bind_card, which
            // LSIdfBindCardVM.onActivityResult reads with getSerializableExtra.
            intent.putExtra("select_bind_card", cardModel);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
