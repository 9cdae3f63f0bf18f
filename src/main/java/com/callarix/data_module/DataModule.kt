/*
 * Hilt module, installed in the singleton component, that binds each data-layer repository
 * interface to its implementation. Five providers build their implementation from the injected
 * StorageIntf. The destination repository instead wraps the Jet2DB database. Because every
 * provider is @Singleton, each repository is created once per application component and shared by
 * all injection sites.
 */
package com.callarix.data_module

import com.callarix.data_module.repo.FeatureConfigRepositoryImpl

import com.callarix.data_module.repo.AllAirportRepository
import com.callarix.data_module.repo.AllAirportRepositoryImpl
import com.callarix.data_module.repo.HPBSConfigRepository
import com.callarix.data_module.repo.HPBSConfigRepositoryImpl
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.StorageIntf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Singleton
    @Provides
    fun providesAllAirportRepository(
        storageIntf: StorageIntf
    ): AllAirportRepository {
        return AllAirportRepositoryImpl(storageIntf)
    }


    @Singleton
    @Provides
    fun providesFeatureConfigRepository(
        storageIntf: StorageIntf
    ): FeatureConfigRepository {
        return FeatureConfigRepositoryImpl(storageIntf)
    }

    @Singleton
    @Provides
    fun providesHPBSConfigRepository(
        storageIntf: StorageIntf
    ): HPBSConfigRepository {
        return HPBSConfigRepositoryImpl(storageIntf)
    }

    /**
     * Binds to HPBSFeatureConfigRepositoryImpl, a type distinct from FeatureConfigRepositoryImpl,
     * although both interfaces declare the same getFeatureConfigData signature.
     */
    @Singleton
    @Provides
    fun providesHPBSFeatureConfigRepository(
        storageIntf: StorageIntf
    ): HPBSFeatureConfigRepository {
        return HPBSFeatureConfigRepositoryImpl(storageIntf)
    }

    @Singleton
    @Provides
    fun providesHomePageConfigRepository(
        storageIntf: StorageIntf
    ): HomePageConfigRepository {
        return HomePageConfigRepositoryImpl(storageIntf)
    }


    /**
     * This is the only provider here that takes the database handle rather than StorageIntf.
     */
    @Singleton
    @Provides
    fun providesResourceDestinationDataRepository(jet2DB: Jet2DB): ResourceDestinationDataRepository {
        return ResourceDestinationDataImpl(jet2DB)
    }


}
