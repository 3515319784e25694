/*
 * Builds VectorDrawableCache instances from a Context provider. get() resolves the Context and
 * passes it to newInstance, and create() wraps a provider in a new factory.
 */
package com.galvedex.zdocs.document.signer.fields.rendering;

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
    // Each get() constructs a separate cache. This factory holds no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static VectorDrawableCache_Factory create(Provider<Context> contextProvider) {
    return new VectorDrawableCache_Factory(contextProvider);
  }

  public static VectorDrawableCache newInstance(Context context) {
    return new VectorDrawableCache(context);
  }
}
