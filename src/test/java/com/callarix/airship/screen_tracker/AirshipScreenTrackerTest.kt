/*
 * Checks that AirshipScreenTracker passes a screen name to Airship analytics only while
 * Airship.isFlying is true. The flag is reset in finally because it is shared by other tests.
 */
package com.callarix.airship.screen_tracker

import com.urbanairship.Airship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AirshipScreenTrackerTest {
    @Test
    fun screenReachesAirshipOnlyOnceItFlies() {
        val tracker: AirshipScreenTrackerInterface = AirshipScreenTracker()
        tracker.trackScreen("offers")
        assertNull(Airship.analytics.screen)

        Airship.isFlying = true
        try {
            tracker.trackScreen("offers")
            assertEquals("offers", Airship.analytics.screen)
        } finally {
            Airship.isFlying = false
        }
    }
}
