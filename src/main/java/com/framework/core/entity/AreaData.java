/*
 * Parcelable value object for one administrative-area dictionary entry, linked to its parent
 * through parentCode and ordered by name. writeToParcel and the Parcel constructor form a pair
 * that CREATOR uses to rebuild instances on the receiving side.
 */
package com.framework.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 行政区划字典数据
 * 
 */
public class AreaData implements Parcelable, Comparable {
    private String code;
    private String name;
    private String parentCode;
    private boolean enabled;
    private String remark;
    private String shortName;
    private boolean leaf;

    @Override
    public int compareTo(Object another) {
        // The argument must be an AreaData, or the cast throws ClassCastException. Both names must
        // be non-null, since compareName calls compareTo on this.name with other.name.
        return this.compareName((AreaData) another);
    }

    public AreaData(String code) {
        this.code = code;
    }

    public AreaData() {

    }

    public AreaData(String code, String parentCode) {
        this.code = code;
        this.parentCode = parentCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }


    public static Creator<AreaData> getCreator() {
        return CREATOR;
    }

    /**
     * Ordering is plain String.compareTo on the raw names, so it is case-sensitive and compares by
     * code unit.
     */
    public int compareName(AreaData other) {
        return this.name.compareTo(other.name);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly. shortName and leaf are
     * written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.parentCode);
        // Booleans travel as a single byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
        dest.writeString(this.shortName);
        dest.writeByte(this.leaf ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later value shifts into the wrong field.
     */
    protected AreaData(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.parentCode = in.readString();
        this.enabled = in.readByte() != 0;
        this.remark = in.readString();
        this.shortName = in.readString();
        this.leaf = in.readByte() != 0;
    }

    /**
     * Android's Parcelable mechanism looks up this public static field named CREATOR to unmarshal
     * instances; getCreator returns the same object.
     */
    public static final Creator<AreaData> CREATOR = new Creator<AreaData>() {
        @Override
        public AreaData createFromParcel(Parcel source) {
            return new AreaData(source);
        }

        @Override
        public AreaData[] newArray(int size) {
            return new AreaData[size];
        }
    };
}
