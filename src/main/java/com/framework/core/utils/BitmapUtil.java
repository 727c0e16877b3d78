/*
 * compressImage reads the image size first, picks a power-of-two sample so the decoded copy fits
 * the limits, then writes the copy through saveBitmap as a JPEG. Callers always get a path back;
 * it is their own path when decoding or saving fails.
 */
package com.framework.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Decodes, shrinks and saves images as JPEG files in the app's image cache.
 */
public class BitmapUtil {

    /**
     * JPEG quality on the 0 to 100 scale.
     */
    private static final int QUALITY = 80;

    /**
     * A copy of the image at path no larger than 1280 x 1280; returns the copy's path, or path
     * itself when it cannot be decoded.
     */
    public static String compressImage(String path) {
        return compressImage(path, 1280, 1280);
    }

    /**
     * A copy of the image at path scaled down by powers of two until it fits maxWidth x maxHeight;
     * returns the copy's path, or path itself when it cannot be decoded.
     */
    public static String compressImage(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: no pixels are allocated, and only outWidth and outHeight are filled
        // in.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: 4000 x 3000 with 1280 limits tries 1 and 2, then stops at 4, giving a 1000 x
        // 750 decode.
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        String result = saveBitmap(bitmap);
        // Recycled once written, because the decoded copy is no longer needed.
        bitmap.recycle();
        return result != null ? result : path;
    }

    public static Bitmap decodeBitmap(byte[] data) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * Saves bitmap as a JPEG file and returns its path, or null when it cannot be saved.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = DataUtils.createImageFile("img");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            // The path is returned only after the finally block has closed the stream.
            return file.getPath();
        } catch (Exception e) {
            // Any failure to open or write the file gives null, which compressImage turns into the
            // original path.
            return null;
        } finally {
            DataUtils.closeQuietly(out);
        }
    }
}
