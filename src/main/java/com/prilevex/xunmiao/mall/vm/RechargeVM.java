/*
 * Drives a mobile top-up screen. The user's number comes from the stored account when logged in,
 * from typing, or from a picked contact. It is looked up for province and carrier, which then
 * select the list of top-up amounts shown as RechargeItemVM rows. Data moves from initPhoneInput
 * or WatchTextChange to queryMobileInfo, then loadRechargeList, then addRechargeItems and
 * highlightSelected. onNextClick checks the number, and commitOrder creates an order and opens the
 * payment detail screen with its rid. The fields phone, province, operatorCode, selectedIndex and
 * selectedAmount are shared by these callbacks and sent with the requests. handleContactResult
 * must be called from the activity's result callback.
 */
package com.prilevex.xunmiao.mall.vm;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.qqtheme.framework.util.CompatUtils;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bindingadapter.view.ViewBindingAdapter;
import com.prilevex.xunmiao.mall.MallApi;
import com.prilevex.xunmiao.mall.model.GenerateRechargeOrderModel;
import com.prilevex.xunmiao.mall.model.MobileAddressModel;
import com.prilevex.xunmiao.mall.model.RechargeModel;
import com.prilevex.xunmiao.mall.ui.RechargePayDetailActivity;
import com.prilevex.xunmiao.user.ui.LSLoginNewActivity;
import com.framework.core.config.LSConfig;
import com.framework.core.info.Account;
import com.framework.core.info.SharedInfo;
import com.framework.core.network.NetworkUtil;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.utils.MiscUtils;
import com.framework.core.utils.PermissionCheck;
import com.framework.core.utils.UIUtils;
import com.framework.core.vm.BaseRecyclerViewVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeVM extends BaseRecyclerViewVM<RechargeItemVM> {

    private Activity activity;
    /**
     * This request code is passed to startActivityForResult in onContactPickClick and matched in
     * handleContactResult.
     */
    public final static int contactRequestCode = 0;
    private String phone;
    private String province;
    private String company;
    private String operatorCode;
    /**
     * selectedIndex starts at 0 and survives list reloads, so each reload highlights the same
     * position in the new list.
     */
    private int selectedIndex=0;
    /**
     * selectedAmount stays null until the first list arrives. addRechargeItems only fills it while
     * it is null, so a reload keeps an amount chosen earlier.
     */
    private String selectedAmount;
    private List<RechargeModel.RechargeListModel> rechargeList;
    /**
     * There are two list heights read from dimension resources. The large one is used while the
     * full detail is shown, the small one otherwise.
     */
    private  float itemHeightLarge;
    private  float itemHeightSmall;

    public ObservableField<ViewBindingAdapter.OnWatchListener> watchListener = new ObservableField<>();
    public ObservableField<View.OnFocusChangeListener> focusListener = new ObservableField<>();
    public RechargeView view = new RechargeView();

    public RechargeVM(Activity activity) {
        this.activity = activity;
        itemHeightLarge=activity.getResources().getDimension(R.dimen.x102);
        itemHeightSmall=activity.getResources().getDimension(R.dimen.x70);
        if(LSConfig.isLoggedIn()){
            //已登录时使用较大的列表高度
            view.listHeight.set(itemHeightLarge);
        }else{
            view.listHeight.set(itemHeightSmall);
        }

        initListeners(activity);
    }



    @Override
    protected void selectView(ItemView itemView, int position, RechargeItemVM viewModel) {
        // 16 为数据绑定变量 id
        itemView.set(16, R.layout.item_recharge);
    }

    /**
     * Focus drives the hint: it is hidden while the phone field has focus and shown again when
     * focus leaves.
     */
    private void initListeners(final Activity activity) {
        watchListener.set(new WatchTextChange());
        focusListener.set(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view.showHint.set(false);
                }else{
                    view.showHint.set(true);
                }
            }
        });
    }


    /**
     * 初始化手机号  初始化充值面值列表和提示
     */
    public void initPhoneInput(){

    // When logged in, the phone comes from the stored Account, and queryMobileInfo then chains
    // into loadRechargeList. If no Account is stored, nothing is loaded. When logged out, the list
    // is loaded straight away with whatever province and operatorCode hold, which is null before
    // any lookup.
    if(LSConfig.isLoggedIn()){
            //初始化手机号
            view.phoneReady.set(true);
            Account account= SharedInfo.getInstance().get(Account.class);
            if(account!=null){
                this.phone=account.getPhone();
                view.phoneText.set(this.phone);
                queryMobileInfo(phone);
            }
        }else{
            loadRechargeList();
            view.phoneReady.set(false);
        }
    }

    /**
     * 查询面值列表
     */
    public void loadRechargeList(){
        // The request is keyed by the latest lookup results; province and operatorCode are null
        // until queryMobileInfo has succeeded once.
        JSONObject params=new JSONObject();
        params.put("province",this.province);
        params.put("company",this.operatorCode);
        Call<RechargeModel> call= RDClient.getService(MallApi.class)
                .getMobileRechargeList(params);
        NetworkUtil.showLoadingWithFlag(activity,call,true);
        call.enqueue(new RequestCallBack<RechargeModel>() {
            @Override
            public void onSuccess(Call<RechargeModel> call, Response<RechargeModel> response) {
                // The old rows are cleared first because every successful lookup triggers a
                // reload. It also keeps items index i matching rechargeList index i, which
                // highlightSelected relies on.
                clearItems();
                RechargeModel result=response.body();
                showPrompt(result);
                rechargeList = result.getRechargeList();
                addRechargeItems();
                // The remembered selectedIndex is highlighted again on the fresh rows.
                highlightSelected(selectedIndex);
            }
        });
    }

    /**
     * Each row gets a callback that highlights its position and records both that position and its
     * amount, which commitOrder later sends.
     */
    private void addRechargeItems() {
        for (int i = 0; i< rechargeList.size(); i++){
            // For example, on a first load with amounts "10", "20", "50", selectedAmount becomes
            // "10", which matches the default selectedIndex 0.
            if(i==0&&selectedAmount==null){
                selectedAmount= rechargeList.get(i).getAmount();
            }
            RechargeItemVM cartItemVM = new RechargeItemVM(activity, rechargeList.get(i),i);
            items.add(cartItemVM);
            cartItemVM.setReturnData(new RechargeItemVM.ReturnData() {
                @Override
                public void onSelected(String amount,int position) {
                    highlightSelected(position);
                    selectedIndex=position;
                    selectedAmount=amount;
                }
            });
        }
    }

    /**
     * 查询手机归属地
     */
    public void queryMobileInfo(final String phone) {
        // The lookup goes through RDClient.hostUrl as a full URL, with the number appended as a
        // query parameter.
        String requestParams = RDClient.hostUrl("https://apis.juhe.cn/mobile/get?phone=" + phone + "&key=YOUR_JUHE_API_KEY");
        Call<MobileAddressModel> call=RDClient.getService(MallApi.class)
                .getMobileInfo(requestParams);
        call.enqueue(new RequestCallBack<MobileAddressModel>() {
            @Override
            public void onSuccess(Call<MobileAddressModel> call, Response<MobileAddressModel> response) {
                MobileAddressModel result=response.body();
                province= result.getResult().getProvince();
                company = result.getResult().getCompany();
                // The carrier name is turned into the code sent as company. The region label joins
                // province and carrier name.
                operatorCode=operatorCode(company);
                view.regionText.set(province + company);
                view.regionColor.set(activity.getResources().getColor(R.color.text_hint_color));
                view.showDetail.set(true);
                // The amount list is reloaded only after the lookup succeeds, so it reflects the
                // new province and carrier.
                loadRechargeList();
            }
        });
    }

    /**
     * 运营商转换   1移动 2电信 3联通
     */
    public String operatorCode(String company){
        // For example, "联通" gives "3". Any name other than the three listed gives an empty string,
        // which is then sent as company.
        if(company.equals("移动"))
            return "1";
        else if (company.equals("电信"))
            return "2";
        else if (company.equals("联通"))
            return "3";
        return "";
    }

    public void onContactPickClick(View v) {
        // The contact picker is launched only when checkContactPermissions returns true; otherwise
        // the click does nothing further.
        if(checkContactPermissions()) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),contactRequestCode);
        }
    }

    /**
     * Only RESULT_OK with contactRequestCode is handled. It reads the picked contact's display
     * name and _ID, then queries every phone row for that id.
     */
    public void handleContactResult(int requestCode,int resultCode,Intent data){
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case contactRequestCode:
                    ContentResolver reContentResolverol = activity.getContentResolver();
                    Uri contactData = data.getData();
                    Cursor cursor = activity.managedQuery(contactData, null, null, null, null);
                    cursor.moveToFirst();
                    String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + " = ?",
                            new String[]{contactId},
                            null);
                    // Each number found overwrites phoneText, so for a contact with several
                    // numbers the last row wins. This writes only phoneText; the phone field is
                    // not assigned here.
                    while (phone.moveToNext()) {
                        String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        Log.d("data", "handleActivityResult: ." + username + ":" + usernumber);
                        // Spaces are stripped, so "138 0013 8000" becomes "13800138000".
                        String resultPhone = usernumber.replaceAll(" ", "");
                        view.phoneText.set(resultPhone);
                    }
                    break;
            }
        }
    }


    /**
     * 改变高光选中项
     * index :选中计算
     */

    public void highlightSelected(int index){
        // items must run parallel to rechargeList. An index that matches no row leaves every row
        // grey; for example, index 5 on a three-row list highlights nothing.
        if(MiscUtils.isNotEmpty(rechargeList)){
            for(int i=0;i<rechargeList.size();i++){
                if(i==index){
                    items.get(i).itemView.amountColor.set(activity.getResources().getColor(R.color.blue_color));
                    items.get(i).itemView.actualAmountColor.set(activity.getResources().getColor(R.color.blue_color));
                    items.get(i).itemView.background.set( CompatUtils.getDrawable(activity,R.drawable.bg_shape_rect_main_r10));

                }else{
                    items.get(i).itemView.amountColor.set(activity.getResources().getColor(R.color.text_normal_color));
                    items.get(i).itemView.actualAmountColor.set(activity.getResources().getColor(R.color.text_normal_color));
                    items.get(i).itemView.background.set(CompatUtils.getDrawable(activity,R.drawable.bg_shape_rect_gray_r10));
                }
            }
        }
    }

    /**
     * 检查通讯录权限
     */
    private  boolean checkContactPermissions() {
        // If either permission is missing, both are requested and checked again at once. The
        // method returns true only when both are granted at that second check.
        boolean hasPermission = true;
        boolean hasState=PermissionCheck.getInstance().checkPermission(activity, Manifest.permission.READ_PHONE_STATE);
        boolean hasContact=PermissionCheck.getInstance().checkPermission(activity, Manifest.permission.READ_CONTACTS);
        if (!hasState || !hasContact) {
            PermissionCheck.getInstance().requestPermissions(activity,new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_CONTACTS},0xAAAA);

            boolean hasState1=PermissionCheck.getInstance().checkPermission(activity, Manifest.permission.READ_PHONE_STATE);
            boolean hasContact1=PermissionCheck.getInstance().checkPermission(activity, Manifest.permission.READ_CONTACTS);
            if (!hasState1 || !hasContact1) {
                hasPermission = false;
            }
        }
        return  hasPermission;
    }

    /**
     * 校验手机号后提交订单
     */
    public void onNextClick(View v){
        // phone holds either the last text typed or the account phone set by initPhoneInput. A
        // logged-out user with a valid number is sent to login instead of ordering.
        if(MiscUtils.isMobileNumber(phone)) {
            if(LSConfig.isLoggedIn()) {
                commitOrder();
            }else{
                //如果未登录 跳转到登录界面
                LSLoginNewActivity.start(activity);
            }
        } else{
            UIUtils.showToast("手机号码错误，请核对您的手机号码");
        }
    }

    //提交充值订单
    public void commitOrder(){
        // The order carries the amount chosen from the list, plus the province and carrier code
        // from the last lookup.
        JSONObject params=new JSONObject();
        params.put("mobile",phone);
        params.put("amount",selectedAmount);
        params.put("province",this.province);
        params.put("company",this.operatorCode);

       Call<GenerateRechargeOrderModel> call= RDClient.getService(MallApi.class)
                .commitMoblieOrder(params);

        call.enqueue(new RequestCallBack<GenerateRechargeOrderModel>() {
            @Override
            public void onSuccess(Call<GenerateRechargeOrderModel> call, Response<GenerateRechargeOrderModel> response) {
                GenerateRechargeOrderModel result=response.body();
                // The rid of the new order is handed to the payment detail screen.
                RechargePayDetailActivity.start(activity,result.getRid());
            }
        });
    }


    /**
     * 展示充值软提示
     */
    private void showPrompt(RechargeModel result){

        // The prompt is hidden only when it is null; an empty prompt string still makes it
        // visible.
        if(result.getRechargePrompt()!=null){
            view.promptVisible.set(true);
            view.promptText.set(result.getRechargePrompt());
        }else{
            view.promptVisible.set(false);
        }

    }



    /**
     * 充值输入界面
     */
    public static class RechargeView{
        /**
         * These observables are bound by the layout: editing, showHint, showDetail and phoneReady
         * switch parts of the input area, and listHeight switches between the two dimension
         * heights.
         */
        public ObservableBoolean editing = new ObservableBoolean();
        public ObservableBoolean showHint = new ObservableBoolean(true);
        public ObservableBoolean showDetail = new ObservableBoolean();// 未输入内容时只显示输入框
        public ObservableField<String> phoneText = new ObservableField<>();
        public ObservableField<String> regionText = new ObservableField<>();
        public ObservableInt regionColor = new ObservableInt(R.color.text_hint_color);//地区文字颜色
        public ObservableFloat listHeight =new ObservableFloat();//充值列表高度
        public ObservableBoolean phoneReady=new ObservableBoolean();// 初始化手机号
        public ObservableBoolean promptVisible=new ObservableBoolean();//是否显示充值软提示
        public ObservableField<String> promptText=new ObservableField<>();//充值软提示
    }



    /**
     * Each text change updates phone and decides, from the length alone, whether to run the full
     * lookup or collapse the screen.
     */
    private class WatchTextChange implements ViewBindingAdapter.OnWatchListener {
        @Override
        public void onTextChanged2(EditText editText, String text) {
            view.editing.set(true);
            phone=text;
            // Only exactly 11 characters triggers checking and lookup. For example, a 10-character
            // "1380013800" takes the else branch, which hides the detail and uses the small list
            // height.
            if(text.length() == 11){
                view.showDetail.set(true); // 有输入内容，显示所有控件;
                view.listHeight.set(itemHeightLarge);
                // A valid number highlights the current row again and starts queryMobileInfo,
                // which leads on to the list reload. An invalid one shows a red error in the
                // region label and clears phoneReady.
                if(MiscUtils.isMobileNumber(text)){
                    view.phoneReady.set(true);
                    view.regionColor.set(activity.getResources().getColor(R.color.text_hint_color));
                    highlightSelected(selectedIndex);
                    queryMobileInfo(text);
                }else{
                   view.regionText.set("请输入正确的手机号");
                   view.regionColor.set(activity.getResources().getColor(R.color.text_red_color));
                   view.phoneReady.set(false);
                }
                // Once 11 characters are entered, editing is cleared and the soft keyboard is
                // toggled.
                view.editing.set(false);
                ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);
            }else{
                view.showDetail.set(false);
                view.phoneReady.set(false);
                view.listHeight.set(itemHeightSmall);
                view.editing.set(true);
                // Clearing the field shows the hint again and reapplies the current highlight.
                // Partial input keeps the hint hidden.
                if(text.length()==0) {
                    highlightSelected(selectedIndex);
                    view.showHint.set(true);
                }else{
                    view.showDetail.set(false);
                    view.showHint.set(false);
                }

            }
        }


    }
}
