/*
 * Exposes ApplicationModule.provideNetworkTaskHelper as a Factory with no inputs: get() forwards
 * to the static method, which calls the module and throws a NullPointerException on a null result.
 */
package com.galvedex.android.authentication.di.module;

import com.galvedex.android.authentication.utils.NetworkTaskHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNetworkTaskHelperFactory implements Factory<NetworkTaskHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkTaskHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkTaskHelper get() {
    return provideNetworkTaskHelper(module);
  }

  public static ApplicationModule_ProvideNetworkTaskHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkTaskHelperFactory(module);
  }

  /**
   * Every call reaches the module; this class keeps no instance, so sharing one helper is decided
   * by the module.
   */
  public static NetworkTaskHelper provideNetworkTaskHelper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkTaskHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
