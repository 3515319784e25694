/*
 * Builds DashedBorderPainter instances. get() takes a Context from the stored provider and hands
 * it to newInstance, and create() wraps a provider in a new factory.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashedBorderPainter_Factory implements Factory<DashedBorderPainter> {
  private final Provider<Context> contextProvider;

  public DashedBorderPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DashedBorderPainter get() {
    // Every call constructs a new painter.
    return newInstance(contextProvider.get());
  }

  public static DashedBorderPainter_Factory create(Provider<Context> contextProvider) {
    return new DashedBorderPainter_Factory(contextProvider);
  }

  public static DashedBorderPainter newInstance(Context context) {
    return new DashedBorderPainter(context);
  }
}
