/*
 * Builds a VectorDrawableCache from a Context taken from a provider. Each get() resolves the
 * Context and returns a new cache, so any sharing of one cache must come from the scope of whoever
 * injects it.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VectorDrawableCache_Factory implements Factory<VectorDrawableCache> {
  private final Provider<Context> contextProvider;

  public VectorDrawableCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VectorDrawableCache get() {
    // Nothing is reused between calls: one new cache per get().
    return newInstance(contextProvider.get());
  }

  public static VectorDrawableCache_Factory create(Provider<Context> contextProvider) {
    return new VectorDrawableCache_Factory(contextProvider);
  }

  public static VectorDrawableCache newInstance(Context context) {
    return new VectorDrawableCache(context);
  }
}
