/*
 * Dagger factory for ReviewImagesViewModel. Each get() reads the storage service, the URI helper
 * and two schedulers from their providers and hands them to newInstance, which returns a new view
 * model every time; create() wraps the providers. Unlike the capture and adjust factories, this
 * one has no name generator, and the URI helper takes the second place.
 */
package com.galvedex.zdocs.capture.camera.review;

import com.galvedex.zdocs.capture.service.StorageService;
import com.galvedex.zdocs.common.utils.UriUtils;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a new ReviewImagesViewModel on every get(), taking each dependency from its provider.
 */
public final class ReviewImagesViewModel_Factory implements Factory<ReviewImagesViewModel> {
  private final Provider<StorageService> storageServiceProvider;
  private final Provider<UriUtils> uriUtilsProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  /**
   * The UI scheduler comes fourth, after the I/O scheduler; both are Scheduler, so the order of
   * constructor arguments is the only thing that separates them.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  public ReviewImagesViewModel_Factory(Provider<StorageService> storageServiceProvider, Provider<UriUtils> uriUtilsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.storageServiceProvider = storageServiceProvider;
    this.uriUtilsProvider = uriUtilsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public ReviewImagesViewModel get() {
    return newInstance(storageServiceProvider.get(), uriUtilsProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static ReviewImagesViewModel_Factory create(Provider<StorageService> storageServiceProvider, Provider<UriUtils> uriUtilsProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new ReviewImagesViewModel_Factory(storageServiceProvider, uriUtilsProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static ReviewImagesViewModel newInstance(StorageService storageService, UriUtils uriUtils, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new ReviewImagesViewModel(storageService, uriUtils, ioScheduler, uiScheduler);
  }
}
