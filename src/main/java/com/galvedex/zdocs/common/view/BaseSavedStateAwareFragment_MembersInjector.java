/*
 * Sets the single injected field of a BaseSavedStateAwareFragment, its saved-state view-model
 * factory. The factory comes from a provider that injectMembers asks once per fragment and hands
 * to the static setter.
 */
package com.galvedex.zdocs.common.view;

import com.galvedex.zdocs.common.viewmodel.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSavedStateAwareFragment_MembersInjector implements MembersInjector<BaseSavedStateAwareFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  public BaseSavedStateAwareFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseSavedStateAwareFragment> create(
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider) {
    return new BaseSavedStateAwareFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseSavedStateAwareFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so that injectors for subclasses can fill this field too. The signer
   * fragment's injector calls it for exactly that purpose.
   */
  public static void injectViewModelFactory(BaseSavedStateAwareFragment instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
