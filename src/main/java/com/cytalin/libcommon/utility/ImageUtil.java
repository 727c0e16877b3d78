/*
 * Compresses a raw NV21 camera frame into JPEG bytes.
 */
package com.cytalin.libcommon.utility;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * 图像编码
 */
public class ImageUtil {

    /**
     * NV21 帧编码为 JPEG
     */
    public static byte[] encodeJpeg(byte[] nv21, int width, int height, int quality) {
        // Null strides let YuvImage derive the row strides from width; the whole frame is encoded,
        // and quality runs from 0 to 100.
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, width, height), quality, out);
        return out.toByteArray();
    }
}
