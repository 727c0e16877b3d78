// Stand-in for Megvii (Face++) ID-card scanner screen (face SDK, not served). The camera is a device: the screen returns
// the JPEG handed to it in the "image" extra, else a plain placeholder made here, as the "idcardImg" result extra.
package com.megvii.idcardlib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = getIntent().getByteArrayExtra("image");
        if (image == null) {
            Bitmap placeholder = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
            placeholder.eraseColor(Color.LTGRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            placeholder.compress(Bitmap.CompressFormat.JPEG, 90, out);
            image = out.toByteArray();
        }
        Intent result = new Intent();
        result.putExtra("idcardImg", image);
        setResult(RESULT_OK, result);
        finish();
    }
}
