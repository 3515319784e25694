/*
 * Supplies the base Moshi from the ZDocsCoreNetworkModule held since construction. There are no
 * other inputs, so get() only forwards the module to the static helper, and each call asks the
 * module again.
 */
package com.galvedex.zdocs.common.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory implements Factory<Moshi> {
  private final ZDocsCoreNetworkModule module;

  public ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideBaseMoshi$zdocs_common_release(module);
  }

  public static ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module) {
    return new ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory(module);
  }

  public static Moshi provideBaseMoshi$zdocs_common_release(ZDocsCoreNetworkModule instance) {
    // A null Moshi from the module fails here with a NullPointerException and the quoted message,
    // before any Retrofit built on it is created.
    return Preconditions.checkNotNull(instance.provideBaseMoshi$zdocs_common_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
