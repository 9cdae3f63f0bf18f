/*
 * Dagger factory that supplies a MyShortlistHolidayClientAPI by passing a Retrofit instance to
 * HomeModule.INSTANCE.getMyShortlistHolidayClientAPI. Its metadata records singleton scope and the
 * HolidayRetrofitClient qualifier. create and the static helper let callers work with either a
 * provider or a ready Retrofit.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.MyShortlistHolidayClientAPI;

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
public final class HomeModule_GetMyShortlistHolidayClientAPIFactory implements Factory<MyShortlistHolidayClientAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_GetMyShortlistHolidayClientAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyShortlistHolidayClientAPI get() {
    // Every get asks the provider for Retrofit again, and this factory holds no api instance.
    return getMyShortlistHolidayClientAPI(retrofitProvider.get());
  }

  public static HomeModule_GetMyShortlistHolidayClientAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_GetMyShortlistHolidayClientAPIFactory(retrofitProvider);
  }

  public static MyShortlistHolidayClientAPI getMyShortlistHolidayClientAPI(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.getMyShortlistHolidayClientAPI(retrofit));
  }
}
