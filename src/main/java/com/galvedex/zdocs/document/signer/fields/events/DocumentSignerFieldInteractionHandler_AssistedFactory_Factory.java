/*
 * Supplies the assisted factory for DocumentSignerFieldInteractionHandler to the dependency graph.
 * Unlike get() in most factories here, get() does not resolve its provider. It passes the
 * Provider<FieldInteractionHandler> itself through to the assisted factory, so a
 * FieldInteractionHandler is resolved only later, once per create(field) call. create() wraps a
 * provider in a new instance of this factory, and newInstance builds the assisted factory from the
 * provider.
 */
package com.galvedex.zdocs.document.signer.fields.events;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentSignerFieldInteractionHandler_AssistedFactory_Factory implements Factory<DocumentSignerFieldInteractionHandler_AssistedFactory> {
  private final Provider<FieldInteractionHandler> interactionHandlerProvider;

  public DocumentSignerFieldInteractionHandler_AssistedFactory_Factory(
      Provider<FieldInteractionHandler> interactionHandlerProvider) {
    this.interactionHandlerProvider = interactionHandlerProvider;
  }

  @Override
  public DocumentSignerFieldInteractionHandler_AssistedFactory get() {
    return newInstance(interactionHandlerProvider);
  }

  public static DocumentSignerFieldInteractionHandler_AssistedFactory_Factory create(
      Provider<FieldInteractionHandler> interactionHandlerProvider) {
    return new DocumentSignerFieldInteractionHandler_AssistedFactory_Factory(interactionHandlerProvider);
  }

  public static DocumentSignerFieldInteractionHandler_AssistedFactory newInstance(
      Provider<FieldInteractionHandler> interactionHandlerProvider) {
    return new DocumentSignerFieldInteractionHandler_AssistedFactory(interactionHandlerProvider);
  }
}
