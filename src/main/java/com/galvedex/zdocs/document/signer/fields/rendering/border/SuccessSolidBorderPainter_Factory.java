/*
 * Builds SuccessSolidBorderPainter instances from a Context provider. The provider is only stored
 * at construction. get() resolves the Context and forwards it to newInstance, which calls the
 * painter constructor.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.border;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessSolidBorderPainter_Factory implements Factory<SuccessSolidBorderPainter> {
  private final Provider<Context> contextProvider;

  public SuccessSolidBorderPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuccessSolidBorderPainter get() {
    // A new painter is created on every call, so callers never share one through this factory.
    return newInstance(contextProvider.get());
  }

  public static SuccessSolidBorderPainter_Factory create(Provider<Context> contextProvider) {
    return new SuccessSolidBorderPainter_Factory(contextProvider);
  }

  public static SuccessSolidBorderPainter newInstance(Context context) {
    return new SuccessSolidBorderPainter(context);
  }
}
