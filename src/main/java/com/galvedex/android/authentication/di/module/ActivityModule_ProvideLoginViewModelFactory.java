/*
 * Supplies LoginViewModel instances by delegating to ActivityModule.provideLoginViewModel. The
 * constructor or create() stores the module and one Provider per dependency. Each get() then
 * resolves five of them right away, passes GoogleAuthManager as a lazy handle, and routes
 * everything through the static provideLoginViewModel, which rejects a null result. Nothing is
 * cached here, so every get() rebuilds the arguments and asks the module again.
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

public final class ActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final ActivityModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TwoFactorRepository> twoFactorRepositoryProvider;

  private final Provider<NetworkTaskHelper> networkTaskHelperProvider;

  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  private final Provider<Application> appProvider;

  public ActivityModule_ProvideLoginViewModelFactory(ActivityModule module,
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
    // Java evaluates arguments left to right, so the three repositories and the NetworkTaskHelper
    // are fetched before the Application; if one provider throws, the later ones are never asked.
    // DoubleCheck.lazy wraps the GoogleAuthManager provider so the manager is built only when the
    // view model first calls get() on the handle, and that same Lazy reuses it afterwards. A new
    // Lazy is made on every call here, so that reuse is per view model and not shared between
    // them.
    return provideLoginViewModel(module, loginRepositoryProvider.get(), userRepositoryProvider.get(), twoFactorRepositoryProvider.get(), networkTaskHelperProvider.get(), DoubleCheck.lazy(googleAuthManagerProvider), appProvider.get());
  }

  public static ActivityModule_ProvideLoginViewModelFactory create(ActivityModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TwoFactorRepository> twoFactorRepositoryProvider,
      Provider<NetworkTaskHelper> networkTaskHelperProvider,
      Provider<GoogleAuthManager> googleAuthManagerProvider,
      Provider<Application> appProvider) {
    return new ActivityModule_ProvideLoginViewModelFactory(module, loginRepositoryProvider, userRepositoryProvider, twoFactorRepositoryProvider, networkTaskHelperProvider, googleAuthManagerProvider, appProvider);
  }

  /**
   * Static entry point that takes values already resolved, so a caller holding instances can skip
   * the providers entirely. If the module returns null, checkNotNull throws a NullPointerException
   * with the message below instead of letting null into the graph.
   */
  public static LoginViewModel provideLoginViewModel(ActivityModule instance,
      LoginRepository loginRepository, UserRepository userRepository,
      TwoFactorRepository twoFactorRepository, NetworkTaskHelper networkTaskHelper,
      Lazy<GoogleAuthManager> googleManager, Application app) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(loginRepository, userRepository, twoFactorRepository, networkTaskHelper, googleManager, app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
