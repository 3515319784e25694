/*
 * Builds CaptureUploadOption objects by taking a LocalStorageService and two Schedulers from the
 * providers handed to the constructor and passing them to newInstance. The providers are stored
 * once and read on every get() call. This class keeps no CaptureUploadOption of its own, so each
 * call yields a new one.
 */
package com.galvedex.zdocs.capture.plugins;

import com.galvedex.zdocs.capture.service.LocalStorageService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CaptureUploadOption_Factory implements Factory<CaptureUploadOption> {
  private final Provider<LocalStorageService> storageServiceProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public CaptureUploadOption_Factory(Provider<LocalStorageService> storageServiceProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.storageServiceProvider = storageServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CaptureUploadOption get() {
    // The providers are read in argument order: storage service, then the io scheduler, then the
    // ui scheduler. Swapping the two Scheduler providers would still compile, because both have
    // the same type.
    return newInstance(storageServiceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static CaptureUploadOption_Factory create(
      Provider<LocalStorageService> storageServiceProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new CaptureUploadOption_Factory(storageServiceProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * The static form lets a caller that already holds the three dependencies build the object
   * without going through providers.
   */
  public static CaptureUploadOption newInstance(LocalStorageService storageService,
      Scheduler ioScheduler, Scheduler uiScheduler) {
    return new CaptureUploadOption(storageService, ioScheduler, uiScheduler);
  }
}
