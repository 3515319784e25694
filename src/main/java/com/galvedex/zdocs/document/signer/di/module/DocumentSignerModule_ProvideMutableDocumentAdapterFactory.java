/*
 * Provides a MutableDocumentAdapter from a static DocumentSignerModule method that takes no
 * inputs. This factory therefore holds no providers, and a single shared instance of it serves
 * every caller.
 */
package com.galvedex.zdocs.document.signer.di.module;

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentSignerModule_ProvideMutableDocumentAdapterFactory implements Factory<MutableDocumentAdapter> {
  @Override
  public MutableDocumentAdapter get() {
    return provideMutableDocumentAdapter();
  }

  public static DocumentSignerModule_ProvideMutableDocumentAdapterFactory create() {
    // Returns the same factory object on every call. Each get still calls the module method.
    return InstanceHolder.INSTANCE;
  }

  public static MutableDocumentAdapter provideMutableDocumentAdapter() {
    return Preconditions.checkNotNull(DocumentSignerModule.provideMutableDocumentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating INSTANCE until create is first called. JVM class
   * initialization runs that creation once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DocumentSignerModule_ProvideMutableDocumentAdapterFactory INSTANCE = new DocumentSignerModule_ProvideMutableDocumentAdapterFactory();
  }
}
