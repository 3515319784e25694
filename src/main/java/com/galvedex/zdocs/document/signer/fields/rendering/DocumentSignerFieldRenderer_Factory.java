/*
 * Builds DocumentSignerFieldRenderer instances from three providers: an Android Context, a
 * FieldFeaturePainterProvider.Factory and a FieldTouchListener factory typed on DocumentField. The
 * constructor only stores the providers. get() resolves each provider once per call and passes the
 * three values to newInstance, which calls the renderer constructor with the arguments in that
 * order. create() is the static way to build this factory from providers.
 */
package com.galvedex.zdocs.document.signer.fields.rendering;

import android.content.Context;

import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener;
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainterProvider;
import com.galvedex.zdocs.document.viewer.models.client.DocumentField;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentSignerFieldRenderer_Factory implements Factory<DocumentSignerFieldRenderer> {

  private final Provider<Context> contextProvider;

  private final Provider<FieldFeaturePainterProvider.Factory> painterFactoryProvider;

  /**
   * The listener factory is typed on DocumentField rather than on MutableDocumentField. The
   * binding that fills this provider must therefore be the one declared for that exact type
   * parameter.
   */
  private final Provider<FieldTouchListener.Factory<DocumentField>> fieldTouchListenerFactoryProvider;

  public DocumentSignerFieldRenderer_Factory(Provider<Context> contextProvider,
      Provider<FieldFeaturePainterProvider.Factory> painterFactoryProvider,
      Provider<FieldTouchListener.Factory<DocumentField>> fieldTouchListenerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.painterFactoryProvider = painterFactoryProvider;
    this.fieldTouchListenerFactoryProvider = fieldTouchListenerFactoryProvider;
  }

  @Override
  public DocumentSignerFieldRenderer get() {
    // Every get() yields a new renderer and fresh lookups from all three providers.
    return newInstance(contextProvider.get(), painterFactoryProvider.get(), fieldTouchListenerFactoryProvider.get());
  }

  public static DocumentSignerFieldRenderer_Factory create(Provider<Context> contextProvider,
      Provider<FieldFeaturePainterProvider.Factory> painterFactoryProvider,
      Provider<FieldTouchListener.Factory<DocumentField>> fieldTouchListenerFactoryProvider) {
    return new DocumentSignerFieldRenderer_Factory(contextProvider, painterFactoryProvider, fieldTouchListenerFactoryProvider);
  }

  public static DocumentSignerFieldRenderer newInstance(Context context,
      FieldFeaturePainterProvider.Factory painterFactory,
      FieldTouchListener.Factory<DocumentField> fieldTouchListenerFactory) {
    return new DocumentSignerFieldRenderer(context, painterFactory, fieldTouchListenerFactory);
  }
}
