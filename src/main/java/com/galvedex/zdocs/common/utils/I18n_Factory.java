/*
 * Creates I18n objects from the Android Application taken from a provider. Each get() fetches the
 * application and builds a new I18n through newInstance.
 */
package com.galvedex.zdocs.common.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class I18n_Factory implements Factory<I18n> {
  private final Provider<Application> applicationProvider;

  public I18n_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public I18n get() {
    // The application is resolved on each call rather than stored, so the factory keeps only the
    // provider.
    return newInstance(applicationProvider.get());
  }

  public static I18n_Factory create(Provider<Application> applicationProvider) {
    return new I18n_Factory(applicationProvider);
  }

  public static I18n newInstance(Application application) {
    return new I18n(application);
  }
}
