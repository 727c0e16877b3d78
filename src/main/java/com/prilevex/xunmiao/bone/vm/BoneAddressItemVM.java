/*
 * Shows one delivery address as a list row: consignee, mobile, the joined address, and a check
 * icon that starts checked for the default address. A tap reports the address to the listener and
 * shows the checked icon, and the edit action opens the address manager in update mode.
 * showSelected and showUnselected are public, so code holding the row can change its icon.
 */
package com.prilevex.xunmiao.bone.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.constant.ModelEnum;
import com.prilevex.xunmiao.order.model.AddressItemModel;
import com.prilevex.xunmiao.order.ui.AddressManagerActivity;
import com.framework.core.vm.BaseVM;

/**
 * Address ViewModel
 */

public class BoneAddressItemVM extends BaseVM {

    private Activity activity;
    private AddressItemModel addressItem;
    private OnItemClickListenner listener;
    public ObservableField<String> consignee = new ObservableField<String>();
    public ObservableField<String> consigneeMobile = new ObservableField<String>();
    public ObservableField<String> fullAddress = new ObservableField<String>();
    public ObservableField<Drawable> checkIcon = new ObservableField<>();

    public BoneAddressItemVM(Activity activity, AddressItemModel addressItem, OnItemClickListenner listener) {
        this.activity = activity;
        this.addressItem = addressItem;
        this.listener = listener;
        bind();
    }

    /**
     * With a null address every field stays unset. Province, city, region and detail are joined
     * with no separator, so the parts A, B, C and D give ABCD.
     */
    private void bind() {
        if (addressItem != null) {
            consignee.set(addressItem.getConsignee());
            consigneeMobile.set(addressItem.getConsigneeMobile());
            final String address = addressItem.getProvince()
                    + addressItem.getCity()
                    + addressItem.getRegion()
                    + addressItem.getDetailAddress();
            fullAddress.set(address);
            if (ModelEnum.Y.getValue() == addressItem.getIsDefault()) {
                showSelected();
            } else {
                showUnselected();
            }
        }
    }

    /**
     * The listener runs before the icon changes. This row only checks itself and leaves the icons
     * of other rows alone.
     */
    public void onItemClick(View v) {
        if (listener != null) {
            listener.onAddressSelected(addressItem);
        }
        showSelected();
    }

    public void showSelected() {
        checkIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_select_check));
    }

    public void showUnselected() {
        checkIcon.set(ContextCompat.getDrawable(activity, R.mipmap.ic_select_uncheck));
    }

    public void onEditClick(View view) {
        AddressManagerActivity.launchUpdate(activity, addressItem);
    }

    public interface OnItemClickListenner {
        void onAddressSelected(AddressItemModel addressItem);
    }
}
