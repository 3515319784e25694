/*
 * Builds the object graph for the document viewer from an Application and a ZDocsViewer, wiring
 * every provider once in initialize when the component is constructed. The root graph holds the
 * HTTP and Retrofit chain that ends in the viewer API, the database and DAO, the data sources
 * behind the repository, and the listeners, theme id and error listeners derived from the viewer
 * configuration. inject hands the ZDocsViewer a dispatching injector that maps the activity and
 * fragment classes to subcomponent factories. Those subcomponents add per-screen objects and read
 * the root's provider fields directly, so the root must be fully initialized before either is
 * created, which the constructor guarantees.
 */
package com.galvedex.zdocs.document.viewer.di.component;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideIoSchedulerFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideUiSchedulerFactory;
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule;
import com.galvedex.zdocs.common.di.module.ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCachedTokenModule_ProvideDocumentCachedTokenProvider$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideDocumentAuthenticator$zdocs_common_releaseFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideDocumentJsonApiOkHttpClientFactory;
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule_ProvideDocumentJsonApiRetrofitFactory;
import com.galvedex.zdocs.common.network.AuthenticationHeaderInterceptor;
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider;
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider;
import com.galvedex.zdocs.common.network.JsonApiHeaderInterceptor_Factory;
import com.galvedex.zdocs.common.network.NetworkLoggingInterceptor_Factory;
import com.galvedex.zdocs.common.network.TokenAuthenticator;
import com.galvedex.zdocs.common.view.BaseSavedStateAwareActivity_MembersInjector;
import com.galvedex.zdocs.common.view.BaseSavedStateAwareFragment_MembersInjector;
import com.galvedex.zdocs.common.viewmodel.AssistedSavedStateViewModelFactory;
import com.galvedex.zdocs.common.viewmodel.InjectingSavedStateViewModelFactory;
import com.galvedex.zdocs.document.viewer.DocumentViewerActivity;
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment;
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment_MembersInjector;
import com.galvedex.zdocs.document.viewer.DocumentViewerViewModel;
import com.galvedex.zdocs.document.viewer.DocumentViewerViewModel_AssistedFactory;
import com.galvedex.zdocs.document.viewer.ZDocsViewer;
import com.galvedex.zdocs.document.viewer.ZDocsViewer_MembersInjector;
import com.galvedex.zdocs.document.viewer.database.DocumentViewerDatabase;
import com.galvedex.zdocs.document.viewer.di.module.ActivityBinders_BindDocumentViewerActivity.DocumentViewerActivitySubcomponent;
import com.galvedex.zdocs.document.viewer.di.module.ApiModule;
import com.galvedex.zdocs.document.viewer.di.module.ApiModule_ProvideDocumentViewerApiFactory;
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerModules_ProvideOnErrorListenerFactory;
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerModules_ProvideOnPageErrorListenerFactory;
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerModules_ProvideThemeId$zdocs_document_viewer_releaseFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentAccessTokenModule_ProvideDocumentTokenProviderFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerDaoModule_ProvideDocumentViewerDaoFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerDatabaseModule_ProvideDatabaseFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerFragmentModule_ProvideActivityContextFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerFragmentModule_ProvideFieldTouchListenerFactoryFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerFragmentModule_ProvideFragmentFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerModule_ProvideConfigurationFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerModule_ProvideViewListenerFactory;
import com.galvedex.zdocs.document.viewer.di.module.FragmentBinders_BindDocumentViewerFragment.DocumentViewerFragmentSubcomponent;
import com.galvedex.zdocs.document.viewer.di.module.NetworkModule_ProvideDocumentViewerMoshiFactory;
import com.galvedex.zdocs.document.viewer.di.module.NetworkModule_ProvideDocumentViewerRetrofitFactory;
import com.galvedex.zdocs.document.viewer.di.module.NetworkModule_ProvideJsonApiAdapterFactoryFactory;
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener;
import com.galvedex.zdocs.document.viewer.fields.events.ReadOnlyFieldInteractionHandler_Factory;
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter;
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterFactory;
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterFactory_Factory;
import com.galvedex.zdocs.document.viewer.fields.rendering.InstancedFieldFeaturePainter;
import com.galvedex.zdocs.document.viewer.fields.rendering.ReadOnlyFieldRenderer;
import com.galvedex.zdocs.document.viewer.fields.rendering.ReadOnlyFieldRenderer_Factory;
import com.galvedex.zdocs.document.viewer.fields.rendering.VectorDrawableCache;
import com.galvedex.zdocs.document.viewer.fields.rendering.VectorDrawableCache_Factory;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.IconContentPainter;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.IconContentPainter_Factory;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.SignatureContentPainter;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.SignatureContentPainter_Factory;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.StrikethroughContentPainter;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.StrikethroughContentPainter_Factory;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter_AssistedFactory;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter_AssistedFactory_Factory;
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener;
import com.galvedex.zdocs.document.viewer.models.client.DocumentField;
import com.galvedex.zdocs.document.viewer.rendering.PDFViewDocumentRenderer;
import com.galvedex.zdocs.document.viewer.rendering.pages.PageImageLoader;
import com.galvedex.zdocs.document.viewer.rendering.pages.PicassoPageImageLoader;
import com.galvedex.zdocs.document.viewer.rendering.pages.PicassoPageImageLoader_Factory;
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource;
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepository;
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepositoryImpl;
import com.galvedex.zdocs.document.viewer.repository.document.DocumentRepositoryImpl_Factory;
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher;
import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentNetworkDataSource;
import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentNetworkDataSource_Factory;
import com.galvedex.zdocs.document.viewer.repository.document.api.DocumentViewerApi;
import com.galvedex.zdocs.document.viewer.repository.document.api.NetworkPageImageRefresher;
import com.galvedex.zdocs.document.viewer.repository.document.api.NetworkPageImageRefresher_Factory;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDatabaseDataSource;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDatabaseDataSource_Factory;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao;
import com.galvedex.zdocs.document.viewer.scrolling.ZDocsScrollHandle;
import com.galvedex.zdocs.document.viewer.scrolling.ZDocsScrollHandle_Factory;
import com.galvedex.zdocs.pdfviewer.listener.OnErrorListener;
import com.galvedex.zdocs.pdfviewer.listener.OnPageErrorListener;
import com.galvedex.zdocs.pdfviewer.scroll.ScrollHandle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Providers wrapped in DoubleCheck return one cached instance for the life of this component,
 * while the others run their factory again on every get(). An object meant to be shared must
 * therefore be reached through a wrapped provider.
 */
