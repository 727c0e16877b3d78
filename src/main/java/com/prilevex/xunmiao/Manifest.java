/*
 * Holds the name of the app's custom JPush message permission as a constant.
 */
package com.prilevex.xunmiao;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE_PERMISSION = "com.prilevex.xunmiao.permission.JPUSH_MESSAGE";
  }
}
