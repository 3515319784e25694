/*
 * Fills the fields a DocumentSignerFragment needs: a saved-state view-model factory, a PDF
 * renderer, a field renderer, a field interaction emitter and a factory for the guided-flow
 * bottom-bar handler. The constructor or create captures one provider per dependency.
 * injectMembers asks each provider once per fragment. The first two values go through static
 * setters on the base fragment's injector and the viewer fragment's injector. The other three go
 * through this class's own setters, which assign the fields directly.
 */
package com.galvedex.zdocs.document.signer;

import com.galvedex.zdocs.common.view.BaseSavedStateAwareFragment_MembersInjector;
import com.galvedex.zdocs.common.viewmodel.InjectingSavedStateViewModelFactory;
import com.galvedex.zdocs.document.signer.fields.events.FieldInteractionEmitter;
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowBottomBarHandler;
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment_MembersInjector;
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer;
import com.galvedex.zdocs.document.viewer.rendering.PDFViewDocumentRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentSignerFragment_MembersInjector implements MembersInjector<DocumentSignerFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider;

  private final Provider<PDFViewDocumentRenderer> rendererProvider;

  private final Provider<DocumentFieldRenderer> fieldRendererProvider;

  private final Provider<FieldInteractionEmitter> fieldEventEmitterProvider;

  /**
   * Provides a factory rather than a handler, so the fragment is given the means to build handlers
   * instead of a ready-made one.
   */
  private final Provider<GuidedFlowBottomBarHandler.Factory> guidedFlowBottomBarEventHandlerFactoryProvider;

  public DocumentSignerFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<PDFViewDocumentRenderer> rendererProvider,
      Provider<DocumentFieldRenderer> fieldRendererProvider,
      Provider<FieldInteractionEmitter> fieldEventEmitterProvider,
      Provider<GuidedFlowBottomBarHandler.Factory> guidedFlowBottomBarEventHandlerFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rendererProvider = rendererProvider;
    this.fieldRendererProvider = fieldRendererProvider;
    this.fieldEventEmitterProvider = fieldEventEmitterProvider;
    this.guidedFlowBottomBarEventHandlerFactoryProvider = guidedFlowBottomBarEventHandlerFactoryProvider;
  }

  public static MembersInjector<DocumentSignerFragment> create(
      Provider<InjectingSavedStateViewModelFactory> viewModelFactoryProvider,
      Provider<PDFViewDocumentRenderer> rendererProvider,
      Provider<DocumentFieldRenderer> fieldRendererProvider,
      Provider<FieldInteractionEmitter> fieldEventEmitterProvider,
      Provider<GuidedFlowBottomBarHandler.Factory> guidedFlowBottomBarEventHandlerFactoryProvider) {
    return new DocumentSignerFragment_MembersInjector(viewModelFactoryProvider, rendererProvider, fieldRendererProvider, fieldEventEmitterProvider, guidedFlowBottomBarEventHandlerFactoryProvider);
  }

  /**
   * Fields belonging to the wider class chain are set first and this class's own fields last. Each
   * provider's get() runs exactly once per call.
   */
  @Override
  public void injectMembers(DocumentSignerFragment instance) {
    // Reuses the base fragment injector's setter instead of a local copy. A change to how that
    // field is set therefore only has to be made there.
    BaseSavedStateAwareFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The renderer setter also belongs to the viewer fragment's injector, so this class declares
    // no renderer setter of its own.
    DocumentViewerFragment_MembersInjector.injectRenderer(instance, rendererProvider.get());
    injectFieldRenderer(instance, fieldRendererProvider.get());
    injectFieldEventEmitter(instance, fieldEventEmitterProvider.get());
    injectGuidedFlowBottomBarEventHandlerFactory(instance, guidedFlowBottomBarEventHandlerFactoryProvider.get());
  }

  public static void injectFieldRenderer(DocumentSignerFragment instance,
      DocumentFieldRenderer fieldRenderer) {
    instance.fieldRenderer = fieldRenderer;
  }

  public static void injectFieldEventEmitter(DocumentSignerFragment instance,
      FieldInteractionEmitter fieldEventEmitter) {
    instance.fieldEventEmitter = fieldEventEmitter;
  }

  /**
   * Takes the handler factory as given and stores it on the fragment with no further work.
   */
  public static void injectGuidedFlowBottomBarEventHandlerFactory(
      DocumentSignerFragment instance,
      GuidedFlowBottomBarHandler.Factory guidedFlowBottomBarEventHandlerFactory) {
    instance.guidedFlowBottomBarEventHandlerFactory = guidedFlowBottomBarEventHandlerFactory;
  }
}
