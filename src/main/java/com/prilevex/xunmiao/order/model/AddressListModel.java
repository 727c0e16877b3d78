/*
 * Holds one page of addresses. totalPage reads 0 when never set, and list is null when absent.
 */
package com.prilevex.xunmiao.order.model;

import com.framework.core.network.entity.BaseModel;

import java.util.List;

public class AddressListModel extends BaseModel {

    private List<AddressItemModel> list;
    private int totalPage;

    public List<AddressItemModel> getList() {
        return list;
    }

    public void setList(List<AddressItemModel> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
