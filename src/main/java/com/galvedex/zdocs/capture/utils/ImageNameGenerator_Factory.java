/*
 * Supplies ImageNameGenerator instances from an I18n dependency. get() reads the I18n provider
 * anew and calls newInstance, so no generator is kept here and every call makes a new one.
 */
package com.galvedex.zdocs.capture.utils;

import com.galvedex.zdocs.common.utils.I18n;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageNameGenerator_Factory implements Factory<ImageNameGenerator> {
  private final Provider<I18n> i18nProvider;

  public ImageNameGenerator_Factory(Provider<I18n> i18nProvider) {
    this.i18nProvider = i18nProvider;
  }

  @Override
  public ImageNameGenerator get() {
    return newInstance(i18nProvider.get());
  }

  public static ImageNameGenerator_Factory create(Provider<I18n> i18nProvider) {
    return new ImageNameGenerator_Factory(i18nProvider);
  }

  public static ImageNameGenerator newInstance(I18n i18n) {
    return new ImageNameGenerator(i18n);
  }
}
