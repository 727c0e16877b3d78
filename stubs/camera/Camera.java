// Stand-in for the phone's camera (a device, not here): the picture a capture screen takes is the JPEG handed to that
// screen in its "image" extra, else a plain light-grey placeholder of the given size.
package camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

public final class Camera {

    private Camera() {
    }

    public static byte[] picture(Intent intent, int width, int height) {
        byte[] image = intent.getByteArrayExtra("image");
        if (image == null) {
            Bitmap placeholder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            placeholder.eraseColor(Color.LTGRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            placeholder.compress(Bitmap.CompressFormat.JPEG, 90, out);
            image = out.toByteArray();
        }
        return image;
    }
}
