package com.dralerix.prescription;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.dralerix.prescription";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dralerix";
public static final int ENV_TYPE =0;
public static final int PLATFORM_TYPE =1;
public static final Boolean isOpenCa =true;
public static final Boolean isSandBox = BuildConfig.isOpenCa;
}
