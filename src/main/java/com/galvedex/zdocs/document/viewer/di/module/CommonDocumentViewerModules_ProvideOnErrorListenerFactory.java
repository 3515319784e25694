/*
 * Builds the OnErrorListener from the DocumentViewerConfiguration. get() pulls the configuration
 * from its provider and hands it to the static CommonDocumentViewerModules.provideOnErrorListener.
 * The factory stores only the provider, so each get() repeats the whole call.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;
import com.galvedex.zdocs.pdfviewer.listener.OnErrorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDocumentViewerModules_ProvideOnErrorListenerFactory implements Factory<OnErrorListener> {
  private final Provider<DocumentViewerConfiguration> configurationProvider;

  /**
   * This public constructor and the static create below build the same thing, and the component
   * may use either one.
   */
  public CommonDocumentViewerModules_ProvideOnErrorListenerFactory(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OnErrorListener get() {
    return provideOnErrorListener(configurationProvider.get());
  }

  public static CommonDocumentViewerModules_ProvideOnErrorListenerFactory create(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    return new CommonDocumentViewerModules_ProvideOnErrorListenerFactory(configurationProvider);
  }

  public static OnErrorListener provideOnErrorListener(
      DocumentViewerConfiguration configuration) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CommonDocumentViewerModules.provideOnErrorListener(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
