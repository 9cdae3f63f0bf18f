/*
 * Produces the BookingIntfRepo that nine factories in this package take as input: get() reads a
 * StorageIntf and a BookingClientAPI from their providers, passes both to
 * BookingModule.INSTANCE.providesBookingIntfRepoImpl, and throws if the result is null.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_boardingpass.api.BookingClientAPI;
import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesBookingIntfRepoImplFactory implements Factory<BookingIntfRepo> {
  /**
   * Kept as a provider so storage is resolved only when a repo is requested.
   */
  public final Provider<StorageIntf> storageIntfProvider;

  public final Provider<BookingClientAPI> bookingClientAPIProvider;

  public BookingModule_ProvidesBookingIntfRepoImplFactory(
      Provider<StorageIntf> storageIntfProvider,
      Provider<BookingClientAPI> bookingClientAPIProvider) {
    this.storageIntfProvider = storageIntfProvider;
    this.bookingClientAPIProvider = bookingClientAPIProvider;
  }

  /**
   * Storage is fetched before the API client because Java evaluates arguments left to right; every
   * call asks the module for a repo again, so whether the nine consumers share one repo depends on
   * how this factory is wrapped.
   */
  @Override
  public BookingIntfRepo get() {
    return providesBookingIntfRepoImpl(storageIntfProvider.get(), bookingClientAPIProvider.get());
  }

  public static BookingModule_ProvidesBookingIntfRepoImplFactory create(
      Provider<StorageIntf> storageIntfProvider,
      Provider<BookingClientAPI> bookingClientAPIProvider) {
    return new BookingModule_ProvidesBookingIntfRepoImplFactory(storageIntfProvider, bookingClientAPIProvider);
  }

  public static BookingIntfRepo providesBookingIntfRepoImpl(StorageIntf storageIntf,
      BookingClientAPI bookingClientAPI) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesBookingIntfRepoImpl(storageIntf, bookingClientAPI));
  }
}
