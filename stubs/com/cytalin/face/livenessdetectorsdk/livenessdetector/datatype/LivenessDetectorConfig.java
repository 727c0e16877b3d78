// Stand-in for the Cytalin liveness SDK's detector settings (native face SDK, not served).
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

public class LivenessDetectorConfig {
    public int bestFrameCount = 1;
    public boolean saveBestImages;
    public boolean saveJpegFrame;
    public boolean savePackage;
    public boolean saveRawFrame;
    public boolean saveVerifyFrame;
}
