/*
 * Fills the injectable fields of an existing DocumentViewerFragment. injectMembers first sets the
 * view model factory through the base fragment's injector and then assigns the PDF renderer. Both
 * values are resolved from their providers on each call, so injecting the same fragment twice
 * replaces both fields with whatever the providers return then.
 */
package com.galvedex.zdocs.document.viewer;

import com.galvedex.zdocs.common.view.BaseSavedStateAwareFragment_MembersInjector;
import com.galvedex.zdocs.common.viewmodel.InjectingSavedStateViewModelFactory;
import com.galvedex.zdocs.document.viewer.rendering.PDFViewDocumentRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentViewerFragment_MembersInjector implements MembersInjector<DocumentViewerFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<PDFViewDocumentRenderer> rendererProvider;

  public DocumentViewerFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<PDFViewDocumentRenderer> rendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rendererProvider = rendererProvider;
  }

  public static MembersInjector<DocumentViewerFragment> create(
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<PDFViewDocumentRenderer> rendererProvider) {
    return new DocumentViewerFragment_MembersInjector(viewModelFactoryProvider, rendererProvider);
  }

  @Override
  public void injectMembers(DocumentViewerFragment instance) {
    // The inherited view model factory field is set through the base fragment's static injector
    // rather than assigned here directly.
    BaseSavedStateAwareFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRenderer(instance, rendererProvider.get());
  }

  /**
   * Assigns the field directly, so renderer must stay visible from this package and cannot become
   * private without breaking this line.
   */
  public static void injectRenderer(DocumentViewerFragment instance,
      PDFViewDocumentRenderer renderer) {
    instance.renderer = renderer;
  }
}
