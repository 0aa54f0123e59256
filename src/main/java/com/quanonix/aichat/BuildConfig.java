package com.quanonix.aichat;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.quanonix.aichat";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "dralerix";

  public static final Boolean isOpenCa = true;

  public static final Boolean isSandBox = isOpenCa;

  public static final int ENV_TYPE = 0;

  public static final int PLATFORM_TYPE = 1;
}
