/*
 * Turns the DocumentViewerConfiguration into an OnPageErrorListener for injection. get() asks the
 * configuration provider for a value and passes it to the static
 * CommonDocumentViewerModules.provideOnPageErrorListener. The provider is the only field, so
 * nothing is remembered between calls.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;
import com.galvedex.zdocs.pdfviewer.listener.OnPageErrorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDocumentViewerModules_ProvideOnPageErrorListenerFactory implements Factory<OnPageErrorListener> {
  private final Provider<DocumentViewerConfiguration> configurationProvider;

  public CommonDocumentViewerModules_ProvideOnPageErrorListenerFactory(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OnPageErrorListener get() {
    return provideOnPageErrorListener(configurationProvider.get());
  }

  public static CommonDocumentViewerModules_ProvideOnPageErrorListenerFactory create(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    return new CommonDocumentViewerModules_ProvideOnPageErrorListenerFactory(configurationProvider);
  }

  /**
   * This static entry point lets a caller that already holds a configuration skip the provider.
   */
  public static OnPageErrorListener provideOnPageErrorListener(
      DocumentViewerConfiguration configuration) {
    // Preconditions.checkNotNull rejects a null listener from the module by throwing
    // NullPointerException.
    return Preconditions.checkNotNull(CommonDocumentViewerModules.provideOnPageErrorListener(configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
