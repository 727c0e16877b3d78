/*
 * Shows the merchandise list carried in the launching intent's BoneConfirmModel and returns the
 * chosen position to the caller. The initial selection comes from the "index" extra, which
 * defaults to -1 so that no row is checked. One tap rechecks the rows, stores the index and
 * finishes the activity with RESULT_OK and that index.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.content.Intent;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.model.BoneConfirmModel;
import com.prilevex.xunmiao.bone.model.Merchandise;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class GoodsMoreVM extends BaseRecyclerViewVM<GoodsMoreItemVM> {

    private Activity activity;
    private List<Merchandise> goods;
    private BoneConfirmModel confirmInfo;
    /**
     * Position sent back as the "index" extra; it is -1 when the intent carried none and nothing
     * was tapped.
     */
    public int selectedIndex;

    public GoodsMoreVM(Activity activity) {
        this.activity = activity;
        selectedIndex = activity.getIntent().getIntExtra("index", -1);
        confirmInfo = (BoneConfirmModel) activity.getIntent().getSerializableExtra("bone_confirm_info");
        loadGoods();
    }

    public void loadGoods() {
        // Without the serialized model in the intent, no rows are built.
        if (confirmInfo != null) {
            goods = confirmInfo.getGoodsDtoList();
            // Clearing before refilling keeps a repeated loadGoods call from duplicating rows.
            clearItems();
            for (int i = 0; i < goods.size(); i++) {
                Merchandise item = goods.get(i);
                GoodsMoreItemVM itemVM = new GoodsMoreItemVM(activity, item, i, new GoodsMoreItemVM.OnItemListenner() {
                    @Override
                    public void onItemSelected(Merchandise item, int index) {
                        // Checks only the tapped row and unchecks the rest before the activity
                        // finishes with the result.
                        for (int i = 0; i < items.size(); i++) {
                            if (i == index) {
                                items.get(i).markSelected();
                            } else {
                                items.get(i).markUnselected();
                            }
                        }
                        selectedIndex = index;
                        finishWithResult();
                    }
                });
                // Marks the row matching the incoming index; -1 or an index beyond the list
                // matches none.
                if (i == selectedIndex) {
                    itemVM.markSelected();
                }
                items.add(itemVM);
            }
        }
    }

    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("index", selectedIndex);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    protected void selectView(ItemView itemView, int position, GoodsMoreItemVM item) {
        // 16 is the binding variable id of the item view model
        itemView.set(16, R.layout.list_item_goods_more);
    }
}
