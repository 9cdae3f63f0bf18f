/*
 * Supplies a TransfersClientAPI to Dagger by taking a Retrofit from its provider and passing it to
 * HomeScreenModule.getTransferClientApi, refusing a null result. The API it yields is the input
 * that the interactor and data repo factories in this package consume.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.TransfersClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("com.callarix.flow_network.NetworkModule.HolidayRetrofitClient")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class HomeScreenModule_GetTransferClientApiFactory implements Factory<TransfersClientAPI> {
  public final HomeScreenModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HomeScreenModule_GetTransferClientApiFactory(HomeScreenModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransfersClientAPI get() {
    // Each call fetches a Retrofit first and then runs the module method again; nothing is cached
    // here, so the Singleton scope metadata is only recorded, not enforced by this class.
    return getTransferClientApi(module, retrofitProvider.get());
  }

  public static HomeScreenModule_GetTransferClientApiFactory create(HomeScreenModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeScreenModule_GetTransferClientApiFactory(module, retrofitProvider);
  }

  public static TransfersClientAPI getTransferClientApi(HomeScreenModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getTransferClientApi(retrofit));
  }
}
