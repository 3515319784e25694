/*
 * Builds UploadProgressListAdapter objects for Dagger. get() draws an UploadProgressItemListener
 * from the provider and passes it to newInstance, which calls the adapter's constructor. create
 * wraps a listener provider in a new factory, and newInstance can be called directly when a
 * listener is already in hand.
 */
package com.galvedex.zdocs.upload.ui.progress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProgressListAdapter_Factory implements Factory<UploadProgressListAdapter> {
  private final Provider<UploadProgressListAdapter.UploadProgressItemListener> listenerProvider;

  public UploadProgressListAdapter_Factory(
      Provider<UploadProgressListAdapter.UploadProgressItemListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public UploadProgressListAdapter get() {
    return newInstance(listenerProvider.get());
  }

  public static UploadProgressListAdapter_Factory create(
      Provider<UploadProgressListAdapter.UploadProgressItemListener> listenerProvider) {
    return new UploadProgressListAdapter_Factory(listenerProvider);
  }

  public static UploadProgressListAdapter newInstance(
      UploadProgressListAdapter.UploadProgressItemListener listener) {
    return new UploadProgressListAdapter(listener);
  }
}
