/*
 * Models the getServeAndFinanc response as two pairs, each a String entry with an int switch: one
 * pair for financing and one for the service centre. The switches are plain ints, and this class
 * gives no meaning to their values, so each reader decides how to treat them.
 */
package com.prilevex.xunmiao.user.model;

import com.framework.core.network.entity.BaseModel;

public class UserStatusModel extends BaseModel {

    private String myFinancing;
    private int financSwitch;
    private String serviceCentre;
    private int serviceSwitch;

    public String getMyFinancing() {
        return myFinancing;
    }

    public void setMyFinancing(String myFinancing) {
        this.myFinancing = myFinancing;
    }

    public int getFinancSwitch() {
        return financSwitch;
    }

    public void setFinancSwitch(int financSwitch) {
        this.financSwitch = financSwitch;
    }

    public String getServiceCentre() {
        return serviceCentre;
    }

    public void setServiceCentre(String serviceCentre) {
        this.serviceCentre = serviceCentre;
    }

    public int getServiceSwitch() {
        return serviceSwitch;
    }

    public void setServiceSwitch(int serviceSwitch) {
        this.serviceSwitch = serviceSwitch;
    }
}
