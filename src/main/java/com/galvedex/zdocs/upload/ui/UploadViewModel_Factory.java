/*
 * Builds UploadViewModel instances from six dependencies: an UploadProgressLiveData, the
 * UploadConfiguration, an UploadRepository, I/O and UI schedulers, and UriUtils. get() resolves
 * each provider in constructor order and passes the values to newInstance, which invokes the
 * UploadViewModel constructor. create wraps the providers in a new factory. The view model depends
 * on the UploadRepository type, so whichever implementation is bound to that type is the one it
 * receives.
 */
package com.galvedex.zdocs.upload.ui;

import com.galvedex.zdocs.common.utils.UriUtils;
import com.galvedex.zdocs.upload.UploadConfiguration;
import com.galvedex.zdocs.upload.service.UploadRepository;
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  private final Provider<UploadProgressLiveData> uploadProgressProvider;

  private final Provider<UploadConfiguration> uploadConfigurationProvider;

  private final Provider<UploadRepository> repositoryProvider;

  /**
   * As in the repository factory, the two scheduler providers have the same type and are kept
   * apart only by their argument position.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UriUtils> uriUtilsProvider;

  public UploadViewModel_Factory(Provider<UploadProgressLiveData> uploadProgressProvider,
      Provider<UploadConfiguration> uploadConfigurationProvider,
      Provider<UploadRepository> repositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<UriUtils> uriUtilsProvider) {
    this.uploadProgressProvider = uploadProgressProvider;
    this.uploadConfigurationProvider = uploadConfigurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.uriUtilsProvider = uriUtilsProvider;
  }

  @Override
  public UploadViewModel get() {
    // Each call resolves all six providers again and constructs a fresh UploadViewModel; the
    // factory keeps none of the resulting values.
    return newInstance(uploadProgressProvider.get(), uploadConfigurationProvider.get(), repositoryProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), uriUtilsProvider.get());
  }

  public static UploadViewModel_Factory create(
      Provider<UploadProgressLiveData> uploadProgressProvider,
      Provider<UploadConfiguration> uploadConfigurationProvider,
      Provider<UploadRepository> repositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<UriUtils> uriUtilsProvider) {
    return new UploadViewModel_Factory(uploadProgressProvider, uploadConfigurationProvider, repositoryProvider, ioSchedulerProvider, uiSchedulerProvider, uriUtilsProvider);
  }

  /**
   * The parameter order mirrors the UploadViewModel constructor, with the I/O scheduler before the
   * UI scheduler in both.
   */
  public static UploadViewModel newInstance(UploadProgressLiveData uploadProgress,
      UploadConfiguration uploadConfiguration, UploadRepository repository,
      Scheduler ioScheduler, Scheduler uiScheduler, UriUtils uriUtils) {
    return new UploadViewModel(uploadProgress, uploadConfiguration, repository, ioScheduler, uiScheduler, uriUtils);
  }
}
