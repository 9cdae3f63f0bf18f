/*
 * Supplies a MyShortListHolidayRepo built from a MyShortlistHolidayClientAPI. get() resolves the
 * API from its provider and passes it to HomeModule.INSTANCE.provideMyShortlistedHolidayRepository
 * through the null-checking static method.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.MyShortlistHolidayClientAPI;
import com.callarix.ui_homescreen.repo.MyShortListHolidayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideMyShortlistedHolidayRepositoryFactory implements Factory<MyShortListHolidayRepo> {
  /**
   * The API client is asked for on each get(), so the factory never keeps a client of its own.
   */
  public final Provider<MyShortlistHolidayClientAPI> apiProvider;

  public HomeModule_ProvideMyShortlistedHolidayRepositoryFactory(
      Provider<MyShortlistHolidayClientAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyShortListHolidayRepo get() {
    return provideMyShortlistedHolidayRepository(apiProvider.get());
  }

  public static HomeModule_ProvideMyShortlistedHolidayRepositoryFactory create(
      Provider<MyShortlistHolidayClientAPI> apiProvider) {
    return new HomeModule_ProvideMyShortlistedHolidayRepositoryFactory(apiProvider);
  }

  /**
   * Produces the same repo type that the GetMyShortlistHolidayUseCase factory in this package
   * takes, linking API, repository and use case.
   */
  public static MyShortListHolidayRepo provideMyShortlistedHolidayRepository(
      MyShortlistHolidayClientAPI api) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideMyShortlistedHolidayRepository(api));
  }
}
