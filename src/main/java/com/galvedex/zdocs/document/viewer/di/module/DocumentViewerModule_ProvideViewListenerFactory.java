/*
 * Supplies the DocumentViewerListener that the static DocumentViewerModule.provideViewListener
 * derives from the DocumentViewerConfiguration. Each get() reads the configuration provider and
 * calls the module again.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;
import com.galvedex.zdocs.document.viewer.listener.DocumentViewerListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentViewerModule_ProvideViewListenerFactory implements Factory<DocumentViewerListener> {
  private final Provider<DocumentViewerConfiguration> configurationProvider;

  public DocumentViewerModule_ProvideViewListenerFactory(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DocumentViewerListener get() {
    return provideViewListener(configurationProvider.get());
  }

  public static DocumentViewerModule_ProvideViewListenerFactory create(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    return new DocumentViewerModule_ProvideViewListenerFactory(configurationProvider);
  }

  public static DocumentViewerListener provideViewListener(
      DocumentViewerConfiguration configuration) {
    // No checkNotNull wraps this call, so a null listener from the module is returned unchanged,
    // and the code receiving it gets null.
    return DocumentViewerModule.provideViewListener(configuration);
  }
}
