/*
 * Builds ErrorBackgroundPainter instances. The stored Context provider is resolved on each get()
 * call, and the Context is handed to newInstance. create() makes a new factory around a given
 * provider.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.background;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorBackgroundPainter_Factory implements Factory<ErrorBackgroundPainter> {
  private final Provider<Context> contextProvider;

  public ErrorBackgroundPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorBackgroundPainter get() {
    // Each call builds a fresh painter rather than reusing an earlier one.
    return newInstance(contextProvider.get());
  }

  public static ErrorBackgroundPainter_Factory create(Provider<Context> contextProvider) {
    return new ErrorBackgroundPainter_Factory(contextProvider);
  }

  public static ErrorBackgroundPainter newInstance(Context context) {
    return new ErrorBackgroundPainter(context);
  }
}
