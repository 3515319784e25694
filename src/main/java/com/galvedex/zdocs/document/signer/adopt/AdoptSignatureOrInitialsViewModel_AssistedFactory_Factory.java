/*
 * Supplies AdoptSignatureOrInitialsViewModel_AssistedFactory objects to the dependency graph
 * through Dagger's Factory interface. It holds three providers and passes the provider objects
 * themselves to the assisted factory, not their values. No repository or scheduler is fetched
 * while the factory is built, only later when it creates a view model.
 */
package com.galvedex.zdocs.document.signer.adopt;

import com.galvedex.zdocs.document.signer.repository.user.UserRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AdoptSignatureOrInitialsViewModel_AssistedFactory_Factory implements Factory<AdoptSignatureOrInitialsViewModel_AssistedFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public AdoptSignatureOrInitialsViewModel_AssistedFactory_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public AdoptSignatureOrInitialsViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory. Nothing is cached here, so any reuse depends on how
    // the graph scopes this binding.
    return newInstance(userRepositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them.
   */
  public static AdoptSignatureOrInitialsViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new AdoptSignatureOrInitialsViewModel_AssistedFactory_Factory(userRepositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Usable without an instance of this class. get delegates here, so both paths construct the
   * factory the same way.
   */
  public static AdoptSignatureOrInitialsViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new AdoptSignatureOrInitialsViewModel_AssistedFactory(userRepositoryProvider, ioSchedulerProvider, uiSchedulerProvider);
  }
}
