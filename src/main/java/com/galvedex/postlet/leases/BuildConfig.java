package com.galvedex.postlet.leases;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvedex.postlet";
  public static final String BUILD_TYPE = "release";
}
