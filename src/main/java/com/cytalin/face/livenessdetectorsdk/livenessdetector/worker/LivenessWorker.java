/*
 * Runs the liveness check on its own thread. It takes frames from the detector's queue, feeds each
 * one to the native verifier, and parses the returned text into a DetectionResult. It reports to
 * the listener through Runnables posted on the detector's handler, and every parsed frame yields
 * onFrameDetected. While the session runs, a change of action also yields onActionChanged. A
 * terminal status stops processing: success first builds an encrypted package of action and best
 * frames and then calls onLivenessSuccess, while failure calls onActionFail. resumeDetection must
 * be called before frames are processed again.
 */
package com.cytalin.face.livenessdetectorsdk.livenessdetector.worker;

import android.os.Handler;
import android.util.Base64;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.LivenessDetector;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.LivenessStatusListenerIf;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.util.AppInfoUtil;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.DetectionResult;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameData;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameQueue;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.CytalinFaceInfo;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.NativeFrameBuffer;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.NativeVerifier;
import com.cytalin.libcommon.utility.ApplicationParameters;
import com.cytalin.libcommon.utility.ImageUtil;
import com.cytalin.libcommon.utility.LogUtil;
import com.cytalin.libcommon.utility.CytalinDeviceInfoUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Worker thread that passes queued frames to the native verifier and reports progress,
 * action changes and the final result to the listener on the detector's handler.
 * @see LivenessDetector
 */
public class LivenessWorker extends Thread {
    /**
     * Action of the previous running frame. 0 means none yet in this session, which makes the next
     * action change report its old action and progress as 0.
     */
    private int previousAction;
    /**
     * Gate for frame processing. The constructor and resumeDetection set it, and the end of a
     * session clears it.
     */
    private boolean running;
    private String sessionId = "";
    private LivenessDetector detector;
    private Handler handler;
    private LivenessStatusListenerIf listener;
    private FrameQueue frameQueue;
    private NativeVerifier nativeVerifier;
    private LivenessDetectorConfig config;
    /**
     * Action of the most recently parsed result, including the one of a finished session.
     * getLastAction returns it.
     */
    private int lastAction;

    /**
     * Copies the handler, listener, queue, verifier and config from the detector once, so this
     * worker does not see later replacements of those objects. A null sessionId becomes an empty
     * string.
     */
    public LivenessWorker(LivenessDetector detector, String sessionId) {
        previousAction = 0;
        this.sessionId = "";
        setName("LivenessDetectorWorker");
        this.detector = detector;
        handler = this.detector.getHandler();
        listener = this.detector.getListener();
        frameQueue = this.detector.getFrameQueue();
        nativeVerifier = this.detector.getVerifier();
        running = true;
        this.sessionId = sessionId;
        config = detector.getConfig();
        if (this.sessionId == null)
            this.sessionId = "";
    }

    /**
     * Drops frames queued while the session was stopped before re-enabling processing, so the new
     * session starts from fresh frames.
     */
    public void resumeDetection() {
        frameQueue.clear();
        running = true;
    }

    public void run() {
        // The loop ends when the thread is interrupted or the queue reference is null. take()
        // blocks until a frame arrives, and an interrupt while it waits also ends the loop.
        while (frameQueue != null && !isInterrupted()) {
            try {
                FrameData frameData;
                try {
                    frameData = frameQueue.take();
                } catch (InterruptedException interruptedexception) {
                    break;
                }
                // A frame taken while stopped, or before imageConfigForVerify is set, is dropped
                // rather than put back.
                if (running && FrameData.imageConfigForVerify != null && frameData != null)
                    processFrame(frameData);
            } catch (Exception exception) {
                // An exception from one frame is logged, and the loop moves on to the next frame.
                LogUtil.error("LivenessDetectorWorker", "Unexpected Exception at LivenessDetectorWorker::run", exception);
            }
        }

        // Posted Runnables hold their own copy of the listener, so clearing these fields does not
        // stop callbacks already queued on the handler.
        detector = null;
        listener = null;
        frameQueue = null;
        nativeVerifier = null;
    }

