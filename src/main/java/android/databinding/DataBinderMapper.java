/*
 * Maps Android data binding lookups for the app's layouts onto generated binding classes.
 * getLayoutId turns a root-view tag such as "layout/activity_splash_0" into a layout resource id.
 * The single-view getDataBinder turns that id into a binding object by handing the view and a
 * DataBindingComponent to the binding class listed for that layout. A layout that should be
 * resolved from its tag therefore needs an entry in both switches. convertBrIdToString separately
 * turns a numeric id into a name from the static InnerBrLookup table, and no other state is shared
 * between calls.
 */
package android.databinding;

import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.ActivityAddressListBinding;
import com.prilevex.xunmiao.databinding.ActivityAddressManagerBinding;
import com.prilevex.xunmiao.databinding.ActivityAfterPayBinding;
import com.prilevex.xunmiao.databinding.ActivityAgreementPayBinding;
import com.prilevex.xunmiao.databinding.ActivityAliInputPayBinding;
import com.prilevex.xunmiao.databinding.ActivityAliShortPayBinding;
import com.prilevex.xunmiao.databinding.ActivityAuthBinding;
import com.prilevex.xunmiao.databinding.ActivityAuthResultBinding;
import com.prilevex.xunmiao.databinding.ActivityAuthZhimaBinding;
import com.prilevex.xunmiao.databinding.ActivityBillsDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityBoneRepaymentDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityCashOverdueListBinding;
import com.prilevex.xunmiao.databinding.ActivityCompanyAuthBinding;
import com.prilevex.xunmiao.databinding.ActivityDeferredDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityDeferredRecordBinding;
import com.prilevex.xunmiao.databinding.ActivityFeedbackBinding;
import com.prilevex.xunmiao.databinding.ActivityGoodsMoreBinding;
import com.prilevex.xunmiao.databinding.ActivityGoodsOrderDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityGoodsOrderListBinding;
import com.prilevex.xunmiao.databinding.ActivityGuideBinding;
import com.prilevex.xunmiao.databinding.ActivityIndustryChooseBinding;
import com.prilevex.xunmiao.databinding.ActivityLogisticsDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityLsAuthCompanyBinding;
import com.prilevex.xunmiao.databinding.ActivityLsAuthStatusBinding;
import com.prilevex.xunmiao.databinding.ActivityLsAuthWaitingBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBalanceWithdrawBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBillsBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBillsHistoryBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBindCardListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBoneConfirmBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBoneDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBoneDetailWhiteBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBoneListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBoneSuccessBinding;
import com.prilevex.xunmiao.databinding.ActivityLsBrandPayBinding;
import com.prilevex.xunmiao.databinding.ActivityLsCheckLoginBinding;
import com.prilevex.xunmiao.databinding.ActivityLsForgetPasswordBinding;
import com.prilevex.xunmiao.databinding.ActivityLsIdfInputPwdBinding;
import com.prilevex.xunmiao.databinding.ActivityLsLoginBinding;
import com.prilevex.xunmiao.databinding.ActivityLsLoginNewBinding;
import com.prilevex.xunmiao.databinding.ActivityLsMineAuthBinding;
import com.prilevex.xunmiao.databinding.ActivityLsModifyPasswordBinding;
import com.prilevex.xunmiao.databinding.ActivityLsMsgDetailListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsMyBankListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsMyCouponListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsMyLimitListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsPayIdVerifyBinding;
import com.prilevex.xunmiao.databinding.ActivityLsPayPwdSecurityCodeBinding;
import com.prilevex.xunmiao.databinding.ActivityLsPaySuccessBinding;
import com.prilevex.xunmiao.databinding.ActivityLsRegisterBinding;
import com.prilevex.xunmiao.databinding.ActivityLsRenewalBinding;
import com.prilevex.xunmiao.databinding.ActivityLsRepayConfirmBinding;
import com.prilevex.xunmiao.databinding.ActivityLsRepayErrorBinding;
import com.prilevex.xunmiao.databinding.ActivityLsSettingBinding;
import com.prilevex.xunmiao.databinding.ActivityLsSetupPayPasswordBinding;
import com.prilevex.xunmiao.databinding.ActivityLsUseCouponListBinding;
import com.prilevex.xunmiao.databinding.ActivityLsVersionBinding;
import com.prilevex.xunmiao.databinding.ActivityLsauthEntityBinding;
import com.prilevex.xunmiao.databinding.ActivityMallCategoryBinding;
import com.prilevex.xunmiao.databinding.ActivityMallGoodsDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityOrderComfirmBinding;
import com.prilevex.xunmiao.databinding.ActivityPayDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityRechargeBinding;
import com.prilevex.xunmiao.databinding.ActivityRechargePayDetailBinding;
import com.prilevex.xunmiao.databinding.ActivityRefundApplyBinding;
import com.prilevex.xunmiao.databinding.ActivityRefundDetailBinding;
import com.prilevex.xunmiao.databinding.ActivitySignInBinding;
import com.prilevex.xunmiao.databinding.ActivitySplashBinding;
import com.prilevex.xunmiao.databinding.ActivtiyRepaymentListBinding;
import com.prilevex.xunmiao.databinding.FootServiceViewBinding;
import com.prilevex.xunmiao.databinding.FragmentLsBoneBinding;
import com.prilevex.xunmiao.databinding.FragmentLsBrandBinding;
import com.prilevex.xunmiao.databinding.FragmentLsMallBinding;
import com.prilevex.xunmiao.databinding.FragmentLsMarketBinding;
import com.prilevex.xunmiao.databinding.FragmentLsMineBinding;
import com.prilevex.xunmiao.databinding.IncludeAuthAdditionListBinding;
import com.prilevex.xunmiao.databinding.IncludeAuthBasicListBinding;
import com.prilevex.xunmiao.databinding.IncludeAuthSuccessBinding;
import com.prilevex.xunmiao.databinding.IncludeAuthWaitingBinding;
import com.prilevex.xunmiao.databinding.IncludeBillsListBinding;
import com.prilevex.xunmiao.databinding.IncludeBorrowSuccessBinding;
import com.prilevex.xunmiao.databinding.IncludeCompanyAuthBinding;
import com.prilevex.xunmiao.databinding.IncludeDepartmentListBinding;
import com.prilevex.xunmiao.databinding.IncludeExtraCreditAuthBinding;
import com.prilevex.xunmiao.databinding.IncludeIdfCardBinding;
import com.prilevex.xunmiao.databinding.IncludeIndustryListBinding;
import com.prilevex.xunmiao.databinding.IncludeJobsListBinding;
import com.prilevex.xunmiao.databinding.IncludeLsBoneBinding;
import com.prilevex.xunmiao.databinding.IncludeLsBoneConsumptionBinding;
import com.prilevex.xunmiao.databinding.IncludeLsBoneMarketBinding;
import com.prilevex.xunmiao.databinding.IncludeLsBoneNotAuthBinding;
import com.prilevex.xunmiao.databinding.IncludeLsBoneRenewalWaitingBinding;
import com.prilevex.xunmiao.databinding.IncludeLsBoneRepayBinding;
import com.prilevex.xunmiao.databinding.IncludeLsBoneWaitingBinding;
import com.prilevex.xunmiao.databinding.IncludeLsIdfBindCardBinding;
import com.prilevex.xunmiao.databinding.IncludeLsRepayingWaitingBinding;
import com.prilevex.xunmiao.databinding.IncludeMallBannerBinding;
import com.prilevex.xunmiao.databinding.IncludeMallBannerTwoBinding;
import com.prilevex.xunmiao.databinding.IncludeMallCategoryBannerBinding;
import com.prilevex.xunmiao.databinding.IncludeOrderSuccessBinding;
import com.prilevex.xunmiao.databinding.IncludeShortPayGuideBinding;
import com.prilevex.xunmiao.databinding.IncludeShortPaySubmitBinding;
import com.prilevex.xunmiao.databinding.IncludeWhiteBorrowSuccessBinding;
import com.prilevex.xunmiao.databinding.ItemBannerGoodsStyle1Binding;
import com.prilevex.xunmiao.databinding.ItemBannerGoodsStyle2Binding;
import com.prilevex.xunmiao.databinding.ItemCategoryBinding;
import com.prilevex.xunmiao.databinding.ItemPayDetailBinding;
import com.prilevex.xunmiao.databinding.ItemRechargeBinding;
import com.prilevex.xunmiao.databinding.ItemSpecialBenefitMoreBinding;
import com.prilevex.xunmiao.databinding.ListItemAddressBinding;
import com.prilevex.xunmiao.databinding.ListItemAuthBinding;
import com.prilevex.xunmiao.databinding.ListItemBillsBinding;
import com.prilevex.xunmiao.databinding.ListItemBoneAddressBinding;
import com.prilevex.xunmiao.databinding.ListItemBoneDetailBinding;
import com.prilevex.xunmiao.databinding.ListItemBoneListBinding;
import com.prilevex.xunmiao.databinding.ListItemBrandHomeBinding;
import com.prilevex.xunmiao.databinding.ListItemBrandPayBinding;
import com.prilevex.xunmiao.databinding.ListItemCashOverdueListBinding;
import com.prilevex.xunmiao.databinding.ListItemCategoryBinding;
import com.prilevex.xunmiao.databinding.ListItemCccDetailBinding;
import com.prilevex.xunmiao.databinding.ListItemDeferredRecordBinding;
import com.prilevex.xunmiao.databinding.ListItemDepartmentBinding;
import com.prilevex.xunmiao.databinding.ListItemGoodsMoreBinding;
import com.prilevex.xunmiao.databinding.ListItemGoodsOrderBinding;
import com.prilevex.xunmiao.databinding.ListItemIndustryBinding;
import com.prilevex.xunmiao.databinding.ListItemJobsBinding;
import com.prilevex.xunmiao.databinding.ListItemLogisticsEndBinding;
import com.prilevex.xunmiao.databinding.ListItemLogisticsFirstBinding;
import com.prilevex.xunmiao.databinding.ListItemLogisticsMiddletBinding;
import com.prilevex.xunmiao.databinding.ListItemLsBindCardListBinding;
import com.prilevex.xunmiao.databinding.ListItemLsMarketBinding;
import com.prilevex.xunmiao.databinding.ListItemMallCategoryBinding;
import com.prilevex.xunmiao.databinding.ListItemMallCategoryTitleBinding;
import com.prilevex.xunmiao.databinding.ListItemMessageDetailBinding;
import com.prilevex.xunmiao.databinding.ListItemMyBankListAddIconBinding;
import com.prilevex.xunmiao.databinding.ListItemMyBankListBinding;
import com.prilevex.xunmiao.databinding.ListItemMyCouponListBinding;
import com.prilevex.xunmiao.databinding.ListItemMyLimitListBinding;
import com.prilevex.xunmiao.databinding.ListItemRepaymentBinding;
import com.prilevex.xunmiao.databinding.ListItemSpecialBenefitBinding;
import com.prilevex.xunmiao.databinding.ListItemUseCouponBinding;
import com.framework.core.databinding.ActivityYoursBinding;
import com.framework.core.databinding.AppbarBinding;
import com.framework.core.databinding.AppbarLayoutBinding;
import com.framework.core.databinding.FwActivityBaseBinding;
import com.framework.core.databinding.FwFragmentBaseBinding;
import com.framework.core.databinding.FwModelLayoutBinding;
import com.framework.core.databinding.FwTopBarActivityBinding;
import com.framework.core.databinding.FwTopBarFragmentBinding;
import com.framework.core.databinding.PageLoadingLayoutBinding;

