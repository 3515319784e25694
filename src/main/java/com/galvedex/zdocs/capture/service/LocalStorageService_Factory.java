/*
 * Supplies LocalStorageService instances built from a Context. get() reads the Context provider
 * every time and hands the result to newInstance, so this class keeps no service of its own and
 * each call builds a new one.
 */
package com.galvedex.zdocs.capture.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorageService_Factory implements Factory<LocalStorageService> {
  private final Provider<Context> contextProvider;

  public LocalStorageService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorageService get() {
    return newInstance(contextProvider.get());
  }

  public static LocalStorageService_Factory create(Provider<Context> contextProvider) {
    return new LocalStorageService_Factory(contextProvider);
  }

  public static LocalStorageService newInstance(Context context) {
    return new LocalStorageService(context);
  }
}
