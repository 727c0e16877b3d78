/*
 * Runs the bills screen. Each of three tabs requests the bill list for its type and binds the
 * answer into one shared BillsListVM. selectTab sends the request, updates the tab colours and
 * selected flags, and records currentType, which the request callback checks before binding. The
 * first response after construction or a refresh also decides from getTableNum whether the tabs
 * show at all. The constructor selects the this-month tab, so a request starts as soon as the
 * object exists.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.bone.BoneApi;
import com.prilevex.xunmiao.bone.model.MallBillModel;
import com.framework.core.network.RDClient;
import com.framework.core.network.RequestCallBack;
import com.framework.core.vm.BaseVM;

import in.srain.cube.views.ptr.PtrFrameLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 账单 ViewModel
 */

public class BillsVM extends BaseVM {

    private Activity activity;
    private MallBillModel bills;

    // Tab
    public static final int TAB_THIS_MONTH = 0;
    public static final int TAB_OTHER = 1;
    public static final int TAB_NOW = 2;
    public static final int TAB_FOURTH = 3;

    public final ObservableInt thisMonthColor = new ObservableInt();
    public final ObservableInt otherColor = new ObservableInt();
    public final ObservableInt nowColor = new ObservableInt();
    public final ObservableBoolean thisMonthSelected = new ObservableBoolean();
    public final ObservableBoolean otherSelected = new ObservableBoolean();
    public final ObservableBoolean nowSelected = new ObservableBoolean();
    public final ObservableBoolean showTabs = new ObservableBoolean();

    /**
     * Tab whose data may be bound; responses for any other type are dropped.
     */
    private int currentType = TAB_THIS_MONTH;
    /**
     * Tab count from the server. -1 means it has not been read yet, and only then is the tab bar
     * shown or hidden.
     */
    private int tableNum = -1;

    // bills list.
    public BillsListVM billsList;

    public BillsVM(Activity activity) {
        this.activity = activity;
        billsList = new BillsListVM(activity);
        onThisMonthClick(null);
    }

    /**
     * Resets tableNum so the next response re-reads the tab count, then reloads the current tab
     * and passes the pull-to-refresh layout to the request callback.
     */
    public void refresh(PtrFrameLayout ptrLayout) {
        this.tableNum = -1;
        loadBills(currentType, ptrLayout);
    }

    /**
     * type is captured so a response for a tab that is no longer current is dropped.
     */
    private void loadBills(final int type, PtrFrameLayout ptrLayout) {
        JSONObject jo = new JSONObject();
        jo.put("type", type);
        RDClient.getService(BoneApi.class).getMallBillList(jo).enqueue(new RequestCallBack<MallBillModel>(ptrLayout) {
            @Override
            public void onSuccess(Call<MallBillModel> call, Response<MallBillModel> response) {
                if (type != currentType) {
                    // a later tab was selected meanwhile; this response is stale.
                    return;
                }
                bills = response.body();
                // show tabs.
                if (tableNum < 0) {
                    tableNum = bills.getTableNum();
                    // With fewer than 3 tabs the bar is hidden. If the now tab was current, the
                    // response is not bound and the this-month tab is selected instead, which
                    // sends a new request. For example, tableNum 2 while on tab 2 ends up showing
                    // tab 0.
                    if (bills.getTableNum() < 3) {
                        showTabs.set(false);
                        if (currentType == TAB_NOW) {
                            // the now tab is hidden, fall back to this month.
                            onThisMonthClick(null);
                            return;
                        }
                    } else {
                        showTabs.set(true);
                    }
                }
                billsList.bind(bills, type);
            }
        });
    }

    public void onThisMonthClick(View view) {
        selectTab(TAB_THIS_MONTH);
    }

    public void onOtherClick(View view) {
        selectTab(TAB_OTHER);
    }

    public void onNowClick(View view) {
        selectTab(TAB_NOW);
    }

    private void resetTabColors() {
        thisMonthColor.set(ContextCompat.getColor(activity, R.color.text_normal_color));
        otherColor.set(ContextCompat.getColor(activity, R.color.text_normal_color));
        nowColor.set(ContextCompat.getColor(activity, R.color.text_normal_color));
        thisMonthSelected.set(false);
        otherSelected.set(false);
        nowSelected.set(false);
    }

    /**
     * loadBills runs before currentType is set. This still works because enqueue delivers the
     * callback later, after this method has recorded the type.
     */
    private void selectTab(int type) {
        loadBills(type, null);
        resetTabColors();
        currentType = type;
        switch (type) {
            case TAB_THIS_MONTH:
                thisMonthColor.set(ContextCompat.getColor(activity, R.color.text_basic_color));
                thisMonthSelected.set(true);
                break;
            case TAB_OTHER:
                otherColor.set(ContextCompat.getColor(activity, R.color.text_basic_color));
                otherSelected.set(true);
                break;
            case TAB_NOW:
                nowColor.set(ContextCompat.getColor(activity, R.color.text_basic_color));
                nowSelected.set(true);
                break;
        }
    }
}
