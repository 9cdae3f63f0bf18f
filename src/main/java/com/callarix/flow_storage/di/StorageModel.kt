/*
 * Hilt module that supplies singleton storage dependencies: the BookingProvider object, a
 * MyJet2ConfigProviderRepositoryImpl, and a StorageImpl built around the Jet2DB that Hilt injects
 * from its own graph.
 */
package com.callarix.flow_storage.di

import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.MyJet2ConfigProviderRepositoryImpl
import com.callarix.flow_storage.StorageImpl
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.MyJet2ConfigProviderRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StorageModel {

    @Singleton
    @Provides
    fun providesBookingProvider(): BookingProvider {
        // BookingProvider is a Kotlin object, so this always hands out that one instance.
        return BookingProvider
    }

    @Singleton
    @Provides
    fun providesMyJet2ConfigProviderRepository(): MyJet2ConfigProviderRepository {
        return MyJet2ConfigProviderRepositoryImpl()
    }

    /**
     * Hilt must resolve the Jet2DB argument before it can create StorageImpl.
     */
    @Singleton
    @Provides
    fun providesStorage(
        jet2DB: Jet2DB
    ): StorageIntf = StorageImpl(jet2DB)
}
