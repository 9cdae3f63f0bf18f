/*
 * Provides the brand search panel chain, in which a Retrofit API feeds a repository and the
 * repository feeds a use case. Only the API is a singleton, because it comes from the brand-panel
 * Retrofit client.
 */
package com.callarix.holidays.di

import com.callarix.flow_network.NetworkModule
import com.callarix.holidays.api.SearchPanelApi
import com.callarix.holidays.datasource.repo.repositoryInterface.SearchPanelRepository
import com.callarix.holidays.datasource.repo.repositoryInterfaceImpl.SearchPanelRepositoryImpl
import com.callarix.holidays.usecase.GetBrandPanelNavigationItemsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SearchPanelModule  {

    @Provides
    fun provideGetBrandNavigationItemsUseCase(
        repository: SearchPanelRepository
    ): GetBrandPanelNavigationItemsUseCase {
        return GetBrandPanelNavigationItemsUseCase(repository = repository)
    }

    @Provides
    @Singleton
    fun provideSearchPanelApi(
        @NetworkModule.BrandPanelRetrofitClient retrofit: Retrofit
    ): SearchPanelApi {
        return retrofit.create(SearchPanelApi::class.java)
    }

    @Provides
    fun provideSearchPanelRepository(api: SearchPanelApi): SearchPanelRepository {
        return SearchPanelRepositoryImpl(api = api)
    }

}
