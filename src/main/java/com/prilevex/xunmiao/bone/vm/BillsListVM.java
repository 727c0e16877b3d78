/*
 * Holds the bill rows of one bill category, tracks which bills are selected and what they add up
 * to, and hands that selection to the repayment confirmation screen. bind takes a MallBillModel
 * and a type, sets the title and submit strings for that type, marks every bill unselected and
 * builds one BillsItemVM per bill. Selection changes arrive from the select-all box watcher or
 * from each row's listener. Both write isSelect on the bill models in billItems, rebuild the row
 * view models from those models and call refreshSummary. refreshSummary derives the amount, the id
 * list, the select-all state and partiallySelected from the models, and submit reads that result.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.model.MallBillItemModel;
import com.prilevex.xunmiao.bone.model.MallBillModel;
import com.prilevex.xunmiao.bone.ui.LSRepayConfirmActivity;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.utils.AppUtils;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class BillsListVM extends BaseRecyclerViewVM<BillsItemVM> {

    private Activity activity;
    public final ObservableField<String> title = new ObservableField();
    public final ObservableField<String> totalAmount = new ObservableField();
    public final ObservableField<String> desc = new ObservableField();
    public final ObservableBoolean empty = new ObservableBoolean();
    public final ObservableBoolean showSubmit = new ObservableBoolean();
    public final ObservableBoolean allSelected = new ObservableBoolean();
    public final ObservableField<ViewBindingAdapter.CheckWatch> checkWatch = new ObservableField();
    public final ObservableField<String> submitLabel = new ObservableField();
    /**
     * 0 while the list view is shown.
     */
    public int itemsEmpty;
    private String submitInfo;
    private String submitText;
    /**
     * Sum of getAmount over the bills marked Y, rebuilt from zero on each refreshSummary call;
     * submit passes its toString on as the amount.
     */
    private BigDecimal selectedAmount = BigDecimal.ZERO;
    /**
     * Rids of the selected bills as strings, in billItems order, refilled by refreshSummary and
     * joined by submit.
     */
    private List<String> selectedIds = new ArrayList<>();
    // mall bills bean.
    private MallBillModel mallBill;
    // mall bill items bean list.
    private List<MallBillItemModel> billItems = new ArrayList<>();
    /**
     * Set while not every bill is selected, so that the select-all box being unchecked
     * as a result does not deselect every bill.
     */
    private boolean partiallySelected = false;

    public BillsListVM(Activity activity) {
        this.activity = activity;
        // Watches the select-all box. Checking it marks every bill Y and rebuilds all rows.
        // Unchecking marks every bill N only when partiallySelected is false. With three bills all
        // selected, partiallySelected is false, so unchecking clears all three; with two of three
        // selected it is true, so the two stay selected.
        checkWatch.set(new ViewBindingAdapter.CheckWatch() {
            @Override
            public void onChecked(CompoundButton view) {
                if (view.isChecked()) {
                    // reset the listItem by create a new itemVM.
                    clearItems();
                    for (MallBillItemModel bill : billItems) {
                        bill.setIsSelect(ModelEnum.Y.getValue());
                        final BillsItemVM itemVM = createItemVM(bill);
                        items.add(itemVM);
                    }
                } else {
                    if (!partiallySelected) {
                        // reset the itemVMs
                        clearItems();
                        for (MallBillItemModel bill : billItems) {
                            bill.setIsSelect(ModelEnum.N.getValue());
                            final BillsItemVM itemVM = createItemVM(bill);
                            items.add(itemVM);
                        }
                    }
                }
                partiallySelected = false;
                refreshSummary();
            }
        });
    }

    /**
     * type chooses the texts. 0 uses the this-month title and submit strings, and 1 uses the
     * early-repayment ones. 2 uses the now title, hides the submit bar and leaves the submit
     * strings as they were. Any other value changes none of these. billItems, the rows and the
     * summary are all rebuilt from p.
     */
    public void bind(MallBillModel p, int type) {
        this.mallBill = p;
        this.billItems = mallBill.getBillList();
        switch (type) {
            case 0:
                title.set(this.activity.getResources().getString(R.string.bills_this_month));
                submitInfo = this.activity.getString(R.string.bills_submit_info);
                submitText = this.activity.getString(R.string.bills_submit);
                showSubmit.set(true);
                break;
            case 1:
                title.set(this.activity.getResources().getString(R.string.bills_other));
                submitInfo = this.activity.getString(R.string.bills_early_submit_info);
                submitText = this.activity.getString(R.string.bills_early_submit);
                showSubmit.set(true);
                break;
            case 2:
                title.set(this.activity.getResources().getString(R.string.bills_now));
                showSubmit.set(false);
                break;
        }
        totalAmount.set(AppUtils.formatPrice(mallBill.getAllAmount()));
        desc.set(mallBill.getDesc());
        // Runs after the switch, so an empty bill list hides the submit bar even for types 0 and
        // 1.
        if (MiscUtils.isEmpty(billItems)) {
            empty.set(true);
            showSubmit.set(false);
        } else {
            empty.set(false);
        }
        // Replaces every row and resets each bill to N, so a reload always starts with nothing
        // selected.
        items.clear();
        for (MallBillItemModel bill : billItems) {
            // default value.
            bill.setIsSelect(ModelEnum.N.getValue());
            bill.setType(type);
            final BillsItemVM itemVM = createItemVM(bill);
            items.add(itemVM);
        }
        refreshSummary();
    }

    @Override
    protected void selectView(ItemView itemView, int position, BillsItemVM item) {
        itemView.set(16, R.layout.list_item_bills);
    }

    /**
     * Each row's listener flips isSelect on the matching model in billItems and recomputes the
     * summary at once. It posts the row rebuild to a Handler on the calling thread's looper, so
     * the rows are replaced after the tapped row's callback returns rather than during it.
     */
    private BillsItemVM createItemVM(MallBillItemModel bill) {
        BillsItemVM itemVM = new BillsItemVM(activity, bill);
        itemVM.setSelectListener(new BillsItemVM.ISelectListener(){
            @Override
            public void onSelect(MallBillItemModel bill) {
                int index = billItems.indexOf(bill);
                int listSize = billItems.size();
                billItems.get(index).setIsSelect(ModelEnum.Y.getValue());

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        clearItems();
                        for (MallBillItemModel item : billItems) {
                            final BillsItemVM itemVM = createItemVM(item);
                            items.add(itemVM);
                        }
                    }
                });

                refreshSummary();
            }

            @Override
            public void onDeselect(MallBillItemModel bill) {
                int index = billItems.indexOf(bill);
                int listSize = billItems.size();
                billItems.get(index).setIsSelect(ModelEnum.N.getValue());

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        clearItems();
                        for (MallBillItemModel item : billItems) {
                            final BillsItemVM itemVM = createItemVM(item);
                            items.add(itemVM);
                        }
                    }
                });

                refreshSummary();
            }
        });
        return itemVM;
    }

    /**
     * Scans billItems once. With one bill of 100.00 marked Y and one of 50.50 marked N,
     * selectedAmount is 100.00 and selectedIds holds one rid; allSelected is false and
     * partiallySelected is true. An empty list leaves all true, so allSelected is set and
     * partiallySelected is cleared.
     */
    private void refreshSummary() {
        selectedAmount = BigDecimal.ZERO;
        selectedIds.clear();
        boolean all = true;
        for (MallBillItemModel bill : billItems) {
            if (ModelEnum.Y.getValue() == bill.getIsSelect()) {
                selectedAmount = selectedAmount.add(bill.getAmount());
                selectedIds.add(bill.getRid() + "");
            } else {
                all = false;
            }
        }
        allSelected.set(all);
        partiallySelected = !all;

        // compareTo ignores scale, so 0.00 counts as zero. Any total above zero fills submitInfo
        // with the amount; otherwise the plain submitText shows.
        if (selectedAmount.compareTo(BigDecimal.ZERO) > 0) {
            String text = String.format(submitInfo, selectedAmount.toString());
            submitLabel.set(text);
        } else {
            submitLabel.set(submitText);
        }
    }

    /**
     * Joins the ids with commas and drops the trailing one, so ids 12 and 15 build "12,15," and
     * end as "12,15". With nothing selected it only shows a toast and opens no screen.
     */
    public void submit(View view) {
        StringBuilder ids = new StringBuilder();
        if (MiscUtils.isNotEmpty(selectedIds)) {
            for (String id : selectedIds) {
                ids.append(id).append(",");
            }
            // remove last ",".
            ids.replace(ids.length() - 1, ids.length(), "");
            LSRepayConfirmActivity.startExtendRepay(activity, ids.toString(), selectedAmount.toString());
        } else { // no item selected.
            UIUtils.showToast("请先选择还款账单");
        }
    }
}
