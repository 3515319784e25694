/*
 * Supplies a GoogleBiometricManager by combining the Application with a FingerprintPrefHelper, the
 * same type that ApplicationModule_ProvideFingerprintPrefHelperFactory builds from
 * SharedPreferences. get() resolves the application first and the pref helper second. The static
 * provideGoogleBiometricManager then passes both to the module and throws a NullPointerException
 * if it returns null.
 */
package com.galvedex.android.authentication.di.module;

import android.app.Application;

import com.galvedex.android.authentication.utils.FingerprintPrefHelper;
import com.galvedex.android.authentication.utils.GoogleBiometricManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGoogleBiometricManagerFactory implements Factory<GoogleBiometricManager> {
  private final ApplicationModule module;

  private final Provider<Application> appProvider;

  private final Provider<FingerprintPrefHelper> prefHelperProvider;

  public ApplicationModule_ProvideGoogleBiometricManagerFactory(ApplicationModule module,
      Provider<Application> appProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public GoogleBiometricManager get() {
    // Both dependencies are fetched again on every call and passed straight through; if
    // appProvider throws, prefHelperProvider is never queried.
    return provideGoogleBiometricManager(module, appProvider.get(), prefHelperProvider.get());
  }

  public static ApplicationModule_ProvideGoogleBiometricManagerFactory create(
      ApplicationModule module, Provider<Application> appProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    return new ApplicationModule_ProvideGoogleBiometricManagerFactory(module, appProvider, prefHelperProvider);
  }

  /**
   * Callers holding both values can use this directly, skipping the providers but keeping the null
   * check.
   */
  public static GoogleBiometricManager provideGoogleBiometricManager(ApplicationModule instance,
      Application app, FingerprintPrefHelper prefHelper) {
    return Preconditions.checkNotNull(instance.provideGoogleBiometricManager(app, prefHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
