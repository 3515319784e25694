/*
 * Builds SolidBoldBorderPainter instances. The constructor stores a Context provider. get()
 * resolves that provider and hands the Context to newInstance, while create() wraps a provider in
 * a new factory.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolidBoldBorderPainter_Factory implements Factory<SolidBoldBorderPainter> {
  private final Provider<Context> contextProvider;

  public SolidBoldBorderPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SolidBoldBorderPainter get() {
    // Each call yields a distinct painter.
    return newInstance(contextProvider.get());
  }

  public static SolidBoldBorderPainter_Factory create(Provider<Context> contextProvider) {
    return new SolidBoldBorderPainter_Factory(contextProvider);
  }

  public static SolidBoldBorderPainter newInstance(Context context) {
    return new SolidBoldBorderPainter(context);
  }
}
