/*
 * Hands out new JsonApiHeaderInterceptor instances through one shared factory object.
 */
package com.galvedex.zdocs.common.network;

import dagger.internal.Factory;

public final class JsonApiHeaderInterceptor_Factory implements Factory<JsonApiHeaderInterceptor> {
  @Override
  public JsonApiHeaderInterceptor get() {
    return newInstance();
  }

  public static JsonApiHeaderInterceptor_Factory create() {
    // The holder class creates the shared factory only when create() first touches it, then
    // returns that same object every time.
    return InstanceHolder.INSTANCE;
  }

  public static JsonApiHeaderInterceptor newInstance() {
    // Builds a fresh interceptor on every call; nothing is reused.
    return new JsonApiHeaderInterceptor();
  }

  private static final class InstanceHolder {
    private static final JsonApiHeaderInterceptor_Factory INSTANCE =
        new JsonApiHeaderInterceptor_Factory();
  }
}
