/*
 * Builds and holds the object graph for the capture feature and injects ZDocsCapture, the capture
 * activity and five fragment types from it. The builder supplies an Application and a
 * ZDocsCapture, and the constructor runs initialize once to wire every provider field. Injecting
 * ZDocsCapture hands it a dispatching injector whose class-keyed map routes the activity and each
 * fragment class to a small inner subcomponent, which pulls the outer providers and writes fields
 * through the members injectors. Providers wrapped in DoubleCheck are memoized for the life of
 * this component, so all screens share one ViewModelFactory, storage service, URI helper, name
 * generator, configuration and theme id. Unwrapped providers build a new object on every get().
 */
package com.galvedex.zdocs.capture.di.component;

import android.app.Application;
import android.content.ContentResolver;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDirections;

import com.galvedex.zdocs.capture.CaptureActivity;
import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.capture.CaptureViewModel;
import com.galvedex.zdocs.capture.CaptureViewModel_Factory;
import com.galvedex.zdocs.capture.ZDocsCapture;
import com.galvedex.zdocs.capture.ZDocsCapture_MembersInjector;
import com.galvedex.zdocs.capture.camera.CameraFragment;
import com.galvedex.zdocs.capture.camera.CameraFragment_MembersInjector;
import com.galvedex.zdocs.capture.camera.CameraViewModel;
import com.galvedex.zdocs.capture.camera.CameraViewModel_Factory;
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageFragment;
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageFragment_MembersInjector;
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageViewModel;
import com.galvedex.zdocs.capture.camera.adjust.AdjustImageViewModel_Factory;
import com.galvedex.zdocs.capture.camera.processing.YUV21PreviewFrameProcessor;
import com.galvedex.zdocs.capture.camera.processing.YUV21PreviewFrameProcessor_Factory;
import com.galvedex.zdocs.capture.camera.review.Draggable;
import com.galvedex.zdocs.capture.camera.review.ImagePagerAdapter;
import com.galvedex.zdocs.capture.camera.review.ImageRecyclerViewAdapter;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragment;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesCarouselFragment_MembersInjector;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesListFragment_MembersInjector;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesViewModel;
import com.galvedex.zdocs.capture.camera.review.ReviewImagesViewModel_Factory;
import com.galvedex.zdocs.capture.camera.review.ViewImageFragment;
import com.galvedex.zdocs.capture.di.module.ActivityBinders_BindCaptureActivity;
import com.galvedex.zdocs.capture.di.module.AdjustImageFragmentModule_ProvideReviewActionFactory;
import com.galvedex.zdocs.capture.di.module.CameraFragmentModule_ProvideReviewActionFactory;
import com.galvedex.zdocs.capture.di.module.CaptureModule_ProvideConfigurationFactory;
import com.galvedex.zdocs.capture.di.module.CaptureModule_ProvideThemeIdFactory;
import com.galvedex.zdocs.capture.di.module.FragmentBinders_BindAdjustImageFragment;
import com.galvedex.zdocs.capture.di.module.FragmentBinders_BindCameraFragment;
import com.galvedex.zdocs.capture.di.module.FragmentBinders_BindReviewImagesCarouselFragment;
import com.galvedex.zdocs.capture.di.module.FragmentBinders_BindReviewImagesListFragment;
import com.galvedex.zdocs.capture.di.module.FragmentBinders_BindViewImageFragment;
import com.galvedex.zdocs.capture.plugins.CaptureUploadOption;
import com.galvedex.zdocs.capture.plugins.CaptureUploadOption_Factory;
import com.galvedex.zdocs.capture.service.LocalStorageService;
import com.galvedex.zdocs.capture.service.LocalStorageService_Factory;
import com.galvedex.zdocs.capture.service.StorageService;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator_Factory;
import com.galvedex.zdocs.common.di.module.FileModule;
import com.galvedex.zdocs.common.di.module.FileModule_ProvideContentResolverFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideIoSchedulerFactory;
import com.galvedex.zdocs.common.di.module.SchedulerModule_ProvideUiSchedulerFactory;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every provider is an instance field so the nested subcomponent classes, as inner classes, can
 * reach them through the enclosing component. The raw Provider casts used throughout are what the
 * unchecked suppression covers.
 */
@SuppressWarnings("unchecked") // generated by Dagger code
public final class DaggerCaptureComponent implements CaptureComponent {

