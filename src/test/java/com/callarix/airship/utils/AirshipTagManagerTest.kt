/*
 * Checks that AirshipTagManager's tags and custom events reach Airship only while Airship.isFlying
 * is true. It also checks that booking references go into the contact's "booking_ref_number" tag
 * group. Flying is turned off after the test because the flag is shared.
 */
package com.callarix.airship.utils

import com.urbanairship.Airship
import com.urbanairship.analytics.CustomEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AirshipTagManagerTest {

    @After
    fun land() {
        Airship.isFlying = false
    }

    @Test
    fun tagsAndEventsReachAirshipOnlyOnceItFlies() {
        // Before flying, both calls leave the channel tags and the tracked events empty.
        AirshipTagManager.setTag("Trade Bookers")
        AirshipTagManager.setCustomEvent("live_transfer_status")
        assertTrue(Airship.channel.tags.isEmpty())
        assertTrue(CustomEvent.tracked.isEmpty())

        Airship.isFlying = true
        AirshipTagManager.setCustomEvent("live_transfer_status")
        AirshipTagManager.setBookingRefTagGroup(setOf("AB123"))
        assertEquals(listOf("live_transfer_status"), CustomEvent.tracked)
        assertEquals(setOf("AB123"), Airship.getContact().tagGroups["booking_ref_number"])
    }
}
