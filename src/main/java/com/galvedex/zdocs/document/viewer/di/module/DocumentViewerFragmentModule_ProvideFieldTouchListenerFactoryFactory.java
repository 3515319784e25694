/*
 * Supplies a FieldTouchListener.Factory typed to DocumentField, built around a
 * ReadOnlyFieldInteractionHandler. get() takes the handler from its provider and passes it to the
 * static DocumentViewerFragmentModule.provideFieldTouchListenerFactory. The object returned is
 * itself a factory, hence the doubled Factory in the class name. Nothing is cached, so each get()
 * makes a fresh call.
 */
package com.galvedex.zdocs.document.viewer.di.module;

import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener;
import com.galvedex.zdocs.document.viewer.fields.events.ReadOnlyFieldInteractionHandler;
import com.galvedex.zdocs.document.viewer.models.client.DocumentField;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentViewerFragmentModule_ProvideFieldTouchListenerFactoryFactory implements Factory<FieldTouchListener.Factory<DocumentField>> {
  private final Provider<ReadOnlyFieldInteractionHandler> handlerProvider;

  public DocumentViewerFragmentModule_ProvideFieldTouchListenerFactoryFactory(
      Provider<ReadOnlyFieldInteractionHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public FieldTouchListener.Factory<DocumentField> get() {
    return provideFieldTouchListenerFactory(handlerProvider.get());
  }

  public static DocumentViewerFragmentModule_ProvideFieldTouchListenerFactoryFactory create(
      Provider<ReadOnlyFieldInteractionHandler> handlerProvider) {
    return new DocumentViewerFragmentModule_ProvideFieldTouchListenerFactoryFactory(handlerProvider);
  }

  /**
   * This static form is for callers that already have the handler and need no provider.
   */
  public static FieldTouchListener.Factory<DocumentField> provideFieldTouchListenerFactory(
      ReadOnlyFieldInteractionHandler handler) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DocumentViewerFragmentModule.provideFieldTouchListenerFactory(handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
