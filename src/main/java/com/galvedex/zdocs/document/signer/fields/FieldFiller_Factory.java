/*
 * Supplies FieldFiller instances through the Factory interface. The factory itself is a single
 * lazily created object held in InstanceHolder, while each get() builds a new FieldFiller.
 */
package com.galvedex.zdocs.document.signer.fields;

import dagger.internal.Factory;

public final class FieldFiller_Factory implements Factory<FieldFiller> {
  @Override
  public FieldFiller get() {
    return newInstance();
  }

  public static FieldFiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldFiller newInstance() {
    return new FieldFiller();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, which gives lazy,
   * thread-safe initialisation without locking.
   */
  private static final class InstanceHolder {
    private static final FieldFiller_Factory INSTANCE = new FieldFiller_Factory();
  }
}
