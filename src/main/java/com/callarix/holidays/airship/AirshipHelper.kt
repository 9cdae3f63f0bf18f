package com.callarix.holidays.airship

import android.app.Application
import com.urbanairship.Airship
import com.urbanairship.PrivacyManager
import unnamed.AirshipReadyCallback

/** Starts Airship once consent allows it; its listeners are attached when it reports ready. */
object AirshipHelper {
    fun initAirship(application: Application) {
        Airship.takeOff(application, AirshipReadyCallback(application))
    }

    /** Lifts the privacy limits: every Airship feature is enabled. */
    fun disablePrivacy() {
        Airship.privacyManager.enable(*PrivacyManager.Feature.values())
    }
}
