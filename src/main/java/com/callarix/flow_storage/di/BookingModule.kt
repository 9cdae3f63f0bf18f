/*
 * Hilt module that gives the singleton component one shared BookingProviderRepository, built as a
 * BookingProviderRepositoryImpl that needs no dependencies, so every injection point gets the same
 * instance.
 */
package com.callarix.flow_storage.di

import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BookingModule {

    @Singleton
    @Provides
    fun providesBookingRepository(): BookingProviderRepository {
        return BookingProviderRepositoryImpl()
    }
}
