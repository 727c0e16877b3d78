// Stand-in for YiTu's liveness result (face SDK, not served): the captured image, or a label saying why there is none.
package com.example.libyitu.liveness;

import android.os.Parcel;
import android.os.Parcelable;

public class LivenessData implements Parcelable {
    private final String label;
    private final byte[] data;

    public LivenessData(String label, byte[] data) {
        this.label = label;
        this.data = data;
    }

    public String getLabel() {
        return label;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeByteArray(data);
    }

    public static final Creator<LivenessData> CREATOR = new Creator<LivenessData>() {
        @Override
        public LivenessData createFromParcel(Parcel in) {
            return new LivenessData(in.readString(), in.createByteArray());
        }

        @Override
        public LivenessData[] newArray(int size) {
            return new LivenessData[size];
        }
    };
}
