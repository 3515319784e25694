/*
 * Creates SignatureContentPainter objects, each built from a Context resolved through the stored
 * provider.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureContentPainter_Factory implements Factory<SignatureContentPainter> {
  private final Provider<Context> contextProvider;

  public SignatureContentPainter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignatureContentPainter get() {
    // The Context is fetched again on every call, and a new painter is returned each time.
    return newInstance(contextProvider.get());
  }

  public static SignatureContentPainter_Factory create(Provider<Context> contextProvider) {
    return new SignatureContentPainter_Factory(contextProvider);
  }

  /**
   * Builds from a Context the caller already has, skipping the provider.
   */
  public static SignatureContentPainter newInstance(Context context) {
    return new SignatureContentPainter(context);
  }
}
