/*
 * Makes ReadOnlyFieldInteractionHandler objects that need no dependencies. create() returns one
 * shared factory, while every get() builds a new handler.
 */
package com.galvedex.zdocs.document.viewer.fields.events;

import dagger.internal.Factory;

public final class ReadOnlyFieldInteractionHandler_Factory implements Factory<ReadOnlyFieldInteractionHandler> {
  @Override
  public ReadOnlyFieldInteractionHandler get() {
    return newInstance();
  }

  public static ReadOnlyFieldInteractionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadOnlyFieldInteractionHandler newInstance() {
    return new ReadOnlyFieldInteractionHandler();
  }

  /**
   * The instance is created on the first create() call, when this holder class is initialized.
   */
  private static final class InstanceHolder {
    private static final ReadOnlyFieldInteractionHandler_Factory INSTANCE = new ReadOnlyFieldInteractionHandler_Factory();
  }
}
