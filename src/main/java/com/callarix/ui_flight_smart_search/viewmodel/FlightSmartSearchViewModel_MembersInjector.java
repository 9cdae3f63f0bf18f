/*
 * Sets the searchFlightData field of an existing FlightSmartSearchViewModel from a Provider of
 * FlightsSearchData. The constructor or create keeps the provider. Each injectMembers call pulls
 * one value from it and passes it to the static injectSearchFlightData, which writes the field
 * directly. That static method can also be called on its own when the caller already has an
 * instance.
 */
package com.callarix.ui_flight_smart_search.viewmodel;

import com.callarix.ui_flight_smart_search.repo.FlightsSearchData;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FlightSmartSearchViewModel_MembersInjector implements MembersInjector<FlightSmartSearchViewModel> {
  public final Provider<FlightsSearchData> searchFlightDataProvider;

  public FlightSmartSearchViewModel_MembersInjector(
      Provider<FlightsSearchData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  public static MembersInjector<FlightSmartSearchViewModel> create(
      Provider<FlightsSearchData> searchFlightDataProvider) {
    return new FlightSmartSearchViewModel_MembersInjector(searchFlightDataProvider);
  }

  @Override
  public void injectMembers(FlightSmartSearchViewModel instance) {
    // This makes a fresh get() call on every injection, so whether two view models share one
    // FlightsSearchData depends on how the provider is scoped.
    injectSearchFlightData(instance, searchFlightDataProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel.searchFlightData")
  public static void injectSearchFlightData(FlightSmartSearchViewModel instance,
      FlightsSearchData searchFlightData) {
    instance.searchFlightData = searchFlightData;
  }
}
