/*
 * Exposes ApplicationModule.provideGoogleAuthManager as a Factory with no inputs: get() forwards
 * to the static method, which calls the module and throws a NullPointerException on a null result.
 */
package com.galvedex.android.authentication.di.module;

import com.galvedex.android.authentication.utils.GoogleAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGoogleAuthManagerFactory implements Factory<GoogleAuthManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGoogleAuthManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GoogleAuthManager get() {
    return provideGoogleAuthManager(module);
  }

  public static ApplicationModule_ProvideGoogleAuthManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGoogleAuthManagerFactory(module);
  }

  /**
   * No instance is kept here, so each call reaches the module; reuse of one manager depends on the
   * module method.
   */
  public static GoogleAuthManager provideGoogleAuthManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideGoogleAuthManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
