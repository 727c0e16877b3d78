/*
 * Loads one cash borrow's detail using the "borrow_id" intent extra and exposes it as observable
 * fields for a data-bound detail screen, with click handlers for repay, renewal, agreements and
 * record lists. The constructor starts the request at once. Only on success are detailModel stored
 * and bindDetail run, so every handler first checks detailModel and does nothing until the first
 * response arrives. bindDetail derives the status icon, the repay and renewal flags and the
 * formatted amounts from the model, and the handlers read the same stored model to choose which
 * screen to open.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.BoneDetailModel;
import com.prilevex.xunmiao.bone.ui.CashOverdueListActivity;
import com.prilevex.xunmiao.bone.ui.DeferredRecordActivity;
import com.prilevex.xunmiao.bone.ui.LSRenewalActivity;
import com.prilevex.xunmiao.bone.ui.LSRepayConfirmActivity;
import com.prilevex.xunmiao.bone.ui.RepaymentListActivity;
import com.prilevex.xunmiao.constant.H5Url;
import com.prilevex.xunmiao.databinding.ActivityLsBoneDetailBinding;
import com.prilevex.xunmiao.utils.AppUtils;
import com.prilevex.xunmiao.widget.dialog.AgreementDialog;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.ViewModel;

import java.math.BigDecimal;

import retrofit2.Call;
import retrofit2.Response;

public class LSBoneDetailVM implements ViewModel{

  /**
   * 是否显示还款按钮
   */
  public final ObservableBoolean repayAvailable = new ObservableBoolean();
  /**
   * 逾期提示
   */
  public final ObservableBoolean overdue = new ObservableBoolean();
  /**
   * 状态描述文字
   */
  public final ObservableField<String> statusText = new ObservableField<>();

  /**
   * 提醒信息
   */
  public final ObservableField<String> remindText = new ObservableField<>();

  /**
   * 状态副标题
   */
  public final ObservableField<String> subtitle = new ObservableField<>();
  /**
   * 状态图标
   */
  public final ObservableField<Drawable> statusIcon = new ObservableField<>();
  /**
   * 续借按钮是否显示
   */
  public final ObservableBoolean renewalVisible = new ObservableBoolean();

  /**
   * Set true only for renewal status 2, where the renewal button is shown but onRenewClick ignores
   * taps.
   */
  public final ObservableBoolean renewalDisabled = new ObservableBoolean();
  /**
   * 应还款金额
   */
  public final ObservableField<String> returnAmountText = new ObservableField<>();
  /**
   * 借款金额
   */
  public final ObservableField<String> amountText = new ObservableField<>();
  /**
   * 到账金额
   */
  public final ObservableField<String> arrivalAmountText = new ObservableField<>();
  /**
   * 服务费
   */
  public final ObservableField<String> serviceAmountText = new ObservableField<>();
  /**
   * 到账卡
   */
  public final ObservableField<String> arrivalCardText = new ObservableField<>();
  /**
   * 申请时间显示
   */
  public final ObservableField<Boolean> createTimeVisible = new ObservableField<Boolean>(false);
  /**
   * 申请时间
   */
  public final ObservableField<String> createTimeText = new ObservableField<>();
  /**
   * 到账时间显示
   */
  public final ObservableField<Boolean> arrivalTimeVisible = new ObservableField<Boolean>(false);
  /**
   * 到账时间
   */
  public final ObservableField<String> arrivalTimeText = new ObservableField<>();
  /**
   * 借款天数
   */
  public final ObservableField<String> borrowDaysText = new ObservableField<>();
  /**
   * 借款单号
   */
  public final ObservableField<String> borrowNoText = new ObservableField<>();
  /**
   * 页面状态
   */
  public final ObservableInt pageState = new ObservableInt();
  /**
   * 还款按钮文字
   */
  public final ObservableField<String> repayButtonText = new ObservableField<>();

  /**
   * 是否分期借款
   */
  public final ObservableBoolean installmentBorrow = new ObservableBoolean();

  /**
   * 商品价格
   */
  public final ObservableField<String> goodsSaleAmountText = new ObservableField<>();

  /**
   * 手续费是否显示
   */
  public final ObservableBoolean rateVisible = new ObservableBoolean();

  /**
   * 手续费
   */
  public final ObservableField<String> rateAmountText = new ObservableField<>();


  private Activity activity;
  private final ActivityLsBoneDetailBinding binding;
  private final String borrowId;
  /**
   * Null until the first successful response, and replaced outright on each later success of
   * loadDetail.
   */
  private BoneDetailModel detailModel;
  /**
   * Read from the "cash_bone_renewal_status" extra and false when it is absent; when true,
   * onRenewClick shows a toast instead of opening the renewal screen.
   */
  private boolean cashRenewalEnabled = false;

  public LSBoneDetailVM(Activity activity, ActivityLsBoneDetailBinding binding){
    this.activity = activity;
    this.binding = binding;
    borrowId = activity.getIntent().getStringExtra("borrow_id");
    cashRenewalEnabled = activity.getIntent().getBooleanExtra("cash_bone_renewal_status", false);
    // The request starts as soon as the view model is constructed, and the observable fields fill
    // in later from the callback.
    loadDetail(borrowId);
  }

  /**
   * 获取借款详情
   */
  public void loadDetail(String borrowId){
    JSONObject param = new JSONObject();
    param.put("borrowId",borrowId);
    Call<BoneDetailModel> call = RDClient.getService(BoneApi.class).getBorrowCashDetail(param);
    NetworkUtil.bindCall(activity,call);
    call.enqueue(new RequestCallBack<BoneDetailModel>(){
      @Override
      public void onSuccess(Call<BoneDetailModel> call, Response<BoneDetailModel> response){
        detailModel = response.body();
        bindDetail(detailModel);
      }
    });
  }

  /**
   * 绑定数据
   */
  private void bindDetail(BoneDetailModel model){
    // Overdue is cleared first so that only statuses 5 and 7 set it again; a reload that leaves
    // those statuses hides the hint.
    overdue.set(false);
    statusText.set(model.getStatusDesc());
    remindText.set(model.getRemindInfo());
    // Statuses 0, 2 and 6 share the waiting icon, 1 gets the success icon and 4 the failure icon;
    // any status not listed leaves the icon and the repay and renewal flags as they were.
    if (model.getStatus() == 0){
      statusIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_wait));
    }
    else if (1 == model.getStatus()){
      statusIcon.set(ContextCompat.getDrawable(activity,R.mipmap.ic_success));
    }
    else if (2 == model.getStatus()){
      statusIcon.set(ContextCompat.getDrawable(activity,R.mipmap.ic_wait));
    }
    else if (4 == model.getStatus()){
      statusIcon.set(activity.getResources().getDrawable(R.mipmap.ic_fail));
    }
    else if (6 == model.getStatus()){
      statusIcon.set(activity.getResources().getDrawable(R.mipmap.ic_wait));
    }
    else if (5 == model.getStatus() || 7 == model.getStatus()){
      repayAvailable.set(true);
      overdue.set(true);
      repayButtonText.set("马上还款");
      // Renewal status 2 shows a disabled renewal button and hides repay, 1 shows an active
      // renewal button beside repay, and 0 hides renewal and keeps repay; any other value keeps
      // repay shown and leaves the renewal flags unchanged.
      if(model.getRenewalStatus() == 2){//续期不可点击
        renewalDisabled.set(true);
        renewalVisible.set(true);
        repayAvailable.set(false);
      }else if(model.getRenewalStatus() == 1){//可续期
        renewalDisabled.set(false);
        renewalVisible.set(true);
        repayAvailable.set(true);
      }else if(model.getRenewalStatus() == 0){//不可续期
        renewalVisible.set(false);
        repayAvailable.set(true);
      }
    }
    // Only the repay amount goes through AppUtils.formatPrice; the other amounts insert their
    // toString text into the bone_detail_formatter_money pattern.
    returnAmountText.set(AppUtils.formatPrice(model.getReturnAmount()));
    amountText.set(formatMoney(model.getAmount().toString()));
    arrivalAmountText.set(formatMoney(model.getArrivalAmount().toString()));
    installmentBorrow.set(model.getBorrowType() == 2);
    goodsSaleAmountText.set(formatMoney(model.getGoodsSaleAmount().toString()));
    serviceAmountText.set(formatMoney(model.getServiceAmount().toString()));
    // A null rate amount hides the fee row, but the text is still set, using zero, so the field
    // always reflects this load.
    rateVisible.set(model.getRateAmount() != null);
    rateAmountText.set(formatMoney((model.getRateAmount() == null ? BigDecimal.ZERO : model.getRateAmount()).toString()));
    // Only the last four characters of the card number are shown: a 16-character card gives
    // substring(12, 16). The substring needs a card string of at least four characters.
    int len = model.getBankCard().length();
    String info = String.format(activity.getResources().getString(R.string.bone_detail_arrival_card),
      model.getBankName(),
      model.getBankCard().substring(len - 4, len));
    arrivalCardText.set(info);
    // A timestamp of zero or less hides the row and keeps the earlier text; only positive values
    // are formatted and shown.
    if(model.getGmtCreate() > 0){
      createTimeVisible.set(true);
      createTimeText.set(AppUtils.formatTimestamp(model.getGmtCreate()));
    }else {
      createTimeVisible.set(false);
    }
    if(model.getGmtArrival() > 0){
      arrivalTimeVisible.set(true);
      arrivalTimeText.set(AppUtils.formatTimestamp(model.getGmtArrival()));
    }else {
      arrivalTimeVisible.set(false);
    }
    borrowDaysText.set(formatDays(String.valueOf(model.getBorrowDays())));
    borrowNoText.set(model.getBorrowNo());
  }

  /**
   * Both helpers read their pattern from string resources on each call and substitute a single
   * argument.
   */
  private String formatMoney(String amount){
    return String.format(activity.getResources().getString(R.string.bone_detail_formatter_money),
      amount);
  }

  private String formatDays(String days){
    return String.format(activity.getResources().getString(R.string.ls_day_formatter),
      days);
  }

  /**
   * 查看协议
   */
  public void showAgreement(View view){
    // Needs both the loaded detail and a stored Account, because the protocol URL is filled with
    // the account phone; otherwise the tap does nothing.
    if(detailModel != null){
      Account account = SharedInfo.getInstance().get(Account.class);
      if(account != null){
        // The personal protocol URL gets the phone, borrow id, formatted amount, borrow days and
        // an empty last value. The entrust URL gets the borrow id, formatted amount, 2 and an
        // empty value, and both URLs go to one dialog.
        String premit = String.format(H5Url.PERS_CASH_PROTOCOL_URL, account.getPhone(), borrowId,
          AppUtils.formatPrice(detailModel.getAmount()), "" + detailModel.getBorrowDays(), "");
        String entrustUrl = String.format(H5Url.ENTRUST_PROTOCOL_URL, borrowId,
          AppUtils.formatPrice(detailModel.getAmount()),2,"");
        AgreementDialog agreementDialog = new AgreementDialog(activity);
        agreementDialog.setUrls(premit, entrustUrl);
        agreementDialog.show();
      }
    }
  }

  public void onRenewClick(View view){
    if(detailModel != null){
      // Taps are ignored while the button is disabled or when the renewal status is anything but
      // 1, which matches the only case where bindDetail shows an active renewal button.
      if(renewalDisabled.get() || 1 != detailModel.getRenewalStatus()){
        return;
      }
      if (cashRenewalEnabled) {
        UIUtils.showToast(activity.getResources().getString(R.string.cash_bone_supermarket_toast_renewal_err));
      } else {
        // Passes the rid, the unreturned amount and the borrow type, each converted to a string.
        LSRenewalActivity.start(activity, String.valueOf(detailModel.getRid()), detailModel.getNoReturnAmount().toString(), detailModel.getBorrowType() + "");
      }
    }
  }

  /**
   * 逾期记录
   */
  public void onOverdueListClick(View view){
    // The three record handlers each pass the rid as a string and do nothing before the detail
    // loads.
    if(detailModel != null){
      CashOverdueListActivity.start(activity ,""+detailModel.getRid());
    }
  }


  /**
   * 还款记录
   */
  public void onRepaymentListClick(View view){
    if(detailModel != null){
      RepaymentListActivity.start(activity ,""+detailModel.getRid());
    }
  }


  /**
   * 展期记录
   */
  public void onDeferredRecordClick(View view){
    if(detailModel != null){
      DeferredRecordActivity.start(activity ,""+detailModel.getRid());
    }
  }
  /**
   * 还款
   */
  public void onRepayClick(View view){
    if(detailModel != null){
      // Status 6 blocks repayment. Borrow types 1, 2 and 3 open full, partial and overdue repay,
      // each with the whole return amount, and any other type does nothing.
      if(6 == detailModel.getStatus()){
        return;
      }
      String rid = String.valueOf(detailModel.getRid());
      if(detailModel.getBorrowType() == 1){
        LSRepayConfirmActivity.startFullRepay(activity, rid, detailModel.getReturnAmount().toString());
      }
      else if(detailModel.getBorrowType() == 2){
        LSRepayConfirmActivity.startPartialRepay(activity, rid, detailModel.getReturnAmount().toString());
      }
      else if(detailModel.getBorrowType() == 3){
        LSRepayConfirmActivity.startOverdueRepay(activity, rid, detailModel.getReturnAmount().toString());
      }
    }
  }


  /**
   * 返回
   */
  public void onBackClick(View view){
    activity.finish();
  }




}
