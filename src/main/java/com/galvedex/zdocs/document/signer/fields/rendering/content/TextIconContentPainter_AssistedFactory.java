/*
 * Implements TextIconContentPainter.Factory so a painter can be made for one particular
 * DocumentField, which the caller passes to create. The Context and VectorDrawableCache come from
 * injected providers that are read on each create call.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.content;

import android.content.Context;

import com.galvedex.zdocs.document.signer.fields.rendering.VectorDrawableCache;
import com.galvedex.zdocs.document.viewer.models.client.DocumentField;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TextIconContentPainter_AssistedFactory implements TextIconContentPainter.Factory {
  private final Provider<Context> context;

  private final Provider<VectorDrawableCache> vectorDrawableCache;

  @Inject
  public TextIconContentPainter_AssistedFactory(
      Provider<Context> context, Provider<VectorDrawableCache> vectorDrawableCache) {
    this.context = context;
    this.vectorDrawableCache = vectorDrawableCache;
  }

  @Override
  public TextIconContentPainter create(DocumentField field) {
    // Whether painters share one VectorDrawableCache depends on how that provider is bound, not on
    // this class.
    return new TextIconContentPainter(context.get(), field, vectorDrawableCache.get());
  }
}
