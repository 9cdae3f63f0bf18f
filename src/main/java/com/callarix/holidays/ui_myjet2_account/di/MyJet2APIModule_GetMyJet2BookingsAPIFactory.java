/*
 * Supplies the bookings client API. get resolves the qualified Retrofit client from its provider
 * and passes it to the module's getter on the held module instance.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.holidays.ui_myjet2_account.api.MyJet2BookingsClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The singleton scope appears only as metadata. This factory stores nothing between calls, so a
 * repeated get asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.MyJet2RetrofitClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyJet2APIModule_GetMyJet2BookingsAPIFactory implements Factory<MyJet2BookingsClientAPI> {
  public final MyJet2APIModule module;

  // Read lazily in get, so creating the factory does not yet require a Retrofit instance.
  public final Provider<Retrofit> retrofitProvider;

  public MyJet2APIModule_GetMyJet2BookingsAPIFactory(MyJet2APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyJet2BookingsClientAPI get() {
    return getMyJet2BookingsAPI(module, retrofitProvider.get());
  }

  public static MyJet2APIModule_GetMyJet2BookingsAPIFactory create(MyJet2APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // Creates a new factory on each call, unlike the dispatcher factories, because it has to carry
    // this module and provider.
    return new MyJet2APIModule_GetMyJet2BookingsAPIFactory(module, retrofitProvider);
  }

  public static MyJet2BookingsClientAPI getMyJet2BookingsAPI(MyJet2APIModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module's getter returns null.
    return Preconditions.checkNotNullFromProvides(instance.getMyJet2BookingsAPI(retrofit));
  }
}
