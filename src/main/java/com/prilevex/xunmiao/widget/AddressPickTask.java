/*
 * Builds a province, city and county tree from the area.txt asset and lets the user pick one of
 * each from three NumberPicker wheels in a dialog. execute calls loadProvinces, then either
 * reports failure or calls showPicker, which makes the wheels with addWheel and fills them with
 * fill. Listeners refill the lower wheels when a higher one turns, and the confirm button reads
 * all three positions. Set the callback and the hide flags before execute, because both execute
 * and the dialog read them.
 */
package com.prilevex.xunmiao.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.framework.core.entity.AreaData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * Region picker: reads the area dictionary from assets/area.txt (one "code:name[:parentCode]"
 * line per area, parents first) and shows a dialog with a province, a city and a county wheel,
 * starting at the names given to execute. A city without counties is reported with county null.
 */
public class AddressPickTask {
    private final Activity activity;
    /**
     * Hides only the wheel; it is still filled and still decides which cities are shown and which
     * province is reported.
     */
    private boolean hideProvince;
    /**
     * Also read on confirm, where it forces the reported county to null.
     */
    private boolean hideCounty;
    /**
     * Called without a null check on both the failure path and the confirm button.
     */
    private Callback callback;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * @param selected province, city and county names to start at
     */
    public void execute(String... selected) {
        List<Province> provinces;
        try {
            provinces = loadProvinces();
        } catch (IOException e) {
            // An unreadable asset becomes an empty list, so it takes the same failure path as a
            // file with no province lines.
            provinces = new ArrayList<>();
        }
        if (provinces.isEmpty()) {
            callback.onAddressInitFailed();
        } else {
            showPicker(provinces, selected);
        }
    }

    private List<Province> loadProvinces() throws IOException {
        List<Province> provinces = new ArrayList<>();
        Map<String, Province> provinceByCode = new HashMap<>();
        Map<String, City> cityByCode = new HashMap<>();
        for (String line : ConvertUtils.toString(activity.getAssets().open("area.txt")).split("\n")) {
            String[] parts = line.split(":");
            // Skips comment lines and lines with no name, such as a blank line, whose split yields
            // one part; parts past the third are ignored.
            if (line.startsWith("#") || parts.length < 2) {
                continue;
            }
            AreaData area = new AreaData(parts[0], parts.length > 2 ? parts[2] : null);
            area.setName(parts[1]);
            // Parents are found through the maps, so a parent must come earlier in the file.
            // Example: "11:A" makes province A, "1101:B:11" adds city B, and "110101:C:1101" adds
            // county C under B; a line whose parent is unknown or is a county is dropped.
            if (area.getParentCode() == null) {
                Province province = new Province(area.getCode(), area.getName());
                provinces.add(province);
                provinceByCode.put(area.getCode(), province);
            } else if (provinceByCode.containsKey(area.getParentCode())) {
                City city = new City(area.getCode(), area.getName());
                provinceByCode.get(area.getParentCode()).getCities().add(city);
                cityByCode.put(area.getCode(), city);
            } else if (cityByCode.containsKey(area.getParentCode())) {
                cityByCode.get(area.getParentCode()).getCounties().add(new County(area.getCode(), area.getName()));
            }
        }
        return provinces;
    }

    private void showPicker(final List<Province> provinces, String... selected) {
        LinearLayout wheels = new LinearLayout(activity);
        final NumberPicker provinceWheel = addWheel(wheels, !hideProvince);
        final NumberPicker cityWheel = addWheel(wheels, true);
        final NumberPicker countyWheel = addWheel(wheels, !hideCounty);
        fill(provinceWheel, provinces, selected.length > 0 ? selected[0] : null);
        Province province = provinces.get(provinceWheel.getValue());
        fill(cityWheel, province.getCities(), selected.length > 1 ? selected[1] : null);
        // Starting positions resolve top-down: the province by name, then the city by name within
        // it, then the county within that city.
        fill(countyWheel, province.getCities().get(cityWheel.getValue()).getCounties(), selected.length > 2 ? selected[2] : null);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Resets the city wheel to its first row and shows that city's counties; the names
                // given to execute are not used again.
                fill(cityWheel, provinces.get(newVal).getCities(), null);
                fill(countyWheel, provinces.get(newVal).getCities().get(0).getCounties(), null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Reads the province wheel's current value, so the counties always match both
                // wheels as they are shown.
                fill(countyWheel, provinces.get(provinceWheel.getValue()).getCities().get(newVal).getCounties(), null);
            }
        });
        new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Province province = provinces.get(provinceWheel.getValue());
                        City city = province.getCities().get(cityWheel.getValue());
                        List<County> counties = city.getCounties();
                        // County is null when the county wheel is hidden or the city has no
                        // counties, in which case its wheel shows just a blank row.
                        callback.onAddressPicked(province, city, hideCounty || counties.isEmpty() ? null : counties.get(countyWheel.getValue()));
                    }
                })
                .show();
    }

    private NumberPicker addWheel(LinearLayout wheels, boolean visible) {
        NumberPicker wheel = new NumberPicker(activity);
        // Stops the picker's text field from taking focus, so values change by scrolling rather
        // than typing.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the areas' names on the wheel (one empty row when there are none) and selects the
     * one called selectedName, else the first.
     */
    private static void fill(NumberPicker wheel, List<? extends Area> areas, String selectedName) {
        // At least one row, because setMaxValue rejects a negative maximum. Example: areas A, B, C
        // with selectedName "B" give three names, selected 1 and a range of 0 to 2.
        String[] names = new String[Math.max(areas.size(), 1)];
        names[0] = "";
        int selected = 0;
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
            // The last match wins; a null selectedName never matches, which leaves row 0.
            if (names[i].equals(selectedName)) {
                selected = i;
            }
        }
        // Clearing the old names before the range changes keeps the wheel from indexing a shorter
        // old array; the new array must then cover the whole range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
    }

    /**
     * onAddressInitFailed comes from execute when nothing was read; onAddressPicked comes only
     * from the confirm button.
     */
    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
