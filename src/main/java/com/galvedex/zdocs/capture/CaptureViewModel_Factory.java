/*
 * Dagger factory that hands out CaptureViewModel objects. get() pulls one value from each of the
 * four providers, in constructor order, and passes them to newInstance, which calls the
 * constructor directly. create() is the static entry point that wraps the providers in a factory.
 * The two Scheduler providers share one type, so only their position tells the I/O scheduler from
 * the UI one; swapping them would still compile and would run work on the wrong threads.
 */
package com.galvedex.zdocs.capture;

import com.galvedex.zdocs.capture.service.StorageService;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a new CaptureViewModel on every get(), taking each dependency from its provider.
 */
public final class CaptureViewModel_Factory implements Factory<CaptureViewModel> {
  private final Provider<ImageNameGenerator> imageNameGeneratorProvider;
  private final Provider<StorageService> storageServiceProvider;
  /**
   * Same type as uiSchedulerProvider; the constructor and create() take the I/O scheduler third
   * and the UI scheduler fourth.
   */
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Scheduler> uiSchedulerProvider;

  public CaptureViewModel_Factory(Provider<ImageNameGenerator> imageNameGeneratorProvider, Provider<StorageService> storageServiceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.imageNameGeneratorProvider = imageNameGeneratorProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CaptureViewModel get() {
    return newInstance(imageNameGeneratorProvider.get(), storageServiceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static CaptureViewModel_Factory create(Provider<ImageNameGenerator> imageNameGeneratorProvider, Provider<StorageService> storageServiceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new CaptureViewModel_Factory(imageNameGeneratorProvider, storageServiceProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static CaptureViewModel newInstance(ImageNameGenerator imageNameGenerator, StorageService storageService, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new CaptureViewModel(imageNameGenerator, storageService, ioScheduler, uiScheduler);
  }
}