/**
 * Holds no instance fields, so each method works only from its arguments and the static name
 * table. One instance can serve any number of lookups, and the methods need no particular call
 * order. The class itself is package-private, so code outside the android.databinding package
 * cannot name it, even though getDataBinder and the constructor are public.
 */
class DataBinderMapper {
  /**
   * A static final int with a constant initializer is a compile-time constant, so the Java
   * compiler copies the value 19 into any class that reads it. A change here reaches those readers
   * only after they are recompiled as well.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * Sets nothing up, because every lookup is a switch statement or a static array. A freshly built
   * instance is ready to use at once.
   */
  public DataBinderMapper() {
  }
  /**
   * Resolves a layout resource id to its binding with a switch over the id. It passes the view and
   * component unchanged to the static factory of the matching binding type and returns whatever
   * that factory returns. Only layoutId picks the branch and the view is never inspected here, so
   * the caller must pass a view inflated from that same layout. Example: the id returned by
   * getLayoutId("layout/activity_splash_0") reaches the R.layout.activity_splash case and yields
   * ActivitySplashBinding.bind(view, bindingComponent). An id with no case falls out of the switch
   * to null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires every case label to be a constant expression and forbids two labels with the
    // same value. Each R.layout field used here must therefore be a compile-time constant, and no
    // two listed layouts may share an id, or the class will not compile. The textual order of the
    // cases has no effect on which one runs.
    switch(layoutId) {
      // Cases are kept in ascending order of layout name, from activity_address_list down to
      // page_loading_layout, which shows where a new entry belongs. Each case returns directly, so
      // none falls through into the next and no break is needed.
      case R.layout.activity_address_list:
        // Every factory here takes the view first and the component second. If an argument order
        // changes, the edit must be made in each case that uses that factory.
        return ActivityAddressListBinding.bind(view, bindingComponent);
      case R.layout.activity_address_manager:
        return ActivityAddressManagerBinding.bind(view, bindingComponent);
      case R.layout.activity_after_pay:
        return ActivityAfterPayBinding.bind(view, bindingComponent);
      case R.layout.activity_agreement_pay:
        return ActivityAgreementPayBinding.bind(view, bindingComponent);
      case R.layout.activity_ali_input_pay:
        return ActivityAliInputPayBinding.bind(view, bindingComponent);
      case R.layout.activity_ali_short_pay:
        return ActivityAliShortPayBinding.bind(view, bindingComponent);
      case R.layout.activity_auth:
        return ActivityAuthBinding.bind(view, bindingComponent);
      case R.layout.activity_auth_result:
        return ActivityAuthResultBinding.bind(view, bindingComponent);
      case R.layout.activity_auth_zhima:
        return ActivityAuthZhimaBinding.bind(view, bindingComponent);
      case R.layout.activity_bills_detail:
        return ActivityBillsDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_bone_repayment_detail:
        return ActivityBoneRepaymentDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_cash_overdue_list:
        return ActivityCashOverdueListBinding.bind(view, bindingComponent);
      case R.layout.activity_company_auth:
        return ActivityCompanyAuthBinding.bind(view, bindingComponent);
      case R.layout.activity_deferred_detail:
        return ActivityDeferredDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_deferred_record:
        return ActivityDeferredRecordBinding.bind(view, bindingComponent);
      case R.layout.activity_feedback:
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      case R.layout.activity_goods_more:
        return ActivityGoodsMoreBinding.bind(view, bindingComponent);
      case R.layout.activity_goods_order_detail:
        return ActivityGoodsOrderDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_goods_order_list:
        return ActivityGoodsOrderListBinding.bind(view, bindingComponent);
      case R.layout.activity_guide:
        return ActivityGuideBinding.bind(view, bindingComponent);
      case R.layout.activity_industry_choose:
        return ActivityIndustryChooseBinding.bind(view, bindingComponent);
      case R.layout.activity_logistics_detail:
        return ActivityLogisticsDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_auth_company:
        return ActivityLsAuthCompanyBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_auth_status:
        return ActivityLsAuthStatusBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_auth_waiting:
        return ActivityLsAuthWaitingBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_balance_withdraw:
        return ActivityLsBalanceWithdrawBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_bills:
        return ActivityLsBillsBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_bills_history:
        return ActivityLsBillsHistoryBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_bind_card_list:
        return ActivityLsBindCardListBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_bone_confirm:
        return ActivityLsBoneConfirmBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_bone_detail:
        return ActivityLsBoneDetailBinding.bind(view, bindingComponent);
      // activity_ls_bone_detail and activity_ls_bone_detail_white are separate layouts with
      // separate ids and separate binding types. A view from one must be passed with its own id,
      // or it is handed to the other layout's factory.
      case R.layout.activity_ls_bone_detail_white:
        return ActivityLsBoneDetailWhiteBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_bone_list:
        return ActivityLsBoneListBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_bone_success:
        return ActivityLsBoneSuccessBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_brand_pay:
        return ActivityLsBrandPayBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_check_login:
        return ActivityLsCheckLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_forget_password:
        return ActivityLsForgetPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_idf_input_pwd:
        return ActivityLsIdfInputPwdBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_login:
        return ActivityLsLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_login_new:
        return ActivityLsLoginNewBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_mine_auth:
        return ActivityLsMineAuthBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_modify_password:
        return ActivityLsModifyPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_msg_detail_list:
        return ActivityLsMsgDetailListBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_my_bank_list:
        return ActivityLsMyBankListBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_my_coupon_list:
        return ActivityLsMyCouponListBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_my_limit_list:
        return ActivityLsMyLimitListBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_pay_id_verify:
        return ActivityLsPayIdVerifyBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_pay_pwd_security_code:
        return ActivityLsPayPwdSecurityCodeBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_pay_success:
        return ActivityLsPaySuccessBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_register:
        return ActivityLsRegisterBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_renewal:
        return ActivityLsRenewalBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_repay_confirm:
        return ActivityLsRepayConfirmBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_repay_error:
        return ActivityLsRepayErrorBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_setting:
        return ActivityLsSettingBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_setup_pay_password:
        return ActivityLsSetupPayPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_use_coupon_list:
        return ActivityLsUseCouponListBinding.bind(view, bindingComponent);
      case R.layout.activity_ls_version:
        return ActivityLsVersionBinding.bind(view, bindingComponent);
      case R.layout.activity_lsauth_entity:
        return ActivityLsauthEntityBinding.bind(view, bindingComponent);
      case R.layout.activity_mall_category:
        return ActivityMallCategoryBinding.bind(view, bindingComponent);
      case R.layout.activity_mall_goods_detail:
        return ActivityMallGoodsDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_order_comfirm:
        return ActivityOrderComfirmBinding.bind(view, bindingComponent);
      case R.layout.activity_pay_detail:
        return ActivityPayDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_recharge:
        return ActivityRechargeBinding.bind(view, bindingComponent);
      case R.layout.activity_recharge_pay_detail:
        return ActivityRechargePayDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_refund_apply:
        return ActivityRefundApplyBinding.bind(view, bindingComponent);
      case R.layout.activity_refund_detail:
        return ActivityRefundDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_sign_in:
        return ActivitySignInBinding.bind(view, bindingComponent);
      case R.layout.activity_splash:
        return ActivitySplashBinding.bind(view, bindingComponent);
      // ActivityYoursBinding is imported from com.framework.core.databinding, yet its label reads
      // the id from the app-level R class. The same pairing holds for appbar, the fw__ layouts and
      // page_loading_layout further down.
      case R.layout.activity_yours:
        return ActivityYoursBinding.bind(view, bindingComponent);
      case R.layout.activtiy_repayment_list:
        return ActivtiyRepaymentListBinding.bind(view, bindingComponent);
      // appbar and appbar_layout are two distinct layouts whose bindings both come from the
      // framework package. Only the next case takes its id from the framework module's own R
      // class.
      case R.layout.appbar:
        return AppbarBinding.bind(view, bindingComponent);
      // This is the only label that reads its id from com.framework.core.R rather than the
      // app-level R. getLayoutId returns this same field for "layout/appbar_layout_0", so both
      // places must name the same field for a tag-based lookup to reach AppbarLayoutBinding.
      case com.framework.core.R.layout.appbar_layout:
        return AppbarLayoutBinding.bind(view, bindingComponent);
      case R.layout.foot_service_view:
        return FootServiceViewBinding.bind(view, bindingComponent);
      // Fragment layouts are dispatched exactly like activity layouts. Nothing in this method
      // depends on whether the view belongs to an activity, a fragment or a list row.
      case R.layout.fragment_ls_bone:
        return FragmentLsBoneBinding.bind(view, bindingComponent);
      case R.layout.fragment_ls_brand:
        return FragmentLsBrandBinding.bind(view, bindingComponent);
      case R.layout.fragment_ls_mall:
        return FragmentLsMallBinding.bind(view, bindingComponent);
      case R.layout.fragment_ls_market:
        return FragmentLsMarketBinding.bind(view, bindingComponent);
      case R.layout.fragment_ls_mine:
        return FragmentLsMineBinding.bind(view, bindingComponent);
      // There are five fw__ layouts, and each maps to a base-screen binding from the framework
      // package. Like the other framework layouts, their ids come from the app-level R.
      case R.layout.fw__activity_base:
        return FwActivityBaseBinding.bind(view, bindingComponent);
      case R.layout.fw__fragment_base:
        return FwFragmentBaseBinding.bind(view, bindingComponent);
      case R.layout.fw__model_layout:
        return FwModelLayoutBinding.bind(view, bindingComponent);
      case R.layout.fw__top_bar_activity:
        return FwTopBarActivityBinding.bind(view, bindingComponent);
      case R.layout.fw__top_bar_fragment:
        return FwTopBarFragmentBinding.bind(view, bindingComponent);
      // Included sub-layouts are bound by their own layout ids through the same switch. Resolving
      // an include here does not depend on which screen layout contains it, because no parent
      // information reaches this method.
      case R.layout.include_auth_addition_list:
        return IncludeAuthAdditionListBinding.bind(view, bindingComponent);
      case R.layout.include_auth_basic_list:
        return IncludeAuthBasicListBinding.bind(view, bindingComponent);
      case R.layout.include_auth_success:
        return IncludeAuthSuccessBinding.bind(view, bindingComponent);
      case R.layout.include_auth_waiting:
        return IncludeAuthWaitingBinding.bind(view, bindingComponent);
      case R.layout.include_bills_list:
        return IncludeBillsListBinding.bind(view, bindingComponent);
      case R.layout.include_borrow_success:
        return IncludeBorrowSuccessBinding.bind(view, bindingComponent);
      case R.layout.include_company_auth:
        return IncludeCompanyAuthBinding.bind(view, bindingComponent);
      case R.layout.include_department_list:
        return IncludeDepartmentListBinding.bind(view, bindingComponent);
      case R.layout.include_extra_credit_auth:
        return IncludeExtraCreditAuthBinding.bind(view, bindingComponent);
      case R.layout.include_idf_card:
        return IncludeIdfCardBinding.bind(view, bindingComponent);
      case R.layout.include_industry_list:
        return IncludeIndustryListBinding.bind(view, bindingComponent);
      case R.layout.include_jobs_list:
        return IncludeJobsListBinding.bind(view, bindingComponent);
      case R.layout.include_ls_bone:
        return IncludeLsBoneBinding.bind(view, bindingComponent);
      case R.layout.include_ls_bone_consumption:
        return IncludeLsBoneConsumptionBinding.bind(view, bindingComponent);
      case R.layout.include_ls_bone_market:
        return IncludeLsBoneMarketBinding.bind(view, bindingComponent);
      case R.layout.include_ls_bone_not_auth:
        return IncludeLsBoneNotAuthBinding.bind(view, bindingComponent);
      case R.layout.include_ls_bone_renewal_waiting:
        return IncludeLsBoneRenewalWaitingBinding.bind(view, bindingComponent);
      case R.layout.include_ls_bone_repay:
        return IncludeLsBoneRepayBinding.bind(view, bindingComponent);
      case R.layout.include_ls_bone_waiting:
        return IncludeLsBoneWaitingBinding.bind(view, bindingComponent);
      case R.layout.include_ls_idf_bind_card:
        return IncludeLsIdfBindCardBinding.bind(view, bindingComponent);
      case R.layout.include_ls_repaying_waiting:
        return IncludeLsRepayingWaitingBinding.bind(view, bindingComponent);
      case R.layout.include_mall_banner:
        return IncludeMallBannerBinding.bind(view, bindingComponent);
      case R.layout.include_mall_banner_two:
        return IncludeMallBannerTwoBinding.bind(view, bindingComponent);
      case R.layout.include_mall_category_banner:
        return IncludeMallCategoryBannerBinding.bind(view, bindingComponent);
      case R.layout.include_order_success:
        return IncludeOrderSuccessBinding.bind(view, bindingComponent);
      case R.layout.include_short_pay_guide:
        return IncludeShortPayGuideBinding.bind(view, bindingComponent);
      case R.layout.include_short_pay_submit:
        return IncludeShortPaySubmitBinding.bind(view, bindingComponent);
      case R.layout.include_white_borrow_success:
        return IncludeWhiteBorrowSuccessBinding.bind(view, bindingComponent);
      // These two banner layouts call bindWithComponent instead of bind, which sets them apart
      // from every other case. The arguments are passed in the same order, and the result is
      // returned unchanged.
      case R.layout.item_banner_goods_style_1:
        return ItemBannerGoodsStyle1Binding.bindWithComponent(view, bindingComponent);
      case R.layout.item_banner_goods_style_2:
        return ItemBannerGoodsStyle2Binding.bindWithComponent(view, bindingComponent);
      case R.layout.item_category:
        return ItemCategoryBinding.bind(view, bindingComponent);
      case R.layout.item_pay_detail:
        return ItemPayDetailBinding.bind(view, bindingComponent);
      case R.layout.item_recharge:
        return ItemRechargeBinding.bind(view, bindingComponent);
      case R.layout.item_special_benefit_more:
        return ItemSpecialBenefitMoreBinding.bind(view, bindingComponent);
      // The list_item_ layouts follow the include_ and item_ groups in name order. They are bound
      // the same way as whole screens, since this method draws no distinction by layout kind.
      case R.layout.list_item_address:
        return ListItemAddressBinding.bind(view, bindingComponent);
      case R.layout.list_item_auth:
        return ListItemAuthBinding.bind(view, bindingComponent);
      case R.layout.list_item_bills:
        return ListItemBillsBinding.bind(view, bindingComponent);
      case R.layout.list_item_bone_address:
        return ListItemBoneAddressBinding.bind(view, bindingComponent);
      case R.layout.list_item_bone_detail:
        return ListItemBoneDetailBinding.bind(view, bindingComponent);
      case R.layout.list_item_bone_list:
        return ListItemBoneListBinding.bind(view, bindingComponent);
      case R.layout.list_item_brand_home:
        return ListItemBrandHomeBinding.bind(view, bindingComponent);
      case R.layout.list_item_brand_pay:
        return ListItemBrandPayBinding.bind(view, bindingComponent);
      case R.layout.list_item_cash_overdue_list:
        return ListItemCashOverdueListBinding.bind(view, bindingComponent);
      case R.layout.list_item_category:
        return ListItemCategoryBinding.bind(view, bindingComponent);
      case R.layout.list_item_ccc_detail:
        return ListItemCccDetailBinding.bind(view, bindingComponent);
      case R.layout.list_item_deferred_record:
        return ListItemDeferredRecordBinding.bind(view, bindingComponent);
      case R.layout.list_item_department:
        return ListItemDepartmentBinding.bind(view, bindingComponent);
      case R.layout.list_item_goods_more:
        return ListItemGoodsMoreBinding.bind(view, bindingComponent);
      case R.layout.list_item_goods_order:
        return ListItemGoodsOrderBinding.bind(view, bindingComponent);
      case R.layout.list_item_industry:
        return ListItemIndustryBinding.bind(view, bindingComponent);
      case R.layout.list_item_jobs:
        return ListItemJobsBinding.bind(view, bindingComponent);
      case R.layout.list_item_logistics_end:
        return ListItemLogisticsEndBinding.bind(view, bindingComponent);
      case R.layout.list_item_logistics_first:
        return ListItemLogisticsFirstBinding.bind(view, bindingComponent);
      case R.layout.list_item_logistics_middlet:
        return ListItemLogisticsMiddletBinding.bind(view, bindingComponent);
      case R.layout.list_item_ls_bind_card_list:
        return ListItemLsBindCardListBinding.bind(view, bindingComponent);
      case R.layout.list_item_ls_market:
        return ListItemLsMarketBinding.bind(view, bindingComponent);
      case R.layout.list_item_mall_category:
        return ListItemMallCategoryBinding.bind(view, bindingComponent);
      case R.layout.list_item_mall_category_title:
        return ListItemMallCategoryTitleBinding.bind(view, bindingComponent);
      case R.layout.list_item_message_detail:
        return ListItemMessageDetailBinding.bind(view, bindingComponent);
      case R.layout.list_item_my_bank_list:
        return ListItemMyBankListBinding.bind(view, bindingComponent);
      // list_item_my_bank_list and list_item_my_bank_list_add_icon are two layouts with two
      // binding types. Which binding a row receives depends only on the id passed in, not on the
      // row's content.
      case R.layout.list_item_my_bank_list_add_icon:
        return ListItemMyBankListAddIconBinding.bind(view, bindingComponent);
      case R.layout.list_item_my_coupon_list:
        return ListItemMyCouponListBinding.bind(view, bindingComponent);
      case R.layout.list_item_my_limit_list:
        return ListItemMyLimitListBinding.bind(view, bindingComponent);
      case R.layout.list_item_repayment:
        return ListItemRepaymentBinding.bind(view, bindingComponent);
      case R.layout.list_item_special_benefit:
        return ListItemSpecialBenefitBinding.bind(view, bindingComponent);
      case R.layout.list_item_use_coupon:
        return ListItemUseCouponBinding.bind(view, bindingComponent);
      // This is the last case. page_loading_layout is bound through the framework package's
      // PageLoadingLayoutBinding, again with an id from the app-level R.
      case R.layout.page_loading_layout:
        return PageLoadingLayoutBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including 0, which getLayoutId returns for a null or
    // unknown tag. A caller that chains the two methods therefore gets null rather than an
    // exception for a layout that is not listed.
    return null;
  }
  /**
   * This overload takes several views for one layout and returns null for every argument, without
   * reading views or layoutId. No binding can be produced through this path for any layout,
   * whatever the id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Turns a root-view tag into a layout resource id with a string switch. Each accepted tag has
   * the form "layout/<layout name>_0" and must match a case exactly, with the same letter case and
   * no extra characters. Example: "layout/item_recharge_0" returns R.layout.item_recharge, while
   * "layout/item_recharge_1" or "Layout/item_recharge_0" matches nothing and returns 0. The result
   * can be passed as layoutId to the single-view getDataBinder.
   */
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java. This check handles a null tag
    // before the switch and gives it the same result, 0, as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A Java string switch compares by hashCode and then by equals, so matching is exact and
    // case-sensitive. Unlike getDataBinder, the labels here follow no sorted order, which is
    // harmless because order never affects the match. A new tag can go anywhere, but a duplicate
    // label will not compile.
    switch(tag) {
      // Every label in this switch starts with "layout/" and ends with "_0". A tag that carries
      // the right layout name but a different suffix finds no case and yields 0.
      case "layout/fragment_ls_brand_0":
        return R.layout.fragment_ls_brand;
      case "layout/list_item_cash_overdue_list_0":
        return R.layout.list_item_cash_overdue_list;
      case "layout/activity_logistics_detail_0":
        return R.layout.activity_logistics_detail;
      case "layout/activity_recharge_0":
        return R.layout.activity_recharge;
      case "layout/page_loading_layout_0":
        return R.layout.page_loading_layout;
      case "layout/activity_ls_auth_company_0":
        return R.layout.activity_ls_auth_company;
      case "layout/activity_ls_balance_withdraw_0":
        return R.layout.activity_ls_balance_withdraw;
      // Tags of framework layouts such as this one resolve to app-level R ids, in the same way as
      // the app's own tags. Among the framework layouts, only "layout/appbar_layout_0" takes a
      // different route.
      case "layout/fw__fragment_base_0":
        return R.layout.fw__fragment_base;
      case "layout/list_item_bone_detail_0":
        return R.layout.list_item_bone_detail;
      case "layout/item_pay_detail_0":
        return R.layout.item_pay_detail;
      case "layout/activity_ls_bone_detail_white_0":
        return R.layout.activity_ls_bone_detail_white;
      case "layout/activity_sign_in_0":
        return R.layout.activity_sign_in;
      case "layout/list_item_category_0":
        return R.layout.list_item_category;
      case "layout/activity_ls_idf_input_pwd_0":
        return R.layout.activity_ls_idf_input_pwd;
      case "layout/activity_ls_my_coupon_list_0":
        return R.layout.activity_ls_my_coupon_list;
      case "layout/list_item_bone_address_0":
        return R.layout.list_item_bone_address;
      case "layout/include_ls_bone_0":
        return R.layout.include_ls_bone;
      case "layout/activity_ls_pay_pwd_security_code_0":
        return R.layout.activity_ls_pay_pwd_security_code;
      case "layout/list_item_message_detail_0":
        return R.layout.list_item_message_detail;
      case "layout/fw__top_bar_activity_0":
        return R.layout.fw__top_bar_activity;
      case "layout/activity_deferred_detail_0":
        return R.layout.activity_deferred_detail;
      case "layout/activity_ls_brand_pay_0":
        return R.layout.activity_ls_brand_pay;
      case "layout/list_item_ccc_detail_0":
        return R.layout.list_item_ccc_detail;
      case "layout/list_item_my_bank_list_0":
        return R.layout.list_item_my_bank_list;
      case "layout/activity_ls_bone_success_0":
        return R.layout.activity_ls_bone_success;
      case "layout/activity_yours_0":
        return R.layout.activity_yours;
      case "layout/list_item_logistics_middlet_0":
        return R.layout.list_item_logistics_middlet;
      case "layout/activity_ls_my_bank_list_0":
        return R.layout.activity_ls_my_bank_list;
      case "layout/include_jobs_list_0":
        return R.layout.include_jobs_list;
      case "layout/activity_ali_input_pay_0":
        return R.layout.activity_ali_input_pay;
      case "layout/activity_ls_bone_list_0":
        return R.layout.activity_ls_bone_list;
      case "layout/activity_bone_repayment_detail_0":
        return R.layout.activity_bone_repayment_detail;
      case "layout/activity_auth_result_0":
        return R.layout.activity_auth_result;
      case "layout/include_order_success_0":
        return R.layout.include_order_success;
      case "layout/activity_ls_check_login_0":
        return R.layout.activity_ls_check_login;
      case "layout/include_bills_list_0":
        return R.layout.include_bills_list;
      case "layout/activity_ls_my_limit_list_0":
        return R.layout.activity_ls_my_limit_list;
      case "layout/activity_goods_order_detail_0":
        return R.layout.activity_goods_order_detail;
      case "layout/list_item_industry_0":
        return R.layout.list_item_industry;
      case "layout/include_ls_repaying_waiting_0":
        return R.layout.include_ls_repaying_waiting;
      case "layout/fragment_ls_market_0":
        return R.layout.fragment_ls_market;
      case "layout/list_item_logistics_first_0":
        return R.layout.list_item_logistics_first;
      case "layout/list_item_auth_0":
        return R.layout.list_item_auth;
      case "layout/activity_ls_repay_error_0":
        return R.layout.activity_ls_repay_error;
      case "layout/activity_bills_detail_0":
        return R.layout.activity_bills_detail;
      case "layout/activity_ls_bone_detail_0":
        return R.layout.activity_ls_bone_detail;
      case "layout/list_item_brand_home_0":
        return R.layout.list_item_brand_home;
      // "layout/appbar_0" and "layout/appbar_layout_0" are different tags for different layouts.
      // This one maps to the app-level R, while the other maps to the framework module's R.
      case "layout/appbar_0":
        return R.layout.appbar;
      case "layout/list_item_jobs_0":
        return R.layout.list_item_jobs;
      case "layout/list_item_logistics_end_0":
        return R.layout.list_item_logistics_end;
      // The add-icon tag is a separate label from "layout/list_item_my_bank_list_0". A string
      // switch never matches on a prefix, so neither tag can resolve to the other's layout.
      case "layout/list_item_my_bank_list_add_icon_0":
        return R.layout.list_item_my_bank_list_add_icon;
      case "layout/activity_ls_auth_waiting_0":
        return R.layout.activity_ls_auth_waiting;
      case "layout/activity_ls_repay_confirm_0":
        return R.layout.activity_ls_repay_confirm;
      case "layout/activity_mall_goods_detail_0":
        return R.layout.activity_mall_goods_detail;
      case "layout/include_auth_success_0":
        return R.layout.include_auth_success;
      case "layout/activity_ls_bind_card_list_0":
        return R.layout.activity_ls_bind_card_list;
      case "layout/activity_goods_order_list_0":
        return R.layout.activity_goods_order_list;
      case "layout/fw__activity_base_0":
        return R.layout.fw__activity_base;
      case "layout/list_item_goods_more_0":
        return R.layout.list_item_goods_more;
      case "layout/fw__top_bar_fragment_0":
        return R.layout.fw__top_bar_fragment;
      case "layout/list_item_mall_category_title_0":
        return R.layout.list_item_mall_category_title;
      case "layout/include_ls_bone_renewal_waiting_0":
        return R.layout.include_ls_bone_renewal_waiting;
      case "layout/activity_mall_category_0":
        return R.layout.activity_mall_category;
      case "layout/include_mall_category_banner_0":
        return R.layout.include_mall_category_banner;
      case "layout/list_item_ls_bind_card_list_0":
        return R.layout.list_item_ls_bind_card_list;
      case "layout/activity_ls_msg_detail_list_0":
        return R.layout.activity_ls_msg_detail_list;
      case "layout/activtiy_repayment_list_0":
        return R.layout.activtiy_repayment_list;
      case "layout/activity_guide_0":
        return R.layout.activity_guide;
      case "layout/activity_order_comfirm_0":
        return R.layout.activity_order_comfirm;
      case "layout/activity_ali_short_pay_0":
        return R.layout.activity_ali_short_pay;
      case "layout/activity_ls_setting_0":
        return R.layout.activity_ls_setting;
      case "layout/list_item_my_limit_list_0":
        return R.layout.list_item_my_limit_list;
      case "layout/activity_refund_detail_0":
        return R.layout.activity_refund_detail;
      // "layout/include_mall_banner_two_0" and "layout/include_mall_banner_0" further down are
      // distinct tags for distinct layouts. A tag is matched as a whole string, so the shorter one
      // never swallows the longer.
      case "layout/include_mall_banner_two_0":
        return R.layout.include_mall_banner_two;
      case "layout/include_ls_bone_market_0":
        return R.layout.include_ls_bone_market;
      case "layout/include_short_pay_guide_0":
        return R.layout.include_short_pay_guide;
      case "layout/activity_ls_forget_password_0":
        return R.layout.activity_ls_forget_password;
      case "layout/activity_auth_0":
        return R.layout.activity_auth;
      case "layout/activity_ls_pay_success_0":
        return R.layout.activity_ls_pay_success;
      case "layout/list_item_deferred_record_0":
        return R.layout.list_item_deferred_record;
      case "layout/activity_ls_register_0":
        return R.layout.activity_ls_register;
      case "layout/list_item_bills_0":
        return R.layout.list_item_bills;
      case "layout/list_item_use_coupon_0":
        return R.layout.list_item_use_coupon;
      case "layout/include_ls_bone_consumption_0":
        return R.layout.include_ls_bone_consumption;
      case "layout/include_idf_card_0":
        return R.layout.include_idf_card;
      case "layout/list_item_address_0":
        return R.layout.list_item_address;
      case "layout/activity_feedback_0":
        return R.layout.activity_feedback;
      // This is the only tag whose id comes from com.framework.core.R. getDataBinder uses the same
      // field as its case label, so the round trip from this tag ends at AppbarLayoutBinding.
      case "layout/appbar_layout_0":
        return com.framework.core.R.layout.appbar_layout;
      case "layout/activity_ls_renewal_0":
        return R.layout.activity_ls_renewal;
      case "layout/list_item_special_benefit_0":
        return R.layout.list_item_special_benefit;
      case "layout/activity_ls_login_new_0":
        return R.layout.activity_ls_login_new;
      case "layout/activity_ls_bills_0":
        return R.layout.activity_ls_bills;
      case "layout/list_item_ls_market_0":
        return R.layout.list_item_ls_market;
      case "layout/fw__model_layout_0":
        return R.layout.fw__model_layout;
      case "layout/list_item_department_0":
        return R.layout.list_item_department;
      case "layout/include_borrow_success_0":
        return R.layout.include_borrow_success;
      case "layout/item_category_0":
        return R.layout.item_category;
      case "layout/list_item_repayment_0":
        return R.layout.list_item_repayment;
      case "layout/activity_ls_pay_id_verify_0":
        return R.layout.activity_ls_pay_id_verify;
      case "layout/list_item_mall_category_0":
        return R.layout.list_item_mall_category;
      case "layout/foot_service_view_0":
        return R.layout.foot_service_view;
      case "layout/activity_lsauth_entity_0":
        return R.layout.activity_lsauth_entity;
      case "layout/include_white_borrow_success_0":
        return R.layout.include_white_borrow_success;
      case "layout/activity_ls_modify_password_0":
        return R.layout.activity_ls_modify_password;
      case "layout/list_item_my_coupon_list_0":
        return R.layout.list_item_my_coupon_list;
      case "layout/activity_after_pay_0":
        return R.layout.activity_after_pay;
      case "layout/activity_deferred_record_0":
        return R.layout.activity_deferred_record;
      case "layout/include_auth_addition_list_0":
        return R.layout.include_auth_addition_list;
      case "layout/activity_ls_login_0":
        return R.layout.activity_ls_login;
      case "layout/activity_auth_zhima_0":
        return R.layout.activity_auth_zhima;
      case "layout/fragment_ls_bone_0":
        return R.layout.fragment_ls_bone;
      case "layout/activity_ls_bone_confirm_0":
        return R.layout.activity_ls_bone_confirm;
      case "layout/item_special_benefit_more_0":
        return R.layout.item_special_benefit_more;
      case "layout/activity_company_auth_0":
        return R.layout.activity_company_auth;
      case "layout/include_company_auth_0":
        return R.layout.include_company_auth;
      case "layout/include_department_list_0":
        return R.layout.include_department_list;
      case "layout/fragment_ls_mall_0":
        return R.layout.fragment_ls_mall;
      case "layout/fragment_ls_mine_0":
        return R.layout.fragment_ls_mine;
      case "layout/activity_ls_mine_auth_0":
        return R.layout.activity_ls_mine_auth;
      // The two banner-style tags map to the layouts that getDataBinder binds through
      // bindWithComponent rather than bind. The tag lookup itself treats them like any other
      // entry.
      case "layout/item_banner_goods_style_1_0":
        return R.layout.item_banner_goods_style_1;
      case "layout/item_banner_goods_style_2_0":
        return R.layout.item_banner_goods_style_2;
      case "layout/activity_ls_version_0":
        return R.layout.activity_ls_version;
      case "layout/activity_ls_use_coupon_list_0":
        return R.layout.activity_ls_use_coupon_list;
      case "layout/activity_industry_choose_0":
        return R.layout.activity_industry_choose;
      case "layout/activity_recharge_pay_detail_0":
        return R.layout.activity_recharge_pay_detail;
      case "layout/include_ls_bone_waiting_0":
        return R.layout.include_ls_bone_waiting;
      case "layout/include_mall_banner_0":
        return R.layout.include_mall_banner;
      case "layout/activity_agreement_pay_0":
        return R.layout.activity_agreement_pay;
      case "layout/include_short_pay_submit_0":
        return R.layout.include_short_pay_submit;
      case "layout/include_auth_basic_list_0":
        return R.layout.include_auth_basic_list;
      case "layout/activity_pay_detail_0":
        return R.layout.activity_pay_detail;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/list_item_brand_pay_0":
        return R.layout.list_item_brand_pay;
      case "layout/activity_goods_more_0":
        return R.layout.activity_goods_more;
      case "layout/include_auth_waiting_0":
        return R.layout.include_auth_waiting;
      case "layout/activity_ls_setup_pay_password_0":
        return R.layout.activity_ls_setup_pay_password;
      case "layout/include_ls_bone_repay_0":
        return R.layout.include_ls_bone_repay;
      case "layout/include_ls_bone_not_auth_0":
        return R.layout.include_ls_bone_not_auth;
      case "layout/include_industry_list_0":
        return R.layout.include_industry_list;
      case "layout/item_recharge_0":
        return R.layout.item_recharge;
      case "layout/include_extra_credit_auth_0":
        return R.layout.include_extra_credit_auth;
      case "layout/activity_ls_auth_status_0":
        return R.layout.activity_ls_auth_status;
      case "layout/list_item_goods_order_0":
        return R.layout.list_item_goods_order;
      case "layout/activity_ls_bills_history_0":
        return R.layout.activity_ls_bills_history;
      case "layout/activity_cash_overdue_list_0":
        return R.layout.activity_cash_overdue_list;
      case "layout/list_item_bone_list_0":
        return R.layout.list_item_bone_list;
      case "layout/include_ls_idf_bind_card_0":
        return R.layout.include_ls_idf_bind_card;
      case "layout/activity_refund_apply_0":
        return R.layout.activity_refund_apply;
      case "layout/activity_address_manager_0":
        return R.layout.activity_address_manager;
      case "layout/activity_address_list_0":
        return R.layout.activity_address_list;
    }
    // Reached for any non-null tag with no case. Android never assigns 0 as a resource id, so a
    // caller can test the result against 0 before calling getDataBinder, which also returns null
    // for 0.
    return 0;
  }
  /**
   * Treats id as a direct index into InnerBrLookup.sKeys and returns the name stored at that
   * position. Example: 0 gives "_all", 13 gives "splashVM", and 16, the last index, gives
   * "viewModel", while 17 or -1 gives null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so an id outside 0 to sKeys.length - 1 returns null
    // instead of throwing ArrayIndexOutOfBoundsException. With the current 17 names, the accepted
    // range is 0 to 16.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
    /**
     * Holds the name table in a static nested class. The JVM initializes such a class on first
     * active use, here the first read of sKeys in convertBrIdToString, so the array is not built
     * until a name is first asked for.
     */
    private static class InnerBrLookup {
        /**
         * Names are looked up by position, so inserting or removing one shifts the name returned
         * for every later id. The entries run in ascending order with "_all" first, because '_'
         * sorts before lowercase letters, and keeping that order gives a new name a predictable
         * place. The field is static but not final, so convertBrIdToString returns from whatever
         * array it references at call time.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"baseVM"
            ,"btnShow"
            ,"btnText"
            ,"click"
            ,"error"
            ,"h5"
            ,"hidden"
            ,"image"
            ,"loading"
            ,"modelState"
            ,"noData"
            ,"prompt"
            ,"splashVM"
            ,"state"
            ,"topBarVM"
            ,"viewModel"};
    }
}
