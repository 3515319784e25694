/*
 * Provides the adapter factory returned by NetworkModule.provideJsonApiAdapterFactory, which takes
 * no inputs. The class therefore holds no fields, and create() hands back one shared instance.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideJsonApiAdapterFactoryFactory implements Factory<JsonAdapter.Factory> {
  @Override
  public JsonAdapter.Factory get() {
    // Each get() calls the module method again; whether the same adapter factory comes back
    // depends on that method.
    return provideJsonApiAdapterFactory();
  }

  public static NetworkModule_ProvideJsonApiAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter.Factory provideJsonApiAdapterFactory() {
    return Preconditions.checkNotNull(
        NetworkModule.provideJsonApiAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested holder makes the instance only when create() first touches it, and class
   * initialization runs just once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideJsonApiAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideJsonApiAdapterFactoryFactory();
  }
}
