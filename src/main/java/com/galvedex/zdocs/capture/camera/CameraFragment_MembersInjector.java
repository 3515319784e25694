/*
 * Dagger members injector for CameraFragment. injectMembers resolves each provider once per call
 * and writes the results onto the fragment. The view-model factory goes in first, through the base
 * fragment's injector, and the review navigation action follows through injectReviewAction. Both
 * values are fetched at injection time, so a fragment injected twice calls both providers again.
 */
package com.galvedex.zdocs.capture.camera;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import com.galvedex.zdocs.common.view.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a CameraFragment. The fields are written directly, so they must stay non-private.
 */
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavDirections> reviewActionProvider;

  public CameraFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavDirections> reviewActionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reviewActionProvider = reviewActionProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavDirections> reviewActionProvider) {
    return new CameraFragment_MembersInjector(viewModelFactoryProvider, reviewActionProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The view-model factory field is filled by the base fragment's injector, so a field declared
    // on the base class is set from here without this class writing it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReviewAction(instance, reviewActionProvider.get());
  }


  public static void injectReviewAction(CameraFragment instance, NavDirections reviewAction) {
    instance.reviewAction = reviewAction;
  }
}
