/*
 * Dagger members injector for ReviewImagesListFragment, built like the carousel injector but with
 * an ImageRecyclerViewAdapter. injectMembers calls each of the three providers exactly once and
 * stores the results on the fragment: the view-model factory via the base fragment's injector, the
 * adapter via injectAdapter, and the CaptureConfiguration via injectConfiguration. Nothing is read
 * from the fragment, so injecting it again overwrites all three fields.
 */
package com.galvedex.zdocs.capture.camera.review;

import androidx.lifecycle.ViewModelProvider;
import com.galvedex.zdocs.capture.CaptureConfiguration;
import com.galvedex.zdocs.common.view.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a ReviewImagesListFragment. The fields are written directly, so they must stay non-private.
 */
public final class ReviewImagesListFragment_MembersInjector implements MembersInjector<ReviewImagesListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Adapter provider. The instance it returns is stored on the fragment as it is, so sharing
   * between fragments is decided by the binding.
   */
  private final Provider<ImageRecyclerViewAdapter> adapterProvider;

  private final Provider<CaptureConfiguration> configurationProvider;

  public ReviewImagesListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageRecyclerViewAdapter> adapterProvider,
      Provider<CaptureConfiguration> configurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<ReviewImagesListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageRecyclerViewAdapter> adapterProvider,
      Provider<CaptureConfiguration> configurationProvider) {
    return new ReviewImagesListFragment_MembersInjector(viewModelFactoryProvider, adapterProvider, configurationProvider);
  }

  @Override
  public void injectMembers(ReviewImagesListFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Adapter and configuration come after the base-class factory, and all three are set before
    // injectMembers returns.
    injectAdapter(instance, adapterProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }


  public static void injectAdapter(ReviewImagesListFragment instance, ImageRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }
  public static void injectConfiguration(ReviewImagesListFragment instance, CaptureConfiguration configuration) {
    instance.configuration = configuration;
  }
}
