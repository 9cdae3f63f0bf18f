/*
 * Builds a new CalenderViewModel on each get call. It asks the providers for an
 * OutboundDatesUseCase and an InboundDatesUsecase to pass to the constructor. It then sets the
 * smartSearchImpl field with a FlightsSearchDataImpl through CalenderViewModel_MembersInjector.
 * create only stores the three providers and does no work.
 */
package com.callarix.ui_flight_smart_search.ui.calendar.viewModel;

import com.callarix.ui_flight_smart_search.repo.FlightsSearchDataImpl;
import com.callarix.ui_flight_smart_search.usecase.InboundDatesUsecase;
import com.callarix.ui_flight_smart_search.usecase.OutboundDatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped and nothing is cached between get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalenderViewModel_Factory implements Factory<CalenderViewModel> {
  public final Provider<OutboundDatesUseCase> outboundDatesUseCaseProvider;

  public final Provider<InboundDatesUsecase> inboundDatesUseCaseProvider;

  public final Provider<FlightsSearchDataImpl> flightsSearchDataProvider;

  public CalenderViewModel_Factory(Provider<OutboundDatesUseCase> outboundDatesUseCaseProvider,
      Provider<InboundDatesUsecase> inboundDatesUseCaseProvider,
      Provider<FlightsSearchDataImpl> flightsSearchDataProvider) {
    this.outboundDatesUseCaseProvider = outboundDatesUseCaseProvider;
    this.inboundDatesUseCaseProvider = inboundDatesUseCaseProvider;
    this.flightsSearchDataProvider = flightsSearchDataProvider;
  }

  @Override
  public CalenderViewModel get() {
    CalenderViewModel instance = newInstance(outboundDatesUseCaseProvider.get(), inboundDatesUseCaseProvider.get());
    // Field injection runs after construction, so the constructor cannot see smartSearchImpl, but
    // the field is set before the instance is returned.
    CalenderViewModel_MembersInjector.injectSmartSearchImpl(instance, flightsSearchDataProvider.get());
    return instance;
  }

  public static CalenderViewModel_Factory create(
      Provider<OutboundDatesUseCase> outboundDatesUseCaseProvider,
      Provider<InboundDatesUsecase> inboundDatesUseCaseProvider,
      Provider<FlightsSearchDataImpl> flightsSearchDataProvider) {
    return new CalenderViewModel_Factory(outboundDatesUseCaseProvider, inboundDatesUseCaseProvider, flightsSearchDataProvider);
  }

  /**
   * This path runs only the constructor and leaves smartSearchImpl unset, which is why get fills
   * the field afterward.
   */
  public static CalenderViewModel newInstance(OutboundDatesUseCase outboundDatesUseCase,
      InboundDatesUsecase inboundDatesUseCase) {
    return new CalenderViewModel(outboundDatesUseCase, inboundDatesUseCase);
  }
}
