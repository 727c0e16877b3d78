// Stand-in for the Cytalin liveness SDK's status listener (native face SDK, not served).
package com.cytalin.face.livenessdetectorsdk.livenessdetector;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.CytalinFaceInfo;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;

import java.util.ArrayList;

public interface LivenessStatusListenerIf {

    void onFrameDetected(int action, int progress, int status, int frameCount, CytalinFaceInfo faceInfo, ArrayList boxList);

    void onActionChanged(int oldAction, int oldProgress, int newAction, int newIndex, CytalinFaceInfo faceInfo);

    void onLivenessSuccess(LivenessDetectionFrames frames, CytalinFaceInfo faceInfo);

    void onActionFail(int reason, LivenessDetectionFrames frames);
}
