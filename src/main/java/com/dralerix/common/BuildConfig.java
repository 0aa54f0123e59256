package com.dralerix.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.dralerix.common";
  public static final String BUILD_TYPE = "release";
  // Room schema version of XlDatabase; the first schema, so no Migration is needed.
  public static final int DB_VERSION = 1;
}
