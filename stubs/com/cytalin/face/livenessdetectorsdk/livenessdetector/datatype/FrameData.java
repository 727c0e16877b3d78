// Stand-in for the Cytalin liveness SDK's camera frame (native face SDK, not served): NV21 data and the verify size.
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import android.util.Size;

public class FrameData {
    public static Size imageConfigForVerify;
    public byte[] data;
    public int frameId;
    public long timestamp;
}
