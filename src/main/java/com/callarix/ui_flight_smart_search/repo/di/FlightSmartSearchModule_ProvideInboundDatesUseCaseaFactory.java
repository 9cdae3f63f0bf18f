/*
 * Supplies InboundDatesUsecase by passing a FlightsSearchData value to the module's
 * provideInboundDatesUseCasea method. get fetches that value from its provider on each call, and
 * the static helper rejects a null result. The module instance is fixed at construction and reused
 * for every call.
 */
package com.callarix.ui_flight_smart_search.repo.di;

import com.callarix.block_flight_search_provider.listener.FlightsSearchData;
import com.callarix.ui_flight_smart_search.usecase.InboundDatesUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlightSmartSearchModule_ProvideInboundDatesUseCaseaFactory implements Factory<InboundDatesUsecase> {
  public final FlightSmartSearchModule module;

  public final Provider<FlightsSearchData> dataProvider;

  public FlightSmartSearchModule_ProvideInboundDatesUseCaseaFactory(FlightSmartSearchModule module,
      Provider<FlightsSearchData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public InboundDatesUsecase get() {
    // The data provider is read on each call, so whether use cases share one FlightsSearchData
    // depends on that provider, not on this factory.
    return provideInboundDatesUseCasea(module, dataProvider.get());
  }

  public static FlightSmartSearchModule_ProvideInboundDatesUseCaseaFactory create(
      FlightSmartSearchModule module, Provider<FlightsSearchData> dataProvider) {
    return new FlightSmartSearchModule_ProvideInboundDatesUseCaseaFactory(module, dataProvider);
  }

  public static InboundDatesUsecase provideInboundDatesUseCasea(FlightSmartSearchModule instance,
      FlightsSearchData data) {
    // Throws NullPointerException when the module method returns null instead of returning the
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInboundDatesUseCasea(data));
  }
}
