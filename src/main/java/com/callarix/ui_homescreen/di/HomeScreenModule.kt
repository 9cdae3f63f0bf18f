/*
 * Hilt module that builds the home screen's transfer objects once for the singleton component. It
 * creates a Retrofit-generated TransfersClientAPI, then a TransfersInteractor and a
 * TransfersDataRepoImpl that share that one client. It also builds a TransfersUseCases bundle
 * wired to the repository.
 */
package com.callarix.ui_homescreen.di

import com.callarix.flow_network.NetworkModule
import com.callarix.ui_homescreen.api.TransfersClientAPI
import com.callarix.ui_homescreen.datasource.TransfersInteractor
import com.callarix.ui_homescreen.usecase.GetTransfersDataByBookingRefUseCase
import com.callarix.ui_homescreen.usecase.TransfersUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class HomeScreenModule {

    @Provides
    @Singleton
    fun getTransferClientApi(@NetworkModule.HolidayRetrofitClient retrofit: Retrofit): TransfersClientAPI {
        // Uses the Retrofit instance tagged HolidayRetrofitClient, so the base URL and converters
        // come from that client's setup.
        return retrofit.create(TransfersClientAPI::class.java)
    }


    @Provides
    @Singleton
    fun provideTransfersInteractor(
        transfersClientAPI: TransfersClientAPI
    ): TransfersInteractor {
        return TransfersInteractor(transfersClientAPI)
    }

    /**
     * The use case gets the repository rather than the interactor, so its fetches run through
     * TransfersDataRepoImpl.
     */
    @Singleton
    @Provides
    fun provideTransfersPassUseCases(
        transfersDataRepo: TransfersDataRepo,
    ): TransfersUseCases {
        return TransfersUseCases(
            getTransfersDataByBookingRefUseCase = GetTransfersDataByBookingRefUseCase(
                transfersDataRepo

            ),
        )
    }

    @Provides
    @Singleton
    fun providesTransfersDataRepo(
        transfersClientAPI: TransfersClientAPI
    ): TransfersDataRepo {
        return TransfersDataRepoImpl(transfersClientAPI)
    }

}
