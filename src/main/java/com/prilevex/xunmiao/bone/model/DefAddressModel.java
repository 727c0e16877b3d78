/*
 * Carries a user's default address response: a flag saying whether one exists and the address item
 * itself.
 */
package com.prilevex.xunmiao.bone.model;

import com.prilevex.xunmiao.order.model.AddressItemModel;
import com.framework.core.network.entity.BaseModel;

public class DefAddressModel extends BaseModel {

    /**
     * The primitive int reads as 0 when unset, the same as "no address". Check it before using
     * userAddress, which stays null when not set.
     */
    private int hasAddress; //0：无 1：有
    private AddressItemModel userAddress;

    public int getHasAddress() {
        return hasAddress;
    }

    public void setHasAddress(int hasAddress) {
        this.hasAddress = hasAddress;
    }

    public AddressItemModel getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(AddressItemModel userAddress) {
        this.userAddress = userAddress;
    }
}
