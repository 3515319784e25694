/*
 * Creates FileUriUtils instances, which need no dependencies, through one shared factory object.
 */
package com.galvedex.zdocs.common.utils;

import dagger.internal.Factory;

public final class FileUriUtils_Factory implements Factory<FileUriUtils> {
  @Override
  public FileUriUtils get() {
    return newInstance();
  }

  public static FileUriUtils_Factory create() {
    // The holder class builds the factory once, on first use, and this returns it every time.
    return InstanceHolder.INSTANCE;
  }

  public static FileUriUtils newInstance() {
    return new FileUriUtils();
  }

  private static final class InstanceHolder {
    private static final FileUriUtils_Factory INSTANCE = new FileUriUtils_Factory();
  }
}
