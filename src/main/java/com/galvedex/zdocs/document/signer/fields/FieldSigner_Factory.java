/*
 * Supplies FieldSigner instances through the Factory interface. create() always returns the one
 * shared factory from InstanceHolder, but get() constructs a new FieldSigner on every call.
 */
package com.galvedex.zdocs.document.signer.fields;

import dagger.internal.Factory;

public final class FieldSigner_Factory implements Factory<FieldSigner> {
  @Override
  public FieldSigner get() {
    return newInstance();
  }

  public static FieldSigner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldSigner newInstance() {
    return new FieldSigner();
  }

  private static final class InstanceHolder {
    private static final FieldSigner_Factory INSTANCE = new FieldSigner_Factory();
  }
}
