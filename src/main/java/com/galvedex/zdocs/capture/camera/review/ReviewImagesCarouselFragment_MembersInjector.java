/*
 * Dagger members injector for ReviewImagesCarouselFragment. injectMembers reads each of three
 * providers once and writes the values onto the fragment in a fixed order: the view-model factory
 * through the base fragment's injector, then the ImagePagerAdapter, then the CaptureConfiguration.
 * The static inject methods each set one field and can be called on their own, for example to fill
 * a fragment by hand.
 */
package com.galvedex.zdocs.capture.camera.review;

import androidx.lifecycle.ViewModelProvider;
import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.common.view.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a ReviewImagesCarouselFragment. The fields are written directly, so they must stay non-private.
 */
public final class ReviewImagesCarouselFragment_MembersInjector implements MembersInjector<ReviewImagesCarouselFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides the ImagePagerAdapter. This class only calls get(), so whether each fragment gets its
   * own adapter depends on that binding's scope.
   */
  private final Provider<ImagePagerAdapter> adapterProvider;

  private final Provider<CaptureConfiguration> configurationProvider;

  public ReviewImagesCarouselFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImagePagerAdapter> adapterProvider,
      Provider<CaptureConfiguration> configurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<ReviewImagesCarouselFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImagePagerAdapter> adapterProvider,
      Provider<CaptureConfiguration> configurationProvider) {
    return new ReviewImagesCarouselFragment_MembersInjector(viewModelFactoryProvider, adapterProvider, configurationProvider);
  }

  @Override
  public void injectMembers(ReviewImagesCarouselFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Configuration is written last, straight onto the fragment, so all three fields are in place
    // only once injectMembers returns.
    injectConfiguration(instance, configurationProvider.get());
  }


  public static void injectAdapter(ReviewImagesCarouselFragment instance, ImagePagerAdapter adapter) {
    instance.adapter = adapter;
  }
  public static void injectConfiguration(ReviewImagesCarouselFragment instance, CaptureConfiguration configuration) {
    instance.configuration = configuration;
  }
}
