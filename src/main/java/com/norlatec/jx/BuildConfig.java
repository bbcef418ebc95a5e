package com.norlatec.jx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.norlatec.jx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yybApk";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "1.3.4";
  public static final Integer types = 0;
  public static final String WXID = "YOUR_WX_ORIGINAL_ID";
}
