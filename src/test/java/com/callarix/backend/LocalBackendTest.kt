package com.callarix.backend

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_utils.CommonConstants
import com.callarix.flow_network.Constants
import com.callarix.flow_network.NetworkModule
import com.callarix.holidays.api.ConfigClientAPI
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class LocalBackendTest {

    private val backend = LocalBackend(Paths.get("stubs/com/callarix/backend/data"), 0).start()

    // The base URLs are set as Jet2Application sets them from the "update holiday url" and booking-path prefs.
    private val retrofit: Retrofit = run {
        CommonConstants.HOLIDAY_BASE_URL = backend.baseUrl()
        CommonConstants.CONFIG_BASE_URL = backend.baseUrl()
        CommonConstants.HOLIDAY_BASE_BOOKING_URL = backend.baseUrl()
        CommonConstants.FLIGHT_BASE_BOOKING_URL = backend.baseUrl() + "/"
        NetworkModule().run { provideRetrofit(provideJet2OkHttpClient()) }
    }

    @After
    fun stop() = backend.close()

    @Test
    fun featureConfigIsParsedIntoConfigAndroid() {
        val api = retrofit.create(ConfigClientAPI::class.java)
        val json = api.callAppConfig(CommonConstants.CONFIG_BASE_URL + Constants.APP_CONFIG_END_POINT).execute().body()
        val config = Gson().fromJson(json, ConfigAndroid::class.java)
        assertEquals(26, config.androidMinSdkVersion)
        assertEquals("Continue", config.osRetireConfig?.osRetireStrings?.ctaText)
    }

    // The app's callers treat a non-2xx answer as "no config": no body.
    @Test
    fun unknownSettingsNameIsNotFound() {
        val api = retrofit.create(ConfigClientAPI::class.java)
        val response = api.callAppConfig(CommonConstants.CONFIG_BASE_URL + "/client/scapi/extensible/settings?name=none").execute()
        assertEquals(404, response.code())
        assertNull(response.body())
    }

    // A holiday booking is found by its reference and a passenger's surname; another surname gets errorCode 1,
    // which MainViewModel reads as a booking that is gone.
    @Test
    fun holidayBookingNeedsReferenceAndSurname() = runBlocking {
        val api = retrofit.create(BookingClientAPI::class.java)
        val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/holidays/booking"
        val found = api.getBookingSummary(url, BookingRequest("hx4821", "WHITFIELD", "1984-03-09")).body()!!
        assertEquals("Hotel Praia Dourada", found.bookingData?.hotel?.name)
        assertEquals(3, found.bookingData?.holidaySummaries?.size)
        val other = api.getBookingSummary(url, BookingRequest("HX4821", "Naidoo", "1984-03-09")).body()!!
        assertFalse(other.success!!)
        assertEquals(1, other.errorCode)
        assertNull(other.bookingData)
    }

    // A flight-only booking also needs a flight on the given departure date.
    @Test
    fun flightBookingNeedsItsDepartureDate() = runBlocking {
        val api = retrofit.create(BookingClientAPI::class.java)
        val url = CommonConstants.FLIGHT_BASE_BOOKING_URL + "/api/booking"
        val found = api.getFlightBookingSummary(url, "", "Hartley", "FQ2290", "2027-07-20").body()!!
        assertEquals(listOf("LS1441", "LS1442"), found.flights?.map { it.flightNumber })
        assertEquals(404, api.getFlightBookingSummary(url, "", "Hartley", "FQ2290", "2027-07-21").code())
    }
}
