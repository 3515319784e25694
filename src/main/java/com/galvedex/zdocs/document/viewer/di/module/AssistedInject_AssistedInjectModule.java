/*
 * Tells Dagger to use the matching _AssistedFactory class wherever DocumentViewerViewModel.Factory
 * or TextContentPainter.Factory is requested. Both bindings are abstract @Binds methods, so Dagger
 * wires them without running any code here.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.DocumentViewerViewModel;
import com.galvedex.zdocs.document.viewer.DocumentViewerViewModel_AssistedFactory;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter;
import com.galvedex.zdocs.document.viewer.fields.rendering.content.TextContentPainter_AssistedFactory;

import dagger.Binds;

/**
 * Implements a Dagger module to handle @AssistedInject inject annotations.
 */
@dagger.Module
public abstract class AssistedInject_AssistedInjectModule {
  private AssistedInject_AssistedInjectModule() {
  }

  @Binds
  abstract  DocumentViewerViewModel.Factory bind_com_galvedex_zdocs_document_viewer_DocumentViewerViewModel(
      DocumentViewerViewModel_AssistedFactory factory);

  @Binds
  abstract  TextContentPainter.Factory bind_com_galvedex_zdocs_document_viewer_fields_rendering_content_TextContentPainter(
      TextContentPainter_AssistedFactory factory);
}
