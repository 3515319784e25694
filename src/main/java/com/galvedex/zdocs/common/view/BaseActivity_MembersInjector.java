/*
 * Fills the three injectable fields of a BaseActivity from providers captured at construction. The
 * constructor or create keeps one provider per field. Each injectMembers call asks every provider
 * for a value and passes it to the matching static setter, in the order android injector,
 * view-model factory, theme id. The setters are public and static and write straight into the
 * activity's fields, so other code can set one field without building this injector.
 */
package com.galvedex.zdocs.common.view;

import androidx.lifecycle.ViewModelProvider;

import com.galvedex.zdocs.common.di.qualifiers.ThemeId;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Integer> themeIdProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Integer> themeIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeIdProvider = themeIdProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Integer> themeIdProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, themeIdProvider);
  }

  /**
   * The providers are asked again on every call, so injecting two activities calls each provider's
   * get() twice. Values are assigned exactly as returned, with no checks.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectThemeId(instance, themeIdProvider.get());
  }

  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @ThemeId
  public static void injectThemeId(BaseActivity instance, Integer themeId) {
    instance.themeId = themeId;
  }
}
