package com.callarix.backend

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.flow_network.Constants
import com.callarix.flow_network.NetworkModule
import com.callarix.holidays.api.ConfigClientAPI
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_homescreen.api.CustomerHelperClientAPI
import com.callarix.ui_homescreen.api.MyShortlistHolidayClientAPI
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
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class LocalBackendTest {

    // On a copy of the data folder, as the server writes to it.
    private val data = Files.createTempDirectory("backend").toFile()
        .also { File("stubs/com/callarix/backend/data").copyRecursively(it) }
    private val backend = LocalBackend(data.toPath(), 0).start()

    // The base URLs are set as Jet2Application sets them from the "update holiday url" and booking-path prefs.
    private val retrofit: Retrofit = run {
        CommonConstants.HOLIDAY_BASE_URL = backend.baseUrl()
        CommonConstants.CONFIG_BASE_URL = backend.baseUrl()
        CommonConstants.HOLIDAY_BASE_BOOKING_URL = backend.baseUrl()
        CommonConstants.FLIGHT_BASE_BOOKING_URL = backend.baseUrl() + "/"
        CommonConstants.MY_JET2_SHORTLIST_HOLIDAY_BASE_URL = backend.baseUrl()
        NetworkModule().run { provideRetrofit(provideJet2OkHttpClient()) }
    }

    @After
    fun stop() {
        backend.close()
        data.deleteRecursively()
    }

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

    // A removed shortlist card is gone from later pages (the file changes); without a token the app gets 401.
    @Test
    fun removedShortlistCardIsGone() = runBlocking {
        val api = retrofit.create(MyShortlistHolidayClientAPI::class.java)
        val url = CommonConstants.MY_JET2_SHORTLIST_HOLIDAY_BASE_URL + "/account/shortlists"
        assertEquals(401, api.getShortlistHoliday(url, 1, 5, "Bearer ")!!.code())
        assertEquals(204, api.deleteShortlistHoliday("$url/310/cards/2", "Bearer t")!!.code())
        val page = api.getShortlistHoliday(url, 1, 5, "Bearer t")!!.body()!!
        assertEquals(2, page.totalCount)
        assertEquals(listOf(1, 3), page.shortlistResponseItems.map { it.cardId })
        assertEquals(404, api.deleteShortlistHoliday("$url/310/cards/2", "Bearer t")!!.code())
    }

    // Resort visits are the hotel's weekly visits on the days asked for, under the hash the app computes.
    @Test
    fun resortVisitsFollowTheAskedRange() = runBlocking {
        val api = retrofit.create(CustomerHelperClientAPI::class.java)
        val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/resort-visits"
        val hash = Utils.generateMD5HASH("2027-06-12" + "2027-06-19" + 5012)
        val visits = api.getCustomerHelperData(url, hash, "2027-06-12", "2027-06-19", 5012).body()!!.visits!!
        assertEquals(listOf("2027-06-14T10:00:00", "2027-06-17T17:30:00"), visits.map { it.startDate })
        assertEquals(401, api.getCustomerHelperData(url, hash, "2027-06-12", "2027-06-26", 5012).code())
    }
}
