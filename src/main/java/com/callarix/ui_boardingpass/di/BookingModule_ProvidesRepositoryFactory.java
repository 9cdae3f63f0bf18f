/*
 * Creates BookingRepo objects from two dependencies. get() resolves a BookingClientAPI and a
 * StorageIntf, then calls BookingModule's providesRepository with them. The factory itself keeps
 * no instance, so each get() asks the module for a new repository.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_boardingpass.api.BookingClientAPI;
import com.callarix.ui_boardingpass.datasource.repo.BookingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesRepositoryFactory implements Factory<BookingRepo> {
  /**
   * The network client provider; it is resolved before storage on each get().
   */
  public final Provider<BookingClientAPI> apiProvider;

  public final Provider<StorageIntf> storageProvider;

  public BookingModule_ProvidesRepositoryFactory(Provider<BookingClientAPI> apiProvider,
      Provider<StorageIntf> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public BookingRepo get() {
    // The arguments are passed to the module in the order api, then storage, which matches the
    // parameter order of providesRepository.
    return providesRepository(apiProvider.get(), storageProvider.get());
  }

  public static BookingModule_ProvidesRepositoryFactory create(Provider<BookingClientAPI> apiProvider,
      Provider<StorageIntf> storageProvider) {
    return new BookingModule_ProvidesRepositoryFactory(apiProvider, storageProvider);
  }

  public static BookingRepo providesRepository(BookingClientAPI api, StorageIntf storage) {
    // A null repository from the module is rejected here rather than handed to dependents.
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesRepository(api, storage));
  }
}
