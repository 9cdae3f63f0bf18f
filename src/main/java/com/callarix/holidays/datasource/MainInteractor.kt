/*
 * Each config call builds its URL from a base constant plus an endpoint and runs the Retrofit call
 * synchronously through fetch. On success it writes the raw JSON to storage, or to shared
 * preferences and providers that other code reads. Stored copies are read back as ConfigAndroid or
 * JsonObject, with empty objects as the fallback. Booking calls either hit a booking API and store
 * what comes back, or read straight from storage. saveMyJet2Booking reuses both summary calls for
 * each booking.
 */
package com.callarix.holidays.datasource

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_models.UpgradeStatus
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_network.Constants
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.flow_storage.provider.SideMenuProvider
import com.callarix.holidays.boot.BootSequence
import com.callarix.holidays.datasource.repo.AppRepo
import com.callarix.ui_dorvotia.utils.DorvotiaConstants
import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.Response

/**
 * Written from its callers (the view models, the workers and AppModule): fetches the settings documents and
 * bookings through [AppRepo]'s APIs, keeps them in storage and reads them back. A failed config call answers
 * "exception", the value its callers check for.
 */
class MainInteractor(private val appRepo: AppRepo) : BootSequence {
    private val api = appRepo.configClientAPI
    /**
     * Both are read once, at construction, from AppRepo's val properties.
     */
    private val storage = appRepo.storageIntf

    /**
     * execute blocks the calling thread. The result is null for a non-2xx status, a null body or
     * any thrown exception, and every caller treats null as nothing to store.
     */
    private fun fetch(call: Call<JsonObject>): JsonObject? = try {
        call.execute().takeIf { it.isSuccessful }?.body()
    } catch (e: Exception) {
        Jet2Log.e(e.stackTraceToString())
        null
    }

    override suspend fun callAppConfig(): String {
        // On failure nothing is stored, and the preference updates below are skipped too.
        val json = fetch(api.callAppConfig(CommonConstants.CONFIG_BASE_URL + Constants.APP_CONFIG_END_POINT)) ?: return "exception"
        storage.setAppConfig(json.toString())
        // The sign-in configuration that the account screens read (MyJet2Utils.getAppAuthData) comes with the app config.
        Gson().fromJson(json, ConfigAndroid::class.java).myJet2Configuration?.let {
            SharedPrefUtils.putPref("myjet2configuration", it)
            // A missing toggle is written as an empty string, so an older stored value is replaced
            // rather than kept.
            SharedPrefUtils.putPref(CommonConstants.MY_JET2_OFFERS_TOGGLE, it.myJet2OffersToggle ?: "")
            SharedPrefUtils.putPref(CommonConstants.MY_JET2_SECURITY_TOGGLE, it.myJet2SecurityToggle ?: "")
        }
        return json.toString()
    }

    override suspend fun callSingleAppConfig(): String? {
        // The return type is nullable, yet every path here returns a non-null string.
        val json = fetch(api.callSingleAppConfig(CommonConstants.CONFIG_BASE_URL + Constants.SINGLE_APP_CONFIG_END_POINT)) ?: return "exception"
        storage.setSinglAppConfig(json.toString())
        return json.toString()
    }

    suspend fun getAppForcedUpgradeConfig(): UpgradeStatus? = try {
        // There is no isSuccessful check here. Retrofit's body() is null for an error status, so
        // that case also yields null.
        api.callAppForcedUpgradeConfig().execute().body()?.let { Gson().fromJson(it, UpgradeStatus::class.java) }
    } catch (e: Exception) {
        Jet2Log.e(e.stackTraceToString())
        null
    }

    override suspend fun callMyJet2Config(isSplash: Boolean): JsonObject? =
        fetch(api.callMyJet2Config(CommonConstants.CONFIG_BASE_URL + Constants.MY_JET2_CONFIG_END_POINT))?.also {
            // The document is stored before the providers are filled. getMyJet2ConfigFromDB later
            // fills them again from this stored copy without a network call.
            storage.setMyJet2HubConfig(it.toString())
            setMyJet2Config(it)
        }

    /**
     * Without a stored row or apiValue the result is null and the providers are left untouched.
     * Text that does not parse as a JSON object throws from here.
     */
    suspend fun getMyJet2ConfigFromDB(): JsonObject? =
        storage.getMyJet2HubConfig()?.apiValue?.let { JsonParser.parseString(it).asJsonObject }?.also { setMyJet2Config(it) }

    // The hub's settings and menu items that the account screens read
    private fun setMyJet2Config(config: JsonObject) {
        MyJet2ConfigProvider.setMyJet2HubJson(config)
        MyJet2ConfigProvider.getMyJet2MenuItems(config)
    }

    /**
     * Returned to the caller only; nothing is stored or handed to a provider.
     */
    override suspend fun callMyJet2SideMenuConfig(): JsonObject? =
        fetch(api.callMyJet2SideMenuConfig(CommonConstants.CONFIG_BASE_URL + Constants.MY_JET2_SIDE_MENU_CONFIG_END_POINT))

