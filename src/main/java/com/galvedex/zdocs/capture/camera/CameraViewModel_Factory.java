/*
 * Dagger factory for CameraViewModel. Each get() asks all five providers for a value, in the
 * constructor's parameter order, and builds a new view model through newInstance; create() only
 * wraps the providers. newInstance is public and static, so code that already holds the five
 * dependencies can build the view model without providers. The preview frame processor, URI helper
 * and I18n come first, and the last two arguments are both Scheduler, I/O then UI.
 */
package com.galvedex.zdocs.capture.camera;

import com.galvedex.zdocs.capture.camera.processing.PreviewFrameProcessor;
import com.galvedex.zdocs.common.utils.I18n;
import com.galvedex.zdocs.common.utils.UriUtils;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a new CameraViewModel on every get(), taking each dependency from its provider.
 */
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<PreviewFrameProcessor> previewFrameProcessorProvider;
  private final Provider<UriUtils> uriUtilsProvider;
  private final Provider<I18n> i18nProvider;
  /**
   * I/O and UI schedulers share the Scheduler type, so nothing but argument position keeps them
   * apart; swapping them in create() or the constructor still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Scheduler> uiSchedulerProvider;

  public CameraViewModel_Factory(Provider<PreviewFrameProcessor> previewFrameProcessorProvider, Provider<UriUtils> uriUtilsProvider, Provider<I18n> i18nProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.previewFrameProcessorProvider = previewFrameProcessorProvider;
    this.uriUtilsProvider = uriUtilsProvider;
    this.i18nProvider = i18nProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CameraViewModel get() {
    return newInstance(previewFrameProcessorProvider.get(), uriUtilsProvider.get(), i18nProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static CameraViewModel_Factory create(Provider<PreviewFrameProcessor> previewFrameProcessorProvider, Provider<UriUtils> uriUtilsProvider, Provider<I18n> i18nProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new CameraViewModel_Factory(previewFrameProcessorProvider, uriUtilsProvider, i18nProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static CameraViewModel newInstance(PreviewFrameProcessor previewFrameProcessor, UriUtils uriUtils, I18n i18n, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new CameraViewModel(previewFrameProcessor, uriUtils, i18n, ioScheduler, uiScheduler);
  }
}
