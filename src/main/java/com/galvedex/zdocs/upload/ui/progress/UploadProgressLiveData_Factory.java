/*
 * Supplies UploadProgressLiveData objects built around a UriUtils. Each get() takes a UriUtils
 * from the provider and constructs a new live-data object through newInstance, so every call to
 * get() returns a distinct object.
 */
package com.galvedex.zdocs.upload.ui.progress;

import com.galvedex.zdocs.common.utils.UriUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProgressLiveData_Factory implements Factory<UploadProgressLiveData> {
  private final Provider<UriUtils> uriUtilsProvider;

  public UploadProgressLiveData_Factory(Provider<UriUtils> uriUtilsProvider) {
    this.uriUtilsProvider = uriUtilsProvider;
  }

  @Override
  public UploadProgressLiveData get() {
    return newInstance(uriUtilsProvider.get());
  }

  public static UploadProgressLiveData_Factory create(Provider<UriUtils> uriUtilsProvider) {
    return new UploadProgressLiveData_Factory(uriUtilsProvider);
  }

  public static UploadProgressLiveData newInstance(UriUtils uriUtils) {
    return new UploadProgressLiveData(uriUtils);
  }
}
