/*
 * Wires the flight smart search data layer into the app-wide Hilt component. A Retrofit instance
 * chosen by the FlightRetrofitClient qualifier yields the FlightsClientApi. That API is combined
 * with the search DAO wrapper, Gson and Jet2DB into one FlightsSearchDataImpl, exposed as
 * FlightsSearchData. Each use case provider then wraps that same FlightsSearchData, and every
 * binding is @Singleton, so the whole graph is built once per application component.
 */
package com.callarix.ui_flight_smart_search.repo.di

import com.google.gson.Gson
import com.callarix.block_flight_search_provider.listener.FlightsSearchData
import com.callarix.flow_network.NetworkModule
import com.callarix.flow_roomdb.dao.SearchDAOWrapper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.ui_flight_smart_search.api.FlightsClientApi
import com.callarix.ui_flight_smart_search.repo.FlightsSearchDataImpl
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.InboundDatesUsecase
import com.callarix.ui_flight_smart_search.usecase.OutboundDatesUseCase
import com.callarix.ui_flight_smart_search.usecase.SetFlightsMyJet2RecentSearchUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class FlightSmartSearchModule {

    @Provides
    @Singleton
    fun getFlightsApi(@NetworkModule.FlightRetrofitClient retrofit: Retrofit): FlightsClientApi {
        return retrofit.create(FlightsClientApi::class.java)
    }
    @Provides
    @Singleton
    fun provideFlightSearchData(
        clientApi: FlightsClientApi,
        globalConfigDAOWrapper: SearchDAOWrapper,
        gson: Gson,
        jet2DB: Jet2DB
    ): FlightsSearchData {
        // The result is returned as the FlightsSearchData interface, so injection points ask for
        // that type and never for FlightsSearchDataImpl. The SearchDAOWrapper arrives under the
        // parameter name globalConfigDAOWrapper and is passed on as searchDAOWrapper.
        return FlightsSearchDataImpl(
            clientApi = clientApi,
            searchDAOWrapper = globalConfigDAOWrapper,
            gson = gson,
            jet2DB = jet2DB
        )
    }
    @Provides
    @Singleton
    fun provideInboundDatesUseCasea(flightSearchData: FlightsSearchData): InboundDatesUsecase {
        return InboundDatesUsecase(flightSearchData)
    }

    @Provides
    @Singleton
    fun provideOutboundDatesUseCasea(flightSearchData: FlightsSearchData): OutboundDatesUseCase {
        return OutboundDatesUseCase(flightSearchData)
    }

    @Provides
    @Singleton
    fun providesDeleteFlightsRecentSearchUseCase(flightSearchData: FlightsSearchData): DeleteFlightsRecentSearchUseCase {
        return DeleteFlightsRecentSearchUseCase(flightSearchData)
    }
    @Provides
    @Singleton
    fun providesGetFlightsRecentSearchUseCase(flightSearchData: FlightsSearchData): GetFlightsRecentSearchUseCase {
        return GetFlightsRecentSearchUseCase(flightSearchData)
    }
    @Provides
    @Singleton
    fun providesSetRecentSearchAPIUseCase(flightSearchData: FlightsSearchData): SetFlightsMyJet2RecentSearchUseCase {
        return SetFlightsMyJet2RecentSearchUseCase(flightSearchData)
    }


}
