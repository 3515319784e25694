/*
 * Exposes ApplicationModule.provideSmartLockManager as a Factory with no inputs: get() forwards to
 * the static method, which calls the module and throws a NullPointerException on a null result.
 */
package com.galvedex.android.authentication.di.module;

import com.galvedex.android.authentication.utils.SmartLockManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSmartLockManagerFactory implements Factory<SmartLockManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSmartLockManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SmartLockManager get() {
    return provideSmartLockManager(module);
  }

  public static ApplicationModule_ProvideSmartLockManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSmartLockManagerFactory(module);
  }

  /**
   * No manager is stored here; each call goes to the module, which alone decides whether one
   * instance is reused.
   */
  public static SmartLockManager provideSmartLockManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSmartLockManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
