/*
 * Supplies a DepartureScheduleUseCase by resolving SearchFlightData and handing it to
 * SearchModule.providesDepartureScheduleUseCase. The static method is the same module call for
 * code that already has the repository, with no provider involved.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.repo.SearchFlightData;
import com.callarix.ui_smart_search.usecase.DepartureScheduleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesDepartureScheduleUseCaseFactory implements Factory<DepartureScheduleUseCase> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchModule_ProvidesDepartureScheduleUseCaseFactory(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public DepartureScheduleUseCase get() {
    // Resolving the provider at call time delays building SearchFlightData until a schedule use
    // case is actually requested.
    return providesDepartureScheduleUseCase(searchFlightDataProvider.get());
  }

  public static SearchModule_ProvidesDepartureScheduleUseCaseFactory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchModule_ProvidesDepartureScheduleUseCaseFactory(searchFlightDataProvider);
  }

  public static DepartureScheduleUseCase providesDepartureScheduleUseCase(
      SearchFlightData searchFlightData) {
    // checkNotNullFromProvides turns a null module result into NullPointerException, so a null use
    // case never reaches the caller.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesDepartureScheduleUseCase(searchFlightData));
  }
}
