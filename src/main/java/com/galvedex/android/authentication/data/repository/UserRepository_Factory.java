/*
 * Supplies UserRepository objects. get() fetches a RentalManagerApiService from the stored
 * provider and passes it to newInstance, which only calls the constructor.
 */
package com.galvedex.android.authentication.data.repository;

import com.galvedex.android.authentication.data.api.RentalManagerApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<RentalManagerApiService> rentalManagerApiServiceProvider;

  public UserRepository_Factory(
      Provider<RentalManagerApiService> rentalManagerApiServiceProvider) {
    this.rentalManagerApiServiceProvider = rentalManagerApiServiceProvider;
  }

  @Override
  public UserRepository get() {
    // In DaggerApplicationComponent this provider is shared with TwoFactorRepository_Factory, so
    // both repositories end up holding one service instance.
    return newInstance(rentalManagerApiServiceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<RentalManagerApiService> rentalManagerApiServiceProvider) {
    return new UserRepository_Factory(rentalManagerApiServiceProvider);
  }

  public static UserRepository newInstance(RentalManagerApiService rentalManagerApiService) {
    return new UserRepository(rentalManagerApiService);
  }
}