public final class DaggerDocumentViewerComponent implements DocumentViewerComponent {
  /**
   * Holds the provider itself rather than a factory, so a subcomponent factory is only created
   * when the dispatching injector looks up DocumentViewerActivity at injection time.
   */
  private Provider<DocumentViewerActivitySubcomponent.Factory> documentViewerActivitySubcomponentFactoryProvider;

  private Provider<DocumentViewerFragmentSubcomponent.Factory> documentViewerFragmentSubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<DocumentViewerDatabase> provideDatabaseProvider;

  private Provider<DocumentViewerDao> provideDocumentViewerDaoProvider;

  private Provider<NetworkPageImageRefresher> networkPageImageRefresherProvider;

  /**
   * Exposes the network page image refresher under its interface type. Because it is wrapped, the
   * database data source and the Picasso page loader receive the same refresher instance.
   */
  private Provider<PageImageRefresher> bindPageImageRefresherProvider;

  private Provider<DocumentDatabaseDataSource> documentDatabaseDataSourceProvider;

  private Provider<ZDocsViewer> zDocsViewerProvider;

  private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

  private Provider<Moshi> provideBaseMoshi$zdocs_common_releaseProvider;

  private Provider<Retrofit> provideBaseRetrofit$zdocs_common_releaseProvider;

  private Provider<DocumentAccessTokenProvider> provideDocumentTokenProvider;

  private Provider<DocumentViewerConfiguration> provideConfigurationProvider;

