/*
 * Sets the viewModelFactory field of an UploadInProgressWarningDialogFragment from a Dagger
 * Provider of ViewModelProvider.Factory. injectMembers reads the provider once per call and passes
 * the value to the static injectViewModelFactory, which does the plain field write.
 */
package com.galvedex.zdocs.upload.ui.warning;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadInProgressWarningDialogFragment_MembersInjector implements MembersInjector<UploadInProgressWarningDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UploadInProgressWarningDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UploadInProgressWarningDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UploadInProgressWarningDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UploadInProgressWarningDialogFragment instance) {
    // Unlike the progress fragment's injector, this one writes the field through its own setter
    // instead of delegating to BaseFragment_MembersInjector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UploadInProgressWarningDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
