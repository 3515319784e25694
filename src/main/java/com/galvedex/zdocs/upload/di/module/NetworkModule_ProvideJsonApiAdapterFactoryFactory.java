/*
 * Supplies the JSON API adapter factory from NetworkModule.provideJsonApiAdapterFactory, which
 * takes no inputs. The factory therefore holds no state, and create always returns one shared
 * instance. A null result throws rather than being handed on.
 */
package com.galvedex.zdocs.upload.di.module;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideJsonApiAdapterFactoryFactory implements Factory<JsonAdapter.Factory> {
  @Override
  public JsonAdapter.Factory get() {
    return provideJsonApiAdapterFactory();
  }

  public static NetworkModule_ProvideJsonApiAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter.Factory provideJsonApiAdapterFactory() {
    return Preconditions.checkNotNull(NetworkModule.provideJsonApiAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays building the shared instance until create first touches it. Class
   * initialization makes that first build happen once across threads.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideJsonApiAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideJsonApiAdapterFactoryFactory();
  }
}
