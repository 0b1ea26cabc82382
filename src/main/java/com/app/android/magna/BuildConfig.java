/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.app.android.magna;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.android.magna";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  public static final android.graphics.Bitmap.Config IMAGE_UPLOAD_CONFIG = android.graphics.Bitmap.Config.ARGB_8888;
  public static final java.util.regex.Pattern MSISDN_CC_PATTERN = java.util.regex.Pattern.compile("^\\+1(\\d{10})$");
}
