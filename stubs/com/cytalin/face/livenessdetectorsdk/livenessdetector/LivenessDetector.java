// Stand-in for the Cytalin liveness SDK's detector (native face SDK, not served): holds what its LivenessWorker reads.
package com.cytalin.face.livenessdetectorsdk.livenessdetector;

import android.os.Handler;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameQueue;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.NativeVerifier;

public class LivenessDetector {
    private final Handler handler;
    private final LivenessStatusListenerIf listener;
    private final LivenessDetectorConfig config;
    private final FrameQueue frameQueue = new FrameQueue();
    private final NativeVerifier verifier = new NativeVerifier();

    public LivenessDetector(Handler handler, LivenessStatusListenerIf listener, LivenessDetectorConfig config) {
        this.handler = handler;
        this.listener = listener;
        this.config = config;
    }

    public Handler getHandler() {
        return handler;
    }

    public LivenessStatusListenerIf getListener() {
        return listener;
    }

    public LivenessDetectorConfig getConfig() {
        return config;
    }

    public FrameQueue getFrameQueue() {
        return frameQueue;
    }

    public NativeVerifier getVerifier() {
        return verifier;
    }
}
