/*
 * Dagger members injector for ZDocsCapture: injectMembers writes two fields on an already-built
 * instance through the static inject methods, which callers can also use one at a time. Only the
 * Android injector is resolved during injection. The upload option field receives the provider
 * itself, so ZDocsCapture decides when, and how often, to obtain a CaptureUploadOption.
 */
package com.galvedex.zdocs.capture;

import com.galvedex.zdocs.capture.plugins.CaptureUploadOption;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a ZDocsCapture. The fields are written directly, so they must stay non-private.
 */
public final class ZDocsCapture_MembersInjector implements MembersInjector<ZDocsCapture> {
  private final Provider<CaptureUploadOption> captureUploadOptionProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ZDocsCapture_MembersInjector(Provider<CaptureUploadOption> captureUploadOptionProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.captureUploadOptionProvider = captureUploadOptionProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ZDocsCapture> create(Provider<CaptureUploadOption> captureUploadOptionProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ZDocsCapture_MembersInjector(captureUploadOptionProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(ZDocsCapture instance) {
    // Passes the provider, not a value, so no CaptureUploadOption is created here; each later
    // get() on it is answered by the binding.
    injectCaptureUploadOption(instance, captureUploadOptionProvider);
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }


  public static void injectCaptureUploadOption(ZDocsCapture instance, Provider<CaptureUploadOption> captureUploadOption) {
    instance.captureUploadOption = captureUploadOption;
  }
  public static void injectAndroidInjector(ZDocsCapture instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
