/*
 * Supplies the base OkHttpClient by passing a NetworkLoggingInterceptor to the
 * ZDocsBaseOkHttpClientModule instance kept since construction. Each get() reads the interceptor
 * provider anew and asks the module again. Whether clients or interceptors are reused therefore
 * depends on those providers and on the module, not on this class.
 */
package com.galvedex.zdocs.common.di.module;

import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ZDocsBaseOkHttpClientModule module;

  private final Provider<NetworkLoggingInterceptor> loggingInterceptorProvider;

  public ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory(
      ZDocsBaseOkHttpClientModule module,
      Provider<NetworkLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory create(
      ZDocsBaseOkHttpClientModule module,
      Provider<NetworkLoggingInterceptor> loggingInterceptorProvider) {
    return new ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(ZDocsBaseOkHttpClientModule instance,
      NetworkLoggingInterceptor loggingInterceptor) {
    // The module's client is passed through Preconditions.checkNotNull, so a null return fails
    // here with a NullPointerException and the quoted message rather than surfacing later at a
    // network call.
    return Preconditions.checkNotNull(instance.provideBaseOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
