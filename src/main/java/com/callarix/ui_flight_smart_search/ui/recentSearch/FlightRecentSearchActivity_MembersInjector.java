/*
 * Dagger members injector for FlightRecentSearchActivity. It keeps a provider for
 * FlightsSearchData; injectMembers takes one value from it and writes that value into the
 * activity's flightSearchData field. The static injectFlightSearchData sets the same field without
 * going through the provider.
 */
package com.callarix.ui_flight_smart_search.ui.recentSearch;

import com.callarix.block_flight_search_provider.listener.FlightsSearchData;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FlightRecentSearchActivity_MembersInjector implements MembersInjector<FlightRecentSearchActivity> {
    public final Provider<FlightsSearchData> flightSearchDataProvider;

    public FlightRecentSearchActivity_MembersInjector(Provider<FlightsSearchData> flightSearchDataProvider) {
        this.flightSearchDataProvider = flightSearchDataProvider;
    }

    public static MembersInjector<FlightRecentSearchActivity> create(Provider<FlightsSearchData> flightSearchDataProvider) {
        return new FlightRecentSearchActivity_MembersInjector(flightSearchDataProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(FlightRecentSearchActivity instance) {
        // The provider is asked on every injectMembers call, so whether repeated injections share
        // one FlightsSearchData depends on that provider's scope.
        injectFlightSearchData(instance, this.flightSearchDataProvider.get());
    }

    @InjectedFieldSignature("com.callarix.ui_flight_smart_search.ui.recentSearch.FlightRecentSearchActivity.flightSearchData")
    public static void injectFlightSearchData(FlightRecentSearchActivity instance, FlightsSearchData flightSearchData) {
        // A plain field write, so flightSearchData must stay visible from this package.
        instance.flightSearchData = flightSearchData;
    }
}
