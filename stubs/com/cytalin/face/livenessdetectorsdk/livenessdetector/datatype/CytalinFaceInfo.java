// Stand-in for the Cytalin liveness SDK's face info (native face SDK, not served).
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import android.graphics.Rect;

import java.util.ArrayList;

public class CytalinFaceInfo {
    public Rect faceRect;
    public ArrayList landmarks;
    public ArrayList headPose;
    public double faceQuality;
}
