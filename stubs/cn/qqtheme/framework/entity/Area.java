// Stand-in for cn.qqtheme.framework:WheelPicker (entity Area): an administrative area's id and name.
package cn.qqtheme.framework.entity;

public class Area {
    private final String areaId;
    private final String areaName;

    public Area(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
