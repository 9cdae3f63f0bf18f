/*
 * A Hilt module in the singleton component that builds the FirebaseAnalyticsHelper.
 */
package com.callarix.block_firebase_analytics.di

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseAnalyticsModule {
    @Provides
    @Singleton
    fun providesFirebaseAnalyticsInstance(): FirebaseAnalyticsHelper {
        return FirebaseAnalyticsHelper()
    }

}
