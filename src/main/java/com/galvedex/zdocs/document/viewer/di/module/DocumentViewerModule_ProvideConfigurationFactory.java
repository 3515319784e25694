/*
 * Obtains the DocumentViewerConfiguration from the ZDocsViewer through the static
 * DocumentViewerModule.provideConfiguration. Several factories in this package take a
 * Provider<DocumentViewerConfiguration> as input, and this factory produces that type. Each get()
 * reads the viewer and calls the module afresh.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;
import com.galvedex.zdocs.document.viewer.ZDocsViewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewerModule_ProvideConfigurationFactory implements Factory<DocumentViewerConfiguration> {
  private final Provider<ZDocsViewer> zDocsViewerProvider;

  public DocumentViewerModule_ProvideConfigurationFactory(Provider<ZDocsViewer> zDocsViewerProvider) {
    this.zDocsViewerProvider = zDocsViewerProvider;
  }

  @Override
  public DocumentViewerConfiguration get() {
    return provideConfiguration(zDocsViewerProvider.get());
  }

  public static DocumentViewerModule_ProvideConfigurationFactory create(
      Provider<ZDocsViewer> zDocsViewerProvider) {
    return new DocumentViewerModule_ProvideConfigurationFactory(zDocsViewerProvider);
  }

  public static DocumentViewerConfiguration provideConfiguration(ZDocsViewer zDocsViewer) {
    // checkNotNull raises NullPointerException with this message if the module returns no
    // configuration.
    return Preconditions.checkNotNull(DocumentViewerModule.provideConfiguration(zDocsViewer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