    override suspend fun callSideMenuConfig(): JsonObject? =
        fetch(api.callSideMenuConfig(CommonConstants.CONFIG_BASE_URL + Constants.SIDE_MENU_CONFIG_END_POINT))?.also {
            // The side menu document goes to the provider, not to storage.
            SideMenuProvider.setSideMenuJson(it)
        }

    /** The side menu's inbox check. The tree names no inbox endpoint, so there is nothing to fetch: no answer. */
    suspend fun getInboxList(): InboxListResponse? = null

    override suspend fun callDorvotiaConfig(): String? =
        fetch(api.callDorvotiaConfig(CommonConstants.CONFIG_BASE_URL + Constants.DORVOTIA_CONFIG_END_POINT))?.toString()?.also {
            // The raw document is kept whole. Its parsed form then writes the airports as one
            // comma-joined string: a list of A and B becomes "A,B", and none becomes an empty
            // string.
            SharedPrefUtils.putPref("dorvotia_config_data", it)
            // The kiosk link's checks read the enabled airports and the passenger limit under their own keys.
            Gson().fromJson(it, DorvotiaConfig::class.java).let { config ->
                SharedPrefUtils.putPref(DorvotiaConstants.ENABLED_AIRPORTS, config.enabledAirports.orEmpty().joinToString(","))
                // A missing passenger limit is stored as 0.
                SharedPrefUtils.putPref(DorvotiaConstants.IS_ALLOWED_PAX_COUNT, config.isAllowedPaxCount ?: 0)
            }
        }

    suspend fun callHomePageImageAEMFlight() {
        // Uses the AEM base URL rather than the config base. On failure it returns without storing
        // or stamping a time.
        val json = fetch(api.callHomePageImageAEMConfig(Constants.AEM_BASE_URL + CommonConstants.HOMEPAGE_AEM_URL_AIRPORT)) ?: return
        storage.setHomePageAEMDataFlight(json.toString())
        // Written only after a successful store, so it holds the time of the last successful
        // fetch.
        SharedPrefUtils.putPref(CommonConstants.AEM_NATIVE_APP_AIRPORTS_API_CALL_TIME, System.currentTimeMillis())
    }

    suspend fun getSingleToSingleFlexibleSearchData() {
        try {
            // The response body is stored as it comes, with no status check, re-serialised through
            // Gson.toJson.
            api.callSingleToSingleFlexibleSearchConfig(
                CommonConstants.CONFIG_BASE_URL + Constants.SINGLE_TO_SINGLE_FLEXIBLE_SEARCH_CONFIG
            )?.body()?.let { SharedPrefUtils.putPref("single_to_single_flexible_search_config", Gson().toJson(it)) }
        } catch (e: Exception) {
            Jet2Log.e(e.stackTraceToString())
        }
    }

    fun getAllFlightInfo(isRegionChanged: Boolean) = FlightFlightSmartSearchDataProvider.getAllAirports(isRegionChanged)

    /** The stored feature config; an empty one when none is stored. */
    suspend fun getAppConfig(): ConfigAndroid =
        storage.getAppConfig()?.apiValue?.let { Gson().fromJson(it, ConfigAndroid::class.java) } ?: ConfigAndroid()

    /**
     * An empty JsonObject stands for no stored single-app config. Stored text that is not an
     * object throws.
     */
    suspend fun getSingleAppConfigJson(): JsonObject =
        storage.getSingleAppConfig()?.apiValue?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()

    /** Drops the recently viewed entries older than [expiry] days and returns the rest. */
    suspend fun getAllRecentViewedData(expiry: Int = 15) = storage.run {
        // Expired entries are removed before the read, so the returned list never includes them.
        removeExpiredRecentViewedData(expiry)
        getRecentViewedData()
    }

    suspend fun getBookingSummary(bookingRequest: BookingRequest, isFromMMBLogin: Boolean = false): BookingResponse? {
        // response never becomes null. It is either this empty BookingResponse or a body known to
        // be non-null, so callers always get an object back.
        var response: BookingResponse? = BookingResponse()
        try {
            val result = api.getBookingSummary(
                CommonConstants.HOLIDAY_BASE_BOOKING_URL + Constants.BOOKING_SUMMARY_END_POINT, bookingRequest
            )
            // bookingData is taken only from a successful response. Error responses and bodies
            // without booking data both lead to the else branch.
            val data = if (result.isSuccessful) result.body()?.bookingData else null
            if (data != null) {
                // The lookup's date of birth and surname are copied onto the booking, so the
                // stored record carries the values it was found with.
                data.dateOfBirth = bookingRequest.dateOfbirth
                data.surname = bookingRequest.surname
                response = result.body()
                storage.setBookingData(data, isFromMMBLogin)
            } else {
                // For an error status Retrofit's body is null, so errorCode stays null. It is
                // filled only when a 2xx body lacks bookingData.
                response?.errorCode = result.body()?.errorCode
            }
            // This reflects the HTTP status alone. For example, a 200 response without bookingData
            // gives apiSuccess true with the body's errorCode.
            response?.apiSuccess = result.isSuccessful
        } catch (e: Exception) {
            // After an exception the empty response is returned with apiSuccess left at its
            // default.
            Jet2Log.e(e.stackTraceToString())
        }
        return response
    }

