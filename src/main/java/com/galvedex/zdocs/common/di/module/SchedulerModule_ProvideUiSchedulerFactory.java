/*
 * Exposes SchedulerModule's static ui-scheduler method as a Factory. It has no dependencies and no
 * state.
 */
package com.galvedex.zdocs.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideUiScheduler();
  }

  public static SchedulerModule_ProvideUiSchedulerFactory create() {
    // With no state, one shared factory object suffices. It is held in InstanceHolder, which the
    // JVM initializes lazily the first time create() touches it.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideUiScheduler() {
    // A null scheduler from the module fails here with a NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(SchedulerModule.provideUiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SchedulerModule_ProvideUiSchedulerFactory INSTANCE = new SchedulerModule_ProvideUiSchedulerFactory();
  }
}
