/*
 * Sets the DispatchingAndroidInjector on an existing ZDocsViewer. injectMembers resolves the
 * provider once per call and hands the result to the static injectAndroidInjector, which assigns
 * the field directly.
 */
package com.galvedex.zdocs.document.viewer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ZDocsViewer_MembersInjector implements MembersInjector<ZDocsViewer> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ZDocsViewer_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ZDocsViewer> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ZDocsViewer_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ZDocsViewer instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Direct assignment requires androidInjector to be visible from this package. Calling this again
   * replaces any injector set earlier.
   */
  public static void injectAndroidInjector(ZDocsViewer instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