    private void processFrame(final FrameData frameData) {
        if (!running)
            return;
        // Captured in a final local so every Runnable posted for this frame calls the listener
        // held at this moment.
        final LivenessStatusListenerIf listenerIf = listener;
        if (nativeVerifier == null)
            return;
 
        // The native call returns its result as text. The shared imageConfigForVerify describes
        // the frame layout, and verifyMode comes from the global application parameters.
        String nativeResult = nativeVerifier.appendFrame(frameData.data, FrameData.imageConfigForVerify, frameData.frameId, frameData.timestamp, 70, ApplicationParameters.verifyMode);
        
        DetectionResult detectionResult = new DetectionResult();
        LogUtil.info("LivenessDetectorWorker", "LivenessFrameResult: " + nativeResult);
        // When parse returns false, the frame produces no callback and no field changes.
        boolean finished = detectionResult.parse(nativeResult);
        if (!finished)
            return;
        // A nonzero return code is only logged, and the result is still reported.
        if (detectionResult.returnCode != 0)
            LogUtil.warn("LivenessDetectorWorker", (new StringBuilder()).append("AppendFrame Unexpected Return Value: ").append(detectionResult.returnCode).toString());

        // The current action is the actionList entry at currentActionIndex, while the reported
        // progress is the last progressList entry. For example, actionList [1, 3], index 1 and
        // progressList [100, 20] give action 3 and progress 20.
        final int action = ((Integer)detectionResult.actionList.get(detectionResult.currentActionIndex)).intValue();
        lastAction = action;
        final int process = ((Integer)detectionResult.progressList.get(detectionResult.progressList.size()-1)).intValue();
        
        final int status = detectionResult.status;
        final int frameCount = detectionResult.frameCount;
        final ArrayList boxList = detectionResult.boxList;
        // Face data is copied into one new object that every callback posted for this frame
        // shares.
        final CytalinFaceInfo faceInfo = new CytalinFaceInfo();
        faceInfo.faceRect = detectionResult.faceRect;
        faceInfo.landmarks = detectionResult.landmarks;
        faceInfo.headPose = detectionResult.headPose;
        faceInfo.faceQuality = detectionResult.faceQuality;
        
        // Listener callbacks run on the handler's thread, not on this worker thread, and an
        // exception thrown by the listener is caught and logged there.
        handler.post(new Runnable() {
            public void run() {
                if (listenerIf != null)
                    try {
                        listenerIf.onFrameDetected(action, process, status, frameCount, faceInfo, boxList);
                    } catch (Exception e) {
                        LogUtil.error("LivenessDetectorWorker", "Unexpected Exception", e);
                    }
            }
        });
        // status 2 means liveness passed, 3 and 4 mean it failed; in all three the session is over
        if (detectionResult.status == 2 || detectionResult.status == 3 || detectionResult.status == 4) {
            LogUtil.debug("LivenessDetectorWorker", "Session is Finished");
            // Clearing running makes both run() and processFrame() skip every later frame until
            // resumeDetection() is called.
            running = false;
            previousAction = 0;

            if (detectionResult.status == 2) {
                String liveEncryptedPackage = null;
                // When the current action is 50, no package is built and onLivenessSuccess
                // receives null frames.
                if (action != 50)
                    try {
                        LogUtil.debug("LivenessDetectorWorker", "Encrypt Package");
                        JSONObject packageJson = new JSONObject();
                        JSONObject actionImages = new JSONObject();
                        JSONArray jpgs = new JSONArray();
                        
                        // Each action frame is JPEG-encoded at quality 95 and released right after
                        // its data is read. It is then stored as Base64 without line breaks, since
                        // flag 2 is NO_WRAP.
                        NativeFrameBuffer _actionFrames = nativeVerifier.getActionFrames();
                        for(int i = 0; i < _actionFrames.size(); i++){
                            int imgWidth = _actionFrames.get(i).getWidth();
                            int imgHeight = _actionFrames.get(i).getHeight();
                            byte jpg[] = ImageUtil.encodeJpeg(_actionFrames.get(i).getData(), imgWidth, imgHeight, 95);
                            _actionFrames.get(i).release();
                            jpgs.put(Base64.encodeToString(jpg, 2));
                        }
                        packageJson.put("jpeg_list", jpgs);
                        
                        JSONArray bestImages = new JSONArray();
                        // The loop runs exactly bestFrameCount times, so getBestFrames must return
                        // at least that many frames.
                        _actionFrames = nativeVerifier.getBestFrames(config.bestFrameCount);
                        for (int i=0; i<config.bestFrameCount; i++) {
                            byte[] jpg;
                            int imgWidth = _actionFrames.get(i).getWidth();
                            int imgHeight = _actionFrames.get(i).getHeight();
                            jpg = ImageUtil.encodeJpeg(_actionFrames.get(i).getData(), imgWidth, imgHeight, 95);
                            if (config.saveBestImages) {
                            }
                            _actionFrames.get(i).release();
                            bestImages.put(Base64.encodeToString(jpg, 2));
                        }
                        actionImages.put("jpeg_list", bestImages);
                        String deviceInfo = buildDeviceInfo();
                        // packageJson carries the action frames and actionImages carries the best
                        // frames. Both are passed with the session id and the device info to the
                        // native encryption.
                        liveEncryptedPackage = nativeVerifier.encryptPackage(sessionId, deviceInfo, packageJson.toString(), actionImages.toString(), 5);
                        if (config.savePackage)
                            nativeVerifier.saveFile(liveEncryptedPackage.getBytes(), "", "package.package");
                    } catch (JSONException jsonexception) {
                        LogUtil.error("LivenessDetectorWorker", "Failed to pack JPEG List Json", jsonexception);
                    }
                final LivenessDetectionFrames frames = action != 50 ? new LivenessDetectionFrames(liveEncryptedPackage) : null;
                handler.post(new Runnable() {

                    public void run() {
                        LogUtil.info("LivenessDetectorWorker", "[LivenessDetectorWorker] Will call onLivenessSuccess();");
                        if (listenerIf != null)
                            try {
                                listenerIf.onLivenessSuccess(frames, faceInfo);
                            } catch (Exception exception) {
                                LogUtil.error("LivenessDetectorWorker", "Unexpected Exception", exception);
                            }
                    }

                });
            } else {
                // The fail reason is the terminal status itself, 3 or 4.
                final int failReason = detectionResult.status;
                handler.post(new Runnable() {

                    public void run() {
                        LogUtil.info("LivenessDetectorWorker", "[LivenessDetectorWorker] Will call onActionFail();");
                        if (listenerIf != null)
                            try {
                                listenerIf.onActionFail(failReason, null);
                            } catch (Exception exception) {
                                LogUtil.error("LivenessDetectorWorker", "Unexpected Exception", exception);
                            }
                    }

                });
            }
        } else {
            // A change is reported when the action differs from the previous frame's or when the
            // native result flags it, so a repeated action can also trigger onActionChanged.
            if (action != previousAction || detectionResult.isActionChanged) {
                int preAction = 0;
                // Old action and progress come from the entries just before currentActionIndex.
                // For example, index 1 with actionList [1, 3] and progressList [100, 20] reports
                // old action 1 with progress 100, and new action 3 at index 1.
                if (previousAction != 0) {
                    int preIndex = detectionResult.currentActionIndex - 1;
                    if (preIndex < 0)
                        LogUtil.fatal("LivenessDetectorWorker", "First Action should never be 'isActionChanged'.");
                    preAction = ((Integer)detectionResult.actionList.get(preIndex)).intValue();
                }
                final int oldAction = preAction;
                int preProcess = 0;
                if (previousAction != 0) {
                    int preIndex = detectionResult.currentActionIndex - 1;
                    preProcess = ((Integer)detectionResult.progressList.get(preIndex)).intValue();
                }
                final int oldProcess = preProcess;
                final int newAction = ((Integer)detectionResult.actionList.get(detectionResult.currentActionIndex)).intValue();
                final int newIndex = detectionResult.currentActionIndex;
                handler.post(new Runnable() {
                    public void run() {
                        LogUtil.info("LivenessDetectorWorker", "[LivenessDetectorWorker] Will call onActionChanged();");
                        if (listenerIf != null)
                            try {
                                listenerIf.onActionChanged(oldAction, oldProcess, newAction, newIndex, faceInfo);
                            } catch (Exception exception) {
                                LogUtil.error("LivenessDetectorWorker", "Unexpected Exception calling onActionChanged()", exception);
                            }
                    }
                });
            }

            // This is only updated while the session is still running, and is reset to 0 when a
            // session finishes so the next session starts as a first change.
            previousAction = action;
        }
    }

    /**
     * If either lookup throws, the warning is logged and the returned JSON holds only what was
     * added before the failure, possibly just an empty object.
     */
    private String buildDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("device", CytalinDeviceInfoUtil.getDeviceInfo());
            deviceInfo.put("app", AppInfoUtil.getAppInfo());
        } catch (Exception exception) {
            LogUtil.warn("LivenessDetectorWorker", exception.getLocalizedMessage());
        }
        LogUtil.debug("LivenessDetectorWorker", deviceInfo.toString());
        return deviceInfo.toString();
    }
    
    public int getLastAction() {
        return lastAction;
    }
    
}
