package com.callarix.airship.screen_tracker

import com.callarix.airship.utils.AirshipCodeExecutor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import unnamed.ScreenTrackAction

/** Tracks the screen through Airship's analytics once Airship flies. */
class AirshipScreenTracker @Inject constructor() : AirshipScreenTrackerInterface {
    override fun trackScreen(screenName: String) {
        AirshipCodeExecutor.run(ScreenTrackAction(screenName, 0))
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class AirshipScreenTrackerModule {
    @Binds
    abstract fun bindScreenTracker(tracker: AirshipScreenTracker): AirshipScreenTrackerInterface
}
