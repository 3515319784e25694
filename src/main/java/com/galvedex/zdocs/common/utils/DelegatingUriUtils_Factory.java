/*
 * Builds DelegatingUriUtils from a ContentResolverUriUtils and a FileUriUtils, each taken from its
 * own provider. The factory stores only the two providers. get() resolves both and hands them to
 * newInstance, so whether the two helpers are shared depends entirely on the providers passed to
 * create().
 */
package com.galvedex.zdocs.common.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatingUriUtils_Factory implements Factory<DelegatingUriUtils> {
  private final Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider;

  private final Provider<FileUriUtils> fileUriUtilsProvider;

  public DelegatingUriUtils_Factory(
      Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider,
      Provider<FileUriUtils> fileUriUtilsProvider) {
    this.contentResolverUriUtilsProvider = contentResolverUriUtilsProvider;
    this.fileUriUtilsProvider = fileUriUtilsProvider;
  }

  @Override
  public DelegatingUriUtils get() {
    // The content resolver helper is resolved before the file helper, in the constructor's
    // parameter order.
    return newInstance(contentResolverUriUtilsProvider.get(), fileUriUtilsProvider.get());
  }

  public static DelegatingUriUtils_Factory create(
      Provider<ContentResolverUriUtils> contentResolverUriUtilsProvider,
      Provider<FileUriUtils> fileUriUtilsProvider) {
    return new DelegatingUriUtils_Factory(contentResolverUriUtilsProvider, fileUriUtilsProvider);
  }

  public static DelegatingUriUtils newInstance(
      ContentResolverUriUtils contentResolverUriUtils, FileUriUtils fileUriUtils) {
    return new DelegatingUriUtils(contentResolverUriUtils, fileUriUtils);
  }
}
