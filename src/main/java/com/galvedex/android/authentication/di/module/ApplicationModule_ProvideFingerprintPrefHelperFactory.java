/*
 * Builds a FingerprintPrefHelper from the module, feeding it the SharedPreferences that
 * prefsProvider resolves. get() fetches the preferences on each call and passes them to the static
 * provideFingerprintPrefHelper, which hands them to the module and turns a null result into a
 * NullPointerException.
 */
package com.galvedex.android.authentication.di.module;

import android.content.SharedPreferences;

import com.galvedex.android.authentication.utils.FingerprintPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFingerprintPrefHelperFactory implements Factory<FingerprintPrefHelper> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public ApplicationModule_ProvideFingerprintPrefHelperFactory(ApplicationModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FingerprintPrefHelper get() {
    return provideFingerprintPrefHelper(module, prefsProvider.get());
  }

  public static ApplicationModule_ProvideFingerprintPrefHelperFactory create(
      ApplicationModule module, Provider<SharedPreferences> prefsProvider) {
    return new ApplicationModule_ProvideFingerprintPrefHelperFactory(module, prefsProvider);
  }

  /**
   * Code that already holds a SharedPreferences can call this directly and bypass the provider;
   * the same null check still applies to the module's result.
   */
  public static FingerprintPrefHelper provideFingerprintPrefHelper(ApplicationModule instance,
      SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideFingerprintPrefHelper(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
