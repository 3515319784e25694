/*
 * Builds DashedBoldBorderPainter instances from a Context provider. Construction only stores the
 * provider. get() resolves the Context and passes it to newInstance, which calls the painter
 * constructor.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashedBoldBorderPainter_Factory implements Factory<DashedBoldBorderPainter> {
  private final Provider<Context> contextProvider;

  public DashedBoldBorderPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DashedBoldBorderPainter get() {
    // Each call yields a distinct painter. This factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static DashedBoldBorderPainter_Factory create(Provider<Context> contextProvider) {
    return new DashedBoldBorderPainter_Factory(contextProvider);
  }

  public static DashedBoldBorderPainter newInstance(Context context) {
    return new DashedBoldBorderPainter(context);
  }
}
