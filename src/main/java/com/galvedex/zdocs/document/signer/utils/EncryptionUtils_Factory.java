/*
 * Produces EncryptionUtils through a single factory instance. create returns the InstanceHolder
 * singleton, built on first use, and each get call constructs a new EncryptionUtils with no
 * dependencies.
 */
package com.galvedex.zdocs.document.signer.utils;

import dagger.internal.Factory;

public final class EncryptionUtils_Factory implements Factory<EncryptionUtils> {
  @Override
  public EncryptionUtils get() {
    return newInstance();
  }

  public static EncryptionUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptionUtils newInstance() {
    return new EncryptionUtils();
  }

  private static final class InstanceHolder {
    private static final EncryptionUtils_Factory INSTANCE = new EncryptionUtils_Factory();
  }
}
