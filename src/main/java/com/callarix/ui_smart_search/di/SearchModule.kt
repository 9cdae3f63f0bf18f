/*
 * Wires the smart-search feature into Hilt's application-wide component. It turns two differently
 * qualified Retrofit clients into API interfaces and builds repositories and use cases on top of
 * them. Dependencies resolve as a graph rather than in call order: HolidaysClientApi feeds
 * SearchFlightDataImpl, the inspirational-search repository and the flexible-search repository,
 * and SearchFlightData in turn feeds six use cases. Every provider here is marked Singleton, so
 * each type is created once per application component and all consumers share that instance and
 * any state it holds. Four configuration use cases are built from FeatureConfigRepository, which
 * comes from another module.
 */
package com.callarix.ui_smart_search.di

import com.google.gson.Gson
import com.callarix.data_module.FeatureConfigRepository
import com.callarix.flow_network.NetworkModule
import com.callarix.flow_roomdb.dao.SearchDAOWrapper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.database.SmartSearchOldDB
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_smart_search.api.FlightsClientApi
import com.callarix.ui_smart_search.api.HolidaysClientApi
import com.callarix.ui_smart_search.domain.AddRecentSearchAPIUseCase
import com.callarix.ui_smart_search.domain.DeleteRecentSearchAPIUseCase
import com.callarix.ui_smart_search.domain.GetHolidaySearchURLUseCase
import com.callarix.ui_smart_search.domain.GetHotelDetailsUseCase
import com.callarix.ui_smart_search.domain.GetRecentSearchAPIUseCase
import com.callarix.ui_smart_search.domain.InspirationalSearchUseCase
import com.callarix.ui_smart_search.domain.SetMyJet2RecentSearchData
import com.callarix.ui_smart_search.repo.InspirationalSearchRepository
import com.callarix.ui_smart_search.repo.InspirationalSearchRepositoryImpl
import com.callarix.ui_smart_search.repo.SearchFlightData
import com.callarix.ui_smart_search.repo.SearchFlightDataImpl
import com.callarix.ui_smart_search.repo.SearchRepo
import com.callarix.ui_smart_search.repo.SingleToSingleFlexibleSearchRepo
import com.callarix.ui_smart_search.repo.SingleToSingleFlexibleSearchRepoImpl
import com.callarix.ui_smart_search.usecase.DepartureScheduleUseCase
import com.callarix.ui_smart_search.usecase.FCPCustomErrorUseCase
import com.callarix.ui_smart_search.usecase.FCPGuestErrorConfigUseCase
import com.callarix.ui_smart_search.usecase.FCPNativeConfigUseCase
import com.callarix.ui_smart_search.usecase.FeatureConfigDataUsecase
import com.callarix.ui_smart_search.usecase.SingleToSingleFlexibleSearchUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SearchModule {
    /**
     * The FlightRetrofitClient qualifier selects which Retrofit binding supplies the base
     * configuration. Retrofit.create then builds a proxy that implements FlightsClientApi's
     * annotated methods.
     */
    @Provides
    @Singleton
    fun getFlightsApi(@NetworkModule.FlightRetrofitClient retrofit : Retrofit): FlightsClientApi {
        return retrofit.create(FlightsClientApi::class.java)
    }

    /**
     * Follows the same pattern with the HolidayRetrofitClient qualifier. This single
     * HolidaysClientApi instance is reused by three of the repositories below.
     */
    @Provides
    @Singleton
    fun getHolidaysApi(@NetworkModule.HolidayRetrofitClient retrofit : Retrofit): HolidaysClientApi {
        return retrofit.create(HolidaysClientApi::class.java)
    }

    /**
     * Binds the implementation to the SearchFlightData interface, so use cases depend only on the
     * interface. It combines the holiday API, the search DAO wrapper, Gson, and both the Jet2DB
     * and SmartSearchOldDB databases.
     */
    @Provides
    @Singleton
    fun getSearchFlightData(holidaysClientApi: HolidaysClientApi, searchDAOWrapper: SearchDAOWrapper, gson: Gson,
        jet2DB : Jet2DB, searchOldDB: SmartSearchOldDB): SearchFlightData {
        return SearchFlightDataImpl(holidaysClientApi, searchDAOWrapper,gson,jet2DB, searchOldDB)
    }

    /**
     * SearchRepo is a concrete class with no interface binding. It is built directly on Jet2DB and
     * does not depend on SearchFlightData.
     */
    @Provides
    @Singleton
    fun providesSearchRepo(jet2DB: Jet2DB): SearchRepo {
        return SearchRepo(jet2DB)
    }

    /**
     * This provider and the recent-search, departure-schedule, holiday-URL and hotel providers
     * below all receive the one shared SearchFlightData. They therefore read and write through the
     * same instance.
     */
    @Provides
    @Singleton
    fun providesAddRecentSearchAPIUseCase(searchFlightData: SearchFlightData):AddRecentSearchAPIUseCase{
        return AddRecentSearchAPIUseCase(searchFlightData)
    }

    @Provides
    @Singleton
    fun providesDeleteRecentSearchAPIUseCase(searchFlightData: SearchFlightData):DeleteRecentSearchAPIUseCase{
        return DeleteRecentSearchAPIUseCase(searchFlightData)
    }

    @Provides
    @Singleton
    fun providesSetRecentSearchAPIUseCase(searchFlightData: SearchFlightData):SetMyJet2RecentSearchData{
        return SetMyJet2RecentSearchData(searchFlightData)
    }

    @Provides
    @Singleton
    fun providesGetRecentSearchAPIUseCase(searchFlightData: SearchFlightData):GetRecentSearchAPIUseCase{
        return GetRecentSearchAPIUseCase(searchFlightData)
    }

    @Provides
    @Singleton
    fun providesDepartureScheduleUseCase(searchFlightData: SearchFlightData):DepartureScheduleUseCase{
        return DepartureScheduleUseCase(searchFlightData)
    }

    /**
     * The four configuration providers starting here each wrap the same FeatureConfigRepository.
     * They differ only in which use-case type they construct.
     */
    @Provides
    @Singleton
    fun providesFeatureConfigDataUsecase(featureConfigRepository: FeatureConfigRepository):FeatureConfigDataUsecase{
        return FeatureConfigDataUsecase(featureConfigRepository)
    }

    @Provides
    @Singleton
    fun providesFCPNativeConfigDataUsecase(featureConfigRepository: FeatureConfigRepository): FCPNativeConfigUseCase {
        return FCPNativeConfigUseCase(featureConfigRepository)
    }

    @Provides
    @Singleton
    fun providesFCPCustomErrorConfigDataUseCase(featureConfigRepository: FeatureConfigRepository): FCPCustomErrorUseCase {
        return FCPCustomErrorUseCase(featureConfigRepository)
    }

    @Provides
    @Singleton
    fun providesFCPGuestErrorConfigDataUseCase(featureConfigRepository: FeatureConfigRepository): FCPGuestErrorConfigUseCase {
        return FCPGuestErrorConfigUseCase(featureConfigRepository)
    }

    @Provides
    @Singleton
    fun providesHolidaySearchURLUseCase(searchFlightData: SearchFlightData):GetHolidaySearchURLUseCase{
        return GetHolidaySearchURLUseCase(searchFlightData)
    }

    @Provides
    @Singleton
    fun providesHotelUseCase(searchFlightData: SearchFlightData): GetHotelDetailsUseCase {
        return GetHotelDetailsUseCase(searchFlightData)
    }

    /**
     * Pairs the holiday API with StorageIntf. The use case in the next provider depends only on
     * the InspirationalSearchRepository interface, not on this implementation.
     */
    @Provides
    @Singleton
    fun providesInspirationalSearchConfigRepository(holidaysClientApi: HolidaysClientApi,
    storageIntf: StorageIntf): InspirationalSearchRepository {
        return InspirationalSearchRepositoryImpl(holidaysClientApi,storageIntf)
    }

    @Provides
    @Singleton
    fun providesInspirationalSearchUseCase(inspirationalSearchRepository: InspirationalSearchRepository): InspirationalSearchUseCase {
        return InspirationalSearchUseCase(inspirationalSearchRepository)
    }

    /**
     * Passes the holiday API into SingleToSingleFlexibleSearchRepoImpl and binds it to its
     * interface. The next provider then wraps that interface in
     * SingleToSingleFlexibleSearchUseCase.
     */
    @Provides
    @Singleton
    fun providesSingleToSingleFlexibleSearchRepo(holidaysClientApi: HolidaysClientApi): SingleToSingleFlexibleSearchRepo {
        return SingleToSingleFlexibleSearchRepoImpl(holidaysClientApi)
    }

    @Provides
    @Singleton
    fun providesSingleToSingleFlexibleSearchUseCase(singleFlexibleSearchRepo: SingleToSingleFlexibleSearchRepo): SingleToSingleFlexibleSearchUseCase {
        return SingleToSingleFlexibleSearchUseCase(singleFlexibleSearchRepo)
    }
}
