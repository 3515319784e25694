/*
 * Builds and holds the dependency graph for document signing. The Builder takes the Application
 * and the ZDocsSigner, creates four modules, and initialize wires the component-level providers in
 * dependency order. Providers wrapped in DoubleCheck create their value once per component and
 * give that same instance to every consumer, for example the database, the cached token provider,
 * the mutable document adapter and the two API services; unwrapped factories build a new object on
 * each get. Injecting the ZDocsSigner gives it a DispatchingAndroidInjector keyed by class, which
 * later creates the activity subcomponent or one of the two fragment subcomponents on demand.
 * Those inner subcomponents read the outer provider fields directly, add their own per-screen
 * bindings, and inject view model factories, renderers and handlers into their screen.
 */
package com.galvedex.zdocs.document.signer.di.component;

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
import com.galvedex.zdocs.document.signer.DocumentSignerActivity;
import com.galvedex.zdocs.document.signer.DocumentSignerFragment;
import com.galvedex.zdocs.document.signer.DocumentSignerFragment_MembersInjector;
import com.galvedex.zdocs.document.signer.DocumentSignerViewModel;
import com.galvedex.zdocs.document.signer.DocumentSignerViewModel_AssistedFactory;
import com.galvedex.zdocs.document.signer.ZDocsSigner;
import com.galvedex.zdocs.document.signer.ZDocsSigner_MembersInjector;
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment;
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsViewModel;
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsViewModel_AssistedFactory;
import com.galvedex.zdocs.document.signer.di.module.ActivityBinders_BindDocumentSignerActivity.DocumentSignerActivitySubcomponent;
import com.galvedex.zdocs.document.signer.di.module.DocumentSignerFragmentModule_ProvideActivityContextFactory;
import com.galvedex.zdocs.document.signer.di.module.DocumentSignerFragmentModule_ProvideFieldInteractionHandlerFactoryFactory;
import com.galvedex.zdocs.document.signer.di.module.DocumentSignerFragmentModule_ProvideFragmentFactory;
import com.galvedex.zdocs.document.signer.di.module.DocumentSignerModule_ProvideConfigurationFactory;
import com.galvedex.zdocs.document.signer.di.module.DocumentSignerModule_ProvideMutableDocumentAdapterFactory;
import com.galvedex.zdocs.document.signer.di.module.FragmentBinders_BindAdoptSignatureOrInitialsFragment.AdoptSignatureOrInitialsFragmentSubcomponent;
import com.galvedex.zdocs.document.signer.di.module.FragmentBinders_BindDocumentSignerFragment.DocumentSignerFragmentSubcomponent;
import com.galvedex.zdocs.document.signer.fields.FieldChangeHelper;
import com.galvedex.zdocs.document.signer.fields.FieldChangeHelper_Factory;
import com.galvedex.zdocs.document.signer.fields.FieldFiller_Factory;
import com.galvedex.zdocs.document.signer.fields.FieldSigner_Factory;
import com.galvedex.zdocs.document.signer.fields.events.DocumentSignerFieldInteractionHandler_AssistedFactory;
import com.galvedex.zdocs.document.signer.fields.events.DocumentSignerFieldInteractionHandler_AssistedFactory_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.DocumentSignerFieldRenderer;
import com.galvedex.zdocs.document.signer.fields.rendering.DocumentSignerFieldRenderer_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.background.DefaultBackgroundPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.background.DefaultBackgroundPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.background.ErrorBackgroundPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.background.ErrorBackgroundPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.background.SuccessBackgroundPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.background.SuccessBackgroundPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.border.DashedBoldBorderPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.border.DashedBoldBorderPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.border.DashedBorderPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.border.DashedBorderPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.border.ErrorSolidBorderPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.border.ErrorSolidBorderPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBoldBorderPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBoldBorderPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBorderPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.border.SolidBorderPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.border.SuccessSolidBorderPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.border.SuccessSolidBorderPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.content.EditableSignatureContentPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.content.EditableSignatureContentPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.content.TextIconContentPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.content.TextIconContentPainter_AssistedFactory;
import com.galvedex.zdocs.document.signer.fields.rendering.content.TextIconContentPainter_AssistedFactory_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.ArrowDecorationPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.ArrowDecorationPainter_Factory;
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.AsteriskDecorationPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.decoration.AsteriskDecorationPainter_Factory;
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowHelper;
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowHelper_Factory;
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowBottomBarHandler_AssistedFactory;
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowEventEmitter;
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentAdapter;
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField;
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftDataSource;
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepository;
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepositoryImpl;
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftRepositoryImpl_Factory;
import com.galvedex.zdocs.document.signer.repository.draft.database.DocumentDraftDatabaseDataSource;
import com.galvedex.zdocs.document.signer.repository.draft.database.DocumentDraftDatabaseDataSource_Factory;
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningDataSource;
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepository;
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepositoryImpl;
import com.galvedex.zdocs.document.signer.repository.signing.DocumentSigningRepositoryImpl_Factory;
import com.galvedex.zdocs.document.signer.repository.signing.api.DocumentSignerApi;
import com.galvedex.zdocs.document.signer.repository.signing.api.DocumentSigningNetworkDataSource;
import com.galvedex.zdocs.document.signer.repository.signing.api.DocumentSigningNetworkDataSource_Factory;
import com.galvedex.zdocs.document.signer.repository.user.UserDataSource;
import com.galvedex.zdocs.document.signer.repository.user.UserRepository;
import com.galvedex.zdocs.document.signer.repository.user.UserRepositoryImpl;
import com.galvedex.zdocs.document.signer.repository.user.UserRepositoryImpl_Factory;
import com.galvedex.zdocs.document.signer.repository.user.api.UserJWTDataSource;
import com.galvedex.zdocs.document.signer.repository.user.api.UserJWTDataSource_Factory;
import com.galvedex.zdocs.document.signer.utils.EncryptionUtils_Factory;
import com.galvedex.zdocs.document.signer.utils.JWTUtils_Factory;
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment_MembersInjector;
import com.galvedex.zdocs.document.viewer.database.DocumentViewerDatabase;
import com.galvedex.zdocs.document.viewer.di.module.ApiModule;
import com.galvedex.zdocs.document.viewer.di.module.ApiModule_ProvideDocumentViewerApiFactory;
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerModules_ProvideOnErrorListenerFactory;
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerModules_ProvideOnPageErrorListenerFactory;
import com.galvedex.zdocs.document.viewer.di.module.CommonDocumentViewerModules_ProvideThemeId$zdocs_document_viewer_releaseFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentAccessTokenModule_ProvideDocumentTokenProviderFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerDaoModule_ProvideDocumentDraftDaoFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerDaoModule_ProvideDocumentViewerDaoFactory;
import com.galvedex.zdocs.document.viewer.di.module.DocumentViewerDatabaseModule_ProvideDatabaseFactory;
import com.galvedex.zdocs.document.viewer.di.module.NetworkModule_ProvideDocumentViewerMoshiFactory;
import com.galvedex.zdocs.document.viewer.di.module.NetworkModule_ProvideDocumentViewerRetrofitFactory;
import com.galvedex.zdocs.document.viewer.di.module.NetworkModule_ProvideJsonApiAdapterFactoryFactory;
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener;
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter;
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterFactory;
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterFactory_Factory;
import com.galvedex.zdocs.document.viewer.fields.rendering.InstancedFieldFeaturePainter;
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
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao;
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentViewerDao;
import com.galvedex.zdocs.document.viewer.scrolling.ZDocsScrollHandle;
import com.galvedex.zdocs.document.viewer.scrolling.ZDocsScrollHandle_Factory;
import com.galvedex.zdocs.pdfviewer.listener.OnErrorListener;
import com.galvedex.zdocs.pdfviewer.listener.OnPageErrorListener;
import com.galvedex.zdocs.pdfviewer.scroll.ScrollHandle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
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
 * Implementations are exposed under their interface types by casting between raw and typed
 * Provider values, so unchecked and raw-type warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDocumentSignerComponent implements DocumentSignerComponent {
  // Wraps the Application given to the Builder. The database, both vector drawable caches and all
  // field painters take it as their context source through a raw Provider cast.
  private Provider<Application> applicationProvider;

  // Wraps the ZDocsSigner given to the Builder. It is the only input to the configuration, and the
  // token provider, both error listeners and the theme id are derived from that configuration.
  private Provider<ZDocsSigner> zDocsSignerProvider;

  // Scoped, so the configuration is read from the ZDocsSigner once and the same object reaches
  // every binding derived from it.
  private Provider<DocumentViewerConfiguration> provideConfigurationProvider;

  private Provider<DocumentAccessTokenProvider> provideDocumentTokenProvider;

  // One cached token provider for the whole component. The authentication header interceptor, the
  // token authenticator, the user JWT data source and every DocumentSignerViewModel factory all
  // receive this same instance.
  private Provider<CachedDocumentAccessTokenProvider> provideDocumentCachedTokenProvider$zdocs_common_releaseProvider;

  // One MutableDocumentAdapter per component. Every DocumentSignerViewModel factory in every
  // subcomponent is given this provider, so view models built for the activity and for the
  // fragments all receive the same adapter.
  private Provider<MutableDocumentAdapter> provideMutableDocumentAdapterProvider;

  private Provider<OnErrorListener> provideOnErrorListenerProvider;

  private Provider<OnPageErrorListener> provideOnPageErrorListenerProvider;

  // The component opens one database, and the draft DAO and the viewer DAO are both taken from it.
  private Provider<DocumentViewerDatabase> provideDatabaseProvider;

  private Provider<DocumentDraftDao> provideDocumentDraftDaoProvider;

  // Adapter factory for the viewer side. The signer side has its own in the next field, and the
  // two feed separate Moshi, Retrofit and API chains.
  private Provider<JsonAdapter.Factory> provideJsonApiAdapterFactoryProvider;

  private Provider<JsonAdapter.Factory> signerJsonApiAdapterFactoryProvider;

  // Not wrapped in DoubleCheck, so the module method runs again on every get. The scoped Moshi,
  // Retrofit and API providers further down limit how often this happens.
  private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

  private Provider<Moshi> provideBaseMoshi$zdocs_common_releaseProvider;

  private Provider<Retrofit> provideBaseRetrofit$zdocs_common_releaseProvider;

  private Provider<AuthenticationHeaderInterceptor> provideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseProvider;

  // The authenticator and the header interceptor share the cached token provider and are both
  // added to the authenticated client.
  private Provider<TokenAuthenticator> provideDocumentAuthenticator$zdocs_common_releaseProvider;

  private Provider<OkHttpClient> provideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseProvider;

  private Provider<OkHttpClient> provideDocumentJsonApiOkHttpClientProvider;

  private Provider<Retrofit> provideDocumentJsonApiRetrofitProvider;

  private Provider<Moshi> provideDocumentViewerMoshiProvider;

  // Signer chain: Moshi built from the base Moshi plus the signer adapter factory, then a
  // Retrofit, then the DocumentSignerApi. The chain ends at the signing network data source.
  private Provider<Moshi> signerDocumentViewerMoshiProvider;

  private Provider<Retrofit> provideDocumentViewerRetrofitProvider;

  private Provider<Retrofit> signerDocumentViewerRetrofitProvider;

  // Two API services built by two distinct ApiModule classes. The viewer API feeds the page image
  // refresher and the document network data source, and the signer API feeds document signing.
  private Provider<DocumentViewerApi> provideDocumentViewerApiProvider;

  private Provider<DocumentSignerApi> signerDocumentViewerApiProvider;

  private Provider<DocumentViewerDao> provideDocumentViewerDaoProvider;

  // Shared by the draft database data source, the document database data source and the Picasso
  // page image loader.
  private Provider<PageImageRefresher> bindPageImageRefresherProvider;

  private Provider<DocumentDraftDataSource> bindDocumentDraftDatabaseDataSourceProvider;

  private Provider<DocumentDraftRepository> bindDocumentDraftRepositoryProvider;

  private Provider<DocumentSigningDataSource> bindDocumentSigningNetworkDataSourceProvider;

  private Provider<DocumentSigningRepository> bindDocumentSigningRepositoryProvider;

  // Typed as the concrete class, not as the interface. The same scoped instance is both a member
  // of the document data source set and a constructor input of DocumentNetworkDataSource.
  private Provider<DocumentDatabaseDataSource> documentDatabaseDataSourceProvider;

  private Provider<DocumentDataSource> bindNetworkDataSourceProvider;

  private Provider<DocumentRepository> bindDocumentRepositoryProvider;

  private Provider<UserDataSource> bindUserJWTDataSourceProvider;

  private Provider<UserRepository> bindUserRepositoryProvider;

  // Read on each activity injection. It is scoped, so the theme id is computed from the
  // configuration only once per component.
  private Provider<Integer> provideThemeId$zdocs_document_viewer_releaseProvider;

  private Provider<PageImageLoader> bindPageImageLoaderProvider;

  // Two different VectorDrawableCache classes, one from the viewer package and one from the signer
  // package, each scoped separately.
  private Provider<VectorDrawableCache> vectorDrawableCacheProvider;

  private Provider<com.galvedex.zdocs.document.signer.fields.rendering.VectorDrawableCache> signerVectorDrawableCacheProvider;

  // Providers of the three subcomponent factories. The DispatchingAndroidInjector looks them up by
  // the class being injected.
  private Provider<DocumentSignerActivitySubcomponent.Factory> documentSignerActivitySubcomponentFactoryProvider;

  private Provider<AdoptSignatureOrInitialsFragmentSubcomponent.Factory> adoptSignatureOrInitialsFragmentSubcomponentFactoryProvider;

  private Provider<DocumentSignerFragmentSubcomponent.Factory> documentSignerFragmentSubcomponentFactoryProvider;

  // The unscoped factories here and below are kept next to their DoubleCheck-wrapped bind
  // counterparts. Consumers are handed only the wrapped versions, so each of these types exists
  // once per component.
  private Provider<UserJWTDataSource> userJWTDataSourceProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<DocumentSigningNetworkDataSource> documentSigningNetworkDataSourceProvider;

  private Provider<PicassoPageImageLoader> picassoPageImageLoaderProvider;

  // Multibound sets. Each set holds exactly one data source, except
  // setOfDocumentDataSourceProvider, which holds two, and each repository implementation is built
  // from its set.
  private Provider<Set<UserDataSource>> setOfUserDataSourceProvider;

  private Provider<NetworkPageImageRefresher> networkPageImageRefresherProvider;

  private Provider<Set<DocumentDraftDataSource>> setOfDocumentDraftDataSourceProvider;

  private Provider<DocumentDraftRepositoryImpl> documentDraftRepositoryImplProvider;

  private Provider<Set<DocumentSigningDataSource>> setOfDocumentSigningDataSourceProvider;

  private Provider<DocumentSigningRepositoryImpl> documentSigningRepositoryImplProvider;

  private Provider<DocumentNetworkDataSource> documentNetworkDataSourceProvider;

  private Provider<Set<DocumentDataSource>> setOfDocumentDataSourceProvider;

  private Provider<DocumentRepositoryImpl> documentRepositoryImplProvider;

  private Provider<DocumentDraftDatabaseDataSource> documentDraftDatabaseDataSourceProvider;

  // Private, so only Builder.build can create the component, and only after it has checked both
  // required inputs. All wiring happens in initialize.
  private DaggerDocumentSignerComponent(ZDocsCoreNetworkModule zDocsCoreNetworkModuleParam,
      ZDocsBaseOkHttpClientModule zDocsBaseOkHttpClientModuleParam, ApiModule apiModuleParam,
      com.galvedex.zdocs.document.signer.di.module.ApiModule apiModuleParam2,
      Application applicationParam, ZDocsSigner zDocsSignerParam) {

    initialize(zDocsCoreNetworkModuleParam, zDocsBaseOkHttpClientModuleParam, apiModuleParam, apiModuleParam2, applicationParam, zDocsSignerParam);

  }

  // Callers must set both application and zDocsSigner before calling build, or build throws.
  public static DocumentSignerComponent.Builder builder() {
    return new Builder();
  }

  // Maps each of the three Android types this component can inject to the provider of its
  // subcomponent factory. The builder is presized for exactly those three entries, and the map is
  // rebuilt on every call.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(DocumentSignerActivity.class, (Provider) documentSignerActivitySubcomponentFactoryProvider).put(AdoptSignatureOrInitialsFragment.class, (Provider) adoptSignatureOrInitialsFragmentSubcomponentFactoryProvider).put(DocumentSignerFragment.class, (Provider) documentSignerFragmentSubcomponentFactoryProvider).build();
  }

  // Builds a new injector on every call from the class-keyed map and an empty string-keyed map, so
  // there are no string-keyed bindings and only the three mapped classes have entries.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns every outer provider field in dependency order. Each factory call reads the fields
  // passed to it at that moment, so moving an assignment below its first use would hand null to
  // that factory.
  @SuppressWarnings("unchecked")
  private void initialize(final ZDocsCoreNetworkModule zDocsCoreNetworkModuleParam,
      final ZDocsBaseOkHttpClientModule zDocsBaseOkHttpClientModuleParam,
      final ApiModule apiModuleParam,
      final com.galvedex.zdocs.document.signer.di.module.ApiModule apiModuleParam2,
      final Application applicationParam, final ZDocsSigner zDocsSignerParam) {
    // These three providers are not cached. Each lookup through the injector map creates a new
    // factory object, and each create call on that factory creates a new subcomponent.
    this.documentSignerActivitySubcomponentFactoryProvider = new Provider<DocumentSignerActivitySubcomponent.Factory>() {
      @Override
      public DocumentSignerActivitySubcomponent.Factory get() {
        return new DocumentSignerActivitySubcomponentFactory();
      }
    };
    this.adoptSignatureOrInitialsFragmentSubcomponentFactoryProvider = new Provider<AdoptSignatureOrInitialsFragmentSubcomponent.Factory>() {
      @Override
      public AdoptSignatureOrInitialsFragmentSubcomponent.Factory get() {
        return new AdoptSignatureOrInitialsFragmentSubcomponentFactory();
      }
    };
    this.documentSignerFragmentSubcomponentFactoryProvider = new Provider<DocumentSignerFragmentSubcomponent.Factory>() {
      @Override
      public DocumentSignerFragmentSubcomponent.Factory get() {
        return new DocumentSignerFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory wraps the objects supplied to the Builder. Both are non-null because the
    // Builder rejects nulls in its setters and rejects unset values in build.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.zDocsSignerProvider = InstanceFactory.create(zDocsSignerParam);
    this.provideConfigurationProvider = DoubleCheck.provider(DocumentSignerModule_ProvideConfigurationFactory.create(zDocsSignerProvider));
    // The scoped cached token provider on the next line is the only consumer here. That provider
    // is built once, so this unscoped factory is asked for a value once per component.
    this.provideDocumentTokenProvider = DocumentAccessTokenModule_ProvideDocumentTokenProviderFactory.create(provideConfigurationProvider);
    this.provideDocumentCachedTokenProvider$zdocs_common_releaseProvider = DoubleCheck.provider(ZDocsCachedTokenModule_ProvideDocumentCachedTokenProvider$zdocs_common_releaseFactory.create(provideDocumentTokenProvider));
    this.provideMutableDocumentAdapterProvider = DoubleCheck.provider(DocumentSignerModule_ProvideMutableDocumentAdapterFactory.create());
    // Both error listeners come from the shared configuration and are scoped.
    // PDFViewDocumentRenderer receives the same listener objects in every fragment subcomponent.
    this.provideOnErrorListenerProvider = DoubleCheck.provider(CommonDocumentViewerModules_ProvideOnErrorListenerFactory.create(provideConfigurationProvider));
    this.provideOnPageErrorListenerProvider = DoubleCheck.provider(CommonDocumentViewerModules_ProvideOnPageErrorListenerFactory.create(provideConfigurationProvider));
    // The database is opened from the Application. The DAO providers on the next line and on the
    // viewer DAO line both call into this scoped instance, so the component uses one database.
    this.provideDatabaseProvider = DoubleCheck.provider(DocumentViewerDatabaseModule_ProvideDatabaseFactory.create((Provider) applicationProvider));
    this.provideDocumentDraftDaoProvider = DoubleCheck.provider(DocumentViewerDaoModule_ProvideDocumentDraftDaoFactory.create(provideDatabaseProvider));
    this.provideJsonApiAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonApiAdapterFactoryFactory.create());
    // This factory comes from a separate NetworkModule in the signer package, even though the
    // method name is the same as the one above, so the viewer and signer adapter factories are two
    // distinct scoped objects.
    this.signerJsonApiAdapterFactoryProvider = DoubleCheck.provider(com.galvedex.zdocs.document.signer.di.module.NetworkModule_ProvideJsonApiAdapterFactoryFactory.create());
    // The base client is built by the module instance created in Builder.build, using a new
    // network logging interceptor from its factory.
    this.provideBaseOkHttpClientProvider = ZDocsBaseOkHttpClientModule_ProvideBaseOkHttpClientFactory.create(zDocsBaseOkHttpClientModuleParam, NetworkLoggingInterceptor_Factory.create());
    this.provideBaseMoshi$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideBaseMoshi$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam);
    // The base Retrofit combines the base client, the base Moshi and the IO scheduler. It is the
    // starting point that the JSON API Retrofit is derived from.
    this.provideBaseRetrofit$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideBaseRetrofit$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideBaseMoshi$zdocs_common_releaseProvider, SchedulerModule_ProvideIoSchedulerFactory.create());
    this.provideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideDocumentCachedTokenProvider$zdocs_common_releaseProvider);
    this.provideDocumentAuthenticator$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideDocumentAuthenticator$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideDocumentCachedTokenProvider$zdocs_common_releaseProvider);
    // The authenticated client layers the header interceptor and the authenticator onto the base
    // client. Both were just built around the one cached token provider.
    this.provideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseProvider = ZDocsCoreNetworkModule_ProvideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseFactory.create(zDocsCoreNetworkModuleParam, provideBaseOkHttpClientProvider, provideDocumentAuthenticationHeaderInterceptor$zdocs_common_releaseProvider, provideDocumentAuthenticator$zdocs_common_releaseProvider);
    // The JSON API client adds the JSON API header interceptor on top of the authenticated client.
    // The next line pairs it with the base Retrofit, and both the viewer and the signer Retrofit
    // chains start from that single provider.
    this.provideDocumentJsonApiOkHttpClientProvider = ZDocsCoreNetworkModule_ProvideDocumentJsonApiOkHttpClientFactory.create(zDocsCoreNetworkModuleParam, provideDocumentAuthenticatedOkHttpClient$zdocs_common_releaseProvider, JsonApiHeaderInterceptor_Factory.create());
    this.provideDocumentJsonApiRetrofitProvider = ZDocsCoreNetworkModule_ProvideDocumentJsonApiRetrofitFactory.create(zDocsCoreNetworkModuleParam, provideBaseRetrofit$zdocs_common_releaseProvider, provideDocumentJsonApiOkHttpClientProvider);
    // The viewer Moshi is the base Moshi extended with the viewer adapter factory. The next line
    // repeats this for the signer with its own adapter factory.
    this.provideDocumentViewerMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideDocumentViewerMoshiFactory.create(provideBaseMoshi$zdocs_common_releaseProvider, provideJsonApiAdapterFactoryProvider));
    this.signerDocumentViewerMoshiProvider = DoubleCheck.provider(com.galvedex.zdocs.document.signer.di.module.NetworkModule_ProvideDocumentViewerMoshiFactory.create(provideBaseMoshi$zdocs_common_releaseProvider, signerJsonApiAdapterFactoryProvider));
    this.provideDocumentViewerRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideDocumentViewerRetrofitFactory.create(provideDocumentJsonApiRetrofitProvider, provideDocumentViewerMoshiProvider));
    this.signerDocumentViewerRetrofitProvider = DoubleCheck.provider(com.galvedex.zdocs.document.signer.di.module.NetworkModule_ProvideDocumentViewerRetrofitFactory.create(provideDocumentJsonApiRetrofitProvider, signerDocumentViewerMoshiProvider));
    // apiModuleParam is the viewer ApiModule and apiModuleParam2 is the signer-package ApiModule.
    // The Builder creates both as fresh instances.
    this.provideDocumentViewerApiProvider = DoubleCheck.provider(ApiModule_ProvideDocumentViewerApiFactory.create(apiModuleParam, provideDocumentViewerRetrofitProvider));
    this.signerDocumentViewerApiProvider = DoubleCheck.provider(com.galvedex.zdocs.document.signer.di.module.ApiModule_ProvideDocumentViewerApiFactory.create(apiModuleParam2, signerDocumentViewerRetrofitProvider));
    this.provideDocumentViewerDaoProvider = DoubleCheck.provider(DocumentViewerDaoModule_ProvideDocumentViewerDaoFactory.create(provideDatabaseProvider));
    // In one expression, this stores the unscoped refresher factory in its own field and wraps it
    // in DoubleCheck. The scoped refresher built from the viewer API and the viewer DAO is then
    // shared by every consumer.
    this.bindPageImageRefresherProvider = DoubleCheck.provider((Provider) (networkPageImageRefresherProvider = NetworkPageImageRefresher_Factory.create(provideDocumentViewerApiProvider, provideDocumentViewerDaoProvider)));
    this.documentDraftDatabaseDataSourceProvider = DocumentDraftDatabaseDataSource_Factory.create(provideDocumentDraftDaoProvider, bindPageImageRefresherProvider);
    // The raw cast exposes the concrete draft database data source as the DocumentDraftDataSource
    // interface. DoubleCheck keeps it at one instance per component.
    this.bindDocumentDraftDatabaseDataSourceProvider = DoubleCheck.provider((Provider) documentDraftDatabaseDataSourceProvider);
    // SetFactory builder(1, 0) means one single-element provider and no collection providers. The
    // signing and user sets below follow the same shape.
    this.setOfDocumentDraftDataSourceProvider = SetFactory.<DocumentDraftDataSource>builder(1, 0).addProvider(bindDocumentDraftDatabaseDataSourceProvider).build();
    this.documentDraftRepositoryImplProvider = DocumentDraftRepositoryImpl_Factory.create(setOfDocumentDraftDataSourceProvider);
    // The draft repository is scoped. DocumentSignerViewModel factories and every
    // FieldChangeHelper in all three subcomponents receive the same repository.
    this.bindDocumentDraftRepositoryProvider = DoubleCheck.provider((Provider) documentDraftRepositoryImplProvider);
    // The signing data source is the only consumer of the signer API, which in turn sits at the
    // end of the signer Moshi and Retrofit chain.
    this.documentSigningNetworkDataSourceProvider = DocumentSigningNetworkDataSource_Factory.create(signerDocumentViewerApiProvider);
    this.bindDocumentSigningNetworkDataSourceProvider = DoubleCheck.provider((Provider) documentSigningNetworkDataSourceProvider);
    this.setOfDocumentSigningDataSourceProvider = SetFactory.<DocumentSigningDataSource>builder(1, 0).addProvider(bindDocumentSigningNetworkDataSourceProvider).build();
    this.documentSigningRepositoryImplProvider = DocumentSigningRepositoryImpl_Factory.create(setOfDocumentSigningDataSourceProvider);
    // The signing repository is scoped. FieldChangeHelper is its only consumer in this class.
    this.bindDocumentSigningRepositoryProvider = DoubleCheck.provider((Provider) documentSigningRepositoryImplProvider);
    // Unlike the other data sources, this one is scoped when it is created and then used directly,
    // both as an input to the network data source and as a set member. Both uses therefore receive
    // the same instance.
    this.documentDatabaseDataSourceProvider = DoubleCheck.provider(DocumentDatabaseDataSource_Factory.create(provideDocumentViewerDaoProvider, bindPageImageRefresherProvider));
    this.documentNetworkDataSourceProvider = DocumentNetworkDataSource_Factory.create(provideDocumentViewerApiProvider, (Provider) documentDatabaseDataSourceProvider);
    this.bindNetworkDataSourceProvider = DoubleCheck.provider((Provider) documentNetworkDataSourceProvider);
    // Two entries, the network data source and the database data source. The repository on the
    // next line is built from both.
    this.setOfDocumentDataSourceProvider = SetFactory.<DocumentDataSource>builder(2, 0).addProvider(bindNetworkDataSourceProvider).addProvider((Provider) documentDatabaseDataSourceProvider).build();
    this.documentRepositoryImplProvider = DocumentRepositoryImpl_Factory.create(setOfDocumentDataSourceProvider);
    // The document repository is scoped and reaches DocumentSignerViewModel through every view
    // model factory.
    this.bindDocumentRepositoryProvider = DoubleCheck.provider((Provider) documentRepositoryImplProvider);
    // Built from the cached token provider, new JWTUtils and EncryptionUtils factories, and the
    // viewer-side Moshi rather than the signer-side one.
    this.userJWTDataSourceProvider = UserJWTDataSource_Factory.create(provideDocumentCachedTokenProvider$zdocs_common_releaseProvider, JWTUtils_Factory.create(), EncryptionUtils_Factory.create(), provideDocumentViewerMoshiProvider);
    this.bindUserJWTDataSourceProvider = DoubleCheck.provider((Provider) userJWTDataSourceProvider);
    this.setOfUserDataSourceProvider = SetFactory.<UserDataSource>builder(1, 0).addProvider(bindUserJWTDataSourceProvider).build();
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(setOfUserDataSourceProvider);
    // The user repository is scoped. AdoptSignatureOrInitialsViewModel factories are its only
    // consumers in this class.
    this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    this.provideThemeId$zdocs_document_viewer_releaseProvider = DoubleCheck.provider(CommonDocumentViewerModules_ProvideThemeId$zdocs_document_viewer_releaseFactory.create(provideConfigurationProvider));
    this.picassoPageImageLoaderProvider = PicassoPageImageLoader_Factory.create(bindPageImageRefresherProvider);
    // The Picasso page image loader is built around the scoped refresher and exposed as
    // PageImageLoader. One loader is shared by every PDFViewDocumentRenderer.
    this.bindPageImageLoaderProvider = DoubleCheck.provider((Provider) picassoPageImageLoaderProvider);
    // IconContentPainter uses this viewer-package cache, while the signer-package cache on the
    // next line goes to the TextIconContentPainter assisted factory.
    this.vectorDrawableCacheProvider = DoubleCheck.provider(VectorDrawableCache_Factory.create((Provider) applicationProvider));
    this.signerVectorDrawableCacheProvider = DoubleCheck.provider(com.galvedex.zdocs.document.signer.fields.rendering.VectorDrawableCache_Factory.create((Provider) applicationProvider));
  }

  // The Android injector is the only member set on ZDocsSigner. The activity and the fragments get
  // their members later through the subcomponents that injector dispatches to.
  @Override
  public void inject(ZDocsSigner zDocsSigner) {
    injectZDocsSigner(zDocsSigner);
  }

  private ZDocsSigner injectZDocsSigner(ZDocsSigner instance) {
    // The injector handed over here is a fresh one built from the current factory map.
    ZDocsSigner_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the two bound instances. Module instances cannot be set from outside and are created
  // with their no-argument constructors in build.
  private static final class Builder implements DocumentSignerComponent.Builder {
    private Application application;

    private ZDocsSigner zDocsSigner;

    @Override
    public DaggerDocumentSignerComponent.Builder application(Application applicationParam) {
      // Preconditions.checkNotNull throws NullPointerException immediately, so a null Application
      // is reported at the setter rather than at build.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public DaggerDocumentSignerComponent.Builder zDocsSigner(ZDocsSigner zDocsSignerParam) {
      // Same rule as the application setter. Setting a value a second time replaces the first one.
      this.zDocsSigner = Preconditions.checkNotNull(zDocsSignerParam);
      return this;
    }

    @Override
    public DocumentSignerComponent build() {
      // A value that was never set is reported as an IllegalStateException naming the missing
      // type. The application is checked before the signer.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (zDocsSigner == null) {
        throw new IllegalStateException(ZDocsSigner.class.getCanonicalName() + " must be set");
      }
      // The argument order must match the private constructor: core network module, base client
      // module, viewer ApiModule, signer ApiModule, application, signer.
      return new DaggerDocumentSignerComponent(new ZDocsCoreNetworkModule(), new ZDocsBaseOkHttpClientModule(), new ApiModule(), new com.galvedex.zdocs.document.signer.di.module.ApiModule(), application, zDocsSigner);
    }
  }

  // Checks the activity for null and builds a new subcomponent around it. Being an inner class,
  // the subcomponent reads the outer component's provider fields directly.
  private final class DocumentSignerActivitySubcomponentFactory implements DocumentSignerActivitySubcomponent.Factory {
    @Override
    public DocumentSignerActivitySubcomponent create(DocumentSignerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DocumentSignerActivitySubcomponentImpl(instance);
    }
  }

  // Same pattern for the adoption fragment. A new subcomponent is created for each instance passed
  // in.
  private final class AdoptSignatureOrInitialsFragmentSubcomponentFactory implements AdoptSignatureOrInitialsFragmentSubcomponent.Factory {
    @Override
    public AdoptSignatureOrInitialsFragmentSubcomponent create(
        AdoptSignatureOrInitialsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdoptSignatureOrInitialsFragmentSubcomponentImpl(instance);
    }
  }

  // Same pattern for the signer fragment. Scoped bindings inside the resulting subcomponent live
  // exactly as long as that subcomponent.
  private final class DocumentSignerFragmentSubcomponentFactory implements DocumentSignerFragmentSubcomponent.Factory {
    @Override
    public DocumentSignerFragmentSubcomponent create(DocumentSignerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DocumentSignerFragmentSubcomponentImpl(instance);
    }
  }

  // Injects DocumentSignerActivity with the Android injector, a view model factory and the theme
  // id. Its own providers are only the two helpers that the DocumentSignerViewModel factory needs.
  private final class DocumentSignerActivitySubcomponentImpl implements DocumentSignerActivitySubcomponent {
    private Provider<FieldChangeHelper> fieldChangeHelperProvider;

    private Provider<GuidedFlowHelper> guidedFlowHelperProvider;

    private DocumentSignerActivitySubcomponentImpl(DocumentSignerActivity instance) {

      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DocumentSignerActivity instance) {
      // FieldChangeHelper is built from the shared draft and signing repositories plus the IO and
      // UI schedulers. It is unscoped, so each get builds a new helper.
      this.fieldChangeHelperProvider = FieldChangeHelper_Factory.create(bindDocumentDraftRepositoryProvider, bindDocumentSigningRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
      // GuidedFlowHelper takes only the UI scheduler and is also unscoped.
      this.guidedFlowHelperProvider = GuidedFlowHelper_Factory.create(SchedulerModule_ProvideUiSchedulerFactory.create());
    }

    @Override
    public void inject(DocumentSignerActivity documentSignerActivity) {
      injectDocumentSignerActivity(documentSignerActivity);
    }

    /**
     * A new injector and a new view model factory are built on each injection, while the theme id
     * comes from the outer scoped provider.
     */
    private DocumentSignerActivity injectDocumentSignerActivity(DocumentSignerActivity instance) {
      BaseSavedStateAwareActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseSavedStateAwareActivity_MembersInjector.injectViewModelFactory(instance, getInjectingSavedStateViewModelFactory());
      BaseSavedStateAwareActivity_MembersInjector.injectThemeId(instance, provideThemeId$zdocs_document_viewer_releaseProvider.get());
      return instance;
    }

    /**
     * DocumentSignerViewModel's factory gets field signer and filler factories, the two local
     * helpers, the draft and document repositories, the shared mutable adapter, the cached token
     * provider and both schedulers.
     */
    private DocumentSignerViewModel_AssistedFactory getDocumentSignerViewModel_AssistedFactory(
        ) {
      return new DocumentSignerViewModel_AssistedFactory(FieldSigner_Factory.create(), FieldFiller_Factory.create(), fieldChangeHelperProvider, guidedFlowHelperProvider, bindDocumentDraftRepositoryProvider, provideMutableDocumentAdapterProvider, provideDocumentCachedTokenProvider$zdocs_common_releaseProvider, bindDocumentRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
    }

    private AdoptSignatureOrInitialsViewModel_AssistedFactory getAdoptSignatureOrInitialsViewModel_AssistedFactory(
        ) {
      // The adoption view model needs only the user repository and the IO and UI schedulers.
      return new AdoptSignatureOrInitialsViewModel_AssistedFactory(bindUserRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
    }

    /**
     * Keys each assisted factory by its ViewModel class. The map holds exactly two entries,
     * DocumentSignerViewModel and AdoptSignatureOrInitialsViewModel.
     */
    private Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>newMapBuilder(2).put(DocumentSignerViewModel.class, getDocumentSignerViewModel_AssistedFactory()).put(AdoptSignatureOrInitialsViewModel.class, getAdoptSignatureOrInitialsViewModel_AssistedFactory()).build();
    }

    /**
     * A new InjectingSavedStateViewModelFactory is built around a freshly built map on every call.
     */
    private InjectingSavedStateViewModelFactory getInjectingSavedStateViewModelFactory() {
      return new InjectingSavedStateViewModelFactory(getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf());
    }
  }

  // Holds the per-fragment graph: the fragment itself, its activity context, the field painters,
  // the field renderer and its interaction handler, the scroll handle and the guided flow emitter.
  private final class DocumentSignerFragmentSubcomponentImpl implements DocumentSignerFragmentSubcomponent {
    private Provider<FieldChangeHelper> fieldChangeHelperProvider;

    private Provider<GuidedFlowHelper> guidedFlowHelperProvider;

    /**
     * Wraps the injected fragment instance. The fragment binding, the activity context and the
     * guided flow emitter are all derived from it.
     */
    private Provider<DocumentSignerFragment> documentSignerFragmentProvider;

    private Provider<Fragment> provideFragmentProvider;

    private Provider<Context> provideActivityContextProvider;

    private Provider<ScrollHandle> bindScrollHandle$zdocs_document_viewer_releaseProvider;

    /**
     * Bound to the fragment itself rather than to a separate emitter object.
     */
    private Provider<GuidedFlowEventEmitter> bindGuidedFlowEventEmitterProvider;

    private Provider<DashedBorderPainter> dashedBorderPainterProvider;

    private Provider<DashedBoldBorderPainter> dashedBoldBorderPainterProvider;

    private Provider<SolidBorderPainter> solidBorderPainterProvider;

    private Provider<SolidBoldBorderPainter> solidBoldBorderPainterProvider;

    private Provider<ErrorSolidBorderPainter> errorSolidBorderPainterProvider;

    private Provider<SuccessSolidBorderPainter> successSolidBorderPainterProvider;

    private Provider<DefaultBackgroundPainter> defaultBackgroundPainterProvider;

    private Provider<ErrorBackgroundPainter> errorBackgroundPainterProvider;

    private Provider<SuccessBackgroundPainter> successBackgroundPainterProvider;

    private Provider<ArrowDecorationPainter> arrowDecorationPainterProvider;

    private Provider<EditableSignatureContentPainter> editableSignatureContentPainterProvider;

    private Provider<AsteriskDecorationPainter> asteriskDecorationPainterProvider;

    private Provider<IconContentPainter> iconContentPainterProvider;

    private Provider<SignatureContentPainter> signatureContentPainterProvider;

    /**
     * Plain painters keyed by class. The next map holds painters created through assisted
     * factories instead.
     */
    private Provider<Map<Class<? extends FieldFeaturePainter>, FieldFeaturePainter>> mapOfClassOfAndFieldFeaturePainterProvider;

    private Provider<TextIconContentPainter_AssistedFactory> textIconContentPainter_AssistedFactoryProvider;

    private Provider<TextContentPainter_AssistedFactory> textContentPainter_AssistedFactoryProvider;

    private Provider<Map<Class<? extends FieldFeaturePainter>, InstancedFieldFeaturePainter.Factory>> mapOfClassOfAndInstancedFieldFeaturePainterFactoryProvider;

    private Provider<FieldFeaturePainterFactory> fieldFeaturePainterFactoryProvider;

    private Provider<FieldTouchListener.Factory<MutableDocumentField>> bindFieldTouchListenerFactoryProvider;

    private Provider<DocumentSignerFieldInteractionHandler_AssistedFactory> documentSignerFieldInteractionHandler_AssistedFactoryProvider;

    private Provider<FieldTouchListener.Factory<DocumentField>> provideFieldInteractionHandlerFactoryProvider;

    /**
     * Declared as the general Provider type because, until initialize fills it, it holds an empty
     * DelegateFactory. Every get returns the one scoped renderer.
     */
    private Provider<DocumentSignerFieldRenderer> documentSignerFieldRendererProvider;

    private Provider<ZDocsScrollHandle> zDocsScrollHandleProvider;

    private DocumentSignerFragmentSubcomponentImpl(DocumentSignerFragment instance) {

      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DocumentSignerFragment instance) {
      // Same helper wiring as in the activity subcomponent. This subcomponent keeps its own
      // provider fields for it.
      this.fieldChangeHelperProvider = FieldChangeHelper_Factory.create(bindDocumentDraftRepositoryProvider, bindDocumentSigningRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
      this.guidedFlowHelperProvider = GuidedFlowHelper_Factory.create(SchedulerModule_ProvideUiSchedulerFactory.create());
      this.documentSignerFragmentProvider = InstanceFactory.create(instance);
      // The fragment and activity context bindings are both scoped and computed from the wrapped
      // fragment by the fragment module.
      this.provideFragmentProvider = DoubleCheck.provider(DocumentSignerFragmentModule_ProvideFragmentFactory.create(documentSignerFragmentProvider));
      this.provideActivityContextProvider = DoubleCheck.provider(DocumentSignerFragmentModule_ProvideActivityContextFactory.create(documentSignerFragmentProvider));
      // The raw cast binds the fragment instance itself as the GuidedFlowEventEmitter. The bottom
      // bar handler factory receives this provider.
      this.bindGuidedFlowEventEmitterProvider = DoubleCheck.provider((Provider) documentSignerFragmentProvider);
      // Each painter below takes the Application as its context through a raw Provider cast and is
      // unscoped, so each get builds a new painter.
      this.dashedBorderPainterProvider = DashedBorderPainter_Factory.create((Provider) applicationProvider);
      this.dashedBoldBorderPainterProvider = DashedBoldBorderPainter_Factory.create((Provider) applicationProvider);
      this.solidBorderPainterProvider = SolidBorderPainter_Factory.create((Provider) applicationProvider);
      this.solidBoldBorderPainterProvider = SolidBoldBorderPainter_Factory.create((Provider) applicationProvider);
      this.errorSolidBorderPainterProvider = ErrorSolidBorderPainter_Factory.create((Provider) applicationProvider);
      this.successSolidBorderPainterProvider = SuccessSolidBorderPainter_Factory.create((Provider) applicationProvider);
      this.defaultBackgroundPainterProvider = DefaultBackgroundPainter_Factory.create((Provider) applicationProvider);
      this.errorBackgroundPainterProvider = ErrorBackgroundPainter_Factory.create((Provider) applicationProvider);
      this.successBackgroundPainterProvider = SuccessBackgroundPainter_Factory.create((Provider) applicationProvider);
      this.arrowDecorationPainterProvider = ArrowDecorationPainter_Factory.create((Provider) applicationProvider);
      this.editableSignatureContentPainterProvider = EditableSignatureContentPainter_Factory.create((Provider) applicationProvider);
      this.asteriskDecorationPainterProvider = AsteriskDecorationPainter_Factory.create((Provider) applicationProvider);
      // The only painter that takes the viewer-package VectorDrawableCache, which is shared across
      // the whole component.
      this.iconContentPainterProvider = IconContentPainter_Factory.create(vectorDrawableCacheProvider);
      this.signatureContentPainterProvider = SignatureContentPainter_Factory.create((Provider) applicationProvider);
      // Fifteen painter types keyed by class. StrikethroughContentPainter's factory takes no
      // inputs and has no field of its own. None of the entry providers is scoped, so each map the
      // provider yields holds painters fetched from their factories at that time.
      this.mapOfClassOfAndFieldFeaturePainterProvider = MapFactory.<Class<? extends FieldFeaturePainter>, FieldFeaturePainter>builder(15).put(DashedBorderPainter.class, (Provider) dashedBorderPainterProvider).put(DashedBoldBorderPainter.class, (Provider) dashedBoldBorderPainterProvider).put(SolidBorderPainter.class, (Provider) solidBorderPainterProvider).put(SolidBoldBorderPainter.class, (Provider) solidBoldBorderPainterProvider).put(ErrorSolidBorderPainter.class, (Provider) errorSolidBorderPainterProvider).put(SuccessSolidBorderPainter.class, (Provider) successSolidBorderPainterProvider).put(DefaultBackgroundPainter.class, (Provider) defaultBackgroundPainterProvider).put(ErrorBackgroundPainter.class, (Provider) errorBackgroundPainterProvider).put(SuccessBackgroundPainter.class, (Provider) successBackgroundPainterProvider).put(ArrowDecorationPainter.class, (Provider) arrowDecorationPainterProvider).put(EditableSignatureContentPainter.class, (Provider) editableSignatureContentPainterProvider).put(AsteriskDecorationPainter.class, (Provider) asteriskDecorationPainterProvider).put(IconContentPainter.class, (Provider) iconContentPainterProvider).put(SignatureContentPainter.class, (Provider) signatureContentPainterProvider).put(StrikethroughContentPainter.class, (Provider) StrikethroughContentPainter_Factory.create()).build();
      // TextIconContentPainter and TextContentPainter are not in the plain map. They are built
      // through assisted factories, and TextIconContentPainter also receives the signer-package
      // VectorDrawableCache.
      this.textIconContentPainter_AssistedFactoryProvider = TextIconContentPainter_AssistedFactory_Factory.create((Provider) applicationProvider, signerVectorDrawableCacheProvider);
      this.textContentPainter_AssistedFactoryProvider = TextContentPainter_AssistedFactory_Factory.create((Provider) applicationProvider);
      // Two entries, both assisted factories exposed as InstancedFieldFeaturePainter.Factory.
      this.mapOfClassOfAndInstancedFieldFeaturePainterFactoryProvider = MapFactory.<Class<? extends FieldFeaturePainter>, InstancedFieldFeaturePainter.Factory>builder(2).put(TextIconContentPainter.class, (Provider) textIconContentPainter_AssistedFactoryProvider).put(TextContentPainter.class, (Provider) textContentPainter_AssistedFactoryProvider).build();
      // The painter factory receives both maps, which gives it access to plain and instanced
      // painters by class.
      this.fieldFeaturePainterFactoryProvider = FieldFeaturePainterFactory_Factory.create(mapOfClassOfAndFieldFeaturePainterProvider, mapOfClassOfAndInstancedFieldFeaturePainterFactoryProvider);
      // The renderer and the interaction handler depend on each other, so the renderer is bound through a delegate.
      this.documentSignerFieldRendererProvider = new DelegateFactory<>();
      // Receives the delegate before it has a target. Any get on the delegate before setDelegate
      // below would throw, so none of the providers created between here and there may be resolved
      // during initialize.
      this.documentSignerFieldInteractionHandler_AssistedFactoryProvider = DocumentSignerFieldInteractionHandler_AssistedFactory_Factory.create((Provider) documentSignerFieldRendererProvider);
      // The handler's assisted factory is scoped as
      // FieldTouchListener.Factory<MutableDocumentField>. The next line adapts it through the
      // fragment module into the FieldTouchListener.Factory<DocumentField> that the renderer
      // takes.
      this.bindFieldTouchListenerFactoryProvider = DoubleCheck.provider((Provider) documentSignerFieldInteractionHandler_AssistedFactoryProvider);
      this.provideFieldInteractionHandlerFactoryProvider = DoubleCheck.provider(DocumentSignerFragmentModule_ProvideFieldInteractionHandlerFactoryFactory.create(bindFieldTouchListenerFactoryProvider));
      // Closes the cycle. The delegate now points at a scoped renderer built from the activity
      // context, the painter factory and the interaction handler factory. A DelegateFactory
      // accepts its target once, and because the target is DoubleCheck-wrapped, every get returns
      // the same renderer.
      DelegateFactory.setDelegate((Provider) documentSignerFieldRendererProvider, (Provider) DoubleCheck.provider(DocumentSignerFieldRenderer_Factory.create(provideActivityContextProvider, (Provider) fieldFeaturePainterFactoryProvider, (Provider) provideFieldInteractionHandlerFactoryProvider)));
      this.zDocsScrollHandleProvider = ZDocsScrollHandle_Factory.create(provideActivityContextProvider);
      // The scroll handle is built from the activity context and scoped, so each fragment
      // subcomponent has one handle.
      this.bindScrollHandle$zdocs_document_viewer_releaseProvider = DoubleCheck.provider((Provider) zDocsScrollHandleProvider);
    }

    @Override
    public void inject(DocumentSignerFragment documentSignerFragment) {
      injectDocumentSignerFragment(documentSignerFragment);
    }

    /**
     * The PDF renderer, the field renderer and the field event emitter all receive the same scoped
     * DocumentSignerFieldRenderer, so the fragment gets one object in three roles.
     */
    private DocumentSignerFragment injectDocumentSignerFragment(DocumentSignerFragment instance) {
      BaseSavedStateAwareFragment_MembersInjector.injectViewModelFactory(instance, getInjectingSavedStateViewModelFactory());
      DocumentViewerFragment_MembersInjector.injectRenderer(instance, getPDFViewDocumentRenderer());
      DocumentSignerFragment_MembersInjector.injectFieldRenderer(instance, documentSignerFieldRendererProvider.get());
      // The same renderer object also serves as the event emitter, so the renderer type must keep
      // implementing that role.
      DocumentSignerFragment_MembersInjector.injectFieldEventEmitter(instance, documentSignerFieldRendererProvider.get());
      // The bottom bar handler factory is rebuilt on each injection but always wraps the same
      // fragment-as-emitter provider.
      DocumentSignerFragment_MembersInjector.injectGuidedFlowBottomBarEventHandlerFactory(instance, getGuidedFlowBottomBarHandler_AssistedFactory());
      return instance;
    }

    private DocumentSignerViewModel_AssistedFactory getDocumentSignerViewModel_AssistedFactory(
        ) {
      // Identical to the activity subcomponent's version except that it reads this subcomponent's
      // own helper providers.
      return new DocumentSignerViewModel_AssistedFactory(FieldSigner_Factory.create(), FieldFiller_Factory.create(), fieldChangeHelperProvider, guidedFlowHelperProvider, bindDocumentDraftRepositoryProvider, provideMutableDocumentAdapterProvider, provideDocumentCachedTokenProvider$zdocs_common_releaseProvider, bindDocumentRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
    }

    private AdoptSignatureOrInitialsViewModel_AssistedFactory getAdoptSignatureOrInitialsViewModel_AssistedFactory(
        ) {
      return new AdoptSignatureOrInitialsViewModel_AssistedFactory(bindUserRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
    }

    private Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf(
        ) {
      // Rebuilt on every call with the same two view model classes as in the other subcomponents.
      return MapBuilder.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>newMapBuilder(2).put(DocumentSignerViewModel.class, getDocumentSignerViewModel_AssistedFactory()).put(AdoptSignatureOrInitialsViewModel.class, getAdoptSignatureOrInitialsViewModel_AssistedFactory()).build();
    }

    private InjectingSavedStateViewModelFactory getInjectingSavedStateViewModelFactory() {
      return new InjectingSavedStateViewModelFactory(getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf());
    }

    /**
     * Builds a new PDFViewDocumentRenderer on each call. Every argument comes from a scoped
     * provider, so repeated calls pass the same fragment, loader, field renderer, scroll handle
     * and listeners.
     */
    private PDFViewDocumentRenderer getPDFViewDocumentRenderer() {
      return new PDFViewDocumentRenderer(provideFragmentProvider.get(), bindPageImageLoaderProvider.get(), documentSignerFieldRendererProvider.get(), bindScrollHandle$zdocs_document_viewer_releaseProvider.get(), provideOnErrorListenerProvider.get(), provideOnPageErrorListenerProvider.get());
    }

    private GuidedFlowBottomBarHandler_AssistedFactory getGuidedFlowBottomBarHandler_AssistedFactory(
        ) {
      // Passes the provider rather than the fragment itself, so the emitter is supplied when the
      // handler factory asks for it.
      return new GuidedFlowBottomBarHandler_AssistedFactory(bindGuidedFlowEventEmitterProvider);
    }
  }

  // Injects only a view model factory into AdoptSignatureOrInitialsFragment. The helper providers
  // exist because that factory also carries the DocumentSignerViewModel entry.
  private final class AdoptSignatureOrInitialsFragmentSubcomponentImpl implements AdoptSignatureOrInitialsFragmentSubcomponent {
    private Provider<FieldChangeHelper> fieldChangeHelperProvider;

    private Provider<GuidedFlowHelper> guidedFlowHelperProvider;

    private AdoptSignatureOrInitialsFragmentSubcomponentImpl(AdoptSignatureOrInitialsFragment instance
        ) {

      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdoptSignatureOrInitialsFragment instance) {
      // Same helper wiring as the other two subcomponents, kept in this subcomponent's own fields.
      this.fieldChangeHelperProvider = FieldChangeHelper_Factory.create(bindDocumentDraftRepositoryProvider, bindDocumentSigningRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
      this.guidedFlowHelperProvider = GuidedFlowHelper_Factory.create(SchedulerModule_ProvideUiSchedulerFactory.create());
    }

    @Override
    public void inject(AdoptSignatureOrInitialsFragment adoptSignatureOrInitialsFragment) {
      injectAdoptSignatureOrInitialsFragment(adoptSignatureOrInitialsFragment);
    }

    private AdoptSignatureOrInitialsFragment injectAdoptSignatureOrInitialsFragment(
        AdoptSignatureOrInitialsFragment instance) {
      // The view model factory is the only member this fragment receives. The renderer and guided
      // flow bindings belong to the signer fragment subcomponent only.
      BaseSavedStateAwareFragment_MembersInjector.injectViewModelFactory(instance, getInjectingSavedStateViewModelFactory());
      return instance;
    }

    private DocumentSignerViewModel_AssistedFactory getDocumentSignerViewModel_AssistedFactory(
        ) {
      // Same inputs as the other subcomponents' versions, including the shared mutable adapter, so
      // a DocumentSignerViewModel built here uses the component-wide adapter.
      return new DocumentSignerViewModel_AssistedFactory(FieldSigner_Factory.create(), FieldFiller_Factory.create(), fieldChangeHelperProvider, guidedFlowHelperProvider, bindDocumentDraftRepositoryProvider, provideMutableDocumentAdapterProvider, provideDocumentCachedTokenProvider$zdocs_common_releaseProvider, bindDocumentRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
    }

    private AdoptSignatureOrInitialsViewModel_AssistedFactory getAdoptSignatureOrInitialsViewModel_AssistedFactory(
        ) {
      return new AdoptSignatureOrInitialsViewModel_AssistedFactory(bindUserRepositoryProvider, SchedulerModule_ProvideIoSchedulerFactory.create(), SchedulerModule_ProvideUiSchedulerFactory.create());
    }

    private Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf(
        ) {
      // The same two-entry map as in the other subcomponents, rebuilt on every call.
      return MapBuilder.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>newMapBuilder(2).put(DocumentSignerViewModel.class, getDocumentSignerViewModel_AssistedFactory()).put(AdoptSignatureOrInitialsViewModel.class, getAdoptSignatureOrInitialsViewModel_AssistedFactory()).build();
    }

    private InjectingSavedStateViewModelFactory getInjectingSavedStateViewModelFactory() {
      return new InjectingSavedStateViewModelFactory(getMapOfClassOfAndAssistedSavedStateViewModelFactoryOf());
    }
  }
}
