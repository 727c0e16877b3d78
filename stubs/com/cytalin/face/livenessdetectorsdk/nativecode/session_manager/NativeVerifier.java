// Stand-in for the Cytalin liveness SDK's native session (native face SDK, not served). No face model here: it keeps the
// camera frames it is handed, counts one action through FRAMES_NEEDED frames, then hands those frames back as the
// action/best frames; the package is the frames' JSON in Base64 (no SDK key to encrypt with), judged by the server.
package com.cytalin.face.livenessdetectorsdk.nativecode.session_manager;

import android.util.Base64;
import android.util.Log;
import android.util.Size;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class NativeVerifier {
    private static final int FRAMES_NEEDED = 10;
    private static final int ACTION = 1;
    private final List<NativeFrameBuffer.Frame> frames = new ArrayList<>();
    private int frameCount;

    public String appendFrame(byte[] data, Size size, int frameId, long timestamp, int quality, int verifyMode) {
        frameCount++;
        frames.add(new NativeFrameBuffer.Frame(data.clone(), size.getWidth(), size.getHeight()));
        if (frames.size() > FRAMES_NEEDED) {
            frames.remove(0);
        }
        int progress = Math.min(100, frameCount * 100 / FRAMES_NEEDED);
        return "{\"return_code\":0,\"status\":" + (progress < 100 ? 1 : 2) + ",\"frame_count\":" + frameCount
                + ",\"current_action_index\":0,\"action_list\":[" + ACTION + "],\"progress_list\":[" + progress + "]}";
    }

    public NativeFrameBuffer getActionFrames() {
        return new NativeFrameBuffer(frames);
    }

    public NativeFrameBuffer getBestFrames(int count) {
        return new NativeFrameBuffer(frames.subList(Math.max(0, frames.size() - count), frames.size()));
    }

    public String encryptPackage(String sessionId, String deviceInfo, String actionImages, String bestImages, int version) {
        String json = "{\"session_id\":" + JSONObject.quote(sessionId) + ",\"device_info\":" + deviceInfo
                + ",\"action_images\":" + actionImages + ",\"best_images\":" + bestImages + ",\"version\":" + version + "}";
        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }

    public void saveFile(byte[] data, String dir, String name) {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(data);
        } catch (Exception e) {
            Log.w("NativeVerifier", "save " + name + " failed", e);
        }
    }

    public void saveFrame(byte[] data, Size size, int frameId, long timestamp, String path, String index) {
        saveFile(data, path, index + "_" + frameId + "_" + size.getWidth() + "x" + size.getHeight() + ".nv21");
    }

    public void saveImage(byte[] data, int frameId, long timestamp, String path, String index, String type) {
        saveFile(data, path, index + "_" + frameId + "." + type);
    }
}
