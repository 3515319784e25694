/*
 * Supplies PicassoPageImageLoader instances for Dagger, each wired to the PageImageRefresher that
 * its provider returns. create stores the provider without querying it. get() resolves the
 * provider and calls newInstance, which is the only place the loader's constructor is invoked.
 */
package com.galvedex.zdocs.document.viewer.rendering.pages;

import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoPageImageLoader_Factory implements Factory<PicassoPageImageLoader> {
  private final Provider<PageImageRefresher> pageImageRefresherProvider;

  public PicassoPageImageLoader_Factory(Provider<PageImageRefresher> pageImageRefresherProvider) {
    this.pageImageRefresherProvider = pageImageRefresherProvider;
  }

  @Override
  public PicassoPageImageLoader get() {
    return newInstance(pageImageRefresherProvider.get());
  }

  public static PicassoPageImageLoader_Factory create(
      Provider<PageImageRefresher> pageImageRefresherProvider) {
    return new PicassoPageImageLoader_Factory(pageImageRefresherProvider);
  }

  /**
   * Callers that already hold a refresher can use this directly and bypass the provider.
   */
  public static PicassoPageImageLoader newInstance(PageImageRefresher pageImageRefresher) {
    return new PicassoPageImageLoader(pageImageRefresher);
  }
}
