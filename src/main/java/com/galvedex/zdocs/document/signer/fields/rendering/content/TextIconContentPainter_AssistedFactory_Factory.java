/*
 * Supplies TextIconContentPainter_AssistedFactory to the Dagger graph. Unlike the plain factories,
 * it hands the assisted factory the Provider objects themselves rather than their values. Context
 * and VectorDrawableCache therefore stay unresolved until a painter is actually created for a
 * field.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.content;

import android.content.Context;

import com.galvedex.zdocs.document.signer.fields.rendering.VectorDrawableCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextIconContentPainter_AssistedFactory_Factory implements Factory<TextIconContentPainter_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<VectorDrawableCache> vectorDrawableCacheProvider;

  public TextIconContentPainter_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<VectorDrawableCache> vectorDrawableCacheProvider) {
    this.contextProvider = contextProvider;
    this.vectorDrawableCacheProvider = vectorDrawableCacheProvider;
  }

  @Override
  public TextIconContentPainter_AssistedFactory get() {
    // Passing the providers instead of calling get() keeps resolution inside the assisted
    // factory's create, so each painter gets a fresh lookup.
    return newInstance(contextProvider, vectorDrawableCacheProvider);
  }

  /**
   * create only wraps the two providers; nothing is resolved until get() is called and then create
   * is called on its result.
   */
  public static TextIconContentPainter_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<VectorDrawableCache> vectorDrawableCacheProvider) {
    return new TextIconContentPainter_AssistedFactory_Factory(contextProvider, vectorDrawableCacheProvider);
  }

  public static TextIconContentPainter_AssistedFactory newInstance(Provider<Context> context,
      Provider<VectorDrawableCache> vectorDrawableCache) {
    return new TextIconContentPainter_AssistedFactory(context, vectorDrawableCache);
  }
}
