/*
 * Dagger factory that supplies a CustomerHelperClientAPI by handing a Retrofit instance to
 * HomeModule.INSTANCE.getCustomerHelperClientApi. Its metadata records singleton scope and the
 * HolidayRetrofitClient qualifier. Any reuse of the api comes from outside this factory.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.CustomerHelperClientAPI;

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
public final class HomeModule_GetCustomerHelperClientApiFactory implements Factory<CustomerHelperClientAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_GetCustomerHelperClientApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerHelperClientAPI get() {
    // The Retrofit provider is queried on every get, and its result goes straight to the static
    // helper.
    return getCustomerHelperClientApi(retrofitProvider.get());
  }

  public static HomeModule_GetCustomerHelperClientApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_GetCustomerHelperClientApiFactory(retrofitProvider);
  }

  public static CustomerHelperClientAPI getCustomerHelperClientApi(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw, so no null api is
    // injected.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.getCustomerHelperClientApi(retrofit));
  }
}
