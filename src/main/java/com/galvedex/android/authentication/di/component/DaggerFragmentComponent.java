/*
 * Fragment-level injector that fills fields on four fragment types from a parent
 * ApplicationComponent and a FragmentModule. Objects the parent already provides, such as the
 * config, preference helper and smart-lock manager, are fetched through parent getters and
 * null-checked at every injection. Three manager types are handed over as Lazy values built on
 * small adapter providers, so the parent is only asked for them when a fragment first uses one.
 * Every inject call asks the module for a LoginViewModel, and this component does no caching of
 * its own.
 */
package com.galvedex.android.authentication.di.component;

import com.galvedex.android.authentication.di.module.FragmentModule;
import com.galvedex.android.authentication.di.module.FragmentModule_ProvideLoginViewModelFactory;
import com.galvedex.android.authentication.ui.AuthBottomSheetFragment;
import com.galvedex.android.authentication.ui.AuthBottomSheetFragment_MembersInjector;
import com.galvedex.android.authentication.ui.LoginBottomSheetFragment;
import com.galvedex.android.authentication.ui.LoginBottomSheetFragment_MembersInjector;
import com.galvedex.android.authentication.ui.LoginFragment;
import com.galvedex.android.authentication.ui.LoginFragment_MembersInjector;
import com.galvedex.android.authentication.ui.LoginViewModel;
import com.galvedex.android.authentication.ui.SignUpFragment;
import com.galvedex.android.authentication.ui.SignUpFragment_MembersInjector;
import com.galvedex.android.authentication.utils.FacebookAuthManager;
import com.galvedex.android.authentication.utils.GoogleAuthManager;
import com.galvedex.android.authentication.utils.GoogleBiometricManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("DoubleCheck")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The parent graph. Every non-Lazy dependency is read from it at injection time, not copied when
   * this component is built.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * This field and the two below hold the adapters created in initialize. They cache nothing
   * themselves; each DoubleCheck.lazy built from them caches only within that one Lazy.
   */
  private Provider<GoogleAuthManager> getGoogleAuthManagerProvider;

  private Provider<FacebookAuthManager> getFacebookAuthManagerProvider;

  private Provider<GoogleBiometricManager> getGoogleBiometricManagerProvider;

  /**
   * Kept because getLoginViewModel passes it to the module on every call.
   */
  private final FragmentModule fragmentModule;

  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.fragmentModule = fragmentModuleParam;
    initialize(fragmentModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's view-model method with the parent's login, user and two-factor
   * repositories, its NetworkTaskHelper, a fresh Lazy for an auth manager, and the Application. A
   * null from any parent getter throws NullPointerException with the fixed message. No result is
   * stored, so every fragment injection makes its own call to the module.
   */
  private LoginViewModel getLoginViewModel() {
    return FragmentModule_ProvideLoginViewModelFactory.provideLoginViewModel(fragmentModule, Preconditions.checkNotNull(applicationComponent.getLoginRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getTwoFactorRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getNetworkTaskHelper(), "Cannot return null from a non-@Nullable component method"), DoubleCheck.lazy(getGoogleAuthManagerProvider), Preconditions.checkNotNull(applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only wraps the parent in adapter providers and fetches nothing yet. Those manager objects are
   * first requested from the parent when a Lazy's get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getGoogleAuthManagerProvider = new GoogleAuthManagerProvider(applicationComponentParam);
    this.getFacebookAuthManagerProvider = new FacebookAuthManagerProvider(applicationComponentParam);
    this.getGoogleBiometricManagerProvider = new GoogleBiometricManagerProvider(applicationComponentParam);
  }

  /**
   * Each public inject here delegates to a private method that returns the same instance; the
   * return value is ignored.
   */
  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(SignUpFragment fragment) {
    injectSignUpFragment(fragment);
  }

  @Override
  public void inject(AuthBottomSheetFragment fragment) {
    injectAuthBottomSheetFragment(fragment);
  }

  @Override
  public void inject(LoginBottomSheetFragment fragment) {
    injectLoginBottomSheetFragment(fragment);
  }

  /**
   * Sets eight members one after another, starting with the view model. A null from any parent
   * getter stops the method partway with NullPointerException, leaving the earlier members already
   * set. Each DoubleCheck.lazy call makes a new Lazy, so the fragment's auth-manager Lazy is
   * separate from the one inside its view model, though both call the same parent getter.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectViewModel(instance, getLoginViewModel());
    LoginFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNull(applicationComponent.getEnvironmentConfig(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectGoogleAuthManager(instance, DoubleCheck.lazy(getGoogleAuthManagerProvider));
    LoginFragment_MembersInjector.injectFacebookAuthManager(instance, DoubleCheck.lazy(getFacebookAuthManagerProvider));
    LoginFragment_MembersInjector.injectGoogleBiometricManager(instance, DoubleCheck.lazy(getGoogleBiometricManagerProvider));
    LoginFragment_MembersInjector.injectSmartLockManager(instance, Preconditions.checkNotNull(applicationComponent.getSmartLockManager(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectPrefHelper(instance, Preconditions.checkNotNull(applicationComponent.getFingerprintPrefHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same members as the LoginFragment path except the config, which is not set here. The steps
   * come in a different order, but none depends on another.
   */
  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    SignUpFragment_MembersInjector.injectViewModel(instance, getLoginViewModel());
    SignUpFragment_MembersInjector.injectGoogleAuthManager(instance, DoubleCheck.lazy(getGoogleAuthManagerProvider));
    SignUpFragment_MembersInjector.injectFacebookAuthManager(instance, DoubleCheck.lazy(getFacebookAuthManagerProvider));
    SignUpFragment_MembersInjector.injectSmartLockManager(instance, Preconditions.checkNotNull(applicationComponent.getSmartLockManager(), "Cannot return null from a non-@Nullable component method"));
    SignUpFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    SignUpFragment_MembersInjector.injectGoogleBiometricManager(instance, DoubleCheck.lazy(getGoogleBiometricManagerProvider));
    SignUpFragment_MembersInjector.injectPrefHelper(instance, Preconditions.checkNotNull(applicationComponent.getFingerprintPrefHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven members, as on the LoginFragment path except that no smart-lock manager is set.
   */
  private AuthBottomSheetFragment injectAuthBottomSheetFragment(AuthBottomSheetFragment instance) {
    AuthBottomSheetFragment_MembersInjector.injectViewModel(instance, getLoginViewModel());
    AuthBottomSheetFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNull(applicationComponent.getEnvironmentConfig(), "Cannot return null from a non-@Nullable component method"));
    AuthBottomSheetFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    AuthBottomSheetFragment_MembersInjector.injectGoogleAuthManager(instance, DoubleCheck.lazy(getGoogleAuthManagerProvider));
    AuthBottomSheetFragment_MembersInjector.injectFacebookAuthManager(instance, DoubleCheck.lazy(getFacebookAuthManagerProvider));
    AuthBottomSheetFragment_MembersInjector.injectGoogleBiometricManager(instance, DoubleCheck.lazy(getGoogleBiometricManagerProvider));
    AuthBottomSheetFragment_MembersInjector.injectPrefHelper(instance, Preconditions.checkNotNull(applicationComponent.getFingerprintPrefHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only three members, yet still requests a full LoginViewModel, so all three repositories,
   * the NetworkTaskHelper and the Application are fetched from the parent.
   */
  private LoginBottomSheetFragment injectLoginBottomSheetFragment(
      LoginBottomSheetFragment instance) {
    LoginBottomSheetFragment_MembersInjector.injectViewModel(instance, getLoginViewModel());
    LoginBottomSheetFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNull(applicationComponent.getEnvironmentConfig(), "Cannot return null from a non-@Nullable component method"));
    LoginBottomSheetFragment_MembersInjector.injectPrefHelper(instance, Preconditions.checkNotNull(applicationComponent.getFingerprintPrefHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both inputs are required. The setters reject null immediately, and build() reports whichever
   * input was left unset.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is checked first, so when both inputs are missing, the IllegalStateException
     * names FragmentModule.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(fragmentModule, applicationComponent);
    }
  }

  /**
   * Adapts one parent getter to a Provider so that DoubleCheck.lazy can wrap it. Each get() calls
   * the parent again and null-checks the result, leaving any caching to the parent and the Lazy.
   */
  private static class GoogleAuthManagerProvider implements Provider<GoogleAuthManager> {
    private final ApplicationComponent applicationComponent;

    GoogleAuthManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GoogleAuthManager get() {
      return Preconditions.checkNotNull(applicationComponent.getGoogleAuthManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as the class above, for the getFacebookAuthManager getter.
   */
  private static class FacebookAuthManagerProvider implements Provider<FacebookAuthManager> {
    private final ApplicationComponent applicationComponent;

    FacebookAuthManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FacebookAuthManager get() {
      return Preconditions.checkNotNull(applicationComponent.getFacebookAuthManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern again, for the getGoogleBiometricManager getter. In
   * DaggerApplicationComponent, the object behind it depends on the Application and
   * FingerprintPrefHelper providers.
   */
  private static class GoogleBiometricManagerProvider implements Provider<GoogleBiometricManager> {
    private final ApplicationComponent applicationComponent;

    GoogleBiometricManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GoogleBiometricManager get() {
      return Preconditions.checkNotNull(applicationComponent.getGoogleBiometricManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
