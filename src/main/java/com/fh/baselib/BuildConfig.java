package com.fh.baselib;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.fh.baselib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dralerix";
  public static final Boolean isOpenCa = Boolean.parseBoolean("true");
  public static final Boolean isSandBox = isOpenCa;
  public static final Boolean isTest = Boolean.parseBoolean("false");
}
