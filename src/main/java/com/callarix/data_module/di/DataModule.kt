/*
 * Hilt module that supplies the two config repositories as app-wide singletons, each built on the
 * injected StorageIntf.
 */
package com.callarix.data_module.di

import com.callarix.data_module.repo.FeatureConfigRepository
import com.callarix.data_module.repo.FeatureConfigRepositoryImpl
import com.callarix.data_module.repo.HomePageConfigRepository
import com.callarix.data_module.repo.HomePageConfigRepositoryImpl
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
    fun providesFeatureConfigRepository(
        storageIntf: StorageIntf
    ): FeatureConfigRepository {
        return FeatureConfigRepositoryImpl(storageIntf)
    }

    /**
     * Same pattern as above, for the home page config repository.
     */
    @Singleton
    @Provides
    fun providesHomePageConfigRepository(storageIntf: StorageIntf): HomePageConfigRepository {
        return HomePageConfigRepositoryImpl(storageIntf)
    }
}
