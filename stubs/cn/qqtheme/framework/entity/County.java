// Stand-in for cn.qqtheme.framework:WheelPicker (entity County): a county or district.
package cn.qqtheme.framework.entity;

public class County extends Area {

    public County(String areaId, String areaName) {
        super(areaId, areaName);
    }
}
