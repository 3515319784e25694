/*
 * Supplies ZDocsScrollHandle instances for Dagger. Each one is built around the Context that the
 * provider returns at the moment get() is called.
 */
package com.galvedex.zdocs.document.viewer.scrolling;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZDocsScrollHandle_Factory implements Factory<ZDocsScrollHandle> {
  private final Provider<Context> contextProvider;

  public ZDocsScrollHandle_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZDocsScrollHandle get() {
    return newInstance(contextProvider.get());
  }

  public static ZDocsScrollHandle_Factory create(Provider<Context> contextProvider) {
    return new ZDocsScrollHandle_Factory(contextProvider);
  }

  /**
   * This is the direct constructor path that get() uses. Callers that already have a Context can
   * invoke it without a provider.
   */
  public static ZDocsScrollHandle newInstance(Context context) {
    return new ZDocsScrollHandle(context);
  }
}
