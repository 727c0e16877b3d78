// Stand-in for Megvii (Face++) liveness screen (face SDK, not served). The camera is a device: the screen returns the
// JPEG handed to it in the "image" extra, else the camera stand-in's placeholder, as the best and environment images of a
// finished capture ("result", "delta", "images"); the server judges the face.
package com.megvii.livenesslib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import camera.Camera;

import java.util.HashMap;

public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = Camera.picture(getIntent(), 480, 640);
        HashMap<String, byte[]> images = new HashMap<>();
        images.put("image_best", image);
        images.put("image_env", image);
        int code = getResources().getIdentifier("verify_success", "string", getPackageName());
        Intent result = new Intent();
        result.putExtra("result", "{\"result\":\"" + getString(code) + "\",\"resultcode\":" + code + "}");
        result.putExtra("delta", okio.ByteString.of(image).sha256().base64());
        result.putExtra("images", images);
        setResult(RESULT_OK, result);
        finish();
    }
}
