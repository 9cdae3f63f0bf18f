/*
 * Hilt module that gives the singleton component one shared RecentViewedRepository, a
 * RecentViewedRepositoryImpl. Dagger binds by return type, so this reused method name does not
 * clash with BookingModule.
 */
package com.callarix.flow_storage.di

import com.callarix.flow_storage.repo.RecentViewedRepository
import com.callarix.flow_storage.repo.RecentViewedRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RecentViewedModel {
    @Singleton
    @Provides
    fun providesBookingRepository(): RecentViewedRepository {
        return RecentViewedRepositoryImpl()
    }
}
