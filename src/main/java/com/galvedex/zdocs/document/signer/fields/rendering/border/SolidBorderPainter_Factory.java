/*
 * Builds SolidBorderPainter instances from a Context provider. get() resolves the Context and
 * delegates to newInstance, and create() wraps a provider in a new factory.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolidBorderPainter_Factory implements Factory<SolidBorderPainter> {
  private final Provider<Context> contextProvider;

  public SolidBorderPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SolidBorderPainter get() {
    // Each call constructs a separate painter. This factory holds none between calls.
    return newInstance(contextProvider.get());
  }

  public static SolidBorderPainter_Factory create(Provider<Context> contextProvider) {
    return new SolidBorderPainter_Factory(contextProvider);
  }

  public static SolidBorderPainter newInstance(Context context) {
    return new SolidBorderPainter(context);
  }
}
