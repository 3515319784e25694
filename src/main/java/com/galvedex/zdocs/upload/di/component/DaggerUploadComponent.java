/*
 * Assembles the upload feature's object graph from an Application and a ZDocsUpload, then injects
 * the ZDocsUpload and its screens. The builder checks both inputs, creates the four modules with
 * no arguments and calls the constructor, which wires every Provider once in initialize without
 * building anything yet. Two token chains, simple and message, each feed an authenticated OkHttp
 * client; those clients back the Retrofit instances behind UploadApi, DocumentApi and
 * UploadConfigApi, and all three APIs meet in UploadRepositoryImpl. inject(ZDocsUpload) hands out
 * a DispatchingAndroidInjector keyed by four UI classes, and each UI class gets a small
 * subcomponent that reads this component's providers. Providers wrapped in DoubleCheck yield one
 * instance per component; unwrapped ones build a fresh instance on every get().
 */
package com.galvedex.zdocs.upload.di.component;

import android.app.Application;
import android.content.ContentResolver;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.galvedex.zdocs.common.di.module.FileModule;
import com.galvedex.zdocs.common.di.module.FileModule_ProvideContentResolverFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideIoSchedulerFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideUiSchedulerFactory;
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule;
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCachedTokenModule_ProvideMessageCachedTokenProvider$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideMessageAuthenticatedOkHttpClient$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideMessageAuthenticator$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideMessageJsonApiOkHttpClientFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideMessageJsonApiRetrofitFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.CachedMessageAccessTokenProvider;
import com.galvedex.zdocs.common.network.CachedTokenProvider;
import com.galvedex.zdocs.common.network.JsonApiHeaderInterceptor_Factory;
import com.galvedex.zdocs.common.network.JsonHeaderInterceptor_Factory;
import com.galvedex.zdocs.common.network.MessageAccessTokenProvider;
import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor_Factory;
import com.galvedex.zdocs.common.network.TokenAuthenticator;
import com.galvedex.zdocs.common.network.TokenProvider;
import com.galvedex.zdocs.common.utils.ContentResolverUriUtils;
import com.galvedex.zdocs.common.utils.ContentResolverUriUtils_Factory;
import com.galvedex.zdocs.common.utils.DelegatingUriUtils;
import com.galvedex.zdocs.common.utils.DelegatingUriUtils_Factory;
import com.galvedex.zdocs.common.utils.FileUriUtils_Factory;
import com.galvedex.zdocs.common.utils.I18n;
import com.galvedex.zdocs.common.utils.I18n_Factory;
import com.galvedex.zdocs.common.utils.UriUtils;
import com.galvedex.zdocs.common.view.BaseActivity_MembersInjector;
import com.galvedex.zdocs.common.view.BaseFragment_MembersInjector;
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory;
import com.galvedex.zdocs.common.viewmodel.ViewModelFactory_Factory;
import com.galvedex.zdocs.plugins.UploadOption;
import com.galvedex.zdocs.upload.UploadConfiguration;
import com.galvedex.zdocs.upload.ZDocsUpload;
import com.galvedex.zdocs.upload.ZDocsUpload_MembersInjector;
import com.galvedex.zdocs.upload.api.DocumentApi;
import com.galvedex.zdocs.upload.api.UploadApi;
import com.galvedex.zdocs.upload.api.UploadConfigApi;
import com.galvedex.zdocs.upload.di.module.ActivityBinders_BindUploadActivity.UploadActivitySubcomponent;
import com.galvedex.zdocs.upload.di.module.FragmentBinders_BindUploadInProgressWarningDialogFragment.UploadInProgressWarningDialogFragmentSubcomponent;
import com.galvedex.zdocs.upload.di.module.FragmentBinders_BindUploadOptionsBottomSheet.UploadOptionsBottomSheetSubcomponent;
import com.galvedex.zdocs.upload.di.module.FragmentBinders_BindUploadProgressFragment.UploadProgressFragmentSubcomponent;
import com.galvedex.zdocs.upload.di.module.NetworkModule_ProvideDocumentViewerRetrofitFactory;
import com.galvedex.zdocs.upload.di.module.NetworkModule_ProvideJsonApiAdapterFactoryFactory;
import com.galvedex.zdocs.upload.di.module.NetworkModule_ProvideUploadMoshiFactory;
import com.galvedex.zdocs.upload.di.module.UploadAccessTokenModule_ProvideMessageTokenProviderFactory;
import com.galvedex.zdocs.upload.di.module.UploadAccessTokenModule_ProvideUploadTokenProviderFactory;
import com.galvedex.zdocs.upload.di.module.UploadApiModule;
import com.galvedex.zdocs.upload.di.module.UploadApiModule_ProvideDocumentApiFactory;
import com.galvedex.zdocs.upload.di.module.UploadApiModule_ProvideUploadApiFactory;
import com.galvedex.zdocs.upload.di.module.UploadApiModule_ProvideUploadConfigApiFactory;
import com.galvedex.zdocs.upload.di.module.UploadModule;
import com.galvedex.zdocs.upload.di.module.UploadModule_ProvideConfigurationFactory;
import com.galvedex.zdocs.upload.di.module.UploadNetworkModule_ProvideFileOkHttpFactory;
import com.galvedex.zdocs.upload.di.module.UploadNetworkModule_ProvideFileRetrofitFactory;
import com.galvedex.zdocs.upload.di.module.UploadOptionsModule_ProvideUploadOptionsFactory;
import com.galvedex.zdocs.upload.models.client.MultipartFormDataHeaderInterceptor_Factory;
import com.galvedex.zdocs.upload.plugins.FileChooserUploadOption_Factory;
import com.galvedex.zdocs.upload.service.UploadRepository;
import com.galvedex.zdocs.upload.service.UploadRepositoryImpl;
import com.galvedex.zdocs.upload.service.UploadRepositoryImpl_Factory;
import com.galvedex.zdocs.upload.ui.UploadActivity;
import com.galvedex.zdocs.upload.ui.UploadActivity_MembersInjector;
import com.galvedex.zdocs.upload.ui.UploadViewModel;
import com.galvedex.zdocs.upload.ui.UploadViewModel_Factory;
import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet;
import com.galvedex.zdocs.upload.ui.options.UploadOptionsBottomSheet_MembersInjector;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressFragment_MembersInjector;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressListAdapter;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData_Factory;
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment;
import com.galvedex.zdocs.upload.ui.warning.UploadInProgressWarningDialogFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Both warnings are needed for the raw Provider casts below: they bind an implementation provider
 * under its interface type, and they place typed subcomponent factories into a map of
 * AndroidInjector.Factory providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUploadComponent implements UploadComponent {
  // Each of the four factory providers returns a new factory on every get(). Each factory is an
  // inner class, so every subcomponent it creates can reach this component's providers.
  private Provider<UploadActivitySubcomponent.Factory> uploadActivitySubcomponentFactoryProvider;

  private Provider<UploadProgressFragmentSubcomponent.Factory> uploadProgressFragmentSubcomponentFactoryProvider;

  private Provider<UploadOptionsBottomSheetSubcomponent.Factory> uploadOptionsBottomSheetSubcomponentFactoryProvider;

  private Provider<UploadInProgressWarningDialogFragmentSubcomponent.Factory> uploadInProgressWarningDialogFragmentSubcomponentFactoryProvider;

  // This provider is not wrapped in DoubleCheck, so every get() asks the module for a client
  // again. It is the root that the simple, message and base Retrofit chains all start from.
  private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

  private Provider<Moshi> provideBaseMoshi$zdocs_common_releaseProvider;

  private Provider<Retrofit> provideBaseRetrofit$zdocs_common_releaseProvider;

  // This provider is memoized. The simple header interceptor, the simple authenticator and the
  // repository therefore all share one cached token provider and see the same cached token.
  private Provider<CachedTokenProvider> provideSimpleCachedTokenProvider$zdocs_common_releaseProvider;

  // This provider is memoized and built from the ZDocsUpload instance, so every consumer reads one
  // UploadConfiguration. These include the token providers, the repository, the view model, the
  // theme id and the upload options.
  private Provider<UploadConfiguration> provideConfigurationProvider;

  private Provider<TokenProvider> provideUploadTokenProvider;

  private Provider<AuthenticationHeaderInterceptor> provideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseProvider;

  private Provider<TokenAuthenticator> provideSimpleAuthenticator$zdocs_common_releaseProvider;

  private Provider<OkHttpClient> provideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseProvider;

  private Provider<OkHttpClient> provideFileOkHttpProvider;

  private Provider<Retrofit> provideFileRetrofitProvider;

  private Provider<UploadApi> provideUploadApiProvider;

  private Provider<MessageAccessTokenProvider> provideMessageTokenProvider;

  // This is the memoized counterpart for the message token. The message interceptor, the message
  // authenticator and the repository share it, just as they share the simple one above.
  private Provider<CachedMessageAccessTokenProvider> provideMessageCachedTokenProvider$zdocs_common_releaseProvider;

  private Provider<AuthenticationHeaderInterceptor> provideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseProvider;

  private Provider<TokenAuthenticator> provideMessageAuthenticator$zdocs_common_releaseProvider;

  private Provider<OkHttpClient> provideMessageAuthenticatedOkHttpClient$zdocs_common_releaseProvider;

  private Provider<OkHttpClient> provideMessageJsonApiOkHttpClientProvider;

  private Provider<Retrofit> provideMessageJsonApiRetrofitProvider;

  private Provider<JsonAdapter.Factory> provideJsonApiAdapterFactoryProvider;

  // This Moshi is the base Moshi plus the JSON:API adapter factory, memoized. The same instance
  // goes to the document viewer Retrofit, to the repository and to ZDocsUpload.
  private Provider<Moshi> provideUploadMoshiProvider;

  private Provider<Retrofit> provideDocumentViewerRetrofitProvider;

  private Provider<DocumentApi> provideDocumentApiProvider;

  private Provider<OkHttpClient> provideJsonOkHttpClientProvider;

  private Provider<Retrofit> providePrimaryJsonRetrofitProvider;

  private Provider<UploadConfigApi> provideUploadConfigApiProvider;

  private Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider;

  // This provider and the content resolver provider are assigned inside the expression at the
  // content resolver step of initialize, not on lines of their own.
  private Provider<Application> applicationProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<DelegatingUriUtils> delegatingUriUtilsProvider;

  // DelegatingUriUtils is exposed under the UriUtils type through a raw cast and memoized. The
  // repository, the progress live data and the view model therefore share one instance.
  private Provider<UriUtils> bindUriUtilsProvider;

  private Provider<I18n> i18nProvider;

  private Provider<UploadRepositoryImpl> uploadRepositoryImplProvider;

  // One memoized UploadRepositoryImpl is seen as UploadRepository by both ZDocsUpload and every
  // UploadViewModel this graph creates.
  private Provider<UploadRepository> bindUploadServiceProvider;

  private Provider<UploadProgressLiveData> uploadProgressLiveDataProvider;

  // This provider is unscoped, so each get() constructs a new UploadViewModel with a new
  // UploadProgressLiveData. How often get() is called depends on ViewModelFactory.
  private Provider<UploadViewModel> uploadViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // The upload options built from the configuration are memoized. Each options set handed to a
  // screen merges them with the single file chooser option kept in the next field.
  private Provider<Set<UploadOption>> provideUploadOptionsProvider;

  private Provider<UploadOption> bindFileChooserUploadOptionProvider;

  private Provider<ZDocsUpload> zDocsUploadProvider;

  // Only wiring happens here. Factory.create, InstanceFactory.create and DoubleCheck.provider
  // store references and never call get(), so no client, API or repository exists until the first
  // injection asks for one.
  private DaggerUploadComponent(ZDocsCoreNetworkModule zDocsCoreNetworkModuleParam,
      ZDocsBaseOkHttpClientModule zDocsBaseOkHttpClientModuleParam, FileModule fileModuleParam,
      UploadApiModule uploadApiModuleParam, Application application,
      ZDocsUpload zDocsUpload) {
    initialize(zDocsCoreNetworkModuleParam, zDocsBaseOkHttpClientModuleParam, fileModuleParam, uploadApiModuleParam, application, zDocsUpload);

  }

  public static UploadComponent.Builder builder() {
    return new Builder();
  }

  // The map is rebuilt on every call and has four entries, each mapping a UI class to the provider
  // of its subcomponent factory. The raw casts widen each typed factory provider to
  // Provider<AndroidInjector.Factory<?>>.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(UploadActivity.class, (Provider) uploadActivitySubcomponentFactoryProvider).put(UploadProgressFragment.class, (Provider) uploadProgressFragmentSubcomponentFactoryProvider).put(UploadOptionsBottomSheet.class, (Provider) uploadOptionsBottomSheetSubcomponentFactoryProvider).put(UploadInProgressWarningDialogFragment.class, (Provider) uploadInProgressWarningDialogFragmentSubcomponentFactoryProvider).build();
  }

  // The dispatching injector gets the class-keyed map and an empty string-keyed map. A UI object
  // whose class is not among the four keys therefore finds no factory here. Every call returns a
  // new injector over a freshly built map.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The theme id is derived again on each call, but the memoized configuration provider means it
  // always comes from the same UploadConfiguration.
  private Integer getThemeIdInteger() {
    return UploadModule.provideThemeId(provideConfigurationProvider.get());
  }

  // Order matters here: each provider field must be assigned before it is passed to a later
  // factory. Factories keep the reference they receive, so passing a field that is still null
  // would leave that dependency null when get() runs.
  @SuppressWarnings("unchecked")
  private void initialize(final ZDocsCoreNetworkModule zDocsCoreNetworkModuleParam,
      final ZDocsBaseOkHttpClientModule zDocsBaseOkHttpClientModuleParam, final FileModule fileModuleParam,
      final UploadApiModule uploadApiModuleParam, final Application application,
      final ZDocsUpload zDocsUpload) {
    // These anonymous providers build a new factory on each get() and do no memoizing. Each
    // subcomponent is cheap and bound to one UI instance.
    this.uploadActivitySubcomponentFactoryProvider = new Provider<UploadActivitySubcomponent.Factory>() {
      @Override
      public UploadActivitySubcomponent.Factory get() {
        return new UploadActivitySubcomponentFactory();
      }
    };
    this.uploadProgressFragmentSubcomponentFactoryProvider = new Provider<UploadProgressFragmentSubcomponent.Factory>() {
      @Override
      public UploadProgressFragmentSubcomponent.Factory get() {
        return new UploadProgressFragmentSubcomponentFactory();
      }
    };
    this.uploadOptionsBottomSheetSubcomponentFactoryProvider = new Provider<UploadOptionsBottomSheetSubcomponent.Factory>() {
      @Override
      public UploadOptionsBottomSheetSubcomponent.Factory get() {
        return new UploadOptionsBottomSheetSubcomponentFactory();
      }
    };
    this.uploadInProgressWarningDialogFragmentSubcomponentFactoryProvider = new Provider<UploadInProgressWarningDialogFragmentSubcomponent.Factory>() {
      @Override
      public UploadInProgressWarningDialogFragmentSubcomponent.Factory get() {
        return new UploadInProgressWarningDialogFragmentSubcomponentFactory();
      }
    };
    // The base client is built with a network logging interceptor. The base Retrofit and both
    // authenticated clients are derived from it.
    this.provideBaseOkHttpClientProvider = ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory.create(zDocsBaseOkHttpClientModuleParam, NetworkLoggingInterceptor_Factory.create());
    this.provideBaseMoshi$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam);
    // The base Retrofit combines the base client, the base Moshi and the IO scheduler. The file,
    // message JSON:API and primary JSON Retrofits are each derived from it with a different
    // client.
    this.provideBaseRetrofit$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideBaseMoshi$zdocs_common_releaseProvider, SchedulerModule_ProvideIoSchedulerFactory.create());
    // Read this expression inside out. The ZDocsUpload instance becomes zDocsUploadProvider, which
    // feeds the memoized configuration, which feeds the upload token provider, which is wrapped as
    // the memoized simple cached token provider. The three inner assignments set those fields
    // here, before they are used on later steps.
    this.provideSimpleCachedTokenProvider$zdocs_common_releaseProvider = DoubleCheck.provider(ZDocsCachedTokenModule_ProvideSimpleCachedTokenProvider$zdocs_common_releaseFactory.create(provideUploadTokenProvider = UploadAccessTokenModule_ProvideUploadTokenProviderFactory.create(provideConfigurationProvider = DoubleCheck.provider(UploadModule_ProvideConfigurationFactory.create(zDocsUploadProvider = InstanceFactory.create(zDocsUpload))))));
    // The interceptor and the authenticator receive the same memoized cached token provider. This
    // keeps the token that is sent and the token that is refreshed in one cache.
    this.provideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideSimpleCachedTokenProvider$zdocs_common_releaseProvider);
    this.provideSimpleAuthenticator$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideSimpleAuthenticator$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideSimpleCachedTokenProvider$zdocs_common_releaseProvider);
    // The simple-authenticated client joins the base client with that interceptor and
    // authenticator. It is the parent of both the file client and the JSON client.
    this.provideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideSimpleAuthenticationHeaderInterceptor$zdocs_common_releaseProvider, provideSimpleAuthenticator$zdocs_common_releaseProvider);
    // The file client adds a multipart form-data header interceptor to the simple-authenticated
    // client. Only the file Retrofit uses it, and only UploadApi is built from that Retrofit.
    this.provideFileOkHttpProvider = UploadNetworkModule_ProvideFileOkHttpFactory.create(provideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseProvider, MultipartFormDataHeaderInterceptor_Factory.create());
    this.provideFileRetrofitProvider = UploadNetworkModule_ProvideFileRetrofitFactory.create(provideBaseRetrofit$zdocs_common_releaseProvider, provideFileOkHttpProvider);
    // UploadApi is memoized, so the file client and file Retrofit are resolved at most once,
    // through this provider. After that first get(), the unscoped providers beneath it are not
    // called again.
    this.provideUploadApiProvider = DoubleCheck.provider(UploadApiModule_ProvideUploadApiFactory.create(uploadApiModuleParam, provideFileRetrofitProvider));
    // The message token provider reads the configuration field set at the nested simple-chain step
    // above. That step must stay earlier in this method.
    this.provideMessageTokenProvider = UploadAccessTokenModule_ProvideMessageTokenProviderFactory.create(provideConfigurationProvider);
    // From here to the JSON:API client, the message chain repeats the simple chain. Its cached
    // token feeds both the interceptor and the authenticator, and those two are layered onto the
    // base client.
    this.provideMessageCachedTokenProvider$zdocs_common_releaseProvider = DoubleCheck.provider(ZDocsCachedTokenModule_ProvideMessageCachedTokenProvider$zdocs_common_releaseFactory.create(provideMessageTokenProvider));
    this.provideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideMessageCachedTokenProvider$zdocs_common_releaseProvider);
    this.provideMessageAuthenticator$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideMessageAuthenticator$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideMessageCachedTokenProvider$zdocs_common_releaseProvider);
    this.provideMessageAuthenticatedOkHttpClient$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideMessageAuthenticatedOkHttpClient$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideMessageAuthenticationHeaderInterceptor$zdocs_common_releaseProvider, provideMessageAuthenticator$zdocs_common_releaseProvider);
    // On top of the message-authenticated client, a JSON:API header interceptor is added. The
    // message JSON:API Retrofit is then derived from the base Retrofit with this client.
    this.provideMessageJsonApiOkHttpClientProvider = ZDocsCoreNetworkModule_ProvideMessageJsonApiOkHttpClientFactory.create(zDocsCoreNetworkModuleParam, provideMessageAuthenticatedOkHttpClient$zdocs_common_releaseProvider, JsonApiHeaderInterceptor_Factory.create());
    this.provideMessageJsonApiRetrofitProvider = ZDocsCoreNetworkModule_ProvideMessageJsonApiRetrofitFactory.create(zDocsCoreNetworkModuleParam, provideBaseRetrofit$zdocs_common_releaseProvider, provideMessageJsonApiOkHttpClientProvider);
    this.provideJsonApiAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonApiAdapterFactoryFactory.create());
    // The upload Moshi extends the base Moshi with the JSON:API adapter factory, and both of them
    // are memoized.
    this.provideUploadMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideUploadMoshiFactory.create(provideBaseMoshi$zdocs_common_releaseProvider, provideJsonApiAdapterFactoryProvider));
    // The document viewer Retrofit is built from the message JSON:API Retrofit and the upload
    // Moshi. DocumentApi therefore runs over message-token authentication, unlike UploadApi and
    // UploadConfigApi.
    this.provideDocumentViewerRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideDocumentViewerRetrofitFactory.create(provideMessageJsonApiRetrofitProvider, provideUploadMoshiProvider));
    this.provideDocumentApiProvider = DoubleCheck.provider(UploadApiModule_ProvideDocumentApiFactory.create(uploadApiModuleParam, provideDocumentViewerRetrofitProvider));
    // UploadConfigApi uses the simple-authenticated client with a JSON header interceptor, derived
    // from the base Retrofit as the primary JSON Retrofit.
    this.provideJsonOkHttpClientProvider = ZDocsCoreNetworkModule_ProvideJsonOkHttpClientFactory.create(zDocsCoreNetworkModuleParam, provideSimpleAuthenticatedOkHttpClient$zdocs_common_releaseProvider, JsonHeaderInterceptor_Factory.create());
    this.providePrimaryJsonRetrofitProvider = ZDocsCoreNetworkModule_ProvidePrimaryJsonRetrofitFactory.create(zDocsCoreNetworkModuleParam, provideBaseRetrofit$zdocs_common_releaseProvider, provideJsonOkHttpClientProvider);
    this.provideUploadConfigApiProvider = DoubleCheck.provider(UploadApiModule_ProvideUploadConfigApiFactory.create(uploadApiModuleParam, providePrimaryJsonRetrofitProvider));
    // The application is wrapped as applicationProvider inside this expression, and it feeds a
    // memoized ContentResolver. I18n reuses applicationProvider a few steps later, so this step
    // has to come first.
    this.contentResolverUriUtilsProvider = ContentResolverUriUtils_Factory.create(provideContentResolverProvider = DoubleCheck.provider(FileModule_ProvideContentResolverFactory.create(fileModuleParam, applicationProvider = InstanceFactory.create(application))));
    // DelegatingUriUtils receives the content-resolver-based utilities and the file-based
    // utilities as its two delegates.
    this.delegatingUriUtilsProvider = DelegatingUriUtils_Factory.create(contentResolverUriUtilsProvider, FileUriUtils_Factory.create());
    this.bindUriUtilsProvider = DoubleCheck.provider((Provider) delegatingUriUtilsProvider);
    this.i18nProvider = I18n_Factory.create(applicationProvider);
    // The repository receives the three APIs, the configuration, UriUtils, both schedulers, the
    // upload Moshi, I18n and the two memoized cached token providers. Those are the same token
    // provider instances the HTTP interceptors use.
    this.uploadRepositoryImplProvider = UploadRepositoryImpl_Factory.create(provideUploadApiProvider, provideDocumentApiProvider, provideUploadConfigApiProvider, provideConfigurationProvider, bindUriUtilsProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create(), provideUploadMoshiProvider, i18nProvider, provideSimpleCachedTokenProvider$zdocs_common_releaseProvider, provideMessageCachedTokenProvider$zdocs_common_releaseProvider);
    this.bindUploadServiceProvider = DoubleCheck.provider((Provider) uploadRepositoryImplProvider);
    // The progress live data is unscoped and depends only on UriUtils. Each UploadViewModel
    // constructed gets its own.
    this.uploadProgressLiveDataProvider = UploadProgressLiveData_Factory.create(bindUriUtilsProvider);
    this.uploadViewModelProvider = UploadViewModel_Factory.create(uploadProgressLiveDataProvider, provideConfigurationProvider, bindUploadServiceProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create(), bindUriUtilsProvider);
    // This map has a single entry, so UploadViewModel is the only view model class this graph can
    // supply through ViewModelFactory.
    this.mapOfClassOfAndProviderOfViewModelProvider = (MapProviderFactory) MapProviderFactory.builder(1).put(UploadViewModel.class, (Provider) uploadViewModelProvider).build();
    // ViewModelFactory is memoized. The activity, the progress fragment and the warning dialog all
    // receive the same factory and the same map of view model providers.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.provideUploadOptionsProvider = DoubleCheck.provider(UploadOptionsModule_ProvideUploadOptionsFactory.create(provideConfigurationProvider));
    // The raw cast exposes FileChooserUploadOption as an UploadOption. DoubleCheck keeps one
    // instance, and that instance is added to every options set.
    this.bindFileChooserUploadOptionProvider = DoubleCheck.provider((Provider) FileChooserUploadOption_Factory.create());
  }

  @Override
  public void inject(ZDocsUpload zDocsUpload) {
    injectZDocsUpload(zDocsUpload);
  }

  // The android injector is rebuilt on each injection. The repository and Moshi come from memoized
  // providers, while the two schedulers are obtained straight from their static provide methods.
  private ZDocsUpload injectZDocsUpload(ZDocsUpload instance) {
    ZDocsUpload_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    ZDocsUpload_MembersInjector.injectUploadRepository(instance, bindUploadServiceProvider.get());
    ZDocsUpload_MembersInjector.injectMoshi(instance, provideUploadMoshiProvider.get());
    ZDocsUpload_MembersInjector.injectIoScheduler(instance, SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler());
    ZDocsUpload_MembersInjector.injectUiScheduler(instance, SchedulerModule_ProvideUiSchedulerFactory.provideUiScheduler());
    return instance;
  }

  // Both inputs are required. Each setter throws at once on null, and build() throws if either
  // setter was never called. The four modules are always created with their no-argument
  // constructors, so callers cannot replace them.
  private static final class Builder implements UploadComponent.Builder {
    private Application application;

    private ZDocsUpload zDocsUpload;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder zDocsUpload(ZDocsUpload zDocsUpload) {
      this.zDocsUpload = Preconditions.checkNotNull(zDocsUpload);
      return this;
    }

    @Override
    public UploadComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(zDocsUpload, ZDocsUpload.class);
      return new DaggerUploadComponent(new ZDocsCoreNetworkModule(), new ZDocsBaseOkHttpClientModule(), new FileModule(), new UploadApiModule(), application, zDocsUpload);
    }
  }

  // This subcomponent keeps no state of its own. Everything it injects comes from the enclosing
  // component's providers or helper methods.
  private final class UploadActivitySubcomponentImpl implements UploadActivitySubcomponent {
    private UploadActivitySubcomponentImpl(UploadActivity uploadActivityParam) {


    }

    @Override
    public void inject(UploadActivity uploadActivity) {
      injectUploadActivity(uploadActivity);
    }

    /**
     * The set is built anew on each call from the memoized configured options plus the memoized
     * file chooser option. The capacity of 2 is only an initial size for the builder. For example,
     * three distinct configured options give four entries.
     */
    private Set<UploadOption> getSetOfUploadOption() {
      return SetBuilder.<UploadOption>newSetBuilder(2).addAll(DaggerUploadComponent.this.provideUploadOptionsProvider.get()).add(DaggerUploadComponent.this.bindFileChooserUploadOptionProvider.get()).build();
    }

    /**
     * The BaseActivity members are injected first, then the UploadActivity members. The theme id
     * and the injected configuration both come from the same memoized UploadConfiguration.
     */
    private UploadActivity injectUploadActivity(UploadActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerUploadComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectThemeId(instance, getThemeIdInteger());
      UploadActivity_MembersInjector.injectUploadOptions(instance, getSetOfUploadOption());
      UploadActivity_MembersInjector.injectUploadConfiguration(instance, DaggerUploadComponent.this.provideConfigurationProvider.get());
      return instance;
    }
  }

  private final class UploadActivitySubcomponentFactory implements UploadActivitySubcomponent.Factory {
    @Override
    public UploadActivitySubcomponent create(UploadActivity uploadActivityParam) {
      // A null activity is rejected here, before a subcomponent is created.
      Preconditions.checkNotNull(uploadActivityParam);
      return new UploadActivitySubcomponentImpl(uploadActivityParam);
    }
  }

  // This subcomponent wraps the fragment it was created for. That wrapped fragment is what the
  // list adapter calls back into.
  private final class UploadProgressFragmentSubcomponentImpl implements UploadProgressFragmentSubcomponent {
    private Provider<UploadProgressFragment> fragmentProvider;

    private Provider<UploadProgressListAdapter.UploadProgressItemListener> bindListenerProvider;

    private UploadProgressFragmentSubcomponentImpl(UploadProgressFragment uploadProgressFragmentParam) {

      initialize(uploadProgressFragmentParam);

    }

    /**
     * The fragment provider must exist before the listener binding, which casts it as raw and
     * memoizes it. The listener is therefore this same fragment instance.
     */
    private void initialize(final UploadProgressFragment uploadProgressFragmentParam) {
      this.fragmentProvider = InstanceFactory.create(uploadProgressFragmentParam);
      // The fragment itself serves as the item listener.
      this.bindListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
    }

    @Override
    public void inject(UploadProgressFragment uploadProgressFragment) {
      injectUploadProgressFragment(uploadProgressFragment);
    }

    /**
     * Each call constructs a new adapter around the memoized listener, so each injection gets its
     * own adapter.
     */
    private UploadProgressListAdapter getUploadProgressListAdapter() {
      return new UploadProgressListAdapter(bindListenerProvider.get());
    }

    /**
     * This fragment receives only the shared ViewModelFactory and a fresh adapter. It does not
     * receive an android injector or a theme id.
     */
    private UploadProgressFragment injectUploadProgressFragment(UploadProgressFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerUploadComponent.this.viewModelFactoryProvider.get());
      UploadProgressFragment_MembersInjector.injectAdapter(instance, getUploadProgressListAdapter());
      return instance;
    }
  }

  private final class UploadProgressFragmentSubcomponentFactory implements UploadProgressFragmentSubcomponent.Factory {
    @Override
    public UploadProgressFragmentSubcomponent create(UploadProgressFragment uploadProgressFragmentParam) {
      // A null fragment is rejected here, before a subcomponent is created.
      Preconditions.checkNotNull(uploadProgressFragmentParam);
      return new UploadProgressFragmentSubcomponentImpl(uploadProgressFragmentParam);
    }
  }

  private final class UploadOptionsBottomSheetSubcomponentImpl implements UploadOptionsBottomSheetSubcomponent {
    private UploadOptionsBottomSheetSubcomponentImpl(UploadOptionsBottomSheet uploadOptionsBottomSheetParam) {


    }

    @Override
    public void inject(UploadOptionsBottomSheet uploadOptionsBottomSheet) {
      injectUploadOptionsBottomSheet(uploadOptionsBottomSheet);
    }

    /**
     * This method repeats the activity subcomponent's set construction. The bottom sheet and the
     * activity therefore receive separate set objects holding the same memoized option instances.
     */
    private Set<UploadOption> getSetOfUploadOption() {
      return SetBuilder.<UploadOption>newSetBuilder(2).addAll(DaggerUploadComponent.this.provideUploadOptionsProvider.get()).add(DaggerUploadComponent.this.bindFileChooserUploadOptionProvider.get()).build();
    }

    /**
     * The bottom sheet receives only the merged options set. It gets no ViewModelFactory and no
     * android injector.
     */
    private UploadOptionsBottomSheet injectUploadOptionsBottomSheet(UploadOptionsBottomSheet instance) {
      UploadOptionsBottomSheet_MembersInjector.injectUploadOptions(instance, getSetOfUploadOption());
      return instance;
    }
  }

  private final class UploadOptionsBottomSheetSubcomponentFactory implements UploadOptionsBottomSheetSubcomponent.Factory {
    @Override
    public UploadOptionsBottomSheetSubcomponent create(UploadOptionsBottomSheet uploadOptionsBottomSheetParam) {
      // A null bottom sheet is rejected here, before a subcomponent is created.
      Preconditions.checkNotNull(uploadOptionsBottomSheetParam);
      return new UploadOptionsBottomSheetSubcomponentImpl(uploadOptionsBottomSheetParam);
    }
  }

  // This subcomponent keeps no state. It only forwards the enclosing component's memoized
  // ViewModelFactory.
  private final class UploadInProgressWarningDialogFragmentSubcomponentImpl implements UploadInProgressWarningDialogFragmentSubcomponent {
    private UploadInProgressWarningDialogFragmentSubcomponentImpl(UploadInProgressWarningDialogFragment uploadInProgressWarningDialogFragmentParam) {


    }

    @Override
    public void inject(UploadInProgressWarningDialogFragment uploadInProgressWarningDialogFragment) {
      injectUploadInProgressWarningDialogFragment(uploadInProgressWarningDialogFragment);
    }

    /**
     * The dialog receives the same memoized ViewModelFactory as the activity and the progress
     * fragment.
     */
    private UploadInProgressWarningDialogFragment injectUploadInProgressWarningDialogFragment(
        UploadInProgressWarningDialogFragment instance) {
      UploadInProgressWarningDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerUploadComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UploadInProgressWarningDialogFragmentSubcomponentFactory implements UploadInProgressWarningDialogFragmentSubcomponent.Factory {
    @Override
    public UploadInProgressWarningDialogFragmentSubcomponent create(
        UploadInProgressWarningDialogFragment uploadInProgressWarningDialogFragmentParam) {
      // A null dialog fragment is rejected here, before a subcomponent is created.
      Preconditions.checkNotNull(uploadInProgressWarningDialogFragmentParam);
      return new UploadInProgressWarningDialogFragmentSubcomponentImpl(uploadInProgressWarningDialogFragmentParam);
    }
  }
}