  /**
   * One cached token provider per component, shared by the authentication header interceptor, the
   * token authenticator and every view model factory built here.
   */
  private Provider<CachedDocumentAccessTokenProvider> provideDocumentCachedTokenProvider$zdocs_common_releaseProvider;

  private Provider<AuthenticationHeaderInterceptor> provideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseProvider;

  private Provider<TokenAuthenticator> provideDocumentAuthenticator$zdocs_common_releaseProvider;

  private Provider<OkHttpClient> provideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseProvider;

  private Provider<OkHttpClient> provideDocumentJsonApiOkHttpClientProvider;

  private Provider<Retrofit> provideDocumentJsonApiRetrofitProvider;

  private Provider<JsonAdapter.Factory> provideJsonApiAdapterFactoryProvider;

  private Provider<Moshi> provideDocumentViewerMoshiProvider;

  private Provider<Retrofit> provideDocumentViewerRetrofitProvider;

  private Provider<DocumentViewerApi> provideDocumentViewerApiProvider;

  private Provider<DocumentNetworkDataSource> documentNetworkDataSourceProvider;

  private Provider<DocumentDataSource> bindNetworkDataSourceProvider;

  /**
   * Set-valued binding fed to the repository; it combines the network and database data sources.
   */
  private Provider<Set<DocumentDataSource>> setOfDocumentDataSourceProvider;

  private Provider<DocumentRepositoryImpl> documentRepositoryImplProvider;

  private Provider<DocumentRepository> bindDocumentRepositoryProvider;

  private Provider<DocumentViewerListener> provideViewListenerProvider;

  /**
   * Theme resource id derived from the configuration, boxed because providers only carry objects.
   */
  private Provider<Integer> provideThemeId$zdocs_document_viewer_releaseProvider;

  private Provider<PicassoPageImageLoader> picassoPageImageLoaderProvider;

  private Provider<PageImageLoader> bindPageImageLoaderProvider;

  private Provider<VectorDrawableCache> vectorDrawableCacheProvider;

  private Provider<OnErrorListener> provideOnErrorListenerProvider;

  private Provider<OnPageErrorListener> provideOnPageErrorListenerProvider;

  /**
   * Private, so the Builder is the only way in; all wiring happens in initialize, and the modules
   * come from build() rather than from the caller.
   */
  private DaggerDocumentViewerComponent(ZDocsCoreNetworkModule zDocsCoreNetworkModuleParam,
      ZDocsBaseOkHttpClientModule zDocsBaseOkHttpClientModuleParam,
      ApiModule apiModuleParam, Application applicationParam, ZDocsViewer zDocsViewerParam) {

    initialize(zDocsCoreNetworkModuleParam, zDocsBaseOkHttpClientModuleParam, apiModuleParam, applicationParam, zDocsViewerParam);

  }

