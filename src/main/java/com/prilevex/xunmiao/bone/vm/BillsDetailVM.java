/*
 * Shows one mall order's goods, loan terms and bills, and lets the user pick bills to repay.
 * loadBorrowDetail fetches the order named by the Intent's "order_id", and bindDetail fills the
 * fields and builds one LSBoneDetailItemVM per bill. The select-all checkbox and each item's
 * select listener change isSelect on the shared billItems models, rebuild the items and call
 * updateTotal. updateTotal recomputes the total, the selected rids and the button text that
 * submitRepay then uses.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.BillItemModel;
import com.prilevex.xunmiao.bone.model.BoneDetailWhiteModel;
import com.prilevex.xunmiao.bone.model.GoodsModel;
import com.prilevex.xunmiao.bone.model.MallBillDetailModel;
import com.prilevex.xunmiao.bone.ui.LSRepayConfirmActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.widget.dialog.AgreementDialog;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.DisplayFormat;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class BillsDetailVM extends BaseRecyclerViewVM<LSBoneDetailItemVM> {
    private String orderId;

    public ObservableField<String> goodsIcon = new ObservableField<>();
    public ObservableField<String> goodsTitle = new ObservableField<>();
    public ObservableField<String> propertyNames = new ObservableField<>();
    public ObservableField<String> goodsCount = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();

    public ObservableField<String> nper = new ObservableField<>();
    public ObservableField<String> borrowAmount = new ObservableField<>();
    public ObservableField<String> interest = new ObservableField<>();
    public ObservableField<String> overdueAmount = new ObservableField<>();
    public ObservableField<String> borrowDate = new ObservableField<>();
    public ObservableField<String> borrowNo = new ObservableField<>();

    public final ObservableBoolean allSelected = new ObservableBoolean();
    public final ObservableField<ViewBindingAdapter.CheckWatch> checkWatch = new ObservableField<>();
    public final ObservableField<String> submitText = new ObservableField<>();
    public final ObservableBoolean hasSelected = new ObservableBoolean();

    private Activity activity;
    private GoodsModel goodsInfo;
    private BoneDetailWhiteModel borrowInfo;
    /**
     * Rebuilt together with selectedIds by each updateTotal, so both describe the same selected
     * bills when submitRepay reads them.
     */
    private BigDecimal totalAmount = BigDecimal.ZERO;
    private List<String> selectedIds = new ArrayList<>();
    private List<BillItemModel> billItems = new ArrayList<>();
    /**
     * Set by updateTotal when some ModelEnum.A-status bill is unselected. While it is set, an
     * uncheck event from the select-all box does not clear the selections, and any checkbox event
     * resets it.
     */
    private boolean skipNextCheck = false;

    public BillsDetailVM(Activity activity) {
        this.activity = activity;
        checkWatch.set(new ViewBindingAdapter.CheckWatch() {
            @Override
            public void onChecked(CompoundButton view) {
                // Checking rebuilds the list with every ModelEnum.A-status bill set to
                // ModelEnum.Y; bills of any other status keep their flag.
                if (view.isChecked()) {
                    clearItems();

                    for (BillItemModel billItem : billItems) {
                        if (billItem.getStatus() == ModelEnum.A.getValue()) {
                            billItem.setIsSelect(ModelEnum.Y.getValue());
                        }
                        LSBoneDetailItemVM listItem = createItemVM(billItem);
                        items.add(listItem);
                    }
                } else if (!skipNextCheck) {
                    clearItems();
                    for (BillItemModel billItem : billItems) {
                        if (billItem.getStatus() == ModelEnum.A.getValue()) {
                            billItem.setIsSelect(ModelEnum.N.getValue());
                        }
                        LSBoneDetailItemVM listItem = createItemVM(billItem);
                        items.add(listItem);
                    }
                }

                skipNextCheck = false;
                updateTotal();
            }
        });

        orderId = activity.getIntent().getStringExtra("order_id");
    }

    public void loadBorrowDetail() {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        RDClient.getService(BoneApi.class)
                .getMallBorrowInfo(params)
                .enqueue(new RequestCallBack<MallBillDetailModel>() {
                    @Override
                    public void onSuccess(Call<MallBillDetailModel> call, Response<MallBillDetailModel> response) {
                        MallBillDetailModel detailModel = response.body();
                        // bindDetail reads the model and its goods and borrow parts without
                        // checks, so it needs a non-null body with both parts present.
                        bindDetail(detailModel);
                    }
                });
    }

    private void bindDetail(MallBillDetailModel detailModel) {
        goodsInfo = detailModel.getGoodsInfo();
        borrowInfo = detailModel.getBorrowInfo();
        // These are the same objects whose flags the listeners and updateTotal later read and
        // write.
        billItems = detailModel.getBillList();

        goodsIcon.set(goodsInfo.getGoodsIcon());
        goodsTitle.set(goodsInfo.getTitle());
        propertyNames.set(goodsInfo.getPropertyValueNames());
        goodsCount.set("x" + goodsInfo.getCount());

        String moneyText = activity.getResources().getString(R.string.common_money_formatter);
        amount.set(String.format(moneyText, AppUtils.formatPrice(borrowInfo.getAmount())));

        nper.set(borrowInfo.getNper() + "期");
        borrowAmount.set(String.format(moneyText, AppUtils.formatPrice(borrowInfo.getBorrowAmount())));
        interest.set(String.format(moneyText, AppUtils.formatPrice(borrowInfo.getInterest())));
        overdueAmount.set(String.format(moneyText, AppUtils.formatPrice(borrowInfo.getOverdueAmount())));
        borrowDate.set(DisplayFormat.formatDateTime(borrowInfo.getGmtBorrow()));
        borrowNo.set(borrowInfo.getBorrowNo());

        // Every ModelEnum.A-status bill starts selected, so the first total covers all of them.
        // hasSelected is true when at least one such bill exists and is set only here.
        items.clear();
        boolean selected = false;
        for (BillItemModel billItem : billItems) {
            if (billItem.getStatus() == ModelEnum.A.getValue()) {
                billItem.setIsSelect(ModelEnum.Y.getValue());
                selected = true;
            }
            LSBoneDetailItemVM listItem = createItemVM(billItem);
            items.add(listItem);
        }

        hasSelected.set(selected);

        updateTotal();
    }

    private LSBoneDetailItemVM createItemVM(BillItemModel data) {
        LSBoneDetailItemVM billItem = new LSBoneDetailItemVM(activity, data);
        billItem.setSelectListener(new LSBoneDetailItemVM.ISelectListener() {
            @Override
            public void onSelect(BillItemModel billItem) {
                // Example: with bills 0, 1 and 2 all of status ModelEnum.A, selecting bill 1 sets
                // bills 0 and 1 to ModelEnum.Y and bill 2 to ModelEnum.N; bills of other status
                // are untouched.
                int index = billItems.indexOf(billItem);
                int count = billItems.size();
                // selecting a bill also selects every payable bill before it
                if (index < count) {
                    for (int i = 0; i < count; i++) {
                        BillItemModel cur = billItems.get(i);
                        if (cur.getStatus() == ModelEnum.A.getValue()) {
                            if (i <= index) {
                                cur.setIsSelect(ModelEnum.Y.getValue());
                            } else {
                                cur.setIsSelect(ModelEnum.N.getValue());
                            }
                        }
                    }
                }

                // The item VMs are rebuilt in a Runnable posted to the current thread's Looper, so
                // the list is replaced after this click callback returns. updateTotal below runs
                // at once from the already changed flags.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        clearItems();
                        for (BillItemModel billItem : billItems) {
                            LSBoneDetailItemVM listItem = createItemVM(billItem);
                            items.add(listItem);
                        }
                    }
                });

                updateTotal();
            }

            @Override
            public void onDeselect(BillItemModel billItem) {
                // Example: with bills 0, 1 and 2 all of status ModelEnum.A, deselecting bill 1
                // keeps bill 0 at ModelEnum.Y and sets bills 1 and 2 to ModelEnum.N.
                int index = billItems.indexOf(billItem);
                int count = billItems.size();
                // deselecting a bill also deselects every payable bill after it
                if (index < count) {
                    for (int i = 0; i < count; i++) {
                        BillItemModel cur = billItems.get(i);
                        if (cur.getStatus() == ModelEnum.A.getValue()) {
                            if (i < index) {
                                cur.setIsSelect(ModelEnum.Y.getValue());
                            } else {
                                cur.setIsSelect(ModelEnum.N.getValue());
                            }
                        }
                    }
                }

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        clearItems();
                        for (BillItemModel billItem : billItems) {
                            LSBoneDetailItemVM listItem = createItemVM(billItem);
                            items.add(listItem);
                        }
                    }
                });

                updateTotal();
            }
        });

        return billItem;
    }

    private void updateTotal() {
        totalAmount = BigDecimal.ZERO;
        selectedIds.clear();

        // Stays true when no ModelEnum.A-status bill is unselected, including when there is no
        // such bill, so an empty list reports all selected.
        boolean selectAll = true;
        for (BillItemModel billItem : billItems) {
            if (ModelEnum.A.getValue() == billItem.getStatus()) {
                if (ModelEnum.Y.getValue() == billItem.getIsSelect()) {
                    totalAmount = totalAmount.add(billItem.getBillAmount());
                    selectedIds.add(billItem.getRid());
                } else {
                    selectAll = false;
                }
            }
        }
        allSelected.set(selectAll);

        skipNextCheck = !selectAll;

        // A zero total, for example with nothing selected, shows the plain submit text instead of
        // the formatted amount.
        if (totalAmount.compareTo(BigDecimal.ZERO) > 0) {
            String submitInfo = activity.getResources().getString(R.string.bills_submit_info);
            submitInfo = String.format(submitInfo, totalAmount.toString());
            submitText.set(submitInfo);
        } else {
            submitText.set(activity.getResources().getString(R.string.bills_submit));
        }
    }

    public void showAgreement(View view) {
        // Does nothing until the detail has loaded, and also when no Account is stored.
        if (borrowInfo == null) {
            return;
        }

        Account account = SharedInfo.getInstance().get(Account.class);
        if (account == null) {
            return;
        }

        // Both agreement URLs come from format templates; the borrow one gets three empty
        // arguments and then the borrow number.
        String borrowAgreement = String.format(H5Url.MALL_STAGES_CASH_PROTOCOL_URL, "", "", "", borrowInfo.getBorrowNo());
        String deputyAgreement = String.format(H5Url.ENTRUST_PROTOCOL_URL, borrowInfo.getRid(),
                AppUtils.formatPrice(borrowInfo.getBorrowAmount()), 4, "");

        AgreementDialog dialog = new AgreementDialog(activity);
        dialog.setUrls(borrowAgreement, deputyAgreement);
        dialog.setTexts("《消费分期借款协议》", "《委托融资协议》");
        dialog.show();
    }

    public void submitRepay(View view) {
        StringBuilder ridBuilder = new StringBuilder();
        // Joins the rids with commas and then drops the trailing one, e.g. ["r1", "r2"] gives
        // "r1,r2". With nothing selected, only a toast is shown.
        if (MiscUtils.isNotEmpty((Collection<?>) selectedIds)) {
            for (String rid : selectedIds) {
                ridBuilder.append(rid).append(",");
            }

            ridBuilder.replace(ridBuilder.length() - 1, ridBuilder.length(), "");

            LSRepayConfirmActivity.startExtendRepay(activity, ridBuilder.toString(), totalAmount.toString());
        } else {
            UIUtils.showToast("请先选择还款账单");
        }
    }

    @Override
    protected void selectView(ItemView itemView, int position, LSBoneDetailItemVM billItem) {
        itemView.set(16, R.layout.list_item_bone_detail);
    }
}
