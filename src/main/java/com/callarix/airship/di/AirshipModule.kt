/*
 * Makes Hilt supply AirshipScreenTracker wherever AirshipScreenTrackerInterface is injected in the
 * singleton component.
 */
package com.callarix.airship.di

import com.callarix.airship.screen_tracker.AirshipScreenTracker
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The airship part's Hilt bindings, which the application component installs. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AirshipModule {
    /**
     * Hilt must be able to build AirshipScreenTracker itself for this binding to resolve.
     */
    @Binds
    abstract fun bindScreenTracker(tracker: AirshipScreenTracker): AirshipScreenTrackerInterface
}
