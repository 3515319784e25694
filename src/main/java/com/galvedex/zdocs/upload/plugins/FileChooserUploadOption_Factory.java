/*
 * Creates FileChooserUploadOption objects, which need no constructor arguments; each get() yields
 * a new one.
 */
package com.galvedex.zdocs.upload.plugins;

import dagger.internal.Factory;

public final class FileChooserUploadOption_Factory implements Factory<FileChooserUploadOption> {
  @Override
  public FileChooserUploadOption get() {
    return newInstance();
  }

  public static FileChooserUploadOption_Factory create() {
    // create() always returns the same factory from InstanceHolder, built when that nested class
    // is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static FileChooserUploadOption newInstance() {
    return new FileChooserUploadOption();
  }

  private static final class InstanceHolder {
    private static final FileChooserUploadOption_Factory INSTANCE = new FileChooserUploadOption_Factory();
  }
}
