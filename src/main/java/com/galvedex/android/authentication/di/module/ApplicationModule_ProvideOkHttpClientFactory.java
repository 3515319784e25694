/*
 * Exposes the module's OkHttpClient as a Dagger Factory. create() or the constructor binds one
 * module, and get() routes through the static provideOkHttpClient, which code holding just the
 * module can also call.
 */
package com.galvedex.android.authentication.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OkHttpClient. Nothing is cached here, so each get() calls the module method again.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ApplicationModule instance) {
    // Whether callers share one client is up to the module's own method. This line only turns a
    // null into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
