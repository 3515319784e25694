/*
 * Supplies JWTUtils objects. The factory holds no state, so create returns the one instance in
 * InstanceHolder, while each get call constructs a new JWTUtils.
 */
package com.galvedex.zdocs.document.signer.utils;

import dagger.internal.Factory;

public final class JWTUtils_Factory implements Factory<JWTUtils> {
  @Override
  public JWTUtils get() {
    return newInstance();
  }

  public static JWTUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JWTUtils newInstance() {
    return new JWTUtils();
  }

  private static final class InstanceHolder {
    private static final JWTUtils_Factory INSTANCE = new JWTUtils_Factory();
  }
}