  /**
   * Keyed by view model class, and each value is that class's unscoped provider, so a lookup
   * followed by get() yields a new view model every time. Only viewModelFactoryProvider consumes
   * this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Kept as a plain field besides applicationProvider because the list fragment subcomponent
   * passes it straight into the ImageRecyclerViewAdapter constructor.
   */
  private final Application application;

  /**
   * Memoized and built from the ZDocsCapture instance, then reused by the theme id, both review
   * actions and both review fragments.
   */
  private Provider<CaptureConfiguration> provideConfigurationProvider;

  private Provider<CaptureViewModel> captureViewModelProvider;

  private Provider<YUV21PreviewFrameProcessor> yUV21PreviewFrameProcessorProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<ZDocsCapture> zDocsCaptureProvider;

  /**
   * Derived from the memoized configuration and memoized itself, so the first get() fixes the
   * theme id for this component's lifetime.
   */
  private Provider<Integer> provideThemeIdProvider;

  private Provider<Application> applicationProvider;

  private Provider<I18n> i18nProvider;

  private Provider<ImageNameGenerator> imageNameGeneratorProvider;

  /**
   * The StorageService view of LocalStorageService, memoized so CaptureViewModel,
   * AdjustImageViewModel and ReviewImagesViewModel all receive one shared instance.
   */
  private Provider<StorageService> bindStorageServiceProvider;

  private Provider<AdjustImageViewModel> adjustImageViewModelProvider;

  /**
   * Backed by one memoized DelegatingUriUtils that is shared by CameraViewModel,
   * ReviewImagesViewModel and both review adapters.
   */
  private Provider<UriUtils> bindUriUtilsProvider;

  private Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider;

  private Provider<DelegatingUriUtils> delegatingUriUtilsProvider;

  private Provider<CameraViewModel> cameraViewModelProvider;

  private Provider<ReviewImagesViewModel> reviewImagesViewModelProvider;

  /**
   * Memoized, so the activity and every fragment receive the same ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<LocalStorageService> localStorageServiceProvider;

  private Provider<CaptureUploadOption> captureUploadOptionProvider;

  /**
   * The six subcomponent factory providers below are the only entries in the class-keyed injector
   * map, and each get() returns a new, stateless factory object.
   */
  private Provider<ActivityBinders_BindCaptureActivity.CaptureActivitySubcomponent.Factory>
      captureActivitySubcomponentFactoryProvider;

  private Provider<FragmentBinders_BindCameraFragment.CameraFragmentSubcomponent.Factory>
      cameraFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBinders_BindAdjustImageFragment.AdjustImageFragmentSubcomponent.Factory>
      adjustImageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBinders_BindReviewImagesCarouselFragment.ReviewImagesCarouselFragmentSubcomponent.Factory>
      reviewImagesCarouselFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBinders_BindReviewImagesListFragment.ReviewImagesListFragmentSubcomponent.Factory>
      reviewImagesListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBinders_BindViewImageFragment.ViewImageFragmentSubcomponent.Factory>
      viewImageFragmentSubcomponentFactoryProvider;

  /**
   * Private so that construction goes through the builder, which has already rejected null inputs.
   * initialize must finish here before any subcomponent exists, because subcomponents read the
   * outer provider fields when they are built or when they inject.
   */
  private DaggerCaptureComponent(
      FileModule fileModuleParam,
      Application applicationParam,
      ZDocsCapture zDocsCaptureParam) {
    this.application = applicationParam;
    initialize(fileModuleParam, applicationParam, zDocsCaptureParam);
  }

