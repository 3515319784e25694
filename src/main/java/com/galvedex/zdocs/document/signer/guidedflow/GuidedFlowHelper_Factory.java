/*
 * Creates GuidedFlowHelper instances for Dagger. Each get() resolves the Scheduler provider and
 * passes that scheduler to the helper's constructor through newInstance.
 */
package com.galvedex.zdocs.document.signer.guidedflow;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GuidedFlowHelper_Factory implements Factory<GuidedFlowHelper> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public GuidedFlowHelper_Factory(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public GuidedFlowHelper get() {
    // Which Scheduler arrives depends entirely on the binding behind uiSchedulerProvider; this
    // factory does no thread selection itself.
    return newInstance(uiSchedulerProvider.get());
  }

  public static GuidedFlowHelper_Factory create(Provider<Scheduler> uiSchedulerProvider) {
    return new GuidedFlowHelper_Factory(uiSchedulerProvider);
  }

  public static GuidedFlowHelper newInstance(Scheduler uiScheduler) {
    return new GuidedFlowHelper(uiScheduler);
  }
}
