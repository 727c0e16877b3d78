package com.prilevex.xunmiao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2018101;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean FLAG_ONE = DEBUG;
  public static final boolean FLAG_TWO = DEBUG;
}
