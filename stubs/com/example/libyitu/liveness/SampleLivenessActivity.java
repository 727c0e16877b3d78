// Stand-in for YiTu's liveness screen (face SDK, not served). The camera is a device: the screen returns the JPEG handed
// to it in the "image" extra, else the camera stand-in's placeholder, as the LivenessData "result"; the server judges the face.
package com.example.libyitu.liveness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import camera.Camera;

public class SampleLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = Camera.picture(getIntent(), 480, 640);
        setResult(RESULT_OK, new Intent().putExtra("result", new LivenessData(null, image)));
        finish();
    }
}
