/*
 * Fills the same three fields as the plain activity injector, but for a
 * BaseSavedStateAwareActivity. The view-model factory here is the saved-state aware
 * InjectingSavedStateViewModelFactory rather than a general ViewModelProvider.Factory. Providers
 * are captured once by the constructor or create. injectMembers fetches one value from each
 * provider and passes it to the static setters in the order android injector, factory, theme id.
 * Each setter assigns the field directly.
 */
package com.galvedex.zdocs.common.view;

import com.galvedex.zdocs.common.di.qualifiers.ThemeId;
import com.galvedex.zdocs.common.viewmodel.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseSavedStateAwareActivity_MembersInjector implements MembersInjector<BaseSavedStateAwareActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed to the concrete saved-state factory, so only a binding of that exact class can satisfy
   * it. A binding for the general ViewModelProvider.Factory interface would not do.
   */
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<Integer> themeIdProvider;

  public BaseSavedStateAwareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> themeIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeIdProvider = themeIdProvider;
  }

  public static MembersInjector<BaseSavedStateAwareActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> themeIdProvider) {
    return new BaseSavedStateAwareActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, themeIdProvider);
  }

  /**
   * get() runs on each provider once per injected activity.
   */
  @Override
  public void injectMembers(BaseSavedStateAwareActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectThemeId(instance, themeIdProvider.get());
  }

  public static void injectAndroidInjector(BaseSavedStateAwareActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BaseSavedStateAwareActivity instance,
      InjectingSavedStateViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The qualifier marks which Integer binding feeds the theme id.
   */
  @ThemeId
  public static void injectThemeId(BaseSavedStateAwareActivity instance, Integer themeId) {
    instance.themeId = themeId;
  }
}
