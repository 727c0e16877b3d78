// Stand-in for the Cytalin liveness SDK's per-frame result (native face SDK, not served): parsed from the verifier's JSON.
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class DetectionResult {
    public int returnCode;
    public int status;
    public int frameCount;
    public int currentActionIndex;
    public boolean isActionChanged;
    public ArrayList<Integer> actionList = new ArrayList<>();
    public ArrayList<Integer> progressList = new ArrayList<>();
    public ArrayList boxList = new ArrayList();
    public Rect faceRect;
    public ArrayList landmarks;
    public ArrayList headPose;
    public double faceQuality;

    /**
     * @return false when the text is no result
     */
    public boolean parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            returnCode = o.getInt("return_code");
            status = o.getInt("status");
            frameCount = o.optInt("frame_count");
            currentActionIndex = o.optInt("current_action_index");
            isActionChanged = o.optBoolean("is_action_changed");
            JSONArray actions = o.getJSONArray("action_list");
            JSONArray progress = o.getJSONArray("progress_list");
            for (int i = 0; i < actions.length(); i++) {
                actionList.add(actions.getInt(i));
                progressList.add(progress.getInt(i));
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
