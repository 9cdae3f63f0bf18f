/*
 * Puts the web view repo, its interactor and two config use cases into Hilt's app-wide graph, with
 * one shared instance of each. Hilt resolves the chain itself: the interactor asks for a
 * WebViewRepo, and Hilt supplies it from providesRepository here. The two use cases are built here
 * because their constructors have no @Inject.
 */
package com.callarix.ui_webviewkit.di

import com.callarix.data_module.FeatureConfigRepository
import com.callarix.data_module.HPBSFeatureConfigRepository
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_webviewkit.datasource.WebViewInteractor
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo
import com.callarix.ui_webviewkit.domain.GetAdvanceSearchUseCase
import com.callarix.ui_webviewkit.domain.GetPaymentConfigUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WebViewKitModule {

    @Provides
    @Singleton
    fun providesInteractor(
        webViewRepo: WebViewRepo,
    ): WebViewInteractor {
        return WebViewInteractor(webViewRepo)
    }

    @Provides
    @Singleton
    fun providesRepository(
        storageIntf: StorageIntf,
        bookingClientAPI: BookingClientAPI
    ): WebViewRepo {
        return WebViewRepo(storageIntf, bookingClientAPI)
    }

    @Provides
    @Singleton
    fun provideGetAdvanceSearchUseCase(repository: FeatureConfigRepository): GetAdvanceSearchUseCase =
        GetAdvanceSearchUseCase(repository)

    /**
     * Takes HPBSFeatureConfigRepository rather than FeatureConfigRepository, so payment config and
     * advance search depend on different repository types.
     */
    @Provides
    @Singleton
    fun providesPaymentConfigUseCase(featureConfigRepository: HPBSFeatureConfigRepository): GetPaymentConfigUseCase =
        GetPaymentConfigUseCase(featureConfigRepository)
}
