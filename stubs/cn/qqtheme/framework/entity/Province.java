// Stand-in for cn.qqtheme.framework:WheelPicker (entity Province): a province and its cities.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {
    private final List<City> cities = new ArrayList<>();

    public Province(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public List<City> getCities() {
        return cities;
    }
}
