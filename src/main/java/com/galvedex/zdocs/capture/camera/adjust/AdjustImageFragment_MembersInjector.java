/*
 * Dagger members injector for AdjustImageFragment, with the same shape as the camera fragment's.
 * injectMembers takes one value from each provider at injection time and writes it onto the
 * fragment. The view-model factory goes in first, by way of the base fragment's injector, and the
 * NavDirections stored as reviewAction follows.
 */
package com.galvedex.zdocs.capture.camera.adjust;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import com.galvedex.zdocs.common.view.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a AdjustImageFragment. The fields are written directly, so they must stay non-private.
 */
public final class AdjustImageFragment_MembersInjector implements MembersInjector<AdjustImageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavDirections> reviewActionProvider;

  public AdjustImageFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavDirections> reviewActionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reviewActionProvider = reviewActionProvider;
  }

  public static MembersInjector<AdjustImageFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavDirections> reviewActionProvider) {
    return new AdjustImageFragment_MembersInjector(viewModelFactoryProvider, reviewActionProvider);
  }

  @Override
  public void injectMembers(AdjustImageFragment instance) {
    // Base-class field first, through the shared base fragment injector, then the fragment's own
    // field; each provider is called once per injectMembers.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReviewAction(instance, reviewActionProvider.get());
  }


  public static void injectReviewAction(AdjustImageFragment instance, NavDirections reviewAction) {
    instance.reviewAction = reviewAction;
  }
}
