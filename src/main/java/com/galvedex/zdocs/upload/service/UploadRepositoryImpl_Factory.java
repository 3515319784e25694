/*
 * Assembles an UploadRepositoryImpl from eleven dependencies: the upload, document and
 * upload-config APIs, the upload configuration, URI helpers, separate I/O and UI schedulers,
 * Moshi, I18n, and two token providers. The constructor only stores the providers. get() resolves
 * all of them and hands the values to newInstance, which calls the repository constructor. create
 * is the static way to build the factory, and newInstance lets callers construct the repository
 * from values they already hold.
 */
package com.galvedex.zdocs.upload.service;

import com.squareup.moshi.Moshi;
import com.galvedex.zdocs.common.network.CachedMessageAccessTokenProvider;
import com.galvedex.zdocs.common.network.CachedTokenProvider;
import com.galvedex.zdocs.common.utils.I18n;
import com.galvedex.zdocs.common.utils.UriUtils;
import com.galvedex.zdocs.upload.UploadConfiguration;
import com.galvedex.zdocs.upload.api.DocumentApi;
import com.galvedex.zdocs.upload.api.UploadApi;
import com.galvedex.zdocs.upload.api.UploadConfigApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UploadRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
  private final Provider<UploadApi> uploadApiProvider;

  private final Provider<DocumentApi> documentApiProvider;

  private final Provider<UploadConfigApi> uploadConfigApiProvider;

  private final Provider<UploadConfiguration> configurationProvider;

  private final Provider<UriUtils> uriUtilsProvider;

  /**
   * The I/O and UI scheduler providers share the type Provider<Scheduler>, so only their position
   * in the constructor and create arguments tells them apart. Swapping them still compiles but
   * gives the repository each scheduler in the wrong role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<I18n> i18nProvider;

  /**
   * The field holds a Provider of CachedTokenProvider, not the token provider itself; get() must
   * be called to obtain the instance.
   */
  private final Provider<CachedTokenProvider> cachedTokenProvider;

  private final Provider<CachedMessageAccessTokenProvider> messageCachedTokenProvider;

  public UploadRepositoryImpl_Factory(Provider<UploadApi> uploadApiProvider,
      Provider<DocumentApi> documentApiProvider,
      Provider<UploadConfigApi> uploadConfigApiProvider,
      Provider<UploadConfiguration> configurationProvider,
      Provider<UriUtils> uriUtilsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Moshi> moshiProvider,
      Provider<I18n> i18nProvider, Provider<CachedTokenProvider> cachedTokenProvider,
      Provider<CachedMessageAccessTokenProvider> messageCachedTokenProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.documentApiProvider = documentApiProvider;
    this.uploadConfigApiProvider = uploadConfigApiProvider;
    this.configurationProvider = configurationProvider;
    this.uriUtilsProvider = uriUtilsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.moshiProvider = moshiProvider;
    this.i18nProvider = i18nProvider;
    this.cachedTokenProvider = cachedTokenProvider;
    this.messageCachedTokenProvider = messageCachedTokenProvider;
  }

  @Override
  public UploadRepositoryImpl get() {
    // The providers are queried in argument order on every call, and a new repository is built
    // each time. Any sharing of the APIs or schedulers comes from how their own providers are
    // scoped.
    return newInstance(uploadApiProvider.get(), documentApiProvider.get(), uploadConfigApiProvider.get(), configurationProvider.get(), uriUtilsProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), moshiProvider.get(), i18nProvider.get(), cachedTokenProvider.get(), messageCachedTokenProvider.get());
  }

  public static UploadRepositoryImpl_Factory create(Provider<UploadApi> uploadApiProvider,
      Provider<DocumentApi> documentApiProvider,
      Provider<UploadConfigApi> uploadConfigApiProvider,
      Provider<UploadConfiguration> configurationProvider,
      Provider<UriUtils> uriUtilsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Moshi> moshiProvider,
      Provider<I18n> i18nProvider, Provider<CachedTokenProvider> cachedTokenProvider,
      Provider<CachedMessageAccessTokenProvider> messageCachedTokenProvider) {
    return new UploadRepositoryImpl_Factory(uploadApiProvider, documentApiProvider, uploadConfigApiProvider, configurationProvider, uriUtilsProvider, ioSchedulerProvider, uiSchedulerProvider, moshiProvider, i18nProvider, cachedTokenProvider, messageCachedTokenProvider);
  }

  /**
   * The argument order must match the UploadRepositoryImpl constructor exactly. This matters most
   * for the two Scheduler parameters (I/O before UI) and the two token providers (cached token
   * before message token), whose types alone would not catch a swap.
   */
  public static UploadRepositoryImpl newInstance(UploadApi uploadApi, DocumentApi documentApi,
      UploadConfigApi uploadConfigApi, UploadConfiguration configuration, UriUtils uriUtils,
      Scheduler ioScheduler, Scheduler uiScheduler, Moshi moshi, I18n i18n,
      CachedTokenProvider cachedTokenProvider,
      CachedMessageAccessTokenProvider messageCachedTokenProvider) {
    return new UploadRepositoryImpl(uploadApi, documentApi, uploadConfigApi, configuration, uriUtils, ioScheduler, uiScheduler, moshi, i18n, cachedTokenProvider, messageCachedTokenProvider);
  }
}
