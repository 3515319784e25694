/*
 * Produces ArrowDecorationPainter objects for Dagger. Each get() resolves a Context from the
 * provider and builds a fresh painter through newInstance.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.decoration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrowDecorationPainter_Factory implements Factory<ArrowDecorationPainter> {
  private final Provider<Context> contextProvider;

  public ArrowDecorationPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrowDecorationPainter get() {
    // The provider is consulted once per call, so every get() does a new Context lookup and
    // constructs a distinct painter.
    return newInstance(contextProvider.get());
  }

  public static ArrowDecorationPainter_Factory create(Provider<Context> contextProvider) {
    return new ArrowDecorationPainter_Factory(contextProvider);
  }

  public static ArrowDecorationPainter newInstance(Context context) {
    return new ArrowDecorationPainter(context);
  }
}
