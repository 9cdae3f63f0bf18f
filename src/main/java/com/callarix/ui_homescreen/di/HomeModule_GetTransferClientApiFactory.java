/*
 * Dagger factory that supplies a TransfersClientAPI from a Retrofit instance through
 * HomeModule.INSTANCE.getTransferClientApi. Its metadata records singleton scope and the
 * HolidayRetrofitClient qualifier.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.TransfersClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.HolidayRetrofitClient")
@DaggerGenerated
public final class HomeModule_GetTransferClientApiFactory implements Factory<TransfersClientAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_GetTransferClientApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransfersClientAPI get() {
    // Retrofit is pulled from the provider on each call, and this factory caches no api.
    return getTransferClientApi(retrofitProvider.get());
  }

  public static HomeModule_GetTransferClientApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeModule_GetTransferClientApiFactory(retrofitProvider);
  }

  public static TransfersClientAPI getTransferClientApi(Retrofit retrofit) {
    // Throws if the module returns null, so a missing api surfaces during injection.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.getTransferClientApi(retrofit));
  }
}