  /**
   * Entry point for callers, who must set both the application and the viewer before build() or it
   * throws.
   */
  public static DocumentViewerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable Android class to the provider of its subcomponent factory. The raw
   * Provider casts are needed because the typed factory providers do not match
   * Provider<AndroidInjector.Factory<?>>. For example, injecting a DocumentViewerFragment looks up
   * DocumentViewerFragment.class and calls get(), which yields a fresh
   * DocumentViewerFragmentSubcomponentFactory.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(DocumentViewerActivity.class, (Provider) documentViewerActivitySubcomponentFactoryProvider).put(DocumentViewerFragment.class, (Provider) documentViewerFragmentSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is empty, so dispatch relies only on the class-keyed entries. A new
    // dispatcher is built on each call, so the viewer and each activity get separate dispatchers
    // over the same two entries.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private DocumentViewerViewModel_AssistedFactory getDocumentViewerViewModel_AssistedFactory() {
    // Builds a new assisted factory on each call. It keeps providers rather than values, so the
    // repository, the cached token provider and the view listener are only resolved when a view
    // model is actually created. The IO and UI scheduler providers are unscoped, so each view
    // model can get fresh scheduler lookups.
    return new DocumentViewerViewModel_AssistedFactory(bindDocumentRepositoryProvider, provideDocumentCachedTokenProvider$zdocs_common_releaseProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create(), provideViewListenerProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ZDocsCoreNetworkModule zDocsCoreNetworkModuleParam,
      final ZDocsBaseOkHttpClientModule zDocsBaseOkHttpClientModuleParam,
      final ApiModule apiModuleParam, final Application applicationParam,
      final ZDocsViewer zDocsViewerParam) {
    // Both subcomponent factory providers are unscoped anonymous classes. Every lookup creates a
    // new stateless factory, and nothing here is read until an injection happens.
    this.documentViewerActivitySubcomponentFactoryProvider = new Provider<DocumentViewerActivitySubcomponent.Factory>() {
      @Override
      public DocumentViewerActivitySubcomponent.Factory get() {
        return new DocumentViewerActivitySubcomponentFactory();
      }
    };
    this.documentViewerFragmentSubcomponentFactoryProvider = new Provider<DocumentViewerFragmentSubcomponent.Factory>() {
      @Override
      public DocumentViewerFragmentSubcomponent.Factory get() {
        return new DocumentViewerFragmentSubcomponentFactory();
      }
    };
    // Each factory below captures the provider fields passed to it at the moment of assignment. A
    // field must therefore be assigned before any line that passes it. If the base Retrofit line
    // ran before this one, the Retrofit factory would capture a null client provider. The base
    // client is built with the network logging interceptor.
    this.provideBaseOkHttpClientProvider = ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory.create(zDocsBaseOkHttpClientModuleParam, NetworkLoggingInterceptor_Factory.create());
    // Unscoped base Moshi. It is read by the base Retrofit factory and by the scoped document
    // viewer Moshi below.
    this.provideBaseMoshi$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam);
    // Base Retrofit from the base client, the base Moshi and the IO scheduler; it stays unscoped,
    // so each get() builds a new one.
    this.provideBaseRetrofit$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideBaseMoshi$zdocs_common_releaseProvider, SchedulerModule_ProvideIoSchedulerFactory.create());
    // Wraps the viewer passed to the builder, so every get() returns that same object.
    this.zDocsViewerProvider = InstanceFactory.create(zDocsViewerParam);
    // Configuration is derived from the viewer once and cached. It then feeds the token provider,
    // the view listener, the theme id and both error listeners.
    this.provideConfigurationProvider = DoubleCheck.provider(DocumentViewerModule_ProvideConfigurationFactory.create(zDocsViewerProvider));
    // Unscoped, but its only consumer is the cached token provider on the next line, which is
    // scoped, so in practice it runs once per component.
    this.provideDocumentTokenProvider = DocumentAccessTokenModule_ProvideDocumentTokenProviderFactory.create(provideConfigurationProvider);
    // Cached so the interceptor, the authenticator and the view models share one token state
    // instead of each wrapping its own token provider.
    this.provideDocumentCachedTokenProvider$zdocs_common_releaseProvider = DoubleCheck.provider(ZDocsCachedTokenModule_ProvideDocumentCachedTokenProvider$zdocs_common_releaseFactory.create(provideDocumentTokenProvider));
    this.provideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideDocumentCachedTokenProvider$zdocs_common_releaseProvider);
    this.provideDocumentAuthenticator$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideDocumentAuthenticator$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideDocumentCachedTokenProvider$zdocs_common_releaseProvider);
    // Authenticated client layered on the base client, with the header interceptor and the token
    // authenticator that both read the shared cached token provider.
    this.provideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseProvider, provideDocumentAuthenticator$zdocs_common_releaseProvider);
    // Adds the JSON:API header interceptor on top of the authenticated client; this and the next
    // provider stay unscoped.
    this.provideDocumentJsonApiOkHttpClientProvider = ZDocsCoreNetworkModule_ProvideDocumentJsonApiOkHttpClientFactory.create(zDocsCoreNetworkModuleParam, provideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseProvider, JsonApiHeaderInterceptor_Factory.create());
    // JSON:API Retrofit built from the base Retrofit plus the JSON:API client, and read only by
    // the scoped viewer Retrofit below.
    this.provideDocumentJsonApiRetrofitProvider = ZDocsCoreNetworkModule_ProvideDocumentJsonApiRetrofitFactory.create(zDocsCoreNetworkModuleParam, provideBaseRetrofit$zdocs_common_releaseProvider, provideDocumentJsonApiOkHttpClientProvider);
    // Adapter factory cached so the viewer Moshi and anything else built from it use one instance.
    this.provideJsonApiAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonApiAdapterFactoryFactory.create());
    // Viewer Moshi combines the base Moshi with the JSON:API adapter factory.
    this.provideDocumentViewerMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideDocumentViewerMoshiFactory.create(provideBaseMoshi$zdocs_common_releaseProvider, provideJsonApiAdapterFactoryProvider));
    // Cached, so the unscoped client and Retrofit chain above runs only on the first get() of this
    // provider.
    this.provideDocumentViewerRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideDocumentViewerRetrofitFactory.create(provideDocumentJsonApiRetrofitProvider, provideDocumentViewerMoshiProvider));
    // The API is cached, and it is the single instance used by both the page image refresher and
    // the network data source.
    this.provideDocumentViewerApiProvider = DoubleCheck.provider(ApiModule_ProvideDocumentViewerApiFactory.create(apiModuleParam, provideDocumentViewerRetrofitProvider));
    // The application is placed after the network chain; no line before this one reads it, so the
    // order still holds.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw cast lets the database factory take the application provider under the type it
    // expects. Database and DAO are both cached per component.
    this.provideDatabaseProvider = DoubleCheck.provider(DocumentViewerDatabaseModule_ProvideDatabaseFactory.create((Provider) applicationProvider));
    this.provideDocumentViewerDaoProvider = DoubleCheck.provider(DocumentViewerDaoModule_ProvideDocumentViewerDaoFactory.create(provideDatabaseProvider));
    this.networkPageImageRefresherProvider = NetworkPageImageRefresher_Factory.create(provideDocumentViewerApiProvider, provideDocumentViewerDaoProvider);
    // The raw cast rebinds the concrete refresher provider to the PageImageRefresher type.
    // DoubleCheck then turns the unscoped factory into one shared refresher.
    this.bindPageImageRefresherProvider = DoubleCheck.provider((Provider) networkPageImageRefresherProvider);
    // Cached, so the same database data source instance ends up both in the set below and inside
    // the network data source.
    this.documentDatabaseDataSourceProvider = DoubleCheck.provider(DocumentDatabaseDataSource_Factory.create(provideDocumentViewerDaoProvider, bindPageImageRefresherProvider));
    // The network data source depends on the database data source, cast to its expected provider
    // type. This is why the database source must be assigned first.
    this.documentNetworkDataSourceProvider = DocumentNetworkDataSource_Factory.create(provideDocumentViewerApiProvider, (Provider) documentDatabaseDataSourceProvider);
    this.bindNetworkDataSourceProvider = DoubleCheck.provider((Provider) documentNetworkDataSourceProvider);
    // Builder sizes are two single-value contributions and no collection contributions. Each get()
    // builds a new set, but both contributing providers are cached, so every set holds the same
    // two objects.
    this.setOfDocumentDataSourceProvider = SetFactory.<DocumentDataSource>builder(2, 0).addProvider(bindNetworkDataSourceProvider).addProvider(documentDatabaseDataSourceProvider).build();
    this.documentRepositoryImplProvider = DocumentRepositoryImpl_Factory.create(setOfDocumentDataSourceProvider);
    // One repository per component. It is read through the view model factory each time a
    // DocumentViewerViewModel is created.
    this.bindDocumentRepositoryProvider = DoubleCheck.provider((Provider) documentRepositoryImplProvider);
    this.provideViewListenerProvider = DoubleCheck.provider(DocumentViewerModule_ProvideViewListenerFactory.create(provideConfigurationProvider));
    this.provideThemeId$zdocs_document_viewer_releaseProvider = DoubleCheck.provider(CommonDocumentViewerModules_ProvideThemeId$zdocs_document_viewer_releaseFactory.create(provideConfigurationProvider));
    // The Picasso loader takes the shared refresher and is then cached under the PageImageLoader
    // type on the next line.
    this.picassoPageImageLoaderProvider = PicassoPageImageLoader_Factory.create(bindPageImageRefresherProvider);
    this.bindPageImageLoaderProvider = DoubleCheck.provider((Provider) picassoPageImageLoaderProvider);
    // The vector drawable cache is built from the application and cached. The icon painters in
    // each fragment subcomponent therefore share one cache.
    this.vectorDrawableCacheProvider = DoubleCheck.provider(VectorDrawableCache_Factory.create((Provider) applicationProvider));
    // Both error listeners come from the configuration and are cached. Every renderer built by a
    // fragment subcomponent gets these same instances.
    this.provideOnErrorListenerProvider = DoubleCheck.provider(CommonDocumentViewerModules_ProvideOnErrorListenerFactory.create(provideConfigurationProvider));
    this.provideOnPageErrorListenerProvider = DoubleCheck.provider(CommonDocumentViewerModules_ProvideOnPageErrorListenerFactory.create(provideConfigurationProvider));
  }

  @Override
  public void inject(ZDocsViewer zDocsViewer) {
    injectZDocsViewer(zDocsViewer);
  }

  /**
   * Sets only the AndroidInjector field, giving the viewer a dispatcher over the activity and
   * fragment subcomponent factories.
   */
  private ZDocsViewer injectZDocsViewer(ZDocsViewer instance) {
    ZDocsViewer_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the two required inputs. The network and API modules are not settable and are created
   * in build().
   */
  private static final class Builder implements DocumentViewerComponent.Builder {
    private Application application;

    private ZDocsViewer zDocsViewer;

    @Override
    public DaggerDocumentViewerComponent.Builder application(Application application) {
      // checkNotNull throws a NullPointerException here, so a null application fails at the setter
      // rather than later in the graph.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerDocumentViewerComponent.Builder zDocsViewer(ZDocsViewer zDocsViewer) {
      this.zDocsViewer = Preconditions.checkNotNull(zDocsViewer);
      return this;
    }

    @Override
    public DocumentViewerComponent build() {
      // checkBuilderRequirement throws an IllegalStateException if either setter was never called.
      // An unset viewer or application is caught before any provider is wired.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(zDocsViewer, ZDocsViewer.class);
      // Each build() creates a new component with fresh module instances. Cached providers are per
      // component, so two builds share no database, repository or token provider.
      return new DaggerDocumentViewerComponent(new ZDocsCoreNetworkModule(), new ZDocsBaseOkHttpClientModule(), new ApiModule(), application, zDocsViewer);
    }
  }

  /**
   * Created anew on each dispatcher lookup. It holds no state, and each create() rejects a null
   * activity.
   */
  private final class DocumentViewerActivitySubcomponentFactory implements DocumentViewerActivitySubcomponent.Factory {
    @Override
    public DocumentViewerActivitySubcomponent create(DocumentViewerActivity documentViewerActivity) {
      Preconditions.checkNotNull(documentViewerActivity);
      return new DocumentViewerActivitySubcomponentImpl(documentViewerActivity);
    }
  }

  private final class DocumentViewerActivitySubcomponentImpl implements DocumentViewerActivitySubcomponent {
    /**
     * The activity argument is not stored. Every value this subcomponent injects comes from the
     * root component's providers.
     */
    private DocumentViewerActivitySubcomponentImpl(DocumentViewerActivity documentViewerActivityParam) {

    }

    /**
     * Single-entry map, so the resulting factory can only build DocumentViewerViewModel. The raw
     * cast widens the assisted factory to the map's value type.
     */
    private Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf(
        ) {
      return Collections.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>singletonMap(DocumentViewerViewModel.class, (AssistedSavedStateViewModelFactory) getDocumentViewerViewModel_AssistedFactory());
    }

    private InjectingSavedStateViewModelFactory getInjectingSavedStateViewModelFactory() {
      // A new view model factory and a new assisted factory are built on each injection.
      return new InjectingSavedStateViewModelFactory(getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf());
    }

    @Override
    public void inject(DocumentViewerActivity documentViewerActivity) {
      injectDocumentViewerActivity(documentViewerActivity);
    }

    /**
     * Sets three members in order: the dispatcher for nested injection, the view model factory,
     * and the theme id. The theme id is resolved with get() at this point, so the first activity
     * injection is what derives it from the configuration.
     */
    private DocumentViewerActivity injectDocumentViewerActivity(DocumentViewerActivity instance) {
      BaseSavedStateAwareActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseSavedStateAwareActivity_MembersInjector.injectViewModelFactory(instance, getInjectingSavedStateViewModelFactory());
      BaseSavedStateAwareActivity_MembersInjector.injectThemeId(instance, provideThemeId$zdocs_document_viewer_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Like the activity factory, it is stateless and rejects a null fragment before building a
   * subcomponent.
   */
  private final class DocumentViewerFragmentSubcomponentFactory implements DocumentViewerFragmentSubcomponent.Factory {
    @Override
    public DocumentViewerFragmentSubcomponent create(DocumentViewerFragment documentViewerFragment) {
      Preconditions.checkNotNull(documentViewerFragment);
      return new DocumentViewerFragmentSubcomponentImpl(documentViewerFragment);
    }
  }

  /**
   * Each fragment injection gets its own subcomponent. Providers cached here live only as long as
   * that one subcomponent, while root providers are still shared across all fragments.
   */
  private final class DocumentViewerFragmentSubcomponentImpl implements DocumentViewerFragmentSubcomponent {
    private Provider<DocumentViewerFragment> documentViewerFragmentProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Context> provideActivityContextProvider;

    private Provider<SignatureContentPainter> signatureContentPainterProvider;

    private Provider<IconContentPainter> iconContentPainterProvider;

    private Provider<Map<Class<? extends FieldFeaturePainter>, FieldFeaturePainter>> mapOfClassOfAndFieldFeaturePainterProvider;

    private Provider<TextContentPainter_AssistedFactory> textContentPainter_AssistedFactoryProvider;

    private Provider<Map<Class<? extends FieldFeaturePainter>, InstancedFieldFeaturePainter.Factory>> mapOfClassOfAndInstancedFieldFeaturePainterFactoryProvider;

    private Provider<FieldFeaturePainterFactory> fieldFeaturePainterFactoryProvider;

    private Provider<FieldTouchListener.Factory<DocumentField>> provideFieldTouchListenerFactoryProvider;

    private Provider<ReadOnlyFieldRenderer> readOnlyFieldRendererProvider;

    private Provider<ZDocsScrollHandle> zDocsScrollHandleProvider;

    private Provider<ScrollHandle> bindScrollHandle$zdocs_document_viewer_releaseProvider;

    private DocumentViewerFragmentSubcomponentImpl(DocumentViewerFragment documentViewerFragmentParam) {

      initialize(documentViewerFragmentParam);

    }

    private Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf(
        ) {
      return Collections.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>singletonMap(DocumentViewerViewModel.class, (AssistedSavedStateViewModelFactory) getDocumentViewerViewModel_AssistedFactory());
    }

    private InjectingSavedStateViewModelFactory getInjectingSavedStateViewModelFactory() {
      return new InjectingSavedStateViewModelFactory(getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf());
    }

    /**
     * Builds a new renderer on each call. The fragment, field renderer and scroll handle are
     * cached in this subcomponent, while the page image loader and both error listeners are the
     * root's shared instances.
     */
    private PDFViewDocumentRenderer getPDFViewDocumentRenderer() {
      return new PDFViewDocumentRenderer(provideFragmentProvider.get(), bindPageImageLoaderProvider.get(), readOnlyFieldRendererProvider.get(), bindScrollHandle$zdocs_document_viewer_releaseProvider.get(), provideOnErrorListenerProvider.get(), provideOnPageErrorListenerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DocumentViewerFragment documentViewerFragmentParam) {
      // Wraps the injected fragment. The Fragment and activity Context providers below are both
      // derived from it and cached.
      this.documentViewerFragmentProvider = InstanceFactory.create(documentViewerFragmentParam);
      this.provideFragmentProvider = DoubleCheck.provider(DocumentViewerFragmentModule_ProvideFragmentFactory.create(documentViewerFragmentProvider));
      this.provideActivityContextProvider = DoubleCheck.provider(DocumentViewerFragmentModule_ProvideActivityContextFactory.create(documentViewerFragmentProvider));
      // The signature and icon painters are unscoped. Each get() of the painter map below creates
      // new painters, and the strikethrough painter's provider is created inline.
      this.signatureContentPainterProvider = SignatureContentPainter_Factory.create((Provider) applicationProvider);
      this.iconContentPainterProvider = IconContentPainter_Factory.create(vectorDrawableCacheProvider);
      // Three entries keyed by painter class. MapFactory calls every value provider on each get(),
      // so the map holds ready painter instances.
      this.mapOfClassOfAndFieldFeaturePainterProvider = MapFactory.<Class<? extends FieldFeaturePainter>, FieldFeaturePainter>builder(3).put(IconContentPainter.class, (Provider) iconContentPainterProvider).put(SignatureContentPainter.class, (Provider) signatureContentPainterProvider).put(StrikethroughContentPainter.class, (Provider) StrikethroughContentPainter_Factory.create()).build();
      this.textContentPainter_AssistedFactoryProvider = TextContentPainter_AssistedFactory_Factory.create((Provider) applicationProvider);
      // The single entry maps TextContentPainter to its assisted factory rather than to a painter.
      // FieldFeaturePainterFactory therefore receives both prebuilt painters and a factory that
      // makes text painters.
      this.mapOfClassOfAndInstancedFieldFeaturePainterFactoryProvider = (MapFactory) MapFactory.<Class<? extends FieldFeaturePainter>, InstancedFieldFeaturePainter.Factory>builder(1).put(TextContentPainter.class, (Provider) textContentPainter_AssistedFactoryProvider).build();
      // Unscoped, but read only by the cached field renderer, so in practice one painter factory
      // and one pair of maps exist per subcomponent.
      this.fieldFeaturePainterFactoryProvider = FieldFeaturePainterFactory_Factory.create(mapOfClassOfAndFieldFeaturePainterProvider, mapOfClassOfAndInstancedFieldFeaturePainterFactoryProvider);
      // The touch listener factory is built on the read-only field interaction handler and cached
      // for this subcomponent.
      this.provideFieldTouchListenerFactoryProvider = DoubleCheck.provider(DocumentViewerFragmentModule_ProvideFieldTouchListenerFactoryFactory.create(ReadOnlyFieldInteractionHandler_Factory.create()));
      // One field renderer per subcomponent, built from the activity context, the painter factory
      // and the touch listener factory.
      this.readOnlyFieldRendererProvider = DoubleCheck.provider(ReadOnlyFieldRenderer_Factory.create(provideActivityContextProvider, (Provider) fieldFeaturePainterFactoryProvider, provideFieldTouchListenerFactoryProvider));
      this.zDocsScrollHandleProvider = ZDocsScrollHandle_Factory.create(provideActivityContextProvider);
      // The raw cast rebinds the concrete scroll handle under the ScrollHandle type, cached so
      // each renderer in this subcomponent gets the same handle.
      this.bindScrollHandle$zdocs_document_viewer_releaseProvider = DoubleCheck.provider((Provider) zDocsScrollHandleProvider);
    }

    @Override
    public void inject(DocumentViewerFragment documentViewerFragment) {
      injectDocumentViewerFragment(documentViewerFragment);
    }

    private DocumentViewerFragment injectDocumentViewerFragment(DocumentViewerFragment instance) {
      // Unlike the activity, the fragment receives no dispatching injector. Only the view model
      // factory and the renderer are set, and the renderer pulls most of this subcomponent's
      // providers.
      BaseSavedStateAwareFragment_MembersInjector.injectViewModelFactory(instance, getInjectingSavedStateViewModelFactory());
      DocumentViewerFragment_MembersInjector.injectRenderer(instance, getPDFViewDocumentRenderer());
      return instance;
    }
  }
}
