/*
 * Dagger factory for AdjustImageViewModel, taking the same four dependencies in the same order as
 * the capture view model's factory. get() calls each provider once and passes the values to
 * newInstance. Whether two view models share a StorageService or name generator therefore depends
 * on how those providers are bound, not on this class. create() only wraps the providers.
 */
package com.galvedex.zdocs.capture.camera.adjust;

import com.galvedex.zdocs.capture.service.StorageService;
import com.galvedex.zdocs.capture.utils.ImageNameGenerator;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a new AdjustImageViewModel on every get(), taking each dependency from its provider.
 */
public final class AdjustImageViewModel_Factory implements Factory<AdjustImageViewModel> {
  private final Provider<ImageNameGenerator> imageNameGeneratorProvider;
  private final Provider<StorageService> storageServiceProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  /**
   * Second Scheduler provider. The constructor order is image name generator, storage service, I/O
   * scheduler, then UI scheduler, and get() reads them in that order.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public AdjustImageViewModel_Factory(Provider<ImageNameGenerator> imageNameGeneratorProvider, Provider<StorageService> storageServiceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.imageNameGeneratorProvider = imageNameGeneratorProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public AdjustImageViewModel get() {
    return newInstance(imageNameGeneratorProvider.get(), storageServiceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static AdjustImageViewModel_Factory create(Provider<ImageNameGenerator> imageNameGeneratorProvider, Provider<StorageService> storageServiceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new AdjustImageViewModel_Factory(imageNameGeneratorProvider, storageServiceProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static AdjustImageViewModel newInstance(ImageNameGenerator imageNameGenerator, StorageService storageService, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new AdjustImageViewModel(imageNameGenerator, storageService, ioScheduler, uiScheduler);
  }
}
