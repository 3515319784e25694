/*
 * Builds DefaultBackgroundPainter instances from an Android Context provider. The provider is
 * stored at construction and read only inside get(). get() forwards the Context to newInstance,
 * which calls the painter constructor.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.background;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBackgroundPainter_Factory implements Factory<DefaultBackgroundPainter> {
  private final Provider<Context> contextProvider;

  public DefaultBackgroundPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBackgroundPainter get() {
    // A new painter is created on every call. Nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static DefaultBackgroundPainter_Factory create(Provider<Context> contextProvider) {
    return new DefaultBackgroundPainter_Factory(contextProvider);
  }

  public static DefaultBackgroundPainter newInstance(Context context) {
    return new DefaultBackgroundPainter(context);
  }
}
