/*
 * Fills a SignUpFragment's dependency fields from seven providers held from construction onward.
 * injectMembers pulls each value in a fixed order and passes it to a static setter that writes the
 * fragment field directly. The Google, Facebook and biometric managers are injected as Lazy
 * holders, whose providers run only on the fragment's first get(). The view model, SmartLock
 * manager, application and preference helper are resolved during injection, and no
 * EnvironmentConfig is injected.
 */
package com.galvedex.android.authentication.ui;

import android.app.Application;

import com.galvedex.android.authentication.utils.FacebookAuthManager;
import com.galvedex.android.authentication.utils.FingerprintPrefHelper;
import com.galvedex.android.authentication.utils.GoogleAuthManager;
import com.galvedex.android.authentication.utils.GoogleBiometricManager;
import com.galvedex.android.authentication.utils.SmartLockManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<FacebookAuthManager> facebookAuthManagerProvider;

  private final Provider<SmartLockManager> smartLockManagerProvider;

  private final Provider<Application> appContextProvider;

  private final Provider<GoogleBiometricManager> googleBiometricManagerProvider;

  private final Provider<FingerprintPrefHelper> prefHelperProvider;

  /**
   * There is no config provider here. The argument order puts SmartLock and the application before
   * the biometric manager, and create passes its arguments in that same order.
   */
  public SignUpFragment_MembersInjector(Provider<LoginViewModel> viewModelProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<SmartLockManager> smartLockManagerProvider,
      Provider<Application> appContextProvider,
      Provider<GoogleBiometricManager> googleBiometricManagerProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.facebookAuthManagerProvider = facebookAuthManagerProvider;
    this.smartLockManagerProvider = smartLockManagerProvider;
    this.appContextProvider = appContextProvider;
    this.googleBiometricManagerProvider = googleBiometricManagerProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<LoginViewModel> viewModelProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<FacebookAuthManager> facebookAuthManagerProvider,
      Provider<SmartLockManager> smartLockManagerProvider,
      Provider<Application> appContextProvider,
      Provider<GoogleBiometricManager> googleBiometricManagerProvider,
      Provider<FingerprintPrefHelper> prefHelperProvider) {
    return new SignUpFragment_MembersInjector(viewModelProvider, googleAuthManagerProvider, facebookAuthManagerProvider, smartLockManagerProvider, appContextProvider, googleBiometricManagerProvider, prefHelperProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each eager get() runs once per injectMembers call. Calling injectMembers again on the same
    // fragment replaces every field, including the Lazy holders, with new ones.
    injectViewModel(instance, viewModelProvider.get());
    // The holder calls googleAuthManagerProvider only on the fragment's first get() and then
    // returns the cached manager. Injection itself therefore never builds a GoogleAuthManager.
    injectGoogleAuthManager(instance, DoubleCheck.lazy(googleAuthManagerProvider));
    injectFacebookAuthManager(instance, DoubleCheck.lazy(facebookAuthManagerProvider));
    injectSmartLockManager(instance, smartLockManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    // The biometric manager is wrapped like the other managers even though it comes after the
    // eager appContext. Its provider is still not touched during injection.
    injectGoogleBiometricManager(instance, DoubleCheck.lazy(googleBiometricManagerProvider));
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  /**
   * The static setters assign one field each, with no null check. A null instance throws
   * NullPointerException, and a null value is stored as is.
   */
  public static void injectViewModel(SignUpFragment instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGoogleAuthManager(SignUpFragment instance,
      Lazy<GoogleAuthManager> googleAuthManager) {
    instance.googleAuthManager = googleAuthManager;
  }

  public static void injectFacebookAuthManager(SignUpFragment instance,
      Lazy<FacebookAuthManager> facebookAuthManager) {
    instance.facebookAuthManager = facebookAuthManager;
  }

  /**
   * SmartLockManager is stored directly, so its provider has already run by the time the fragment
   * reads this field.
   */
  public static void injectSmartLockManager(SignUpFragment instance,
      SmartLockManager smartLockManager) {
    instance.smartLockManager = smartLockManager;
  }

  public static void injectAppContext(SignUpFragment instance, Application appContext) {
    instance.appContext = appContext;
  }

  public static void injectGoogleBiometricManager(SignUpFragment instance,
      Lazy<GoogleBiometricManager> googleBiometricManager) {
    instance.googleBiometricManager = googleBiometricManager;
  }

  public static void injectPrefHelper(SignUpFragment instance, FingerprintPrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
