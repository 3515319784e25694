/*
 * Supplies the theme id as a boxed Integer, taken from the DocumentViewerConfiguration by the
 * static CommonDocumentViewerModules method. Each get() reads the configuration provider afresh
 * and calls through.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonDocumentViewerModules_ProvideThemeId$zdocs_document_viewer_releaseFactory implements Factory<Integer> {
  private final Provider<DocumentViewerConfiguration> configurationProvider;

  public CommonDocumentViewerModules_ProvideThemeId$zdocs_document_viewer_releaseFactory(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer get() {
    return provideThemeId$zdocs_document_viewer_release(configurationProvider.get());
  }

  public static CommonDocumentViewerModules_ProvideThemeId$zdocs_document_viewer_releaseFactory create(
      Provider<DocumentViewerConfiguration> configurationProvider) {
    return new CommonDocumentViewerModules_ProvideThemeId$zdocs_document_viewer_releaseFactory(configurationProvider);
  }

  /**
   * This method has no null check, unlike the listener factories that use checkNotNull. A null
   * Integer from the module reaches the caller as it is, and unboxing it into an int would throw
   * NullPointerException.
   */
  public static Integer provideThemeId$zdocs_document_viewer_release(
      DocumentViewerConfiguration configuration) {
    return CommonDocumentViewerModules.provideThemeId$zdocs_document_viewer_release(configuration);
  }
}
