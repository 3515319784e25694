/*
 * Builds an AdoptSignatureOrInitialsViewModel for a SavedStateHandle supplied by the caller, and
 * joins it with a user repository and two schedulers taken from injected providers. The providers
 * are stored at construction. They are asked for values only inside create, so each view model
 * gets whatever each provider returns at that moment.
 */
package com.galvedex.zdocs.document.signer.adopt;

import androidx.lifecycle.SavedStateHandle;

import com.galvedex.zdocs.common.di.qualifiers.IOScheduler;
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler;
import com.galvedex.zdocs.document.signer.repository.user.UserRepository;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AdoptSignatureOrInitialsViewModel_AssistedFactory implements AdoptSignatureOrInitialsViewModel.Factory {
  private final Provider<UserRepository> userRepository;

  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> uiScheduler;

  @Inject
  public AdoptSignatureOrInitialsViewModel_AssistedFactory(Provider<UserRepository> userRepository,
      @IOScheduler Provider<Scheduler> ioScheduler, @UIScheduler Provider<Scheduler> uiScheduler) {
    this.userRepository = userRepository;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
  }

  @Override
  public AdoptSignatureOrInitialsViewModel create(SavedStateHandle handle) {
    // The handle is the only argument that is not injected. It goes second in the constructor
    // call, between the repository and the IO scheduler, so the two Scheduler arguments must stay
    // in IO-then-UI order.
    return new AdoptSignatureOrInitialsViewModel(userRepository.get(), handle, ioScheduler.get(), uiScheduler.get());
  }
}
