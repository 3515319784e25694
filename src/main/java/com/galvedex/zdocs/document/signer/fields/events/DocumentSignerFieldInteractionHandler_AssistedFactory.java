/*
 * Implements the assisted Factory of DocumentSignerFieldInteractionHandler. create() takes the
 * caller's MutableDocumentField and pairs it with a FieldInteractionHandler drawn from the
 * injected provider, then returns the result typed as a FieldTouchListener.
 */
package com.galvedex.zdocs.document.signer.fields.events;

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField;
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DocumentSignerFieldInteractionHandler_AssistedFactory implements DocumentSignerFieldInteractionHandler.Factory {
  private final Provider<FieldInteractionHandler> interactionHandler;

  @Inject
  public DocumentSignerFieldInteractionHandler_AssistedFactory(
      Provider<FieldInteractionHandler> interactionHandler) {
    this.interactionHandler = interactionHandler;
  }

  @Override
  public FieldTouchListener create(MutableDocumentField field) {
    // The provider is read on every create() call rather than once at construction, so each field
    // gets whatever handler the provider yields at that moment.
    return new DocumentSignerFieldInteractionHandler(
        field, interactionHandler.get());
  }
}
