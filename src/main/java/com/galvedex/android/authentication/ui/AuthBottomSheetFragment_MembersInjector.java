/*
 * Fills the dependency fields of an AuthBottomSheetFragment from seven providers that are held
 * from construction onward. injectMembers takes a value from each provider in a fixed order and
 * hands it to a static setter. Each setter writes the matching field directly, so those fields
 * must be visible within this package. The view model, config, application and preference helper
 * are resolved during injection. The Google, Facebook and biometric managers are wrapped in Lazy
 * holders, so their providers are not called until the fragment first asks for them.
 */
package com.galvedex.android.authentication.ui;

import android.app.Application;

import com.galvedex.android.authentication.utils.FacebookAuthManager;
import com.galvedex.android.authentication.utils.FingerprintPrefHelper;
import com.galvedex.android.authentication.utils.GoogleAuthManager;
import com.galvedex.android.authentication.utils.GoogleBiometricManager;
import com.callano.networking.commonModule.config.EnvironmentConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthBottomSheetFragment_MembersInjector implements MembersInjector<AuthBottomSheetFragment> {
  /**
   * Each provider is stored as given, and nothing here checks for null. A null provider only fails
   * later, when injectMembers uses it.
   */
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<EnvironmentConfig> configProvider;

  private final Provider<Application> appContextProvider;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<FacebookAuthManager> facebookAuthManagerProvider;

  private final Provider<GoogleBiometricManager> googleBiometricManagerProvider;

  private final Provider<FingerprintPrefHelper> prefHelperProvider;

  public AuthBottomSheetFragment_MembersInjector(Provider<LoginViewModel> viewModelProvider,
      Provider<EnvironmentConfig> configProvider, Provider<Application> appContextProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleBiometricManager> googleBiometricManagerProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.configProvider = configProvider;
    this.appContextProvider = appContextProvider;
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.facebookAuthManagerProvider = facebookAuthManagerProvider;
    this.googleBiometricManagerProvider = googleBiometricManagerProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  /**
   * Forwards the providers to the constructor in the same order. Each call returns an independent
   * injector that shares those providers.
   */
  public static MembersInjector<AuthBottomSheetFragment> create(
      Provider<LoginViewModel> viewModelProvider, Provider<EnvironmentConfig> configProvider,
      Provider<Application> appContextProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleBiometricManager> googleBiometricManagerProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    return new AuthBottomSheetFragment_MembersInjector(viewModelProvider, configProvider, appContextProvider, googleAuthManagerProvider, facebookAuthManagerProvider, googleBiometricManagerProvider, prefHelperProvider);
  }

  @Override
  public void injectMembers(AuthBottomSheetFragment instance) {
    // Each eager get() runs once per injectMembers call. Injecting the same fragment twice
    // overwrites these fields with whatever the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy defers the provider's get() until the fragment first reads the holder, then
    // keeps returning that same result. A new holder is built on every injectMembers call, so this
    // caching is per fragment instance and is not shared across fragments.
    injectGoogleAuthManager(instance, DoubleCheck.lazy(googleAuthManagerProvider));
    injectFacebookAuthManager(instance, DoubleCheck.lazy(facebookAuthManagerProvider));
    injectGoogleBiometricManager(instance, DoubleCheck.lazy(googleBiometricManagerProvider));
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  /**
   * The setter is static, so other code can set this one field without building an injector. A
   * null instance throws NullPointerException, and a null viewModel is stored as is.
   */
  public static void injectViewModel(AuthBottomSheetFragment instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectConfig(AuthBottomSheetFragment instance, EnvironmentConfig config) {
    instance.config = config;
  }

  public static void injectAppContext(AuthBottomSheetFragment instance, Application appContext) {
    instance.appContext = appContext;
  }

  /**
   * Stores the holder itself rather than a manager. The manager is created only when the fragment
   * calls get() on the holder.
   */
  public static void injectGoogleAuthManager(AuthBottomSheetFragment instance,
      Lazy<GoogleAuthManager> googleAuthManager) {
    instance.googleAuthManager = googleAuthManager;
  }

  public static void injectFacebookAuthManager(AuthBottomSheetFragment instance,
      Lazy<FacebookAuthManager> facebookAuthManager) {
    instance.facebookAuthManager = facebookAuthManager;
  }

  public static void injectGoogleBiometricManager(AuthBottomSheetFragment instance,
      Lazy<GoogleBiometricManager> googleBiometricManager) {
    instance.googleBiometricManager = googleBiometricManager;
  }

  public static void injectPrefHelper(AuthBottomSheetFragment instance,
      FingerprintPrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
