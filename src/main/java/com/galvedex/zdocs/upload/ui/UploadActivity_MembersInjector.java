/*
 * Fills the injectable fields of an UploadActivity after the activity has been created.
 * injectMembers first sets the three fields belonging to the base activity through
 * BaseActivity_MembersInjector: the Android injector, the ViewModel factory and the theme id. It
 * then sets the activity's own upload options and upload configuration. The static inject methods
 * write straight to the fields, so those fields must stay visible to this package for the
 * assignments to compile.
 */
package com.galvedex.zdocs.upload.ui;

import androidx.lifecycle.ViewModelProvider;

import com.galvedex.zdocs.common.view.BaseActivity_MembersInjector;
import com.galvedex.zdocs.plugins.UploadOption;
import com.galvedex.zdocs.upload.UploadConfiguration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import javax.inject.Provider;

public final class UploadActivity_MembersInjector implements MembersInjector<UploadActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Integer> themeIdProvider;

  private final Provider<Set<UploadOption>> uploadOptionsProvider;

  private final Provider<UploadConfiguration> uploadConfigurationProvider;

  public UploadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Integer> themeIdProvider, Provider<Set<UploadOption>> uploadOptionsProvider,
      Provider<UploadConfiguration> uploadConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeIdProvider = themeIdProvider;
    this.uploadOptionsProvider = uploadOptionsProvider;
    this.uploadConfigurationProvider = uploadConfigurationProvider;
  }

  public static MembersInjector<UploadActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Integer> themeIdProvider, Provider<Set<UploadOption>> uploadOptionsProvider,
      Provider<UploadConfiguration> uploadConfigurationProvider) {
    return new UploadActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, themeIdProvider, uploadOptionsProvider, uploadConfigurationProvider);
  }

  @Override
  public void injectMembers(UploadActivity instance) {
    // Base-class fields are injected before the subclass's own fields, so the superclass state is
    // in place first.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectThemeId(instance, themeIdProvider.get());
    // Each injectMembers call asks the providers again, so the activity receives whatever set the
    // options provider yields at that moment.
    injectUploadOptions(instance, uploadOptionsProvider.get());
    injectUploadConfiguration(instance, uploadConfigurationProvider.get());
  }

  public static void injectUploadOptions(UploadActivity instance,
      Set<UploadOption> uploadOptions) {
    // This is a plain field assignment with no null check, so a null from the provider would be
    // stored as is.
    instance.uploadOptions = uploadOptions;
  }

  public static void injectUploadConfiguration(UploadActivity instance,
      UploadConfiguration uploadConfiguration) {
    instance.uploadConfiguration = uploadConfiguration;
  }
}
