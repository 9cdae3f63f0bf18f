/*
 * Builds DepartureSelectorViewModel instances on demand. The factory keeps a provider for the
 * schedule use case. Each get call asks that provider for a use case and passes it to newInstance,
 * which calls the view model's constructor, so every get returns a new view model.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.ui_smart_search.usecase.DepartureScheduleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartureSelectorViewModel_Factory implements Factory<DepartureSelectorViewModel> {
  public final Provider<DepartureScheduleUseCase> departureScheduleUseCaseProvider;

  public DepartureSelectorViewModel_Factory(
      Provider<DepartureScheduleUseCase> departureScheduleUseCaseProvider) {
    this.departureScheduleUseCaseProvider = departureScheduleUseCaseProvider;
  }

  @Override
  public DepartureSelectorViewModel get() {
    return newInstance(departureScheduleUseCaseProvider.get());
  }

  public static DepartureSelectorViewModel_Factory create(
      Provider<DepartureScheduleUseCase> departureScheduleUseCaseProvider) {
    return new DepartureSelectorViewModel_Factory(departureScheduleUseCaseProvider);
  }

  /**
   * Builds a view model from a use case already in hand, with no provider involved; get uses it,
   * and it can also be called directly.
   */
  public static DepartureSelectorViewModel newInstance(
      DepartureScheduleUseCase departureScheduleUseCase) {
    return new DepartureSelectorViewModel(departureScheduleUseCase);
  }
}
