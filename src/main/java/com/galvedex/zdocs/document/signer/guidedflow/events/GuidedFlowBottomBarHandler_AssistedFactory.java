/*
 * Implements GuidedFlowBottomBarHandler.Factory. The caller supplies the GuidedFlowBottomBar, and
 * the GuidedFlowEventEmitter comes from an injected provider that is read on each create, so each
 * handler is bound to the bar it was created with.
 */
package com.galvedex.zdocs.document.signer.guidedflow.events;

import com.galvedex.zdocs.document.signer.view.GuidedFlowBottomBar;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuidedFlowBottomBarHandler_AssistedFactory implements GuidedFlowBottomBarHandler.Factory {
  private final Provider<GuidedFlowEventEmitter> emitter;

  @Inject
  public GuidedFlowBottomBarHandler_AssistedFactory(Provider<GuidedFlowEventEmitter> emitter) {
    this.emitter = emitter;
  }

  @Override
  public GuidedFlowBottomBarHandler create(GuidedFlowBottomBar bottomBar) {
    return new GuidedFlowBottomBarHandler(emitter.get(), bottomBar);
  }
}
