/*
 * A Hilt entry point that lets classes outside constructor injection fetch the
 * FirebaseAnalyticsHelper held by the singleton component.
 */
package com.callarix.block_firebase_analytics.di

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FirebaseAnalyticEntryPoint {
    fun analyticHelper(): FirebaseAnalyticsHelper
}
