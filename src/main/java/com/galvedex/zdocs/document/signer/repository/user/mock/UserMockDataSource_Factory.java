/*
 * Hands out new UserMockDataSource objects through one shared factory. create returns the
 * singleton held in InstanceHolder, which is built on first use, while get and newInstance
 * construct a new data source on every call.
 */
package com.galvedex.zdocs.document.signer.repository.user.mock;

import dagger.internal.Factory;

public final class UserMockDataSource_Factory implements Factory<UserMockDataSource> {
  @Override
  public UserMockDataSource get() {
    return newInstance();
  }

  public static UserMockDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMockDataSource newInstance() {
    return new UserMockDataSource();
  }

  private static final class InstanceHolder {
    private static final UserMockDataSource_Factory INSTANCE = new UserMockDataSource_Factory();
  }
}
