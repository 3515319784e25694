/*
 * Supplies LoginViewModel instances by delegating to FragmentModule.provideLoginViewModel, taking
 * the same inputs in the same order as the ActivityModule factory. The constructor or create()
 * keeps the module and one Provider per dependency. Each get() resolves five of them right away,
 * passes GoogleAuthManager as a lazy handle, and routes everything through the static
 * provideLoginViewModel, which turns a null result into a NullPointerException. Nothing is cached
 * here, so each get() rebuilds the arguments.
 */
package com.galvedex.android.authentication.di.module;

import android.app.Application;

import com.galvedex.android.authentication.data.repository.LoginRepository;
import com.galvedex.android.authentication.data.repository.TwoFactorRepository;
import com.galvedex.android.authentication.data.repository.UserRepository;
import com.galvedex.android.authentication.ui.LoginViewModel;
import com.galvedex.android.authentication.utils.GoogleAuthManager;
import com.galvedex.android.authentication.utils.NetworkTaskHelper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final FragmentModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TwoFactorRepository> twoFactorRepositoryProvider;

  private final Provider<NetworkTaskHelper> networkTaskHelperProvider;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<Application> appProvider;

  public FragmentModule_ProvideLoginViewModelFactory(FragmentModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TwoFactorRepository> twoFactorRepositoryProvider,
      Provider<NetworkTaskHelper> networkTaskHelperProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<Application> appProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.twoFactorRepositoryProvider = twoFactorRepositoryProvider;
    this.networkTaskHelperProvider = networkTaskHelperProvider;
    this.googleAuthManagerProvider = googleAuthManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are evaluated left to right: the repositories, then the NetworkTaskHelper, then
    // the Application. A throwing provider stops the ones after it. DoubleCheck.lazy defers
    // building the GoogleAuthManager until the view model first calls get() on the handle, then
    // returns that same instance from it. Because a new Lazy is created on every call, two view
    // models from this factory do not share that cached manager through it.
    return provideLoginViewModel(module, loginRepositoryProvider.get(), userRepositoryProvider.get(), twoFactorRepositoryProvider.get(), networkTaskHelperProvider.get(), DoubleCheck.lazy(googleAuthManagerProvider), appProvider.get());
  }

  public static FragmentModule_ProvideLoginViewModelFactory create(FragmentModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TwoFactorRepository> twoFactorRepositoryProvider,
      Provider<NetworkTaskHelper> networkTaskHelperProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<Application> appProvider) {
    return new FragmentModule_ProvideLoginViewModelFactory(module, loginRepositoryProvider, userRepositoryProvider, twoFactorRepositoryProvider, networkTaskHelperProvider, googleAuthManagerProvider, appProvider);
  }

  /**
   * Static entry point for callers that already hold resolved values, skipping the providers. If
   * FragmentModule returns null, checkNotNull throws a NullPointerException with the message below
   * so null never reaches the injected field.
   */
  public static LoginViewModel provideLoginViewModel(FragmentModule instance,
      LoginRepository loginRepository, UserRepository userRepository,
      TwoFactorRepository twoFactorRepository, NetworkTaskHelper networkTaskHelper,
      Lazy<GoogleAuthManager> googleManager, Application app) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(loginRepository, userRepository, twoFactorRepository, networkTaskHelper, googleManager, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
