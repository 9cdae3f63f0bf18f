/*
 * Supplies a BookingClientAPI built from a Retrofit instance: get() pulls the Retrofit from the
 * held provider, hands it to BookingModule.INSTANCE.getConfigApi, and rejects a null result.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.api.BookingClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope and the HolidayRetrofitClient qualifier are only recorded here; get() itself
 * caches nothing and calls the module again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.HolidayRetrofitClient")
@DaggerGenerated
public final class BookingModule_GetConfigApiFactory implements Factory<BookingClientAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public BookingModule_GetConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingClientAPI get() {
    return getConfigApi(retrofitProvider.get());
  }

  public static BookingModule_GetConfigApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BookingModule_GetConfigApiFactory(retrofitProvider);
  }

  /**
   * Static entry usable without a factory instance; checkNotNullFromProvides throws if the module
   * method returns null.
   */
  public static BookingClientAPI getConfigApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.getConfigApi(retrofit));
  }
}
