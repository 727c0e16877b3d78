/*
 * Saves one camera frame to disk on a low-priority background thread, in up to three forms chosen
 * by the config flags: the native verify-frame format, the raw bytes, and a JPEG built from those
 * bytes. Each form goes through the native verifier with the same frame id, timestamp, save path
 * and image index. The outputs of one frame therefore share those identifiers and differ only in
 * the type argument. The frame's width and height are read from the shared static
 * FrameData.imageConfigForVerify, not from the frame itself.
 */
package com.cytalin.face.livenessdetectorsdk.livenessdetector.worker;

import android.graphics.Rect;
import android.graphics.YuvImage;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameData;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.face.livenessdetectorsdk.nativecode.session_manager.NativeVerifier;
import com.cytalin.libcommon.utility.LogUtil;

import java.io.ByteArrayOutputStream;

public class FrameSaveWorker extends Thread {

	private FrameData frame;
	private NativeVerifier session;
	private String savePath;
	private int imageIndex;
	private LivenessDetectorConfig config;

	public FrameSaveWorker(NativeVerifier verifier, LivenessDetectorConfig _config, FrameData frameData,
			String savePath, int imageIndex) {
		session = verifier;
		frame = frameData;
		this.savePath = savePath;
		this.imageIndex = imageIndex;
		config = _config;
	}

	public void run() {
		LogUtil.debug("SaveFrameWorker", "In save buffer thread");
		if(session == null){
		    LogUtil.warn("SaveFrameWorker", "verifier is null, not save image");
		    return;
		}
		// Lowered only after the null check, so disk and encoding work yields CPU to threads at
		// normal priority.
		setPriority(MIN_PRIORITY);
		try {
			LogUtil.info("SaveFrameWorker",
					"[SAVE FRAME]================> Call Native SaveFrame with frameId#" + frame.frameId + " to path: "
							+ savePath + ", imageConfigForVerify: " + FrameData.imageConfigForVerify);
			if (config.saveVerifyFrame) {
				session.saveFrame(frame.data, FrameData.imageConfigForVerify, frame.frameId, frame.timestamp, savePath, String.valueOf(imageIndex));
			}

			if (config.saveRawFrame) {
				session.saveImage(frame.data, frame.frameId, frame.timestamp, savePath, String.valueOf(imageIndex), "raw");
			}

			if (config.saveJpegFrame) {
				// 17 is the value of Android's ImageFormat.NV21, so frame.data must be an NV21
				// buffer whose size matches the width and height in imageConfigForVerify.
				YuvImage yuvImage = new YuvImage(frame.data, 17, FrameData.imageConfigForVerify.getWidth(), FrameData.imageConfigForVerify.getHeight(), null);
				ByteArrayOutputStream ostream = new ByteArrayOutputStream();
				// Compression covers the whole image at quality 100. On failure only a warning is
				// logged, and whatever bytes the stream holds are still saved.
				if (!yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, ostream))
					LogUtil.warn("SaveFrameWorker", "\u5b58jpg\u5931\u8d25");
				byte rawImage[] = ostream.toByteArray();
				session.saveImage(rawImage, frame.frameId, frame.timestamp, savePath, String.valueOf(imageIndex), "jpg");
			}

		} catch (Exception exception) {
			// An exception here skips the remaining forms for this frame but is only logged, and
			// the thread then ends normally.
			LogUtil.error("SaveFrameWorker", (new StringBuilder()).append("failed to save frame, frame id: ").append(frame.frameId).toString(), exception);
		}
		LogUtil.info("SaveFrameWorker", "exit save buffer thread");
	}
}
