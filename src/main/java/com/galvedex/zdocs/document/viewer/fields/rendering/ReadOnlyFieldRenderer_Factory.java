/*
 * Builds ReadOnlyFieldRenderer objects from three inputs: an Android Context, a
 * FieldFeaturePainterProvider.Factory, and a FieldTouchListener.Factory typed to DocumentField.
 * create keeps the three providers. Each get() resolves all three and passes them to newInstance,
 * which calls the renderer constructor with the arguments in the same order.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering;

import android.content.Context;

import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener;
import com.galvedex.zdocs.document.viewer.models.client.DocumentField;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadOnlyFieldRenderer_Factory implements Factory<ReadOnlyFieldRenderer> {
  /**
   * Resolved on each get(), so a renderer receives whatever Context the provider yields at that
   * time.
   */
  private final Provider<Context> contextProvider;
  /**
   * Supplies the painter factory that the renderer receives.
   */
  private final Provider<FieldFeaturePainterProvider.Factory> painterFactoryProvider;
  /**
   * Typed to DocumentField, so the listener factory handed over is fixed to that field type.
   */
  private final Provider<FieldTouchListener.Factory<DocumentField>> fieldTouchListenerFactoryProvider;

  public ReadOnlyFieldRenderer_Factory(Provider<Context> contextProvider,
      Provider<FieldFeaturePainterProvider.Factory> painterFactoryProvider,
      Provider<FieldTouchListener.Factory<DocumentField>> fieldTouchListenerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.painterFactoryProvider = painterFactoryProvider;
    this.fieldTouchListenerFactoryProvider = fieldTouchListenerFactoryProvider;
  }

  @Override
  public ReadOnlyFieldRenderer get() {
    // Three providers resolved per call; each call returns a new renderer.
    return newInstance(contextProvider.get(), painterFactoryProvider.get(), fieldTouchListenerFactoryProvider.get());
  }

  public static ReadOnlyFieldRenderer_Factory create(Provider<Context> contextProvider,
      Provider<FieldFeaturePainterProvider.Factory> painterFactoryProvider,
      Provider<FieldTouchListener.Factory<DocumentField>> fieldTouchListenerFactoryProvider) {
    return new ReadOnlyFieldRenderer_Factory(contextProvider, painterFactoryProvider, fieldTouchListenerFactoryProvider);
  }

  public static ReadOnlyFieldRenderer newInstance(Context context,
      FieldFeaturePainterProvider.Factory painterFactory,
      FieldTouchListener.Factory<DocumentField> fieldTouchListenerFactory) {
    return new ReadOnlyFieldRenderer(context, painterFactory, fieldTouchListenerFactory);
  }
}
