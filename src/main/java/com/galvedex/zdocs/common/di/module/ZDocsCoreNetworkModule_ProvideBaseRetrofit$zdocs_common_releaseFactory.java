/*
 * Supplies the base Retrofit from ZDocsCoreNetworkModule, giving it a Moshi, an io Scheduler and
 * the base OkHttpClient. The client is passed as a dagger Lazy rather than as an instance, so
 * building the Retrofit does not by itself create the client. The Moshi and the Scheduler, by
 * contrast, are resolved eagerly on each get().
 */
package com.galvedex.zdocs.common.di.module;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory implements Factory<Retrofit> {
  private final ZDocsCoreNetworkModule module;

  private final Provider<OkHttpClient> baseClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> baseClientProvider,
      Provider<Moshi> moshiProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.baseClientProvider = baseClientProvider;
    this.moshiProvider = moshiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy wraps the client provider so that its get() runs at most once for this
    // Lazy. A new Lazy is made on every call here, so that reuse holds for each Retrofit built,
    // not across calls.
    return provideBaseRetrofit$zdocs_common_release(module, DoubleCheck.lazy(baseClientProvider), moshiProvider.get(), ioSchedulerProvider.get());
  }

  public static ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory create(
      ZDocsCoreNetworkModule module, Provider<OkHttpClient> baseClientProvider,
      Provider<Moshi> moshiProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory(module, baseClientProvider, moshiProvider, ioSchedulerProvider);
  }

  public static Retrofit provideBaseRetrofit$zdocs_common_release(ZDocsCoreNetworkModule instance,
      Lazy<OkHttpClient> baseClient, Moshi moshi, Scheduler ioScheduler) {
    // The module receives the Lazy itself. Whether and when the client is actually created depends
    // on the module calling get() on it.
    return Preconditions.checkNotNull(instance.provideBaseRetrofit$zdocs_common_release(baseClient, moshi, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
