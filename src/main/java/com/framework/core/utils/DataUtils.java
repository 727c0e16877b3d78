/*
 * Reads screen metrics and UTF-8 asset text through the application context that LSConfig
 * supplies, and makes, writes and locates files in the app's cache and download folders.
 * readTextFile builds on readLines, and every stream opened here is closed through closeQuietly,
 * which swallows close errors. Each method handles failure its own way: readLines throws,
 * readTextFile returns null, createImageFile falls back to a path it does not create and
 * writeBytes only prints the stack trace.
 */
package com.framework.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.framework.core.config.LSConfig;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen metrics, asset text and files.
 */
public class DataUtils {

    public static DisplayMetrics getDisplayMetrics() {
        return LSConfig.getContext().getResources().getDisplayMetrics();
    }

    /**
     * Closes c if it is open, ignoring errors; cursors and databases are Closeable.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * The lines of an asset file, read as UTF-8 through context (the application when null).
     */
    public static List<String> readLines(Context context, String assetName) throws IOException {
        Context ctx = context != null ? context : LSConfig.getContext();
        List<String> lines = new ArrayList<>();
        // If the asset cannot be opened, the IOException leaves before the try, so only a reader
        // that exists reaches closeQuietly; closing the reader also closes the asset stream under
        // it.
        BufferedReader reader = new BufferedReader(new InputStreamReader(ctx.getAssets().open(assetName), "UTF-8"));
        try {
            String line;
            // readLine strips \n, \r\n and \r, so the stored lines hold no terminators.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            closeQuietly(reader);
        }
        return lines;
    }

    /**
     * The whole text of an asset file, or null when it cannot be read.
     */
    public static String readTextFile(String assetName) {
        try {
            StringBuilder sb = new StringBuilder();
            for (String line : readLines(null, assetName)) {
                // Every line, the last included, gets '\n', so an asset holding "a\r\nb" reads
                // back as "a\nb\n" and an empty asset reads back as "".
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A new, empty JPEG file named after prefix in the app's image cache.
     */
    public static File createImageFile(String prefix) {
        File dir = new File(LSConfig.getContext().getCacheDir(), "images");
        dir.mkdirs();
        try {
            // createTempFile puts random digits between prefix_ and .jpg and creates the file on
            // disk; if prefix + "_" is shorter than three characters it throws
            // IllegalArgumentException, which this catch does not cover.
            return File.createTempFile(prefix + "_", ".jpg", dir);
        } catch (IOException e) {
            // This fallback is only a path; nothing is created on disk here.
            return new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
        }
    }

    public static void writeBytes(byte[] data, File file) {
        FileOutputStream out = null;
        try {
            // An existing file is overwritten; any failure is printed rather than thrown, so the
            // caller cannot tell whether the bytes were written.
            out = new FileOutputStream(file);
            out.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Where downloaded files (the update apk) go.
     */
    public static File getDownloadDir(Context context) {
        // This is null when shared storage is unavailable; the internal files folder then stands
        // in.
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir;
    }
}
