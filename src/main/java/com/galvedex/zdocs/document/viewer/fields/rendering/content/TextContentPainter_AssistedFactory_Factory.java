/*
 * Supplies TextContentPainter_AssistedFactory objects and hands each one the Context provider
 * itself rather than a resolved Context.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextContentPainter_AssistedFactory_Factory implements Factory<TextContentPainter_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public TextContentPainter_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextContentPainter_AssistedFactory get() {
    // contextProvider is passed on unresolved, so no Context is fetched here;
    // TextContentPainter_AssistedFactory.create resolves it once per painter.
    return newInstance(contextProvider);
  }

  public static TextContentPainter_AssistedFactory_Factory create(
      Provider<Context> contextProvider) {
    return new TextContentPainter_AssistedFactory_Factory(contextProvider);
  }

  /**
   * Also takes the provider, not a Context, so direct callers must supply a provider too.
   */
  public static TextContentPainter_AssistedFactory newInstance(Provider<Context> context) {
    return new TextContentPainter_AssistedFactory(context);
  }
}
