package com.sysavan.patient;

/**
 * The build constants the Gradle build generated for the app (flavour "dralerix", release).
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sysavan.patient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dralerix";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // 电子签名（CA）是否开启
  public static final boolean isOpenCa = Boolean.parseBoolean("true");
  // 测试环境
  public static final boolean isTest = Boolean.parseBoolean("false");
}