  public static CaptureComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on each call with an expected size of six: CaptureActivity plus five fragment classes.
   * The raw casts let each typed factory provider sit in a map whose values are wildcard
   * AndroidInjector.Factory providers. A class not listed here has no injector, so a new
   * injectable screen needs both an entry here and its own subcomponent.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(CaptureActivity.class, (Provider) captureActivitySubcomponentFactoryProvider)
        .put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider)
        .put(AdjustImageFragment.class, (Provider) adjustImageFragmentSubcomponentFactoryProvider)
        .put(ReviewImagesCarouselFragment.class,
            (Provider) reviewImagesCarouselFragmentSubcomponentFactoryProvider)
        .put(ReviewImagesListFragment.class,
            (Provider) reviewImagesListFragmentSubcomponentFactoryProvider)
        .put(ViewImageFragment.class, (Provider) viewImageFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Returns a fresh DispatchingAndroidInjector on every call. The second, string-keyed map is
   * empty, so lookup goes only by the target's class, and DispatchingAndroidInjector throws
   * IllegalArgumentException for an object whose class has no entry.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assigns providers in dependency order. Each factory's create stores the provider reference it
   * is given at that moment and does not read the field later, so a dependency assigned afterwards
   * would be captured as null. For example, localStorageServiceProvider must exist before
   * captureUploadOptionProvider and bindStorageServiceProvider, and provideConfigurationProvider
   * before provideThemeIdProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final FileModule fileModuleParam, Application applicationParam, ZDocsCapture zDocsCaptureParam) {
    // These anonymous providers use no other fields, so their place at the top of the order does
    // not matter.
    this.captureActivitySubcomponentFactoryProvider = new Provider<ActivityBinders_BindCaptureActivity.CaptureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBinders_BindCaptureActivity.CaptureActivitySubcomponent.Factory get() {
        return new CaptureActivitySubcomponentFactory();
      }
    };
    this.cameraFragmentSubcomponentFactoryProvider = new Provider<FragmentBinders_BindCameraFragment.CameraFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBinders_BindCameraFragment.CameraFragmentSubcomponent.Factory get() {
        return new CameraFragmentSubcomponentFactory();
      }
    };
    this.adjustImageFragmentSubcomponentFactoryProvider = new Provider<FragmentBinders_BindAdjustImageFragment.AdjustImageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBinders_BindAdjustImageFragment.AdjustImageFragmentSubcomponent.Factory get() {
        return new AdjustImageFragmentSubcomponentFactory();
      }
    };
    this.reviewImagesCarouselFragmentSubcomponentFactoryProvider = new Provider<FragmentBinders_BindReviewImagesCarouselFragment.ReviewImagesCarouselFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBinders_BindReviewImagesCarouselFragment.ReviewImagesCarouselFragmentSubcomponent.Factory get() {
        return new ReviewImagesCarouselFragmentSubcomponentFactory();
      }
    };
    this.reviewImagesListFragmentSubcomponentFactoryProvider = new Provider<FragmentBinders_BindReviewImagesListFragment.ReviewImagesListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBinders_BindReviewImagesListFragment.ReviewImagesListFragmentSubcomponent.Factory get() {
        return new ReviewImagesListFragmentSubcomponentFactory();
      }
    };
    this.viewImageFragmentSubcomponentFactoryProvider = new Provider<FragmentBinders_BindViewImageFragment.ViewImageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBinders_BindViewImageFragment.ViewImageFragmentSubcomponent.Factory get() {
        return new ViewImageFragmentSubcomponentFactory();
      }
    };
    // Wraps the given Application so it can be passed where a Provider is expected, and every
    // get() returns that same instance.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Unscoped, so each get() constructs a new LocalStorageService. The raw cast adapts
    // Provider<Application> to the parameter type the factory declares.
    this.localStorageServiceProvider = LocalStorageService_Factory.create((Provider) applicationProvider);
    // Draws from the unscoped localStorageServiceProvider rather than bindStorageServiceProvider,
    // so each CaptureUploadOption gets its own LocalStorageService, not the memoized one the view
    // models share.
    this.captureUploadOptionProvider = CaptureUploadOption_Factory.create(
        localStorageServiceProvider,
        SchedulerModule_ProvideIoSchedulerFactory.create(),
        SchedulerModule_ProvideUiSchedulerFactory.create());
    // Unscoped, so each consumer gets its own I18n. The memoized name generator below asks for one
    // only once.
    this.i18nProvider = I18n_Factory.create(applicationProvider);
    // The first get() builds the generator, and later calls return that same object to
    // CaptureViewModel and AdjustImageViewModel.
    this.imageNameGeneratorProvider =
        DoubleCheck.provider(ImageNameGenerator_Factory.create(i18nProvider));
    // Memoizes the same LocalStorageService factory under the StorageService type. The raw cast is
    // needed because Java generics do not treat Provider<LocalStorageService> as a
    // Provider<StorageService>.
    this.bindStorageServiceProvider = DoubleCheck.provider((Provider) localStorageServiceProvider);
    // Unscoped, so each get() yields a new CaptureViewModel built with the shared name generator,
    // the shared storage service and one scheduler from each scheduler factory.
    this.captureViewModelProvider =
        CaptureViewModel_Factory.create(
            imageNameGeneratorProvider,
            bindStorageServiceProvider,
            SchedulerModule_ProvideIoSchedulerFactory.create(),
            SchedulerModule_ProvideUiSchedulerFactory.create());
    // Unscoped, so every CameraViewModel built below gets its own frame processor. The raw casts
    // here and in the CameraViewModel factory call bridge type parameters that do not match
    // exactly.
    this.yUV21PreviewFrameProcessorProvider =
        YUV21PreviewFrameProcessor_Factory.create((Provider) applicationProvider);
    // Memoized per component and built from fileModuleParam and the application. It is read only
    // through contentResolverUriUtilsProvider.
    this.provideContentResolverProvider =
        DoubleCheck.provider(
            FileModule_ProvideContentResolverFactory.create(fileModuleParam, applicationProvider));
    this.contentResolverUriUtilsProvider =
        ContentResolverUriUtils_Factory.create(provideContentResolverProvider);
    // Combines the content-resolver helper with a file helper. It is reached only through the
    // memoized bindUriUtilsProvider, so one DelegatingUriUtils, and with it one
    // ContentResolverUriUtils, is built per component.
    this.delegatingUriUtilsProvider =
        DelegatingUriUtils_Factory.create(
            contentResolverUriUtilsProvider, FileUriUtils_Factory.create());
    this.bindUriUtilsProvider = DoubleCheck.provider((Provider) delegatingUriUtilsProvider);
    this.cameraViewModelProvider =
        CameraViewModel_Factory.create(
            (Provider) yUV21PreviewFrameProcessorProvider,
            bindUriUtilsProvider,
            i18nProvider,
            SchedulerModule_ProvideIoSchedulerFactory.create(),
            SchedulerModule_ProvideUiSchedulerFactory.create());
    this.adjustImageViewModelProvider =
        AdjustImageViewModel_Factory.create(
            imageNameGeneratorProvider,
            bindStorageServiceProvider,
            SchedulerModule_ProvideIoSchedulerFactory.create(),
            SchedulerModule_ProvideUiSchedulerFactory.create());
    this.reviewImagesViewModelProvider =
        ReviewImagesViewModel_Factory.create(
            bindStorageServiceProvider,
            bindUriUtilsProvider,
            SchedulerModule_ProvideIoSchedulerFactory.create(),
            SchedulerModule_ProvideUiSchedulerFactory.create());
    // All four view model providers must already be assigned at this point. The size hint of four
    // matches the four puts, so adding a view model means another put here.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
            .put(CaptureViewModel.class, (Provider) captureViewModelProvider)
            .put(CameraViewModel.class, (Provider) cameraViewModelProvider)
            .put(AdjustImageViewModel.class, (Provider) adjustImageViewModelProvider)
            .put(ReviewImagesViewModel.class, (Provider) reviewImagesViewModelProvider)
            .build();
    // Resolves the map provider into a single memoized ViewModelFactory that the activity and all
    // fragments share.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Every get() returns the ZDocsCapture given to the builder, which is the sole input of the
    // configuration factory.
    this.zDocsCaptureProvider = InstanceFactory.create(zDocsCaptureParam);
    this.provideConfigurationProvider =
        DoubleCheck.provider(CaptureModule_ProvideConfigurationFactory.create(zDocsCaptureProvider));
    this.provideThemeIdProvider =
        DoubleCheck.provider(CaptureModule_ProvideThemeIdFactory.create(provideConfigurationProvider));
  }

  /**
   * After this call, the given ZDocsCapture holds the dispatching injector and the upload option
   * provider.
   */
  @Override
  public void inject(ZDocsCapture zDocsCapture) {
    injectZDocsCapture(zDocsCapture);
  }

  /**
   * Hands over the Provider for the upload option, not an instance, so nothing is constructed
   * here. Each later get() on that provider builds a new CaptureUploadOption.
   */
  private ZDocsCapture injectZDocsCapture(ZDocsCapture instance) {
    ZDocsCapture_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    ZDocsCapture_MembersInjector.injectCaptureUploadOption(instance, captureUploadOptionProvider);
    return instance;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException for a null activity before any
   * subcomponent is made.
   */
  private final class CaptureActivitySubcomponentFactory implements ActivityBinders_BindCaptureActivity.CaptureActivitySubcomponent.Factory {
    @Override
    public ActivityBinders_BindCaptureActivity.CaptureActivitySubcomponent create(CaptureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CaptureActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps nothing from the activity it was created for. Everything it injects comes from the outer
   * component's providers.
   */
  private final class CaptureActivitySubcomponentImpl implements ActivityBinders_BindCaptureActivity.CaptureActivitySubcomponent {
    private CaptureActivitySubcomponentImpl(CaptureActivity activity) {
    }

    @Override
    public void inject(CaptureActivity activity) {
      injectCaptureActivity(activity);
    }

    /**
     * The activity gets its own fresh dispatching injector built from the same six-entry map, plus
     * the shared ViewModelFactory and the memoized theme id.
     */
    private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectThemeId(instance, provideThemeIdProvider.get());
      return instance;
    }
  }

  private final class CameraFragmentSubcomponentFactory implements FragmentBinders_BindCameraFragment.CameraFragmentSubcomponent.Factory {
    @Override
    public FragmentBinders_BindCameraFragment.CameraFragmentSubcomponent create(CameraFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CameraFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * A new instance exists per create call, so the memoized review action below is shared only
   * within that one subcomponent. The configuration it is built from is shared across the whole
   * component.
   */
  private final class CameraFragmentSubcomponentImpl implements FragmentBinders_BindCameraFragment.CameraFragmentSubcomponent {
    private Provider<NavDirections> provideReviewActionProvider;

    private CameraFragmentSubcomponentImpl(CameraFragment fragment) {
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraFragment fragment) {
      // Reads the outer provideConfigurationProvider, which the outer initialize has already
      // assigned.
      this.provideReviewActionProvider = DoubleCheck.provider(CameraFragmentModule_ProvideReviewActionFactory.create(provideConfigurationProvider));
    }

    @Override
    public void inject(CameraFragment fragment) {
      injectCameraFragment(fragment);
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CameraFragment_MembersInjector.injectReviewAction(instance, provideReviewActionProvider.get());
      return instance;
    }
  }

  private final class AdjustImageFragmentSubcomponentFactory implements FragmentBinders_BindAdjustImageFragment.AdjustImageFragmentSubcomponent.Factory {
    @Override
    public FragmentBinders_BindAdjustImageFragment.AdjustImageFragmentSubcomponent create(AdjustImageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdjustImageFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same shape as the camera subcomponent, except that it uses the adjust screen's own review
   * action factory.
   */
  private final class AdjustImageFragmentSubcomponentImpl implements FragmentBinders_BindAdjustImageFragment.AdjustImageFragmentSubcomponent {
    private Provider<NavDirections> provideReviewActionProvider;

    private AdjustImageFragmentSubcomponentImpl(AdjustImageFragment fragment) {
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AdjustImageFragment fragment) {
      this.provideReviewActionProvider = DoubleCheck.provider(AdjustImageFragmentModule_ProvideReviewActionFactory.create(provideConfigurationProvider));
    }

    @Override
    public void inject(AdjustImageFragment fragment) {
      injectAdjustImageFragment(fragment);
    }

    private AdjustImageFragment injectAdjustImageFragment(AdjustImageFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AdjustImageFragment_MembersInjector.injectReviewAction(instance, provideReviewActionProvider.get());
      return instance;
    }
  }

  private final class ReviewImagesCarouselFragmentSubcomponentFactory implements FragmentBinders_BindReviewImagesCarouselFragment.ReviewImagesCarouselFragmentSubcomponent.Factory {
    @Override
    public FragmentBinders_BindReviewImagesCarouselFragment.ReviewImagesCarouselFragmentSubcomponent create(ReviewImagesCarouselFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReviewImagesCarouselFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Binds the fragment itself as the pager's image click listener. The listener provider is a
   * memoized wrapper around the fragment's instance provider, so get() always returns this same
   * fragment.
   */
  private final class ReviewImagesCarouselFragmentSubcomponentImpl implements FragmentBinders_BindReviewImagesCarouselFragment.ReviewImagesCarouselFragmentSubcomponent {
    private Provider<ReviewImagesCarouselFragment> fragmentProvider;

    private Provider<ImagePagerAdapter.ImageClickListener> bindListenerProvider;

    private ReviewImagesCarouselFragmentSubcomponentImpl(ReviewImagesCarouselFragment fragment) {
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewImagesCarouselFragment fragment) {
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.bindListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
    }

    @Override
    public void inject(ReviewImagesCarouselFragment fragment) {
      injectReviewImagesCarouselFragment(fragment);
    }

    /**
     * Builds a new adapter on each call, and it is called once per injection. The adapter receives
     * this subcomponent's listener, the component-wide UriUtils, and schedulers taken straight
     * from the static module methods rather than through provider objects.
     */
    private ImagePagerAdapter getImagePagerAdapter() {
      return new ImagePagerAdapter(bindListenerProvider.get(), bindUriUtilsProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideUiSchedulerFactory.provideUiScheduler());
    }

    /**
     * The adapter is injected before the configuration here, while the list fragment below injects
     * the configuration first.
     */
    private ReviewImagesCarouselFragment injectReviewImagesCarouselFragment(
        ReviewImagesCarouselFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ReviewImagesCarouselFragment_MembersInjector.injectAdapter(instance, getImagePagerAdapter());
      ReviewImagesCarouselFragment_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      return instance;
    }
  }

  private final class ReviewImagesListFragmentSubcomponentFactory implements FragmentBinders_BindReviewImagesListFragment.ReviewImagesListFragmentSubcomponent.Factory {
    @Override
    public FragmentBinders_BindReviewImagesListFragment.ReviewImagesListFragmentSubcomponent create(ReviewImagesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReviewImagesListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The fragment serves as both the Draggable and the card click listener. Both providers are
   * memoized wrappers around the same fragment instance provider.
   */
  private final class ReviewImagesListFragmentSubcomponentImpl implements FragmentBinders_BindReviewImagesListFragment.ReviewImagesListFragmentSubcomponent {
    private Provider<ImageRecyclerViewAdapter.CardClickListener> bindListenerProvider;

    private Provider<Draggable> bindDraggableProvider;

    private Provider<ReviewImagesListFragment> fragmentProvider;

    private ReviewImagesListFragmentSubcomponentImpl(ReviewImagesListFragment fragment) {
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewImagesListFragment fragment) {
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.bindDraggableProvider = DoubleCheck.provider((Provider) fragmentProvider);
      this.bindListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
    }

    @Override
    public void inject(ReviewImagesListFragment fragment) {
      injectReviewImagesListFragment(fragment);
    }

    /**
     * Unlike the pager adapter, this one also takes the Application, read from the outer field
     * rather than through a provider. A new adapter is built on each call.
     */
    private ImageRecyclerViewAdapter getImageRecyclerViewAdapter() {
      return new ImageRecyclerViewAdapter(application, bindUriUtilsProvider.get(), bindDraggableProvider.get(), bindListenerProvider.get(), SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(), SchedulerModule_ProvideUiSchedulerFactory.provideUiScheduler());
    }

    private ReviewImagesListFragment injectReviewImagesListFragment(ReviewImagesListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ReviewImagesListFragment_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      ReviewImagesListFragment_MembersInjector.injectAdapter(instance, getImageRecyclerViewAdapter());
      return instance;
    }
  }

  private final class ViewImageFragmentSubcomponentFactory implements FragmentBinders_BindViewImageFragment.ViewImageFragmentSubcomponent.Factory {
    @Override
    public FragmentBinders_BindViewImageFragment.ViewImageFragmentSubcomponent create(ViewImageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ViewImageFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Receives only the shared ViewModelFactory. It has no fragment-specific bindings, and the
   * constructor does not keep the fragment.
   */
  private final class ViewImageFragmentSubcomponentImpl implements FragmentBinders_BindViewImageFragment.ViewImageFragmentSubcomponent {
    private ViewImageFragmentSubcomponentImpl(ViewImageFragment fragment) {
    }

    @Override
    public void inject(ViewImageFragment fragment) {
      injectViewImageFragment(fragment);
    }

    private ViewImageFragment injectViewImageFragment(ViewImageFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. FileModule cannot be set from outside and is created with
   * its no-argument constructor in build().
   */
  private static final class Builder implements CaptureComponent.Builder {
    private Application application;

    private ZDocsCapture zDocsCapture;

    /**
     * Rejects null immediately with a NullPointerException, so build() only has to catch a setter
     * that was never called.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder zDocsCapture(ZDocsCapture zDocsCapture) {
      this.zDocsCapture = Preconditions.checkNotNull(zDocsCapture);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type if either
     * setter was skipped. Each call creates a new component with its own providers, so memoized
     * objects are not shared between two built components.
     */
    @Override
    public CaptureComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(zDocsCapture, ZDocsCapture.class);
      return new DaggerCaptureComponent(new FileModule(), application, zDocsCapture);
    }
  }
}
