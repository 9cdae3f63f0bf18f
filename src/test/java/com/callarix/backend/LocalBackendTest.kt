package com.callarix.backend

import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.friends_family.FNFRequest
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswer
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswersRequest
import com.callarix.block_common_models.native_offers.MarketingOptInRequestObject
import com.callarix.block_sprinklr.api.ChatApi
import com.callarix.block_sprinklr.models.ParticipantDetails
import com.callarix.block_sprinklr.utils.ChatConfig
import com.callarix.holidays.TestBackend
import com.callarix.holidays.api.SearchPanelApi
import com.callarix.ui_flight_smart_search.api.FlightsClientApi
import com.callarix.ui_homescreen.api.TransfersClientAPI
import com.callarix.ui_homescreen.repo.TransfersRepoImpl
import com.callarix.ui_homescreen.di.LiveTransferAPIImpl
import retrofit2.HttpException
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.bookings.MyJet2AddBookingRequest
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateRequest
import com.callarix.block_common_models.bookings.PhoneNumberAddRequest
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsRequest
import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.flow_network.Constants
import com.callarix.flow_network.NetworkModule
import com.callarix.holidays.api.ConfigClientAPI
import com.callarix.holidays.ui_myjet2_account.api.MyJet2BookingsClientAPI
import com.callarix.holidays.ui_myjet2_account.api.MyJet2ClientAPI
import com.callarix.holidays.ui_myjet2_account.api.MyJet2PersonalDetailsClientAPI
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_dorvotia.api.DorvotiaClientAPI
import com.callarix.ui_dorvotia.di.DorvotiaAPIImpl
import com.callarix.ui_dorvotia.model.BagTagRequest
import com.callarix.ui_dorvotia.model.PassengerSearchRequest
import com.example.example.OverrideRequest
import com.callarix.ui_homescreen.api.CustomerHelperClientAPI
import com.callarix.ui_homescreen.api.MyShortlistHolidayClientAPI
import com.callarix.ui_homescreen.datasource.api.HomeClientApi
import com.callarix.ui_smart_search.api.HolidaysClientApi
import com.callarix.ui_smart_search.model.RecentSearchAPIModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class LocalBackendTest {

    // On a copy of the data folder, as the server writes to it; the hosts the code names reach it through its relay.
    private val testBackend = TestBackend()
    private val data = testBackend.data
    private val backend = testBackend.server

    // The base URLs are set as Jet2Application sets them from the "update holiday url" and booking-path prefs.
    private val retrofit: Retrofit = run {
        CommonConstants.HOLIDAY_BASE_URL = backend.baseUrl()
        CommonConstants.CONFIG_BASE_URL = backend.baseUrl()
        CommonConstants.HOLIDAY_BASE_BOOKING_URL = backend.baseUrl()
        CommonConstants.FLIGHT_BASE_BOOKING_URL = backend.baseUrl() + "/"
        CommonConstants.MY_JET2_SHORTLIST_HOLIDAY_BASE_URL = backend.baseUrl()
        CommonConstants.MYJET2_BOOKING_BASE_URL = backend.baseUrl()
        CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL = backend.baseUrl()
        CommonConstants.MYJET2_ADDRESS_BASE_URL = backend.baseUrl()
        CommonConstants.MYJET2_DOCUMENT_BASE_URL = backend.baseUrl()
        Constants.AEM_BASE_URL = backend.baseUrl() + "/graphql/execute.json"
        NetworkModule().run { provideRetrofit(provideJet2OkHttpClient()) }
    }

    @After
    fun stop() = testBackend.close()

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
        assertEquals(listOf("2027-06-14T10:00:00Z", "2027-06-17T17:30:00Z"), visits.map { it.startDate })
        assertEquals(401, api.getCustomerHelperData(url, hash, "2027-06-12", "2027-06-26", 5012).code())
    }

    // The search panel's sectors and resources are those of the brand asked for (no brandId: the main brand).
    @Test
    fun searchPanelDataFollowsTheBrand() = runBlocking {
        val api = retrofit.create(HolidaysClientApi::class.java)
        assertEquals(listOf("LBA", "MAN", "BHX"), api.getFlightSector().body()!!.map { it.departureAirport })
        assertEquals(listOf("MAN", "BHX"), api.getFlightSectorByBrand("3").body()!!.map { it.departureAirport })
        val resources = api.getFlightResourcesByBrand("7").body()!!
        assertEquals(setOf("LBA", "BHX", "PMI", "ALC", "FAO", "TFS"), resources.getAsJsonObject("airports").keySet())
        assertEquals(listOf("Spain", "Canary Islands", "Portugal"),
            resources.getAsJsonArray("destinations").map { it.asJsonObject["name"].asString })
    }

    // A departure's schedule lists, per arrival, the days its weekly flights leave on.
    @Test
    fun departureScheduleListsTheFlightDays() = runBlocking {
        val api = retrofit.create(HolidaysClientApi::class.java)
        val alicante = api.getDepartureSchedule("BHX")!!.body()!!.getAsJsonObject("BHX").getAsJsonObject("alc")
        assertEquals(listOf("20270502", "20270509"), alicante.keySet().take(2))
        assertFalse(alicante.has("20270503"))
        assertFalse(api.getDepartureScheduleByBrand("LBA", "3")!!.body()!!.getAsJsonObject("LBA").has("pmi"))
    }

    // The search link is made only for stored airport and destination ids (joined by "_", as the app sends them).
    @Test
    fun searchLinkNeedsKnownIds() {
        val api = retrofit.create(HolidaysClientApi::class.java)
        val link = api.getHolidaySearchURL("3_9", "11", 7, "2", "2027-06-12").execute().body()!!["DeepLink"].asString
        assertTrue(link, link.startsWith(backend.baseUrl()) && "departureAirportIds=3_9" in link)
        assertEquals(400, api.getHolidaySearchURL("77", "11", 7, "2", "2027-06-12").execute().code())
    }

    // Recent searches are the signed-in customer's: a stored one comes first, a removed one is gone.
    @Test
    fun recentSearchesKeepWhatTheAppStores() {
        val api = retrofit.create(HolidaysClientApi::class.java)
        val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/account/holidays/history"
        assertEquals(401, api.getRecentSearchMyJet2Data(url, "Bearer ").execute().code())
        assertEquals(201, api.addRecentSearchData(url, "Bearer t", RecentSearchAPIModel("2027-03-09T10:00:00")).execute().code())
        assertEquals(204, api.deleteRecentSearchData("$url/2027-03-02T19:41:10", "Bearer t").execute().code())
        val stored = api.getRecentSearchMyJet2Data(url, "Bearer t").execute().body()!!
        assertEquals(listOf("2027-03-09T10:00:00", "2027-03-05T08:15:00"), stored.map { it.dateTime })
    }

    // Adding a booking links a stored one once (other answers carry the reasons the app shows); the list then has it.
    @Test
    fun addedBookingIsListedOnce() = runBlocking {
        val api = retrofit.create(MyJet2BookingsClientAPI::class.java)
        val url = CommonConstants.MYJET2_BOOKING_BASE_URL + "/account/bookings"
        assertEquals(201, api.addBooking(url, "Bearer t", bookingRequest = MyJet2AddBookingRequest("hk7730")).code())
        assertEquals(409, api.addBooking(url, "Bearer t", bookingRequest = MyJet2AddBookingRequest("HK7730")).code())
        assertEquals(404, api.addBooking(url, "Bearer t", bookingRequest = MyJet2AddBookingRequest("ZZ0000")).code())
        val page = api.getBookingData(url, "Bearer t", 1, 5).body()!!
        assertEquals(3, page.totalAssociated)
        assertEquals(listOf("HX4821", "FQ2290", "HK7730"), page.bookingList.map { it.reference })
        assertEquals("Jet2", page.bookingList[1].type)
    }

    // A change of personal details is kept (a date of birth in the future is refused); a removed phone is gone.
    @Test
    fun personalDetailsChangesAreKept() = runBlocking {
        val api = retrofit.create(MyJet2PersonalDetailsClientAPI::class.java)
        val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account"
        val future = MyJet2PersonalDetailsUpdateRequest(dateOfBirth = "2099-01-01")
        assertEquals(400, api.updatePersonalDetailsDOB(url, authorization = "Bearer t", personalDetailsRequest = future).code())
        val name = MyJet2PersonalDetailsUpdateRequest(forename = "Alun")
        assertEquals(200, api.updatePersonalDetailsName(url, authorization = "Bearer t", personalDetailsRequest = name).code())
        val phone = PhoneNumberAddRequest("07700 900456", true)
        assertEquals(201, api.addPhoneNumberToList("$url/phones", authorization = "Bearer t", phoneNumberAddRequest = phone).code())
        assertEquals(204, api.deletePhoneNumber("$url/phones/1", "Bearer t").code())
        val details = api.getPersonalDetailsData(url, "Bearer t").body()!!
        assertEquals(listOf("Alun", "1984-03-09"), listOf(details.forename, details.dateOfBirth))
        assertEquals(listOf(2 to false, 3 to true), details.phone.map { it.phoneId to it.isPrimary })
    }

    // Live flight updates are those of the flight asked for whose arrival falls in the days asked for.
    @Test
    fun flightStatusFollowsFlightAndDays() = runBlocking {
        val api = retrofit.create(HomeClientApi::class.java)
        val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/flight-status"
        val updates = api.callLiveFlightsUpdateAPI(url, "LS1441", "2027-07-26", "2027-07-28").body()!!
        assertEquals(listOf("2027-07-27T10:40:00"), updates.map { it.scheduled?.arrivalDateTimeLocal })
        assertEquals("Delayed", api.callLiveFlightsUpdateAPI(url, "ls1053", "2027-06-12", "2027-06-12").body()!!.single().status)
    }

    // A postcode finds its stored addresses, with or without its space; an unknown one is 404.
    @Test
    fun postcodeFindsItsAddresses() = runBlocking {
        val api = retrofit.create(MyJet2PersonalDetailsClientAPI::class.java)
        val url = CommonConstants.MYJET2_ADDRESS_BASE_URL + "/postcodes/"
        val addresses = Gson().fromJson(api.getPassCodeData(url + "ls61ab").body()!!.string(), Array<PostcodeAddress>::class.java)
        assertEquals(listOf(12, 14, 16), addresses.map { it.buildingNumber })
        assertEquals(404, api.getPassCodeData(url + "ZZ1 1ZZ").code())
    }

    // A travel document needs a stored type, a future expiry and a saved passenger; a removed one is gone.
    @Test
    fun travelDocumentsFollowTheirRules() = runBlocking {
        val api = retrofit.create(MyJet2PersonalDetailsClientAPI::class.java)
        val url = CommonConstants.MYJET2_DOCUMENT_BASE_URL + "/account/travel-documents"
        val expired = MyJet2TravelDocumentsRequest(1, "GB", "GB", "533180913", "2020-01-01", 2)
        assertEquals(400, api.saveTravelDocuments(url, travelDocumentRequest = expired, authorization = "Bearer t").code())
        assertEquals(400, api.saveTravelDocuments(url, travelDocumentRequest = expired.copy(expiryDate = "2032-01-01", passengerId = 9), authorization = "Bearer t").code())
        assertEquals(201, api.saveTravelDocuments(url, travelDocumentRequest = expired.copy(expiryDate = "2032-01-01"), authorization = "Bearer t").code())
        assertEquals(200, api.updateTravelDocuments("$url/3", travelDocumentUpdateRequest = MyJet2TravelDocumentsUpdateRequest(documentNumber = "533180999"), authorization = "Bearer t").code())
        assertEquals(204, api.deleteTravelDocuments("$url/1", authorization = "Bearer t").code())
        val stored = Gson().fromJson(api.getTravelDocumentData(url, authorization = "Bearer t").body()!!.string(), Array<TravelDocument>::class.java)
        assertEquals(listOf(2 to 1, 3 to 2), stored.map { it.id to it.passengerId })
        assertEquals("533180999", stored[1].documentNumber)
        assertEquals(2, retrofit.create(MyJet2ClientAPI::class.java).getFriendFamilyDetailsData("${CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL}/account/passengers", "Bearer t").body()!!.size())
    }

    // A passenger locator form is asked for on flights to the airports that need one, for a booking found by
    // reference and surname only.
    @Test
    fun passengerLocatorFollowsTheArrival() = runBlocking {
        val api = retrofit.create(BookingClientAPI::class.java)
        val flights = api.getPLFStatus("HX4821", "Whitfield", "1984-03-09").body()!!.data!!.response
        assertEquals(listOf(Triple("LS1053", true, true), Triple("LS1054", false, false)),
            flights.map { Triple(it.flightNumber, it.isPLFRequired, it.isPLFComplete) })
        assertEquals(3, flights[0].passengers.size)
        assertEquals(404, api.getPLFStatus("HX4821", "Hartley", null).code())
    }

    // A kiosk override code is valid only at its own airport, under the hash the app computes; an override is
    // taken only with a reason that the bag drop config offers.
    @Test
    fun kioskOverrideNeedsItsAirportAndAReason() = runBlocking {
        val api = retrofit.create(DorvotiaClientAPI::class.java)
        val url = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/kiosk-override/validate"
        assertTrue(api.getKioskOverrideValidate(url, Utils.generateMD5HASH("LBAK3391"), "LBA", "K3391").body()!!.isValid)
        assertFalse(api.getKioskOverrideValidate(url, Utils.generateMD5HASH("MANK3391"), "MAN", "K3391").body()!!.isValid)
        assertEquals(401, api.getKioskOverrideValidate(url, Utils.generateMD5HASH("LBAK3392"), "LBA", "K3391").code())
        val submit = CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/kiosk-override/submit"
        assertEquals(400, api.submitKioskOverride(submit, OverrideRequest("LBA", overrideReason = "LATE")).code())
        assertEquals(201, api.submitKioskOverride(submit, OverrideRequest("LBA", overrideReason = "SPORTS")).code())
    }

    // The kiosk's departure control finds a passenger by name reference, surname and flight date, and tags a bag of
    // the passenger it found up to the heavy bag limit (over it only with an override); others are refused.
    @Test
    fun bagDropFindsThePassengerAndTagsTheirBag() = runBlocking {
        val kiosk = DorvotiaAPIImpl(retrofit.create(DorvotiaClientAPI::class.java))
        val search = PassengerSearchRequest(null, "X", null, "L", null, null, "LS", null, null, null, null, null, "u")
        val found = kiosk.getPassengerSearch("PNR1", "Pemberton", "2027-07-08", search).body()!!
        assertEquals("BHX", found.departureAirport)
        assertEquals("2", found.freeBaggageAllowance.maxPieces)
        assertEquals(404, kiosk.getPassengerSearch("PNR1", "Whitfield", "2027-07-08", search).code())
        suspend fun tag(weight: String, remarks: String) = kiosk.getBagTagDetails("PNR1", "Pemberton", "2027-07-08",
            BagTagRequest(found.guid, "PNR1", "K", "ExampleAir", "BHX", "L", "1215", "LS", "2027-07-08", "", weight, "u", remarks))
        assertEquals("0225000001", tag("18.4", "").body()!!.bagTagNumber)
        assertEquals(400, tag("35.0", "").code())
        assertEquals("0225000002", tag("35.0", "BaggageOverride").body()!!.bagTagNumber)
    }

    // A hotel is found by its name or resort, among those the brand flies to from the departure asked for.
    @Test
    fun propertySearchFollowsTheDeparture() {
        val api = retrofit.create(HolidaysClientApi::class.java)
        val page = api.getDestinationHotelDetails("SOL", "LBA", 1, 2).execute().body()!!
        assertEquals(2, page.totalMatches)
        assertEquals(listOf("Benidorm Sol Tower" to 12), page.results!!.map { it.name to it.areaId })
    }

    // Sign-out ends the session its ID token names: the session's access token is refused after it, and its
    // refresh token buys nothing.
    @Test
    fun signOutEndsTheSession() = runBlocking {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        fun call(request: Request.Builder) = http.newCall(request.build()).execute()
        val code = call(Request.Builder().url("${backend.baseUrl()}/authorize?redirect_uri=app:/in&nonce=n"))
            .header("Location")!!.substringAfter("code=")
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code).add("client_id", "app")
        val tokens = JsonParser.parseString(call(Request.Builder().url("${backend.baseUrl()}/token").post(form.build())).body!!.string()).asJsonObject
        val details = retrofit.create(MyJet2PersonalDetailsClientAPI::class.java)
        val url = CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account"
        val bearer = "Bearer " + tokens["access_token"].asString
        assertEquals(200, details.getPersonalDetailsData(url, bearer).code())
        val api = MyJet2APIImpl(retrofit.create(MyJet2ClientAPI::class.java))
        assertEquals(302, api.myJet2AccountLogout(Utils.getMyJet2FinalUrl(backend.baseUrl(), "/logout"), tokens["id_token"].asString, "app:/out"))
        assertEquals(401, details.getPersonalDetailsData(url, bearer).code())
        val refresh = FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", tokens["refresh_token"].asString)
        assertEquals(400, call(Request.Builder().url("${backend.baseUrl()}/token").post(refresh.build())).code)
    }

    // A content page is found by its name, whatever variables follow it; a page the service does not hold is not.
    @Test
    fun contentPageIsFoundByItsName() = runBlocking {
        val api = MyJet2APIImpl(retrofit.create(MyJet2ClientAPI::class.java))
        val account = MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), api, Dispatchers.Unconfined)
        assertTrue(account.callMyJet2NativePageUrlsJson("my_jet2_native_group_quote"))
        assertFalse(account.callMyJet2NativePageUrlsJson("my_jet2_native_service_unavailable"))
    }

    // Saved passengers: added, changed and removed by id, at the host the app's code names; an unknown id is refused.
    @Test
    fun savedPassengersChangeByTheirId() = runBlocking {
        val api = retrofit.create(MyJet2ClientAPI::class.java)
        val url = "https://mobile-api.airline.example/account/passengers"
        val added = api.saveFNFDetailsForAccount(url, "Bearer t", FNFRequest(1, 0, "Arthur", "Whitfield", "14/08/2019"))
        assertEquals(201, added.code())
        assertEquals(200, api.updateFNFDetailsForAccount("$url/2", "Bearer t", requestObject = FNFRequest(4, 0, "Tom", "Hartley", "02/05/2017")).code())
        assertEquals(204, api.deleteFNFDetailsForAccount("$url/1", "Bearer t").code())
        assertEquals(404, api.deleteFNFDetailsForAccount("$url/9", "Bearer t").code())
        val saved = api.getFriendFamilyDetailsData(url, "Bearer t").body()!!.map { it.asJsonObject["forename"].asString + " " + it.asJsonObject["surname"].asString }
        assertEquals(listOf("Tom Hartley", "Arthur Whitfield"), saved)
    }

    // The flight search's airports come from the host its code names (through the stand-in's relay): departure
    // airports with the codes their routes fly to, destinations with the airports that fly there.
    @Test
    fun airportInformationReachesTheStandInThroughTheRelay() {
        val airports = retrofit.create(FlightsClientApi::class.java).getAllAirportInformation().execute().body()!!
            .map { Gson().fromJson(it, AirportInformation::class.java) }.associateBy { it.code }
        assertEquals("DLM|PMI|TFS", airports["MAN"]!!.destinationIataCodes)
        assertEquals("LBA|MAN", airports["PMI"]!!.destinationIataCodes)
        assertTrue(airports["PMI"]!!.isDestinationAirport)
        assertFalse(airports["PMI"]!!.isDepartureAirport)
    }

    // The flight calendar holds the days a route flies (inbound: from the outbound date, within the longest stay);
    // a pair no route flies is refused.
    @Test
    fun flightCalendarFollowsTheRoutes() {
        val api = retrofit.create(FlightsClientApi::class.java)
        val outbound = api.getOutboundCalendarDate("LBA", "PMI").execute().body()!!
        assertTrue(outbound.getAsJsonObject("2027").getAsJsonObject("5").getAsJsonObject("days").has("1"))
        assertEquals(404, api.getOutboundCalendarDate("LBA", "TFS").execute().code())
        val inbound = api.getInboundCalendarDate("PMI", "LBA", "2027-06-12", "14").execute().body()!!
            .getAsJsonObject("2027").getAsJsonObject("6").getAsJsonObject("days")
        assertEquals(listOf("12", "16", "19", "23", "26", "30"), inbound.keySet().toList())
        assertEquals(listOf(true, true, true, true, true, false), inbound.keySet().map { inbound[it].asJsonObject["pof"].asBoolean })
    }

    // Recent flight searches need the customer's token; one is removed by its time.
    @Test
    fun recentFlightSearchesNeedTheToken() = runBlocking {
        val api = retrofit.create(FlightsClientApi::class.java)
        assertEquals(401, api.getFlightsRecentSearchData(token = "").code())
        assertEquals(204, api.deleteFlightsRecentSearchData("Bearer t", "2027-03-04T10:12:00").execute().code())
        assertEquals(listOf("TFS"), api.getFlightsRecentSearchData(token = "Bearer t").body()!!.map { it.recentSearchData!!.destinationIds!!.single() })
    }

    // Transfers: a client-credentials token buys a booking's collection times and coach details; other grants and
    // unknown bookings are refused.
    @Test
    fun transfersCollectionTimeNeedsTheTokenAndTheBooking() = runBlocking {
        val api = retrofit.create(TransfersClientAPI::class.java)
        val repo = TransfersRepoImpl(api)
        val times = repo.getTransfersData("HE5907")
        assertEquals("HE5907", times.bookingReference)
        assertEquals("COACH", times.collectionTimes.single().transferType)
        assertEquals("TF12", repo.getBusInformationData("HE5907")!!.busInformationDetails!!.busNumber)
        assertEquals(listOf("error"), repo.getTransfersData("HZ0000").errors)
        assertEquals(400, api.getAccessTokenEros("https://customerhelpers.example/overseasops.identityserver/connect/token",
            "application/json", "application/x-www-form-urlencoded", "password", "app", "secret")!!.execute().code())
    }

    // Live transfer tracking: a destination with a booking's coach transfer is tracked, and the booking's status needs
    // the hash the app computes; other destinations aren't tracked and another hash is refused.
    @Test
    fun liveTransferNeedsATrackedDestinationAndTheBookingHash() = runBlocking {
        val api = LiveTransferAPIImpl(retrofit.create(TransfersClientAPI::class.java))
        val base = CommonConstants.HOLIDAY_BASE_BOOKING_URL
        assertEquals(true, api.getLiveTransferAvailableStatus(base + CommonConstants.LIVE_TRANSFER_STATUS_ENDPOINT, "TFS").body()!!.liveTrackingEnabled)
        assertEquals(false, api.getLiveTransferAvailableStatus(base + CommonConstants.LIVE_TRANSFER_STATUS_ENDPOINT, "PMI").body()!!.liveTrackingEnabled)
        val url = base + CommonConstants.LIVE_TRANSFER_BOOKING_ENDPOINT
        val status = api.getLiveTransferStatus(Utils.generateMD5HASH("HE5907TFS2027-09-21"), url, "TFS", "he5907", "2027-09-21").body()!!
        assertEquals("Hotel Roque Adeje", status.pickup?.meetingPoint?.name)
        assertEquals("2027-09-21T09:50", status.pickup?.expectedPickupTime)
        assertEquals(listOf(8044), status.transferService?.transferStops?.map { it.id })
        assertEquals("TF 4821 KX", status.vehicle?.licensePlate)
        assertEquals(403, api.getLiveTransferStatus("he5907", url, "TFS", "he5907", "2027-09-21").code())
    }

    // Offers: the signed-in customer's unredeemed offers of today; marketing permission kept as set.
    @Test
    fun offersAndMarketingPermissionNeedSignIn() = runBlocking {
        val api = retrofit.create(MyJet2ClientAPI::class.java)
        val host = "https://mobile-api.airline.example/account"
        assertEquals(listOf("SUMMER50"), api.getAccountOffers("$host/offers", "Bearer t").body()!!.map { it.code })
        assertEquals(401, api.getAccountOffers("$host/offers", "").code())
        assertEquals(200, api.setMarketingOptInStatus("$host/marketing-permission", "Bearer t", MarketingOptInRequestObject(true)).code())
        assertEquals(true, api.getMarketingOptInStatus("$host/marketing-permission", "Bearer t").body())
        assertEquals(401, api.myJet2PerksUrl("$host/perks/access", "").code())
    }

    // A chat starts for the device's Firebase id; none is refused.
    @Test
    fun chatStartNeedsTheFirebaseId() = runBlocking {
        val api = retrofit.create(ChatApi::class.java)
        assertTrue(api.startChat(ChatConfig.START_CHAT_URL, ChatConfig.API_KEY, ParticipantDetails("", "", "firebase-id")).participantToken!!.isNotEmpty())
        assertEquals(400, (runCatching { api.startChat(ChatConfig.START_CHAT_URL, ChatConfig.API_KEY, ParticipantDetails("", "", "")) }
            .exceptionOrNull() as HttpException).code())
    }

    // The brand search panel's content, at the host its Retrofit client names.
    @Test
    fun brandPanelListsTheBrands() = runBlocking {
        val api = NetworkModule().run { providesBrandPanelRetrofit(provideJet2OkHttpClient()) }.create(SearchPanelApi::class.java)
        assertEquals(6, api.getSearchBrandPanel().data!!.searchPanelNativeAppByPath!!.item!!.brandNavigationCarouselItems!!.size)
    }

    // Assistance answers: options of their own questions are kept, for the customer or a saved passenger; an option
    // of another question, or an unknown passenger, is refused.
    @Test
    fun assistanceAnswersTakeTheirQuestionsOptions() = runBlocking {
        val api = retrofit.create(MyJet2ClientAPI::class.java)
        val host = "https://mobile-api.airline.example"
        assertEquals(3, api.getAssistedPrefQuestions("$host/assistance-request/questions", "Bearer t").body()!!.size())
        val url = "$host/account/passengers/2/assistance-request"
        fun answers(vararg pairs: Pair<Int, Int>) = AccessibilityPrefAnswersRequest(pairs.map { AccessibilityPrefAnswer(it.first, it.second) })
        assertEquals(400, api.saveAssistedPrefAnswers(url, accessibilityPrefAnswersRequest = answers(1 to 21), token = "Bearer t").code())
        assertEquals(201, api.saveAssistedPrefAnswers(url, accessibilityPrefAnswersRequest = answers(1 to 11, 2 to 22), token = "Bearer t").code())
        assertEquals(listOf(11, 22), api.getAssistedPrefAnswers(url, "Bearer t").body()!!.answers.map { it.optionId })
        assertEquals(404, api.getAssistedPrefAnswers("$host/account/passengers/9/assistance-request", "Bearer t").code())
    }

    // The wallet-support check: available on the maker's models in a country it serves; another service is refused.
    @Test
    fun walletSupportFollowsTheModelAndCountry() = runBlocking {
        val api = retrofit.create(BookingClientAPI::class.java)
        assertTrue(api.getSamsungWalletSupportAPI("WALLET", "SM-S918B", "GB").body()!!.available!!)
        assertFalse(api.getSamsungWalletSupportAPI("WALLET", "Pixel 8", "GB").body()!!.available!!)
        assertEquals(400, api.getSamsungWalletSupportAPI("PAY", "SM-S918B", "GB").code())
    }
}
