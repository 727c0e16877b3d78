/*
 * Turns one AuthItemModel into the observable name, status text, status colour and icon that a
 * list row binds to, and forwards row clicks to a listener. The constructor stores the activity
 * and model, then calls updateStatus, which sets the icon through updateIcon before it sets the
 * text and colour. Status codes 0, 1 and 2 each get their own text, colour and icon family, and -1
 * has its own icons. The unique name picks which icon within the family is used.
 */
package com.prilevex.xunmiao.auth.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.auth.model.AuthItemModel;
import com.framework.core.vm.BaseVM;

/**
 * Desc  : 认证项
 */
public class LSAuthItemVM extends BaseVM {

    // 身份证
    public static final String ID_NUMBER_STATUS = "idnumber_status";
    // 银行卡
    public static final String BIND_CARD = "bind_card";
    // 芝麻信用
    public static final String ZM_STATUS = "zm_status";
    // 手机通讯录
    public static final String CONTACTS_STATUS = "contacts_status";
    // 手机运营商
    public static final String MOBILE_STATUS = "mobile_status";
    // 淘宝
    public static final String TAOBAO_STATUS = "taobao_status";
    // 京东
    public static final String JINGDONG_STATUS = "jingdong_status";

    /**
     * Static, so it is shared by every item. Each constructor overwrites it, and a click on any
     * row reaches the listener given to the most recently built item.
     */
    public static ItemClickListener clickListener;

    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * enabled and progress keep their defaults, false and 0, because this class never writes them.
     */
    public ObservableBoolean enabled = new ObservableBoolean();
    public ObservableInt progress = new ObservableInt();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableInt statusColor = new ObservableInt();

    private Activity activity;
    /**
     * The model this row renders. It is never replaced after construction, so a row always
     * reflects the same item.
     */
    private AuthItemModel authItem;

    public LSAuthItemVM(Activity activity, AuthItemModel authItem, ItemClickListener clickListener) {
        this.activity = activity;
        this.authItem = authItem;
        // Assigns the shared static listener, not a per-item one.
        LSAuthItemVM.clickListener = clickListener;

        updateStatus();
    }

    /**
     * Re-reads the held model on every call, so it can be called again to refresh the row after
     * that model's status changes. Statuses other than 0, 1 and 2, such as -1, all show the
     * failure text and red colour. Example: status 2 gives the text 审核中 with text_blue_color.
     */
    public void updateStatus() {
        updateIcon();
        name.set(authItem.getAuthName());
        // The comparison is on the raw int code. The colour is resolved against the activity's
        // resources on each call.
        if (authItem.getAuthStatus() == 0) {
            statusText.set("去认证");
            statusColor.set(ContextCompat.getColor(activity, R.color.blue_color));
        } else if (authItem.getAuthStatus() == 1) {
            statusText.set("已完成");
            statusColor.set(ContextCompat.getColor(activity, R.color.green_color));
        } else if (authItem.getAuthStatus() == 2) {
            statusText.set("审核中");
            statusColor.set(ContextCompat.getColor(activity, R.color.text_blue_color));
        } else {
            statusText.set("认证失败");
            statusColor.set(ContextCompat.getColor(activity, R.color.text_text_red_color));
        }
    }

    /**
     * Starts from ic_mine_auth and replaces it only when the status is 1, 0, 2 or -1 and the
     * unique name matches one of the seven keys. A status outside those four, or an unmatched
     * name, leaves that default. Status 1 uses the plain icons, 0 the _gr set, 2 the _ing set and
     * -1 the _fail set. Example: status -1 with bind_card gives ic_mine_bank_fail.
     */
    public void updateIcon() {
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_auth);
        // For status 1, the ID-number case loads the same drawable as the default.
        if (authItem.getAuthStatus() == 1) {
            if (ID_NUMBER_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_auth);
            } else if (BIND_CARD.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_bank);
            } else if (ZM_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_zhima);
            } else if (CONTACTS_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_contacts);
            } else if (MOBILE_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_operator);
            } else if (TAOBAO_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_taobao);
            } else if (JINGDONG_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_jingdong);
            }
        } else if (authItem.getAuthStatus() == 0) {
            if (ID_NUMBER_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_auth_gr);
            } else if (BIND_CARD.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_bank_gr);
            } else if (ZM_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_zhima_gr);
            } else if (CONTACTS_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_contacts_gr);
            } else if (MOBILE_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_operator_gr);
            } else if (TAOBAO_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_taobao_gr);
            } else if (JINGDONG_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_jingdong_gr);
            }
        } else if (authItem.getAuthStatus() == 2) {
            if (ID_NUMBER_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_auth_ing);
            } else if (BIND_CARD.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_bank_ing);
            } else if (ZM_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_zhima_ing);
            } else if (CONTACTS_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_contacts_ing);
            } else if (MOBILE_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_operator_ing);
            } else if (TAOBAO_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_taobao_ing);
            } else if (JINGDONG_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_jingdong_ing);
            }
        } else if (authItem.getAuthStatus() == -1) {
            if (ID_NUMBER_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_auth_fail);
            } else if (BIND_CARD.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_bank_fail);
            } else if (ZM_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_zhima_fail);
            } else if (CONTACTS_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_contacts_fail);
            } else if (MOBILE_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_operator_fail);
            } else if (TAOBAO_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_taobao_fail);
            } else if (JINGDONG_STATUS.equals(authItem.getAuthNameUnique())) {
                drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_jingdong_fail);
            }
        }
        // A single set at the end, so the bound view sees one change per call.
        icon.set(drawable);
    }

    /**
     * Hands this row's model to the static listener, which is whichever listener the newest item
     * was built with.
     */
    public void onClick(View view) {
        clickListener.onItemClicked(authItem);
    }


    /**
     * Both list view models in this package pass their listener through to every item they build.
     */
    public interface ItemClickListener {

        void onItemClicked(AuthItemModel authItem);
    }
}
