/*
 * Holds a labeled list of Chinese city names that can travel through an Android Parcel or through
 * Java serialization.
 */
package com.framework.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.framework.core.utils.MiscUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市及标签的封装类
 *
 */

public class CitySet implements Parcelable, Serializable {
    /**
	 * ID
	 */
	private static final long serialVersionUID = 20120917L;

	/**
     * 城市列表标签
     */
	private String label;
	/**
	 * 城市列表：中文
	 */
	private List<String> cityList;


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.label);
		// The parcel layout is the label, then the count, then each city in order. The constructor
		// reads it back in the same order.
		if (MiscUtils.isEmpty(this.cityList)) {
			dest.writeInt(0);
		} else {
			dest.writeInt(this.cityList.size());
			for (String city : this.cityList) {
				dest.writeString(city);
			}
		}
	}

	CitySet(Parcel in) {
		this.label = in.readString();
		int cs = in.readInt();
		// A count of zero, written for a null or empty list, is read back as a null list rather
		// than an empty one.
		if (cs > 0) {
			this.cityList = new ArrayList<String>();
			for (int i = 0; i < cs; i++) {
				this.cityList.add(in.readString());
			}
		}
	}

	public static final Parcelable.Creator<CitySet> CREATOR = new Parcelable.Creator<CitySet>() {
		public CitySet createFromParcel(Parcel source) {
			return new CitySet(source);
		}

		public CitySet[] newArray(int size) {
			return new CitySet[size];
		}
	};
	
	public CitySet() {
		
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public List<String> getCityList() {
		return cityList;
	}

	public void setCityList(List<String> cityList) {
		this.cityList = cityList;
	}

	@Override
	public String toString() {
		// Prints label:[...] using the list's own toString, or label:null when no list is set.
		return this.label + ":" + this.cityList;
	}
	
}
