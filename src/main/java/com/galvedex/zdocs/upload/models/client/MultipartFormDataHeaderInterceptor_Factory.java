/*
 * Creates MultipartFormDataHeaderInterceptor objects, which take no dependencies, returning a
 * fresh interceptor from each get() or newInstance() call.
 */
package com.galvedex.zdocs.upload.models.client;

import dagger.internal.Factory;

public final class MultipartFormDataHeaderInterceptor_Factory implements Factory<MultipartFormDataHeaderInterceptor> {
  @Override
  public MultipartFormDataHeaderInterceptor get() {
    return newInstance();
  }

  public static MultipartFormDataHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultipartFormDataHeaderInterceptor newInstance() {
    return new MultipartFormDataHeaderInterceptor();
  }

  /**
   * The holder class is initialized on the first create() call, so the one shared factory is built
   * lazily and thread-safely under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final MultipartFormDataHeaderInterceptor_Factory INSTANCE = new MultipartFormDataHeaderInterceptor_Factory();
  }
}
