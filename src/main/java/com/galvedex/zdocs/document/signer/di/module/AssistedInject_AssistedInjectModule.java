/*
 * Maps each of five assisted-injection Factory interfaces to its matching _AssistedFactory class.
 * Code that asks for an interface, such as DocumentSignerViewModel.Factory, then receives the
 * implementation. Binds adds no object of its own, because the implementation's injectable
 * constructor supplies the instance. The private constructor and abstract methods mean the module
 * is never instantiated.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.galvedex.zdocs.document.signer.DocumentSignerViewModel;
import com.galvedex.zdocs.document.signer.DocumentSignerViewModel_AssistedFactory;
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsViewModel;
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsViewModel_AssistedFactory;
import com.galvedex.zdocs.document.signer.fields.events.DocumentSignerFieldInteractionHandler;
import com.galvedex.zdocs.document.signer.fields.events.DocumentSignerFieldInteractionHandler_AssistedFactory;
import com.galvedex.zdocs.document.signer.fields.rendering.content.TextIconContentPainter;
import com.galvedex.zdocs.document.signer.fields.rendering.content.TextIconContentPainter_AssistedFactory;
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowBottomBarHandler;
import com.galvedex.zdocs.document.signer.guidedflow.events.GuidedFlowBottomBarHandler_AssistedFactory;

import dagger.Binds;

@dagger.Module
public abstract class AssistedInject_AssistedInjectModule {
  private AssistedInject_AssistedInjectModule() {}

  /**
   * The implementation must be assignable to the interface type. If the Factory interface changes
   * its create signature, the matching _AssistedFactory must change with it or the binding stops
   * compiling.
   */
  @Binds
  abstract DocumentSignerViewModel.Factory bind_com_galvedex_zdocs_document_signer_DocumentSignerViewModel(
      DocumentSignerViewModel_AssistedFactory factory);

  /**
   * The bound implementation builds the view model from a SavedStateHandle plus an injected user
   * repository and IO and UI schedulers.
   */
  @Binds
  abstract AdoptSignatureOrInitialsViewModel.Factory bind_com_galvedex_zdocs_document_signer_adopt_AdoptSignatureOrInitialsViewModel(
      AdoptSignatureOrInitialsViewModel_AssistedFactory factory);

  /**
   * Method names spell out the full class path only so that they stay distinct. Dagger resolves
   * each binding by its return and parameter types.
   */
  @Binds
  abstract DocumentSignerFieldInteractionHandler.Factory bind_com_galvedex_zdocs_document_signer_fields_events_DocumentSignerFieldInteractionHandler(
      DocumentSignerFieldInteractionHandler_AssistedFactory factory);

  @Binds
  abstract TextIconContentPainter.Factory bind_com_galvedex_zdocs_document_signer_fields_rendering_content_TextIconContentPainter(
      TextIconContentPainter_AssistedFactory factory);

  @Binds
  abstract GuidedFlowBottomBarHandler.Factory bind_com_galvedex_zdocs_document_signer_guidedflow_events_GuidedFlowBottomBarHandler(
      GuidedFlowBottomBarHandler_AssistedFactory factory);
}
