/*
 * Wires the app's network APIs, main repository, interactor and several config-reading use cases
 * into Hilt's application-wide singleton component. Data flows in layers: two Retrofit clients
 * create the config and flight APIs, which are combined with storage into AppRepo, which is in
 * turn wrapped by MainInteractor. Most of the use cases here read from an injected
 * FeatureConfigRepository that this module does not provide itself. Every binding is marked
 * @Singleton, so each is built once and shared for the life of the application component.
 */
package com.callarix.holidays.di

import com.callarix.data_module.FeatureConfigRepository
import com.callarix.data_module.HPBSFeatureConfigRepository
import com.callarix.flow_network.NetworkModule
import com.callarix.flow_storage.StorageIntf
import com.callarix.holidays.api.ConfigClientAPI
import com.callarix.holidays.api.FlightsApi
import com.callarix.holidays.datasource.MainInteractor
import com.callarix.holidays.datasource.repo.AppRepo
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo
import com.callarix.holidays.datasource.repo.repositoryInterfaceImpl.FirebaseRemoteConfigRepoImpl
import com.callarix.holidays.datasource.usecase.SearchUseCase
import com.callarix.holidays.domain.DeleteChecklistDataUseCase
import com.callarix.holidays.domain.GetContactUsConfigUseCase
import com.callarix.holidays.domain.GetFeatureConfigUseCase
import com.callarix.holidays.domain.GetInboxConfigUseCase
import com.callarix.holidays.domain.GetMinSdkVersionConfigUseCase
import com.callarix.holidays.domain.MessageCenterUseCases
import com.callarix.holidays.usecase.GetOfflineModeConfigUseCase
import com.callarix.ui_homescreen.domain.GetHpbsPassengerConfigUseCase
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo
import com.callarix.ui_smart_search.repo.SearchFlightData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The qualifier annotation decides which Retrofit instance is injected, so the config API and
     * the flight API each run through a separately configured client.
     */
    @Singleton
    @Provides
    fun getConfigApi(@NetworkModule.HolidayRetrofitClient retrofit: Retrofit): ConfigClientAPI = retrofit.create(ConfigClientAPI::class.java)

    @Singleton
    @Provides
    fun getFlightApi(@NetworkModule.FlightRetrofitClient retrofit: Retrofit): FlightsApi = retrofit.create(FlightsApi::class.java)

    /**
     * AppRepo needs both API proxies and the storage interface, so Hilt must resolve the two API
     * providers above before it builds this one.
     */
    @Provides
    @Singleton
    fun providesRepository(
        configClientAPI: ConfigClientAPI,
        flightsApi: FlightsApi,
        storageIntf: StorageIntf
    ): AppRepo {
        return AppRepo(
            configClientAPI = configClientAPI,
            flightsApi = flightsApi,
            storageIntf = storageIntf
        )
    }

    /**
     * The interactor gets the single shared AppRepo, so every caller goes through the same
     * repository state.
     */
    @Provides
    @Singleton
    fun providesInteractor(appRepo: AppRepo): MainInteractor {
        return MainInteractor(appRepo = appRepo)
    }

    /**
     * SearchFlightData comes from the injection graph, and this use case just wraps it for search
     * callers.
     */
    @Provides
    @Singleton
    fun providesUseCase(searchFlightData: SearchFlightData): SearchUseCase {
        return SearchUseCase(searchFlightData = searchFlightData)
    }

    @Provides
    @Singleton
    fun provideDeleteChecklistDataUseCase(repository: InteractiveChecklistRepo): DeleteChecklistDataUseCase {
        return DeleteChecklistDataUseCase(repository)
    }
    /**
     * This provider and several below share one injected FeatureConfigRepository, so they all read
     * the same feature configuration.
     */
    @Provides
    @Singleton
    fun provideGetFeatureConfigUseCase(repository: FeatureConfigRepository): GetFeatureConfigUseCase {
        return GetFeatureConfigUseCase(repository)
    }
    @Provides
    @Singleton
    fun provideGetContactUsUseCase(repository: FeatureConfigRepository): GetContactUsConfigUseCase {
        return GetContactUsConfigUseCase(repository)
    }

    /**
     * The implementation is built with no arguments, so it takes none of its data from the
     * injection graph.
     */
    @Provides
    @Singleton
    fun providesFirebaseRemoteConfigRepo(): FirebaseRemoteConfigRepo = FirebaseRemoteConfigRepoImpl()


    /**
     * With no explicit return type, Hilt binds the inferred type GetHpbsPassengerConfigUseCase,
     * which reads from the separate HPBS config repository.
     */
    @Provides
    @Singleton
    fun providesGetHpbsPassengerConfigUseCase(
        repository: HPBSFeatureConfigRepository
    ) = GetHpbsPassengerConfigUseCase(repository)

    /**
     * The two inner use cases are built here with the same repository instead of being injected,
     * so only the bundled MessageCenterUseCases object is shared as a singleton.
     */
    @Provides
    @Singleton
    fun provideMessageCenterUseCases(repository: FeatureConfigRepository) = MessageCenterUseCases(
        GetInboxConfigUseCase(repository),
        GetMinSdkVersionConfigUseCase(repository)
    )

    @Provides
    @Singleton
    fun providesGetOfflineModeConfigUseCase(
        repository: FeatureConfigRepository
    ) = GetOfflineModeConfigUseCase(repository)

}
