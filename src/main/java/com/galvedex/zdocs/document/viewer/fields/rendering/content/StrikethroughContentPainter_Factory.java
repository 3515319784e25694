/*
 * Creates StrikethroughContentPainter objects that need no dependencies. The factory holds no
 * state, so one shared instance is returned by create().
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content;

import dagger.internal.Factory;

public final class StrikethroughContentPainter_Factory implements Factory<StrikethroughContentPainter> {
  @Override
  public StrikethroughContentPainter get() {
    return newInstance();
  }

  public static StrikethroughContentPainter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StrikethroughContentPainter newInstance() {
    return new StrikethroughContentPainter();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first triggers initialization of the holder class.
     */
    private static final StrikethroughContentPainter_Factory INSTANCE = new StrikethroughContentPainter_Factory();
  }
}
