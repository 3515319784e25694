/*
 * Fills a LoginBottomSheetFragment's view model, environment config and fingerprint preference
 * helper from three providers supplied at construction. injectMembers calls each provider once, in
 * that order, and passes each result to a static setter that assigns the field directly.
 */
package com.galvedex.android.authentication.ui;

import com.galvedex.android.authentication.utils.FingerprintPrefHelper;
import com.callano.networking.commonModule.config.EnvironmentConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBottomSheetFragment_MembersInjector implements MembersInjector<LoginBottomSheetFragment> {
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<EnvironmentConfig> configProvider;

  private final Provider<FingerprintPrefHelper> prefHelperProvider;

  public LoginBottomSheetFragment_MembersInjector(Provider<LoginViewModel> viewModelProvider,
      Provider<EnvironmentConfig> configProvider, Provider<FingerprintPrefHelper> prefHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.configProvider = configProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  public static MembersInjector<LoginBottomSheetFragment> create(
      Provider<LoginViewModel> viewModelProvider, Provider<EnvironmentConfig> configProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    return new LoginBottomSheetFragment_MembersInjector(viewModelProvider, configProvider, prefHelperProvider);
  }

  @Override
  public void injectMembers(LoginBottomSheetFragment instance) {
    // All three dependencies are resolved eagerly, so none of this fragment's fields is deferred.
    // If a provider throws, injection stops and the later fields are left unset.
    injectViewModel(instance, viewModelProvider.get());
    injectConfig(instance, configProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  public static void injectViewModel(LoginBottomSheetFragment instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectConfig(LoginBottomSheetFragment instance, EnvironmentConfig config) {
    instance.config = config;
  }

  /**
   * Writes the field with no null check, so a null instance throws NullPointerException.
   */
  public static void injectPrefHelper(LoginBottomSheetFragment instance,
      FingerprintPrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
