/*
 * Loads an installment borrow's bills using the "borrow_id" extra and lets the user choose which
 * bills with status A to repay, showing the chosen total on the submit button. billList is the
 * single store of selection state. The select-all checkbox and each item's select or deselect
 * write isSelect on those models, rebuild the item view models from them, then call
 * recalcSelection, which sums the chosen bills and collects their rids. Item taps keep the
 * selection a contiguous run from the first status A bill. onSubmitClick hands the joined rids and
 * the total to the repay confirmation screen.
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
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class LSBoneDetailWhiteVM extends BaseRecyclerViewVM<LSBoneDetailItemVM> {

  /**
   * Total amount text, formatted in bindStageInfo with the common money formatter.
   */
  public ObservableField<String> amountText = new ObservableField<>();
  /**
   * 期数
   */
  public ObservableField<String> nperText = new ObservableField<>();
  /**
   * 借款金额
   */
  public ObservableField<String> borrowAmountText = new ObservableField<>();
  /**
   * 息费
   */
  public ObservableField<String> interestText = new ObservableField<>();
  /**
   * 逾期费
   */
  public ObservableField<String> overdueText = new ObservableField<>();
  /**
   * 借款日期
   */
  public ObservableField<String> gmtBorrowText = new ObservableField<>();
  /**
   * 借款单号
   */
  public ObservableField<String> borrowNoText = new ObservableField<>();
  /**
   * 全选
   */
  public final ObservableBoolean allSelected = new ObservableBoolean();

  /**
   * Watcher for the select-all checkbox, installed once in the constructor.
   */
  public final ObservableField<ViewBindingAdapter.CheckWatch> checkWatch = new ObservableField<>();
  /**
   * 提交按钮文字(含已选总金额)
   */
  public final ObservableField<String> submitText = new ObservableField<>();
  /**
   * 是否有可选择的item
   */
  public final ObservableBoolean hasSelectable = new ObservableBoolean();
  /**
   * Starts empty so that the checkbox and recalcSelection see no bills before the response
   * arrives. It is then replaced by the model's list, whose items are changed in place by every
   * selection change.
   */
  private List<BillItemModel> billList = new ArrayList<>();
  /**
   * Both are recomputed from billList on every recalcSelection and read by onSubmitClick.
   */
  private BigDecimal selectedTotal = BigDecimal.ZERO;
  private List<String> selectedRids = new ArrayList<>();
  /**
   * Set by recalcSelection when some status A bill is unselected. While it is set, an unchecked
   * event from the select-all box keeps the individual choices instead of clearing them all.
   */
  private boolean suppressToggle = false;

  private Activity activity;
  private BoneDetailWhiteModel detailModel;
  private final String borrowId;

  public LSBoneDetailWhiteVM(Activity activity) {
    this.activity = activity;
    checkWatch.set(new ViewBindingAdapter.CheckWatch() {
      @Override
      public void onChecked(CompoundButton view) {
        // Checking selects every status A bill while other bills keep their flag; either branch
        // rebuilds all item view models so each row shows the new isSelect.
        if (view.isChecked()) {
          clearItems();
          for (BillItemModel item : billList) {
            if(item.getStatus() == ModelEnum.A.getValue()){
              item.setIsSelect(ModelEnum.Y.getValue());
            }
            LSBoneDetailItemVM itemVM = createItemVm(item);
            items.add(itemVM);
          }
        } else if (!suppressToggle) {
          clearItems();
          for (BillItemModel item : billList) {
            if(item.getStatus() == ModelEnum.A.getValue()){
              item.setIsSelect(ModelEnum.N.getValue());
            }
            LSBoneDetailItemVM itemVM = createItemVm(item);
            items.add(itemVM);
          }
        }
        // Cleared after every event; recalcSelection may raise it again from the current
        // selection.
        suppressToggle = false;
        recalcSelection();
      }
    });
    borrowId = activity.getIntent().getStringExtra("borrow_id");
    loadStageInfo(borrowId);
  }

  /**
   * 获取分期借款详情
   */
  public void loadStageInfo(String borrowId){
    JSONObject param = new JSONObject();
    param.put("borrowId",borrowId);
    Call<BoneDetailWhiteModel> call = RDClient.getService(BoneApi.class).getStageBorrowInfo(param);
    call.enqueue(new RequestCallBack<BoneDetailWhiteModel>(){
      @Override
      public void onSuccess(Call<BoneDetailWhiteModel> call, Response<BoneDetailWhiteModel> response){
        detailModel = response.body();
        bindStageInfo();
      }
    });
  }

  /**
   * 绑定数据
   */
  private void bindStageInfo(){
    // Each load preselects every status A bill, so the first total is their full sum, and
    // hasSelectable is true only if at least one such bill exists.
    billList = detailModel.getBillList();
    String moneyFormat = activity.getResources().getString(R.string.common_money_formatter);
    amountText.set(String.format(moneyFormat,AppUtils.formatPrice(detailModel.getAmount())));
    nperText.set(detailModel.getNper() + "期");
    borrowAmountText.set(String.format(moneyFormat,AppUtils.formatPrice(detailModel.getBorrowAmount())));
    interestText.set(String.format(moneyFormat,AppUtils.formatPrice(detailModel.getInterest())));
    overdueText.set(String.format(moneyFormat,AppUtils.formatPrice(detailModel.getOverdueAmount())));
    gmtBorrowText.set(DisplayFormat.formatDate(detailModel.getGmtBorrow()));
    borrowNoText.set(detailModel.getBorrowNo());
    boolean selectable = false;
    items.clear();
    for (BillItemModel item : billList) {
      if(item.getStatus() == ModelEnum.A.getValue()){//待还款
        selectable = true;
        item.setIsSelect(ModelEnum.Y.getValue());
      }
      LSBoneDetailItemVM itemVM = createItemVm(item);
      items.add(itemVM);
    }
    hasSelectable.set(selectable);
    recalcSelection();
  }

  private LSBoneDetailItemVM createItemVm(final BillItemModel item){
    LSBoneDetailItemVM itemVm = new LSBoneDetailItemVM(activity, item);
    itemVm.setSelectListener(new LSBoneDetailItemVM.ISelectListener() {
      @Override
      public void onSelect(BillItemModel item) {
        // Selecting a bill selects every status A bill up to and including it and deselects those
        // after it. For example, with status A bills at 0 to 3, selecting index 2 leaves 0, 1 and
        // 2 chosen.
        int index = billList.indexOf(item);
        int size = billList.size();
        if(index < size){
          for (int i = 0; i < size; i++) {
            BillItemModel vm = billList.get(i);
            if(vm.getStatus() == ModelEnum.A.getValue()){
              if(i <= index){
                vm.setIsSelect(ModelEnum.Y.getValue());
              }else{
                vm.setIsSelect(ModelEnum.N.getValue());
              }
            }
          }
        }
        // The rebuild is posted to the current thread's looper so the item that raised this event
        // is not replaced while its callback runs. recalcSelection below works from billList at
        // once, so the totals update before the rows do.
        new Handler().post(new Runnable() {
          @Override
          public void run() {
            clearItems();
            for (BillItemModel item : billList) {
              LSBoneDetailItemVM itemVM = createItemVm(item);
              items.add(itemVM);
            }
          }
        });
        recalcSelection();
      }

      @Override
      public void onDeselect(BillItemModel item) {
        // Deselecting keeps only the status A bills before it, so deselecting index 2 in the same
        // list leaves 0 and 1 chosen.
        int index = billList.indexOf(item);
        int size = billList.size();
        if(index < size){
          for (int i = 0; i < size; i++) {
            BillItemModel vm = billList.get(i);
            if(vm.getStatus() == ModelEnum.A.getValue()){
              if(i < index){
                vm.setIsSelect(ModelEnum.Y.getValue());
              }else{
                vm.setIsSelect(ModelEnum.N.getValue());
              }
            }
          }
        }
        new Handler().post(new Runnable() {
          @Override
          public void run() {
            clearItems();
            for (BillItemModel item : billList) {
              LSBoneDetailItemVM itemVM = createItemVm(item);
              items.add(itemVM);
            }
          }
        });
        recalcSelection();
      }
    });
    return itemVm;
  }

  private void recalcSelection() {
    // allSelected starts true and turns false at the first unselected status A bill, so a list
    // with no status A bill counts as all selected.
    selectedTotal = BigDecimal.ZERO;
    selectedRids.clear();
    boolean selectable = true;
    for (BillItemModel vm : billList) {
      if(ModelEnum.A.getValue() == vm.getStatus()){
        if(ModelEnum.Y.getValue() == vm.getIsSelect()){
          selectedTotal = selectedTotal.add(vm.getBillAmount());
          selectedRids.add(vm.getRid());
        }else{
          selectable = false;
        }
      }
    }
    allSelected.set(selectable);
    suppressToggle = !selectable;
    // A zero total shows the plain submit label. Otherwise the total's toString is inserted, so
    // bills of 100.00 and 50.50 give 150.50.
    if (selectedTotal.compareTo(BigDecimal.ZERO) > 0) {
      String total = String.format(activity.getResources().getString(R.string.bills_submit_info), selectedTotal.toString());
      submitText.set(total);
    } else {
      submitText.set(activity.getResources().getString(R.string.bills_submit));
    }
  }


  /**
   * 查看协议
   */
  public void showAgreement(View view){
    // Needs the loaded detail and a stored account. The white protocol URL gets the phone, the
    // borrow id and three empty values, and the entrust URL gets the borrow amount and 3.
    if(detailModel != null){
      Account account = SharedInfo.getInstance().get(Account.class);
      if(account != null){
        String premit = String.format(H5Url.WHITE_CASH_PROTOCOL_URL, account.getPhone(), borrowId, "", "", "");
        String entrustUrl = String.format(H5Url.ENTRUST_PROTOCOL_URL, borrowId,
          AppUtils.formatPrice(detailModel.getBorrowAmount()), 3,"");
        AgreementDialog agreementDialog = new AgreementDialog(activity);
        agreementDialog.setUrls(premit, entrustUrl);
        agreementDialog.show();
      }
    }
  }

  public void onSubmitClick(View view) {
    StringBuilder builder = new StringBuilder();
    // Rids are joined with commas and the trailing comma is cut off, so "11" and "12" become
    // "11,12"; with nothing selected only a toast appears.
    if(MiscUtils.isNotEmpty(selectedRids)){
      for (String rid : selectedRids) {
        builder.append(rid);
        builder.append(",");
      }
      builder.replace(builder.length() - 1, builder.length(), "");
      LSRepayConfirmActivity.startOverdueRepay(activity, builder.toString(), selectedTotal.toString());
    }else{
      UIUtils.showToast("请先选择还款账单");
    }
  }

  /**
   * Every row uses the same layout, whatever its position.
   */
  @Override
  protected void selectView(ItemView itemView, int ofAll, LSBoneDetailItemVM item) {
    // 16: generated binding variable id of the item layout
    itemView.set(16, R.layout.list_item_bone_detail);
  }
}
