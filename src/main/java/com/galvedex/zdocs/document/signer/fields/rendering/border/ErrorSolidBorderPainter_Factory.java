/*
 * Builds ErrorSolidBorderPainter instances from a Context provider. The provider is resolved only
 * when get() runs, and its Context is forwarded to newInstance, which calls the painter
 * constructor.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorSolidBorderPainter_Factory implements Factory<ErrorSolidBorderPainter> {
  private final Provider<Context> contextProvider;

  public ErrorSolidBorderPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorSolidBorderPainter get() {
    // Every call constructs a new painter. Nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static ErrorSolidBorderPainter_Factory create(Provider<Context> contextProvider) {
    return new ErrorSolidBorderPainter_Factory(contextProvider);
  }

  public static ErrorSolidBorderPainter newInstance(Context context) {
    return new ErrorSolidBorderPainter(context);
  }
}
