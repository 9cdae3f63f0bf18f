/*
 * Supplies the ConfigClientAPI binding by handing a Retrofit instance from the provider to the
 * module's getConfigApi method and rejecting a null result.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.api.ConfigClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The recorded qualifier means the Retrofit provider must be the one bound under the holiday
 * client qualifier, not another Retrofit binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.HolidayRetrofitClient")
@DaggerGenerated
public final class AppModule_GetConfigApiFactory implements Factory<ConfigClientAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public AppModule_GetConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigClientAPI get() {
    return getConfigApi(retrofitProvider.get());
  }

  public static AppModule_GetConfigApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_GetConfigApiFactory(retrofitProvider);
  }

  public static ConfigClientAPI getConfigApi(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getConfigApi(retrofit));
  }
}
