/*
 * Builds SuccessBackgroundPainter instances from a Context provider. get() resolves the provider
 * and delegates to newInstance, while create() wraps a provider in a new factory. newInstance can
 * also be called directly with a Context.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.background;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessBackgroundPainter_Factory implements Factory<SuccessBackgroundPainter> {
  private final Provider<Context> contextProvider;

  public SuccessBackgroundPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuccessBackgroundPainter get() {
    // Each call builds a fresh painter rather than reusing an earlier one.
    return newInstance(contextProvider.get());
  }

  public static SuccessBackgroundPainter_Factory create(Provider<Context> contextProvider) {
    return new SuccessBackgroundPainter_Factory(contextProvider);
  }

  public static SuccessBackgroundPainter newInstance(Context context) {
    return new SuccessBackgroundPainter(context);
  }
}
