/*
 * Injects two fields into an UploadProgressFragment: the ViewModelProvider.Factory handled by the
 * base fragment's injector, and the fragment's own UploadProgressListAdapter. injectMembers pulls
 * one value from each provider and sets the view-model factory first, then the adapter.
 */
package com.galvedex.zdocs.upload.ui.progress;

import androidx.lifecycle.ViewModelProvider;

import com.galvedex.zdocs.common.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadProgressFragment_MembersInjector implements MembersInjector<UploadProgressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UploadProgressListAdapter> adapterProvider;

  public UploadProgressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UploadProgressListAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UploadProgressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UploadProgressListAdapter> adapterProvider) {
    return new UploadProgressFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UploadProgressFragment instance) {
    // The view-model factory goes through BaseFragment_MembersInjector's static setter rather than
    // a setter in this class, so this fragment gets the same assignment as any other fragment that
    // uses that base injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(UploadProgressFragment instance,
      UploadProgressListAdapter adapter) {
    instance.adapter = adapter;
  }
}
