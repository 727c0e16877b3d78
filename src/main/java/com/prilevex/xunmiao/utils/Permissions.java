/*
 * Named groups of Android dangerous-permission strings that callers can request together at
 * runtime.
 */
package com.prilevex.xunmiao.utils;

import android.Manifest;

public class Permissions {

    /**
     * General startup set: coarse and fine location, external storage read and write, and phone
     * state.
     */
    public static String[] defaultPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,};
    /**
     * Unlike storageCameraPermissions, this set also asks for fine location alongside camera and
     * storage.
     */
    public static String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,};
    public static String[] storageCameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,};
}
