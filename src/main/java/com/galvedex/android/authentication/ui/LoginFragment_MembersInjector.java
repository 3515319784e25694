/*
 * Fills a LoginFragment's dependency fields from eight providers held from construction onward.
 * injectMembers reads the providers in a fixed order and hands each result to a static setter.
 * Each setter assigns the fragment field directly, so those fields must be reachable from this
 * package. The Google, Facebook and biometric managers arrive wrapped in Lazy holders and are
 * built only when the fragment first asks for them. The view model, config, SmartLock manager,
 * application and preference helper are resolved during injection.
 */
package com.galvedex.android.authentication.ui;

import android.app.Application;

import com.galvedex.android.authentication.utils.FacebookAuthManager;
import com.galvedex.android.authentication.utils.FingerprintPrefHelper;
import com.galvedex.android.authentication.utils.GoogleAuthManager;
import com.galvedex.android.authentication.utils.GoogleBiometricManager;
import com.galvedex.android.authentication.utils.SmartLockManager;
import com.callano.networking.commonModule.config.EnvironmentConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<EnvironmentConfig> configProvider;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<FacebookAuthManager> facebookAuthManagerProvider;

  private final Provider<GoogleBiometricManager> googleBiometricManagerProvider;

  private final Provider<SmartLockManager> smartLockManagerProvider;

  private final Provider<Application> appContextProvider;

  private final Provider<FingerprintPrefHelper> prefHelperProvider;

  /**
   * The parameter order here differs from AuthBottomSheetFragment_MembersInjector: config and the
   * managers come before the application. Callers must follow this constructor's own order, and
   * because every parameter type differs, a mismatch fails to compile.
   */
  public LoginFragment_MembersInjector(Provider<LoginViewModel> viewModelProvider,
      Provider<EnvironmentConfig> configProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleBiometricManager> googleBiometricManagerProvider,
      Provider<SmartLockManager> smartLockManagerProvider,
      Provider<Application> appContextProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.configProvider = configProvider;
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.facebookAuthManagerProvider = facebookAuthManagerProvider;
    this.googleBiometricManagerProvider = googleBiometricManagerProvider;
    this.smartLockManagerProvider = smartLockManagerProvider;
    this.appContextProvider = appContextProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginViewModel> viewModelProvider,
      Provider<EnvironmentConfig> configProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<GoogleBiometricManager> googleBiometricManagerProvider,
      Provider<SmartLockManager> smartLockManagerProvider,
      Provider<Application> appContextProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    return new LoginFragment_MembersInjector(viewModelProvider, configProvider, googleAuthManagerProvider, facebookAuthManagerProvider, googleBiometricManagerProvider, smartLockManagerProvider, appContextProvider, prefHelperProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The eager providers are called in this order. If one throws, injection aborts with the
    // earlier fields already set and the later ones unset.
    injectViewModel(instance, viewModelProvider.get());
    injectConfig(instance, configProvider.get());
    // Each DoubleCheck.lazy call makes a new holder that calls the provider at most once, on the
    // first get(), and returns that same result afterwards. Because the holder is created per
    // call, two LoginFragment instances do not share a manager through it.
    injectGoogleAuthManager(instance, DoubleCheck.lazy(googleAuthManagerProvider));
    injectFacebookAuthManager(instance, DoubleCheck.lazy(facebookAuthManagerProvider));
    injectGoogleBiometricManager(instance, DoubleCheck.lazy(googleBiometricManagerProvider));
    // Unlike the three managers above, SmartLockManager is fetched now. Its provider therefore
    // runs even if the fragment never uses it.
    injectSmartLockManager(instance, smartLockManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  /**
   * The static setters let other code assign a single field without an injector. Each one writes
   * straight to the field with no null check, so a null instance throws NullPointerException.
   */
  public static void injectViewModel(LoginFragment instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectConfig(LoginFragment instance, EnvironmentConfig config) {
    instance.config = config;
  }

  /**
   * Stores the Lazy holder, so the field never holds a bare GoogleAuthManager. The fragment must
   * call get() to reach the manager.
   */
  public static void injectGoogleAuthManager(LoginFragment instance,
      Lazy<GoogleAuthManager> googleAuthManager) {
    instance.googleAuthManager = googleAuthManager;
  }

  public static void injectFacebookAuthManager(LoginFragment instance,
      Lazy<FacebookAuthManager> facebookAuthManager) {
    instance.facebookAuthManager = facebookAuthManager;
  }

  public static void injectGoogleBiometricManager(LoginFragment instance,
      Lazy<GoogleBiometricManager> googleBiometricManager) {
    instance.googleBiometricManager = googleBiometricManager;
  }

  /**
   * Takes the manager itself rather than a Lazy, which matches the eager get() in injectMembers.
   */
  public static void injectSmartLockManager(LoginFragment instance,
      SmartLockManager smartLockManager) {
    instance.smartLockManager = smartLockManager;
  }

  public static void injectAppContext(LoginFragment instance, Application appContext) {
    instance.appContext = appContext;
  }

  public static void injectPrefHelper(LoginFragment instance, FingerprintPrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
