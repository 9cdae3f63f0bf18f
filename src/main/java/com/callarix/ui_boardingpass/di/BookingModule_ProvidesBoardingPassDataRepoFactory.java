/*
 * Creates a BoardingPassDataRepo from a StorageIntf and a BookingClientAPI: get() reads both
 * providers, hands the values to BookingModule.INSTANCE.providesBoardingPassDataRepo, and rejects
 * null. Its BookingClientAPI input is the type BookingModule_GetConfigApiFactory produces, and its
 * output is the input of BookingModule_ProvideBoardingPassUseCasesFactory.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_boardingpass.api.BookingClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesBoardingPassDataRepoFactory implements Factory<BoardingPassDataRepo> {
  /**
   * Both providers are stored untouched; neither is called until get().
   */
  public final Provider<StorageIntf> storageIntfProvider;

  public final Provider<BookingClientAPI> bookingClientAPIProvider;

  public BookingModule_ProvidesBoardingPassDataRepoFactory(
      Provider<StorageIntf> storageIntfProvider,
      Provider<BookingClientAPI> bookingClientAPIProvider) {
    this.storageIntfProvider = storageIntfProvider;
    this.bookingClientAPIProvider = bookingClientAPIProvider;
  }

  /**
   * Java evaluates the arguments left to right, so storage is fetched before the API client; if
   * the storage provider throws, the API provider is never called.
   */
  @Override
  public BoardingPassDataRepo get() {
    return providesBoardingPassDataRepo(storageIntfProvider.get(), bookingClientAPIProvider.get());
  }

  public static BookingModule_ProvidesBoardingPassDataRepoFactory create(
      Provider<StorageIntf> storageIntfProvider,
      Provider<BookingClientAPI> bookingClientAPIProvider) {
    return new BookingModule_ProvidesBoardingPassDataRepoFactory(storageIntfProvider, bookingClientAPIProvider);
  }

  public static BoardingPassDataRepo providesBoardingPassDataRepo(StorageIntf storageIntf,
      BookingClientAPI bookingClientAPI) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesBoardingPassDataRepo(storageIntf, bookingClientAPI));
  }
}
