/*
 * Adapts a FieldTouchListener.Factory typed for MutableDocumentField into one typed for
 * DocumentField. It does this by passing the first factory, taken from its provider, to
 * DocumentSignerFragmentModule.provideFieldInteractionHandlerFactory. Code written against the
 * viewer's DocumentField type can then receive the signer's mutable-field factory.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField;
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener;
import com.galvedex.zdocs.document.viewer.models.client.DocumentField;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentSignerFragmentModule_ProvideFieldInteractionHandlerFactoryFactory implements Factory<FieldTouchListener.Factory<DocumentField>> {
  /**
   * This source factory is parameterized on the mutable field type. The conversion to the
   * DocumentField type happens only in the module method.
   */
  private final Provider<FieldTouchListener.Factory<MutableDocumentField>> factoryProvider;

  public DocumentSignerFragmentModule_ProvideFieldInteractionHandlerFactoryFactory(
      Provider<FieldTouchListener.Factory<MutableDocumentField>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FieldTouchListener.Factory<DocumentField> get() {
    // Every get asks the provider again and runs the module conversion again. It does not reuse an
    // earlier result.
    return provideFieldInteractionHandlerFactory(factoryProvider.get());
  }

  public static DocumentSignerFragmentModule_ProvideFieldInteractionHandlerFactoryFactory create(
      Provider<FieldTouchListener.Factory<MutableDocumentField>> factoryProvider) {
    return new DocumentSignerFragmentModule_ProvideFieldInteractionHandlerFactoryFactory(factoryProvider);
  }

  public static FieldTouchListener.Factory<DocumentField> provideFieldInteractionHandlerFactory(
      FieldTouchListener.Factory<MutableDocumentField> factory) {
    // A null result throws here with this message instead of reaching the code that consumes the
    // factory.
    return Preconditions.checkNotNull(DocumentSignerFragmentModule.provideFieldInteractionHandlerFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
