/*
 * Builds the InteractiveChecklistAPI from a Retrofit instance by calling
 * HomeModule.INSTANCE.providesInteractiveChecklistAPI. get() resolves the Retrofit provider lazily
 * and passes the result to the static provides method, which null-checks what the module returns.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.InteractiveChecklistAPI;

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
public final class HomeModule_ProvidesInteractiveChecklistAPIFactory implements Factory<InteractiveChecklistAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvidesInteractiveChecklistAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InteractiveChecklistAPI get() {
    // Retrofit is only obtained when the API is requested, and no API instance is retained here.
    return providesInteractiveChecklistAPI(retrofitProvider.get());
  }

  public static HomeModule_ProvidesInteractiveChecklistAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvidesInteractiveChecklistAPIFactory(retrofitProvider);
  }

  public static InteractiveChecklistAPI providesInteractiveChecklistAPI(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesInteractiveChecklistAPI(retrofit));
  }
}
