/*
 * Immutable position whose coordinates are kept as decimal strings. Its constructors are
 * package-private, so only code in this package such as LocationUtils can create one.
 */
package com.framework.core.location;

/**
 * A position and its place names; every value is empty when there is no fix.
 */
public class LocationResult {

    private String latitude = "";
    private String longitude = "";
    private String province = "";
    private String cityName = "";
    private String district = "";

    LocationResult() {
    }

    LocationResult(double latitude, double longitude, String province, String cityName, String district) {
        // String.valueOf keeps the full double text, so 31.2304 becomes "31.2304".
        this.latitude = String.valueOf(latitude);
        this.longitude = String.valueOf(longitude);
        // Null names become empty strings, so the getters never return null.
        this.province = province != null ? province : "";
        this.cityName = cityName != null ? cityName : "";
        this.district = district != null ? district : "";
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrict() {
        return district;
    }
}
