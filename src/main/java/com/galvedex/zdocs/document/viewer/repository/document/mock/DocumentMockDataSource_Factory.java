/*
 * Supplies DocumentMockDataSource for Dagger from an AssetManager and a Moshi instance. get()
 * resolves the asset-manager provider first, then the Moshi provider, and passes both to
 * newInstance. create only wraps the providers, so nothing is fetched until a data source is
 * requested.
 */
package com.galvedex.zdocs.document.viewer.repository.document.mock;

import android.content.res.AssetManager;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentMockDataSource_Factory implements Factory<DocumentMockDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Moshi> moshiProvider;

  public DocumentMockDataSource_Factory(Provider<AssetManager> assetManagerProvider,
      Provider<Moshi> moshiProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DocumentMockDataSource get() {
    return newInstance(assetManagerProvider.get(), moshiProvider.get());
  }

  public static DocumentMockDataSource_Factory create(Provider<AssetManager> assetManagerProvider,
      Provider<Moshi> moshiProvider) {
    return new DocumentMockDataSource_Factory(assetManagerProvider, moshiProvider);
  }

  /**
   * Lets a caller build the data source from values it already holds, without any providers.
   */
  public static DocumentMockDataSource newInstance(AssetManager assetManager, Moshi moshi) {
    return new DocumentMockDataSource(assetManager, moshi);
  }
}
