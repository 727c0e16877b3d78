// Stand-in for YiTu's liveness screen (face SDK, not served). The camera is a device: the screen returns the JPEG handed
// to it in the "image" extra, else a plain placeholder made here, as the LivenessData "result"; the server judges the face.
package com.example.libyitu.liveness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

public class SampleLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = getIntent().getByteArrayExtra("image");
        if (image == null) {
            Bitmap placeholder = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            placeholder.eraseColor(Color.LTGRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            placeholder.compress(Bitmap.CompressFormat.JPEG, 90, out);
            image = out.toByteArray();
        }
        setResult(RESULT_OK, new Intent().putExtra("result", new LivenessData(null, image)));
        finish();
    }
}
