// Stand-in for YiTu's ID-card captor screen (face SDK, not served). The camera is a device: the screen returns the JPEG
// handed to it in the "image" extra, else the camera stand-in's placeholder, as the "rr_idf_yitu_pic" result extra.
package com.example.libyitu.idcard_captor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import camera.Camera;

public class SampleIdcardCaptorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = Camera.picture(getIntent(), 856, 540);
        Intent result = new Intent();
        result.putExtra("rr_idf_yitu_pic", image);
        setResult(RESULT_OK, result);
        finish();
    }
}
