/*
 * Implements TextContentPainter.Factory by combining a Context from an injected provider with a
 * DocumentField chosen by the caller. Each painter is therefore tied to the field it was created
 * for.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content;

import android.content.Context;

import com.galvedex.zdocs.document.viewer.models.client.DocumentField;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TextContentPainter_AssistedFactory implements TextContentPainter.Factory {
  private final Provider<Context> context;

  @Inject
  public TextContentPainter_AssistedFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public TextContentPainter create(DocumentField targetField) {
    // The Context is resolved on each create call rather than at construction, pairing it with the
    // given target field.
    return new TextContentPainter(context.get(), targetField);
  }
}
