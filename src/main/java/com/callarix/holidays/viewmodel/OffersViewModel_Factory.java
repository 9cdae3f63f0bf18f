/*
 * Creates OffersViewModel objects by passing a BookingProviderRepository, taken from a stored
 * provider, to the view model's constructor.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  /**
   * Stored unread at construction and read again on each get call.
   */
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public OffersViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
  }

  @Override
  public OffersViewModel get() {
    // Delegates to newInstance, so the factory and direct callers construct the view model the
    // same way.
    return newInstance(bookingProviderRepositoryProvider.get());
  }

  public static OffersViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    return new OffersViewModel_Factory(bookingProviderRepositoryProvider);
  }

  /**
   * Takes the repository directly and skips the provider; nothing beyond the constructor runs.
   */
  public static OffersViewModel newInstance(BookingProviderRepository bookingProviderRepository) {
    return new OffersViewModel(bookingProviderRepository);
  }
}
