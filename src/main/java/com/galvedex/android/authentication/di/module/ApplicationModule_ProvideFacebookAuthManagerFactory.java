/*
 * Exposes ApplicationModule.provideFacebookAuthManager as a Factory with no inputs: get() forwards
 * to the static method, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.galvedex.android.authentication.di.module;

import com.galvedex.android.authentication.utils.FacebookAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFacebookAuthManagerFactory implements Factory<FacebookAuthManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFacebookAuthManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FacebookAuthManager get() {
    return provideFacebookAuthManager(module);
  }

  public static ApplicationModule_ProvideFacebookAuthManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFacebookAuthManagerFactory(module);
  }

  /**
   * Every call asks the module again; nothing is held here between calls, so any sharing of one
   * manager is up to the module.
   */
  public static FacebookAuthManager provideFacebookAuthManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideFacebookAuthManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
