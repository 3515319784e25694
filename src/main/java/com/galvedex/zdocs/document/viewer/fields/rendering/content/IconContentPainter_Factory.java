/*
 * Creates IconContentPainter objects, each given a VectorDrawableCache resolved from the stored
 * provider at get() time.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content;

import com.galvedex.zdocs.document.viewer.fields.rendering.VectorDrawableCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconContentPainter_Factory implements Factory<IconContentPainter> {
  private final Provider<VectorDrawableCache> vectorDrawableCacheProvider;

  public IconContentPainter_Factory(Provider<VectorDrawableCache> vectorDrawableCacheProvider) {
    this.vectorDrawableCacheProvider = vectorDrawableCacheProvider;
  }

  @Override
  public IconContentPainter get() {
    // Whether painters share a cache depends on the provider; an unscoped provider backed by
    // VectorDrawableCache_Factory would give each painter its own cache.
    return newInstance(vectorDrawableCacheProvider.get());
  }

  public static IconContentPainter_Factory create(
      Provider<VectorDrawableCache> vectorDrawableCacheProvider) {
    return new IconContentPainter_Factory(vectorDrawableCacheProvider);
  }

  /**
   * Direct construction path for callers that already hold a cache.
   */
  public static IconContentPainter newInstance(VectorDrawableCache vectorDrawableCache) {
    return new IconContentPainter(vectorDrawableCache);
  }
}
