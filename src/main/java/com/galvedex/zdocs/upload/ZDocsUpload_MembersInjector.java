/*
 * Fills the dependency fields of an already constructed ZDocsUpload from five providers. The
 * providers are captured once, through create or the constructor. Each injectMembers call then
 * takes a value from every provider in a fixed order: Android injector, repository, Moshi, IO
 * scheduler, UI scheduler. Each value goes to a static setter that assigns it straight into the
 * matching field. The static setters can also be called on their own to set just one field.
 */
package com.galvedex.zdocs.upload;

import com.squareup.moshi.Moshi;
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler;
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler;
import com.galvedex.zdocs.upload.di.qualifiers.UploadMoshi;
import com.galvedex.zdocs.upload.service.UploadRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ZDocsUpload_MembersInjector implements MembersInjector<ZDocsUpload> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Both scheduler providers have the same type, Provider<Scheduler>, so only the order of
   * constructor arguments decides which one reaches ioScheduler and which reaches uiScheduler.
   * Swapping them at the call site still compiles but crosses the two schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public ZDocsUpload_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static MembersInjector<ZDocsUpload> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<Moshi> moshiProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new ZDocsUpload_MembersInjector(androidInjectorProvider, uploadRepositoryProvider, moshiProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  @Override
  public void injectMembers(ZDocsUpload instance) {
    // Nothing here caches the values, so injecting the same instance twice calls every provider
    // again. Whether that yields the same objects depends on how each provider is scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUploadRepository(instance, uploadRepositoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
  }

  public static void injectAndroidInjector(ZDocsUpload instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectUploadRepository(ZDocsUpload instance,
      UploadRepository uploadRepository) {
    instance.uploadRepository = uploadRepository;
  }

  /**
   * The qualifier marks which Moshi binding feeds this field. The setter itself is a plain
   * assignment with no null check.
   */
  @UploadMoshi
  public static void injectMoshi(ZDocsUpload instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @IOScheduler
  public static void injectIoScheduler(ZDocsUpload instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  @UIScheduler
  public static void injectUiScheduler(ZDocsUpload instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }
}
