/*
 * Provides a JsonAdapter.Factory from a static NetworkModule method with no inputs, so this
 * factory holds no state.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideJsonApiAdapterFactoryFactory implements Factory<JsonAdapter.Factory> {
  @Override
  public JsonAdapter.Factory get() {
    return provideJsonApiAdapterFactory();
  }

  public static NetworkModule_ProvideJsonApiAdapterFactoryFactory create() {
    // Always returns the one shared instance. Each get still calls the module method.
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter.Factory provideJsonApiAdapterFactory() {
    return Preconditions.checkNotNull(NetworkModule.provideJsonApiAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers creating INSTANCE until create first runs, and the JVM initializes it
   * only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideJsonApiAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideJsonApiAdapterFactoryFactory();
  }
}
