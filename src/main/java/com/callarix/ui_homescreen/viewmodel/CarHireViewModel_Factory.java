/*
 * Builds CarHireViewModel from a BookingProviderRepository provider. create stores the provider,
 * get resolves a repository on each call and passes it to newInstance, and newInstance calls the
 * constructor.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarHireViewModel_Factory implements Factory<CarHireViewModel> {
  /**
   * Asked on every get, so the repository instance each view model receives is governed by how
   * this provider is bound.
   */
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public CarHireViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
  }

  @Override
  public CarHireViewModel get() {
    // Nothing is cached, so each call returns a newly constructed CarHireViewModel.
    return newInstance(bookingProviderRepositoryProvider.get());
  }

  public static CarHireViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    return new CarHireViewModel_Factory(bookingProviderRepositoryProvider);
  }

  public static CarHireViewModel newInstance(BookingProviderRepository bookingProviderRepository) {
    return new CarHireViewModel(bookingProviderRepository);
  }
}
