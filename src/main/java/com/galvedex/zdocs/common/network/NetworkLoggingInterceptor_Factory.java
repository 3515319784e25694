/*
 * Creates NetworkLoggingInterceptor instances through one shared factory held in a nested class.
 */
package com.galvedex.zdocs.common.network;

import dagger.internal.Factory;

public final class NetworkLoggingInterceptor_Factory implements Factory<NetworkLoggingInterceptor> {
  @Override
  public NetworkLoggingInterceptor get() {
    return newInstance();
  }

  public static NetworkLoggingInterceptor_Factory create() {
    // The same factory object comes back on every call; the holder class creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static NetworkLoggingInterceptor newInstance() {
    // Nothing is cached, so each get() yields a distinct interceptor.
    return new NetworkLoggingInterceptor();
  }

  private static final class InstanceHolder {
    private static final NetworkLoggingInterceptor_Factory INSTANCE =
        new NetworkLoggingInterceptor_Factory();
  }
}
