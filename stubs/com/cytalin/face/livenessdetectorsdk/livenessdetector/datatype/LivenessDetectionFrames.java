// Stand-in for the Cytalin liveness SDK's result package holder (native face SDK, not served).
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

public class LivenessDetectionFrames {
    public final String verificationPackage;

    public LivenessDetectionFrames(String verificationPackage) {
        this.verificationPackage = verificationPackage;
    }
}
