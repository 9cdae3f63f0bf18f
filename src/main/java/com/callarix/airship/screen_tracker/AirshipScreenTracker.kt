package com.callarix.airship.screen_tracker

import com.callarix.airship.utils.AirshipCodeExecutor
import javax.inject.Inject
import unnamed.ScreenTrackAction

/** Tracks the screen through Airship's analytics once Airship flies. */
class AirshipScreenTracker @Inject constructor() : AirshipScreenTrackerInterface {
    override fun trackScreen(screenName: String) {
        AirshipCodeExecutor.run(ScreenTrackAction(screenName, 0))
    }
}