    /**
     * No try here, so network exceptions reach the caller. saveMyJet2Booking catches them for each
     * booking.
     */
    suspend fun getFlightBookingSummary(
        bookingHash: String, surname: String, bookingReference: String, departureDate: String
    ): Response<FlightBookingResponse> = appRepo.flightsApi.getFlightBookingSummary(
        CommonConstants.FLIGHT_BASE_BOOKING_URL + Constants.FLIGHT_BOOKING_SUMMARY_END_POINT,
        bookingHash, surname, bookingReference, departureDate
    )

    /**
     * A null from storage becomes an empty list.
     */
    suspend fun getAllBookingData(): List<BookingData> = storage.getBookingData() ?: emptyList()

    suspend fun getBookingDataByBookingReference(bookingReference: String) =
        storage.getBookingDataByBookingReference(bookingReference)

    suspend fun getFlightBookingDataByBookingReference(bookingReference: String) =
        storage.getFlightBookingDataByBookingReference(bookingReference)

    suspend fun removeBookingData(bookingReference: String?, isFlight: Boolean = false): Boolean =
        storage.deleteBookingDatabyBookingReference(bookingReference, isFlight)

    suspend fun getBoardingPassData(): List<BoardingPassData>? = storage.getBoardingPassData()

    suspend fun getBoardingPassDataByBookingReference(bookingReference: String) =
        storage.getBoardingPassDataByBookingReference(bookingReference)

    suspend fun setBoardingPassData(boardingPassData: BoardingPassData) = storage.setBoardingPassData(boardingPassData)

    suspend fun deleteExpiredBoardingPasses(bookingReference: String) = storage.deleteExpiredBoardingPasses(bookingReference)

    override suspend fun callMyJet2Bookings(): MyJet2BookingResponse? = try {
        // With no stored token the header becomes "Bearer " followed by nothing.
        val token = SharedPrefUtils.getPref("access_token", "") ?: ""
        val result = api.getBookingData(CommonConstants.MYJET2_BOOKING_BASE_URL + "/account/bookings", "Bearer $token", 1, 5)
        // The HTTP code is attached only when a body exists; an error status therefore returns
        // null.
        result.body()?.apply { responseCode = result.code() }
    } catch (e: Exception) {
        Jet2Log.e(e.stackTraceToString())
        null
    }

    /** Fetches and stores each MyJet2 booking: holidays through the booking summary, others as flights. */
    suspend fun saveMyJet2Booking(bookingList: ArrayList<MyJet2Bookings>?) {
        // A null list does nothing, and bookings are handled one at a time. For a holiday,
        // getBookingSummary has already stored the booking with isFromMMBLogin false, and it is
        // written again with isMyJet2 true. A flight's failure is logged and the loop moves on to
        // the next booking.
        bookingList?.forEach { item ->
            if (item.type == "Jet2Holidays") {
                getBookingSummary(BookingRequest(item.reference, item.leadPassengerSurname, item.leadPassengerDateOfBirth))
                    ?.bookingData?.let { storage.setBookingData(it, isMyJet2 = true) }
            } else try {
                // The departure timestamp is cut down to its date part to match the flight
                // lookup's format.
                val date = DateUtils.dateFormatter(item.departureDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
                // The hash input joins the upper-cased reference, the surname as given and the
                // short date, with no separators.
                val hash = with(Utils) { Utils.generateMD5HASH(item.reference.convertToUppercase() + item.leadPassengerSurname + date) }
                val result = getFlightBookingSummary(hash, item.leadPassengerSurname, item.reference, date)
                // A non-2xx response stores nothing.
                if (result.isSuccessful) storage.setFlightBookingData(result.body(), isMyJet2 = true)
            } catch (e: Exception) {
                Jet2Log.e(e.stackTraceToString())
            }
        }
    }

    suspend fun getMyJet2PersonalDetails(): MyJet2PersonalDetailsResponse? = try {
        val token = SharedPrefUtils.getPref("access_token", "") ?: ""
        // A missing body is replaced by empty details with an empty phone list, so the HTTP code
        // still reaches the caller. A 401, for example, arrives as apiResponseCode 401. Only a
        // thrown exception gives null.
        val result = api.getMyJet2PersonalDetails(CommonConstants.MYJET2_PERSONAL_DETAIL_BASE_URL + "/account", "Bearer $token")
        (result.body() ?: MyJet2PersonalDetailsResponse(phone = ArrayList())).apply { apiResponseCode = result.code() }
    } catch (e: Exception) {
        Jet2Log.e(e.stackTraceToString())
        null
    }
}
