/*
 * Creates JsonHeaderInterceptor instances through one shared, lazily created factory object.
 */
package com.galvedex.zdocs.common.network;

import dagger.internal.Factory;

public final class JsonHeaderInterceptor_Factory implements Factory<JsonHeaderInterceptor> {
  @Override
  public JsonHeaderInterceptor get() {
    return newInstance();
  }

  public static JsonHeaderInterceptor_Factory create() {
    // Class initialisation of the holder builds the single factory the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static JsonHeaderInterceptor newInstance() {
    // Each call returns a new interceptor.
    return new JsonHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final JsonHeaderInterceptor_Factory INSTANCE =
        new JsonHeaderInterceptor_Factory();
  }
}
