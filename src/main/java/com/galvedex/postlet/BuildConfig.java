package com.galvedex.postlet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvedex.postlet";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 759;
  public static final String VERSION_NAME = "7.6.34";
  public static final int ZRM_DATABASE_VERSION = 568;
  public static final int LEASES_DATABASE_VERSION = 3;
  public static final String APP_ENVIRONMENT = "Production";
}
