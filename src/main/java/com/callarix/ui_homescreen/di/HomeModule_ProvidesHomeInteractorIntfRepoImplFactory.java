/*
 * Produces a HomeInteractorIntfRepo by combining a StorageIntf and a BookingClientAPI through
 * HomeModule.INSTANCE.providesHomeInteractorIntfRepoImpl. The constructor only stores the two
 * providers. get() resolves both and defers to the static provides method, which null-checks the
 * module's result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_boardingpass.api.BookingClientAPI;
import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesHomeInteractorIntfRepoImplFactory implements Factory<HomeInteractorIntfRepo> {
  public final Provider<StorageIntf> storageProvider;

  public final Provider<BookingClientAPI> bookingClientApiProvider;

  public HomeModule_ProvidesHomeInteractorIntfRepoImplFactory(
      Provider<StorageIntf> storageProvider, Provider<BookingClientAPI> bookingClientApiProvider) {
    this.storageProvider = storageProvider;
    this.bookingClientApiProvider = bookingClientApiProvider;
  }

  @Override
  public HomeInteractorIntfRepo get() {
    // Java evaluates arguments left to right, so storage is obtained before the booking client. If
    // either provider throws, the module method is never called.
    return providesHomeInteractorIntfRepoImpl(storageProvider.get(), bookingClientApiProvider.get());
  }

  /**
   * Takes the same two providers in the same order as the constructor, so storage must come first.
   */
  public static HomeModule_ProvidesHomeInteractorIntfRepoImplFactory create(
      Provider<StorageIntf> storageProvider, Provider<BookingClientAPI> bookingClientApiProvider) {
    return new HomeModule_ProvidesHomeInteractorIntfRepoImplFactory(storageProvider, bookingClientApiProvider);
  }

  public static HomeInteractorIntfRepo providesHomeInteractorIntfRepoImpl(StorageIntf storage,
      BookingClientAPI bookingClientApi) {
    // Rejects a null module result with a NullPointerException. Otherwise it returns whatever the
    // module built from the two arguments.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesHomeInteractorIntfRepoImpl(storage, bookingClientApi));
  }
}
