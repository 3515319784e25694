/*
 * Produces an AssetManager by passing the Application from its provider to the static
 * AssetManagerModule.provideAssetManager. No module instance is held because that method is
 * static. Nothing is cached, so each get() fetches the Application and calls the module again.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetManagerModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final Provider<Application> applicationProvider;

  public AssetManagerModule_ProvideAssetManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(applicationProvider.get());
  }

  public static AssetManagerModule_ProvideAssetManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AssetManagerModule_ProvideAssetManagerFactory(applicationProvider);
  }

  public static AssetManager provideAssetManager(Application application) {
    // A null result raises NullPointerException here instead of reaching the injected class.
    return Preconditions.checkNotNull(AssetManagerModule.provideAssetManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
