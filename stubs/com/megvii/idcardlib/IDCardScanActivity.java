// Stand-in for Megvii (Face++) ID-card scanner screen (face SDK, not served). The camera is a device: the screen returns
// the JPEG handed to it in the "image" extra, else the camera stand-in's placeholder, as the "idcardImg" result extra.
package com.megvii.idcardlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import camera.Camera;

public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = Camera.picture(getIntent(), 856, 540);
        Intent result = new Intent();
        result.putExtra("idcardImg", image);
        setResult(RESULT_OK, result);
        finish();
    }
}
