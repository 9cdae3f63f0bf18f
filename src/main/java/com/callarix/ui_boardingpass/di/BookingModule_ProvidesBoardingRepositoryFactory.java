/*
 * Supplies a BoardingPassRepo made from a StorageIntf and a BookingClientAPI, each pulled from its
 * provider on every get() and passed to BookingModule.INSTANCE.providesBoardingRepository, which
 * must not return null. The result type is the one BookingModule_ProvidesBoardingInteractorFactory
 * consumes.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_boardingpass.api.BookingClientAPI;
import com.callarix.ui_boardingpass.datasource.repo.BoardingPassRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesBoardingRepositoryFactory implements Factory<BoardingPassRepo> {
  /**
   * Same two input types as the BoardingPassDataRepo and BookingIntfRepo factories, read lazily
   * here as there.
   */
  public final Provider<StorageIntf> storageIntfProvider;

  public final Provider<BookingClientAPI> bookingClientAPIProvider;

  public BookingModule_ProvidesBoardingRepositoryFactory(
      Provider<StorageIntf> storageIntfProvider,
      Provider<BookingClientAPI> bookingClientAPIProvider) {
    this.storageIntfProvider = storageIntfProvider;
    this.bookingClientAPIProvider = bookingClientAPIProvider;
  }

  /**
   * Arguments are evaluated in order, storage first; nothing is cached, so repeated calls build
   * repos anew from the module.
   */
  @Override
  public BoardingPassRepo get() {
    return providesBoardingRepository(storageIntfProvider.get(), bookingClientAPIProvider.get());
  }

  public static BookingModule_ProvidesBoardingRepositoryFactory create(
      Provider<StorageIntf> storageIntfProvider,
      Provider<BookingClientAPI> bookingClientAPIProvider) {
    return new BookingModule_ProvidesBoardingRepositoryFactory(storageIntfProvider, bookingClientAPIProvider);
  }

  /**
   * Parameter order is storage, then API client, matching the constructor and create.
   */
  public static BoardingPassRepo providesBoardingRepository(StorageIntf storageIntf,
      BookingClientAPI bookingClientAPI) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesBoardingRepository(storageIntf, bookingClientAPI));
  }
}
