/*
 * Checks the events FirebaseAnalyticsHelper sends to Firebase Analytics, read back from
 * ShadowFirebaseAnalytics.events. It covers campaign parameters, bookings without flights, and the
 * casing of booking references and referrals. Each test builds the helper through
 * FirebaseAnalyticsModule after giving ContextProvider the application.
 */
package com.callarix.block_firebase_analytics

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticsModule
import org.junit.Assert.assertEquals
import com.callarix.holidays.ShadowFirebaseAnalytics
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class FirebaseAnalyticsHelperTest {
    private fun helper(): FirebaseAnalyticsHelper {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        return FirebaseAnalyticsModule().providesFirebaseAnalyticsInstance()
    }

    @Test
    fun screenEventReachesFirebaseWithCampaign() {
        // A deep link's campaign is kept as MainUtils keeps it, then a screen sends its event.
        FirebaseAnalyticsHelper.eventUTMData["utm_source"] = "Push"
        helper().sendOSRetireAnalytics("os_retire", "OS_Retire", "Click", "Update")
        val (name, params) = ShadowFirebaseAnalytics.events.last()
        assertEquals("os_retire", name)
        assertEquals("os_retire", params.getString("category"))
        // The stored source "Push" is sent lowercased, and utm_term, which was never stored, is
        // sent as the string "null".
        assertEquals("push", params.getString("utm_source"))
        assertEquals("null", params.getString("utm_term"))
        // The campaign map is shared, so it is cleared for later tests.
        FirebaseAnalyticsHelper.eventUTMData.clear()
    }

    @Test
    fun myJet2FlightWithoutFlightsSendsNullDepartureDate() {
        // A booking with no flights still sends its event, with departure_date set to the string
        // "null".
        helper().sendAnalyticsForMyJet2Flight(FlightBookingResponse(bookingReference = "AB1"), null, null, null, "AB1", true, false)
        val (name, params) = ShadowFirebaseAnalytics.events.last()
        assertEquals("myjet2bookings", name)
        assertEquals("null", params.getString("departure_date"))
    }

    @Test
    fun flightBookingWithoutFlightsIsStillSent() {
        val helper = helper()
        helper.sendFirebaseFlightBookingEvent("flight_booking_saved", "AB1", FlightBookingResponse(bookingReference = "AB1"), "saved", helper)
        val (name, params) = ShadowFirebaseAnalytics.events.last()
        assertEquals("flight_booking_saved" to "AB1", name to params.getString("booking_reference"))
    }

    @Test
    fun bookingReferenceKeepsItsCaseAndReferralIsRemembered() {
        helper().sendFirebaseEvent("view", hashMapOf("booking_reference" to "AbC123", "page_referral" to "Home"))
        val params = ShadowFirebaseAnalytics.events.last().second
        assertEquals("AbC123", params.getString("booking_reference"))
        // The booking reference keeps its case while the referral is sent lowercased; oldPageRef
        // keeps the referral as it was given.
        assertEquals("home", params.getString("page_referral"))
        assertEquals("Home", FirebaseAnalyticsHelper.oldPageRef)
    }
}
