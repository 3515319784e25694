/*
 * Creates AsteriskDecorationPainter instances for Dagger. get() resolves the Context provider and
 * forwards the context to the painter's constructor via newInstance.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.decoration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AsteriskDecorationPainter_Factory implements Factory<AsteriskDecorationPainter> {
  private final Provider<Context> contextProvider;

  public AsteriskDecorationPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AsteriskDecorationPainter get() {
    return newInstance(contextProvider.get());
  }

  public static AsteriskDecorationPainter_Factory create(Provider<Context> contextProvider) {
    return new AsteriskDecorationPainter_Factory(contextProvider);
  }

  /**
   * The shared construction path for get() and for callers that already hold a Context; it builds
   * a new painter on each call.
   */
  public static AsteriskDecorationPainter newInstance(Context context) {
    return new AsteriskDecorationPainter(context);
  }
}
