/*
 * Supplies the personal-details client API. The held module instance receives a Retrofit client
 * that get takes from the qualified provider, and the module's result is returned after a null
 * check.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.holidays.ui_myjet2_account.api.MyJet2PersonalDetailsClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The metadata records the singleton scope and the Retrofit qualifier. Neither changes this
 * factory's behaviour, which calls the module each time get runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.MyJet2RetrofitClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyJet2APIModule_GetMyJet2PersonalDetailsAPIFactory implements Factory<MyJet2PersonalDetailsClientAPI> {
  public final MyJet2APIModule module;

  // Only consulted in get, so obtaining Retrofit is deferred until the API itself is needed.
  public final Provider<Retrofit> retrofitProvider;

  public MyJet2APIModule_GetMyJet2PersonalDetailsAPIFactory(MyJet2APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyJet2PersonalDetailsClientAPI get() {
    return getMyJet2PersonalDetailsAPI(module, retrofitProvider.get());
  }

  public static MyJet2APIModule_GetMyJet2PersonalDetailsAPIFactory create(MyJet2APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // Returns a new factory that wraps the given module and provider, with no validation of
    // either.
    return new MyJet2APIModule_GetMyJet2PersonalDetailsAPIFactory(module, retrofitProvider);
  }

  public static MyJet2PersonalDetailsClientAPI getMyJet2PersonalDetailsAPI(MyJet2APIModule instance,
      Retrofit retrofit) {
    // A null from the module's getter is turned into a NullPointerException rather than being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.getMyJet2PersonalDetailsAPI(retrofit));
  }
}
