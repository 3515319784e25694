/*
 * Supplies MockPageImageRefresher objects, which need no dependencies. create returns one shared,
 * stateless factory, but get() still builds a new refresher on each call.
 */
package com.galvedex.zdocs.document.viewer.repository.document.mock;

import dagger.internal.Factory;

public final class MockPageImageRefresher_Factory implements Factory<MockPageImageRefresher> {
  @Override
  public MockPageImageRefresher get() {
    return newInstance();
  }

  public static MockPageImageRefresher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockPageImageRefresher newInstance() {
    return new MockPageImageRefresher();
  }

  /**
   * The JVM initialises this holder lazily and only once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final MockPageImageRefresher_Factory INSTANCE = new MockPageImageRefresher_Factory();
  }
}
