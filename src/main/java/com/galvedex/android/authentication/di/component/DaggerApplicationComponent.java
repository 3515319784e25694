/*
 * Application-wide object graph. One ApplicationModule is turned into sixteen providers, each
 * wrapped by DoubleCheck so its factory runs once per component and later calls return the cached
 * object. initialize wires providers into each other: both API services share the one OkHttpClient
 * and EnvironmentConfig, and the repositories share those services. The getters only call get() on
 * the matching provider, so nothing is built until first asked for. DaggerFragmentComponent
 * reaches these objects only through the getters. A component is made through Builder, which must
 * receive the module before build().
 */
package com.galvedex.android.authentication.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.galvedex.android.authentication.data.api.RentalManagerApiService;
import com.galvedex.android.authentication.data.api.ZillowApiService;
import com.galvedex.android.authentication.data.repository.LoginRepository;
import com.galvedex.android.authentication.data.repository.LoginRepository_Factory;
import com.galvedex.android.authentication.data.repository.TwoFactorRepository;
import com.galvedex.android.authentication.data.repository.TwoFactorRepository_Factory;
import com.galvedex.android.authentication.data.repository.UserRepository;
import com.galvedex.android.authentication.data.repository.UserRepository_Factory;
import com.galvedex.android.authentication.di.module.ApplicationModule;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideApplicationFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideContextFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideEnvironmentConfigFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideFacebookAuthManagerFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideFingerprintPrefHelperFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideGoogleAuthManagerFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideGoogleBiometricManagerFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideNetworkTaskHelperFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideRentalManagerApiServiceFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideSmartLockManagerFactory;
import com.galvedex.android.authentication.di.module.ApplicationModule_ProvideZillowApiServiceFactory;
import com.galvedex.android.authentication.utils.FacebookAuthManager;
import com.galvedex.android.authentication.utils.FingerprintPrefHelper;
import com.galvedex.android.authentication.utils.GoogleAuthManager;
import com.galvedex.android.authentication.utils.GoogleBiometricManager;
import com.galvedex.android.authentication.utils.NetworkTaskHelper;
import com.galvedex.android.authentication.utils.SmartLockManager;
import com.callano.networking.commonModule.config.EnvironmentConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field below is assigned exactly once, in initialize, and always to a
   * DoubleCheck wrapper. Each one therefore yields a single shared instance per component.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Context> provideContextProvider;

  private Provider<EnvironmentConfig> provideEnvironmentConfigProvider;

  private Provider<ZillowApiService> provideZillowApiServiceProvider;

  private Provider<RentalManagerApiService> provideRentalManagerApiServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<FingerprintPrefHelper> provideFingerprintPrefHelperProvider;

  private Provider<NetworkTaskHelper> provideNetworkTaskHelperProvider;

  private Provider<GoogleAuthManager> provideGoogleAuthManagerProvider;

  private Provider<FacebookAuthManager> provideFacebookAuthManagerProvider;

  private Provider<SmartLockManager> provideSmartLockManagerProvider;

  private Provider<GoogleBiometricManager> provideGoogleBiometricManagerProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TwoFactorRepository> twoFactorRepositoryProvider;

  /**
   * The module is not kept as a field because each factory created in initialize already holds it.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() receives other provider objects themselves, not their
   * values. A provider must therefore be assigned before any line that passes it on; otherwise the
   * dependent factory captures null and fails at its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(applicationModuleParam));
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    this.provideEnvironmentConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideEnvironmentConfigFactory.create(applicationModuleParam));
    // Uses the OkHttpClient and EnvironmentConfig providers assigned above. The service is thus
    // built from the same cached client and config that getHttpClient and getEnvironmentConfig
    // return.
    this.provideZillowApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideZillowApiServiceFactory.create(applicationModuleParam, provideOkHttpClientProvider, provideEnvironmentConfigProvider));
    // Same two inputs as the service above, so both services share one OkHttpClient and one
    // EnvironmentConfig.
    this.provideRentalManagerApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideRentalManagerApiServiceFactory.create(applicationModuleParam, provideOkHttpClientProvider, provideEnvironmentConfigProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam));
    // Needs the SharedPreferences provider from the previous line. The helper therefore wraps the
    // same preferences object that getSharedPreferences returns.
    this.provideFingerprintPrefHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideFingerprintPrefHelperFactory.create(applicationModuleParam, provideSharedPreferencesProvider));
    this.provideNetworkTaskHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkTaskHelperFactory.create(applicationModuleParam));
    this.provideGoogleAuthManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleAuthManagerFactory.create(applicationModuleParam));
    this.provideFacebookAuthManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFacebookAuthManagerFactory.create(applicationModuleParam));
    this.provideSmartLockManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSmartLockManagerFactory.create(applicationModuleParam));
    // Depends on both the Application and the FingerprintPrefHelper providers, so this line must
    // stay below both of their assignments.
    this.provideGoogleBiometricManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleBiometricManagerFactory.create(applicationModuleParam, provideApplicationProvider, provideFingerprintPrefHelperProvider));
    // Trace of a first getLoginRepository(): the DoubleCheck wrapper calls
    // LoginRepository_Factory.get(), which calls get() on the API-service wrapper and the config
    // wrapper. The API-service factory then asks for the client and the config in turn. The config
    // factory runs only once even though two paths request it. A second getLoginRepository()
    // returns the stored repository without running any factory.
    this.loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(provideZillowApiServiceProvider, provideEnvironmentConfigProvider));
    // This line and the next pass the same API-service provider, so UserRepository and
    // TwoFactorRepository share one service instance.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideRentalManagerApiServiceProvider));
    this.twoFactorRepositoryProvider = DoubleCheck.provider(TwoFactorRepository_Factory.create(provideRentalManagerApiServiceProvider));
  }

  @Override
  public void inject(Application app) {
    // No-op: no fields to inject in Application
  }

  /**
   * Each getter from here down delegates to its cached provider, so repeated calls return the same
   * object. The first call may build the object's whole dependency chain.
   */
  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public OkHttpClient getHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public EnvironmentConfig getEnvironmentConfig() {
    return provideEnvironmentConfigProvider.get();
  }

  @Override
  public ZillowApiService getZillowApiService() {
    return provideZillowApiServiceProvider.get();
  }

  @Override
  public RentalManagerApiService getRentalManagerApiService() {
    return provideRentalManagerApiServiceProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public FingerprintPrefHelper getFingerprintPrefHelper() {
    return provideFingerprintPrefHelperProvider.get();
  }

  @Override
  public NetworkTaskHelper getNetworkTaskHelper() {
    return provideNetworkTaskHelperProvider.get();
  }

  @Override
  public GoogleAuthManager getGoogleAuthManager() {
    return provideGoogleAuthManagerProvider.get();
  }

  @Override
  public FacebookAuthManager getFacebookAuthManager() {
    return provideFacebookAuthManagerProvider.get();
  }

  @Override
  public SmartLockManager getSmartLockManager() {
    return provideSmartLockManagerProvider.get();
  }

  @Override
  public GoogleBiometricManager getGoogleBiometricManager() {
    return provideGoogleBiometricManagerProvider.get();
  }

  @Override
  public LoginRepository getLoginRepository() {
    return loginRepositoryProvider.get();
  }

  @Override
  public UserRepository getUserRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public TwoFactorRepository getTwoFactorRepository() {
    return twoFactorRepositoryProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException instead of leaving build() to report a
     * missing module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule was never given. Otherwise it returns a
     * fully wired component; each call creates a separate component with its own cached objects.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
