/*
 * Supplies FingerprintPrefHelper instances for dependency injection by taking a SharedPreferences
 * from the wrapped provider and passing it to the helper's constructor.
 */
package com.galvedex.android.authentication.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintPrefHelper_Factory implements Factory<FingerprintPrefHelper> {
  private final Provider<SharedPreferences> prefProvider;

  public FingerprintPrefHelper_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public FingerprintPrefHelper get() {
    // Each call asks the provider again and builds a new helper, so nothing is cached by this
    // factory.
    return newInstance(prefProvider.get());
  }

  public static FingerprintPrefHelper_Factory create(Provider<SharedPreferences> prefProvider) {
    return new FingerprintPrefHelper_Factory(prefProvider);
  }

  public static FingerprintPrefHelper newInstance(SharedPreferences pref) {
    return new FingerprintPrefHelper(pref);
  }
}
