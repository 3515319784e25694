/*
 * Provides GuidedFlowBottomBarHandler_AssistedFactory to the Dagger graph. It passes the emitter
 * Provider itself, so the GuidedFlowEventEmitter is looked up only when a handler is created for a
 * bar.
 */
package com.galvedex.zdocs.document.signer.guidedflow.events;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedFlowBottomBarHandler_AssistedFactory_Factory implements Factory<GuidedFlowBottomBarHandler_AssistedFactory> {
  private final Provider<GuidedFlowEventEmitter> emitterProvider;

  public GuidedFlowBottomBarHandler_AssistedFactory_Factory(
      Provider<GuidedFlowEventEmitter> emitterProvider) {
    this.emitterProvider = emitterProvider;
  }

  @Override
  public GuidedFlowBottomBarHandler_AssistedFactory get() {
    // emitterProvider is passed unresolved; its get() runs later inside the assisted factory's
    // create, once per handler.
    return newInstance(emitterProvider);
  }

  public static GuidedFlowBottomBarHandler_AssistedFactory_Factory create(
      Provider<GuidedFlowEventEmitter> emitterProvider) {
    return new GuidedFlowBottomBarHandler_AssistedFactory_Factory(emitterProvider);
  }

  public static GuidedFlowBottomBarHandler_AssistedFactory newInstance(
      Provider<GuidedFlowEventEmitter> emitter) {
    return new GuidedFlowBottomBarHandler_AssistedFactory(emitter);
  }
}
