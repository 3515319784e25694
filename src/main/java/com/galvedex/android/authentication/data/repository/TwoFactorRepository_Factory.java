/*
 * Supplies TwoFactorRepository objects. On each get(), it reads a RentalManagerApiService from the
 * stored provider and hands it to newInstance, which calls the constructor. The public constructor
 * and create() do the same thing, so either can wire the factory into a graph.
 */
package com.galvedex.android.authentication.data.repository;

import com.galvedex.android.authentication.data.api.RentalManagerApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorRepository_Factory implements Factory<TwoFactorRepository> {
  private final Provider<RentalManagerApiService> rentalManagerApiServiceProvider;

  public TwoFactorRepository_Factory(
      Provider<RentalManagerApiService> rentalManagerApiServiceProvider) {
    this.rentalManagerApiServiceProvider = rentalManagerApiServiceProvider;
  }

  @Override
  public TwoFactorRepository get() {
    // Each call asks the provider afresh; when that provider is a DoubleCheck wrapper, every
    // repository built here gets the same service object.
    return newInstance(rentalManagerApiServiceProvider.get());
  }

  public static TwoFactorRepository_Factory create(
      Provider<RentalManagerApiService> rentalManagerApiServiceProvider) {
    return new TwoFactorRepository_Factory(rentalManagerApiServiceProvider);
  }

  public static TwoFactorRepository newInstance(
      RentalManagerApiService rentalManagerApiService) {
    return new TwoFactorRepository(rentalManagerApiService);
  }
}
