/*
 * Builds TravelDocumentViewModel for Dagger from one provider. get asks the
 * BookingProviderRepository provider for a value and passes it to newInstance, which calls the
 * view model's constructor, so each get returns a new view model.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TravelDocumentViewModel_Factory implements Factory<TravelDocumentViewModel> {
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public TravelDocumentViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
  }

  @Override
  public TravelDocumentViewModel get() {
    // The provider is queried on each call rather than when the factory is built, so the
    // repository passed in is whatever the provider returns at that moment.
    return newInstance(bookingProviderRepositoryProvider.get());
  }

  public static TravelDocumentViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider) {
    return new TravelDocumentViewModel_Factory(bookingProviderRepositoryProvider);
  }

  public static TravelDocumentViewModel newInstance(
      BookingProviderRepository bookingProviderRepository) {
    return new TravelDocumentViewModel(bookingProviderRepository);
  }
}
