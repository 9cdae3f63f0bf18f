/*
 * Creates a WebViewRepo from two dependencies, a StorageIntf and a BookingClientAPI, each taken
 * from its own provider and passed to providesRepository on WebViewKitModule.INSTANCE. The factory
 * holds only the two providers, so each get() resolves both of them again.
 */
package com.callarix.ui_webviewkit.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_boardingpass.api.BookingClientAPI;
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewKitModule_ProvidesRepositoryFactory implements Factory<WebViewRepo> {
  public final Provider<StorageIntf> storageIntfProvider;

  public final Provider<BookingClientAPI> bookingClientApiProvider;

  public WebViewKitModule_ProvidesRepositoryFactory(Provider<StorageIntf> storageIntfProvider,
      Provider<BookingClientAPI> bookingClientApiProvider) {
    this.storageIntfProvider = storageIntfProvider;
    this.bookingClientApiProvider = bookingClientApiProvider;
  }

  @Override
  public WebViewRepo get() {
    // Java evaluates arguments left to right, so the storage provider is asked before the booking
    // client provider.
    return providesRepository(storageIntfProvider.get(), bookingClientApiProvider.get());
  }

  public static WebViewKitModule_ProvidesRepositoryFactory create(
      Provider<StorageIntf> storageIntfProvider,
      Provider<BookingClientAPI> bookingClientApiProvider) {
    return new WebViewKitModule_ProvidesRepositoryFactory(storageIntfProvider, bookingClientApiProvider);
  }

  public static WebViewRepo providesRepository(StorageIntf storageIntf,
      BookingClientAPI bookingClientApi) {
    // Rejects a null return from the module method with an exception, so a WebViewRepo obtained
    // here is never null.
    return Preconditions.checkNotNullFromProvides(WebViewKitModule.INSTANCE.providesRepository(storageIntf, bookingClientApi));
  }
}
