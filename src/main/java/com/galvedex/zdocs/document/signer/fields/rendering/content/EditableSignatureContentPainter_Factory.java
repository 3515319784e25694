/*
 * Builds EditableSignatureContentPainter objects for the Dagger graph. Each get() asks the held
 * Context provider for a context and passes it to newInstance, so every call yields a new painter.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.content;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditableSignatureContentPainter_Factory implements Factory<EditableSignatureContentPainter> {
  private final Provider<Context> contextProvider;

  public EditableSignatureContentPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EditableSignatureContentPainter get() {
    // The Context is fetched at request time rather than when the factory is built, so the
    // provider is asked once per painter.
    return newInstance(contextProvider.get());
  }

  public static EditableSignatureContentPainter_Factory create(Provider<Context> contextProvider) {
    return new EditableSignatureContentPainter_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use newInstance to build the painter without any
   * provider.
   */
  public static EditableSignatureContentPainter newInstance(Context context) {
    return new EditableSignatureContentPainter(context);
  }
}
