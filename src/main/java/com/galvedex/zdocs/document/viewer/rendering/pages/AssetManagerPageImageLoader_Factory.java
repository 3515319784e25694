/*
 * Supplies AssetManagerPageImageLoader instances for Dagger. At each get() call it takes an
 * AssetManager from its provider and passes it to the loader's constructor through newInstance.
 */
package com.galvedex.zdocs.document.viewer.rendering.pages;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetManagerPageImageLoader_Factory implements Factory<AssetManagerPageImageLoader> {
  private final Provider<AssetManager> assetManagerProvider;

  public AssetManagerPageImageLoader_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public AssetManagerPageImageLoader get() {
    // The provider is queried on every call, and every call builds a separate loader.
    return newInstance(assetManagerProvider.get());
  }

  public static AssetManagerPageImageLoader_Factory create(
      Provider<AssetManager> assetManagerProvider) {
    return new AssetManagerPageImageLoader_Factory(assetManagerProvider);
  }

  public static AssetManagerPageImageLoader newInstance(AssetManager assetManager) {
    return new AssetManagerPageImageLoader(assetManager);
  }
}
