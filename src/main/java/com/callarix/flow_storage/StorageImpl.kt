/*
 * Stores the app's cached configuration, bookings, boarding passes, passengers, checklists and
 * recently viewed searches in the database, and keeps two in-memory providers in step with it.
 * Most config values are JSON strings kept as key/value rows in the global config table under
 * fixed keys, and each row is stamped with the current time on write. Booking writes merge stored
 * times and a category with any existing row, insert the result, then reload the whole table so
 * that BookingProvider.allBooking reflects whichever table (flight or holiday) was read last.
 * Recently viewed entries live as one Gson-serialised list under a single key; most changes read
 * that list, edit it, write it back and push it to RecentViewedProvider. Deleting a booking also
 * removes its boarding pass, file, passengers, helper visit record and, when no other booking uses
 * it, its language pack.
 */
package com.callarix.flow_storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.Flight
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.home_screen.HomePageAEMResponseFlight
import com.callarix.block_common_models.home_screen.HomePageAEMResponseHoliday
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_roomdb.entity.DorvotiaPassengersEntity
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_roomdb.entity.ChecklistEntity
import com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity
import com.callarix.flow_roomdb.entity.MyJet2HubEntity
import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity
import com.callarix.flow_roomdb.entity.toDBPLFEntity
import com.callarix.flow_storage.mapper.DorvotiaPassengerMapper
import com.callarix.flow_storage.mapper.BoardingPassMapper
import com.callarix.flow_storage.mapper.BookingMapper
import com.callarix.flow_storage.mapper.FlightBookingMapper
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.mapper.convertFlightListAsSingleAppBooking
import com.callarix.flow_storage.mapper.convertHolidayListAsSingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.RecentViewedProvider
import com.callarix.flow_storage.utils.BookingFileUtil
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.json.JSONObject

/**
 * Implements StorageIntf on one injected database; every DAO call goes through it, while booking
 * and recent-viewed state is also mirrored into the static BookingProvider and
 * RecentViewedProvider objects.
 */
class StorageImpl(private val database: Jet2DB) : StorageIntf {

    /**
     * Used only when a booking is deleted, to remove a downloaded language pack that no remaining
     * booking refers to.
     */
    private val translatorHelper = TranslatorHelper()

    //personalised home begin
    override suspend fun setHomePagePersonalisedData(key: String, data: String?) {
        // The caller's key is used as the row key as given, so distinct keys are needed to keep
        // personalised home entries apart from the fixed config keys used elsewhere in this class.
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                key,
                data, updatedAt = System.currentTimeMillis()
            )
        )
    }

    override fun getHomePagePersonalisedData(key: String): Flow<ApiResponseEntity?> {
        // Returns a Flow rather than a single value, so collectors receive the row again each time
        // the DAO emits for this key.
        return database.globalConfigDao().getValueByKeyFlow(key)
    }

    //personalised home end

    //app config begin
    override suspend fun setAppConfig(configMenuData: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "app_config",
                configMenuData, updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun getAppConfig(): ApiResponseEntity? {
        return database.globalConfigDao().getValueByKey("app_config")
    }

    override suspend fun hpbsConfig(): JSONObject {
        val context = database.globalConfigDao().getValueByKey("hpbs_config")
        // A missing row or a null apiValue yields an empty JSONObject; a stored value that is not
        // valid JSON makes the org.json constructor throw, and that exception is not caught here.
        return context?.apiValue?.let { JSONObject(it) } ?: JSONObject()
    }
    //app config end

    //single app config begin
    override suspend fun setSinglAppConfig(configMenuData: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "single_app_config",
                configMenuData, updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun getSingleAppConfig(): ApiResponseEntity? {
        return database.globalConfigDao().getValueByKey("single_app_config")
    }
    //single app config end

    //HPBS config begin
    override suspend fun setHPBSConfig(configData: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "hpbs_config",
                configData, updatedAt = System.currentTimeMillis()
            )
        )
    }
    //HPBS config end

    //HPBS Features config begin
    override suspend fun setHPBSFeatureConfig(configData: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "hpbs_feature_config",
                configData, updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun hpbsFeatureConfig(): ApiResponseEntity? {
        return database.globalConfigDao().getValueByKey("hpbs_feature_config")
    }
    //HPBS Features config end

    override suspend fun setHomePageAEMConfig(configMenuData: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "home_page_aem_config_key",
                configMenuData, updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun getHomePageAEMConfig(): ApiResponseEntity? {
        return database.globalConfigDao().getValueByKey("home_page_aem_config_key")
    }

    //airports section
    override suspend fun getAllAirportDataFromDB(): ApiResponseEntity? {
        return database.smartSearchDao().getValueByKey("flight_all_airports_key")
    }
    //airports section

    //booking section start
    override suspend fun getAllFlightBookings(): List<FlightBookingResponse> {
        // Maps every stored flight row and then replaces BookingProvider.allBooking with the
        // flight list converted to the single-app booking form, so any holiday list cached there
        // earlier is overwritten.
        val bookingData = FlightBookingMapper.mapToList(database.flightBookingDao().getAllBookings())
        BookingProvider.allBooking = bookingData.convertFlightListAsSingleAppBooking()
        return bookingData
    }

    override suspend fun getBookingData(): List<BookingData> {
        // Reads whatever list BookingProvider currently holds, so getAllFlightBookings must run
        // first if flight coordinates are to be copied onto holidays.
        val flightData = BookingProvider.allBooking
        val holidayData = BookingMapper.mapToList(database.bookingDao().getBookingData())

        // A holiday row missing both latitude and longitude takes the coordinates from a cached
        // booking with the same reference. If only one coordinate is null, nothing is copied. With
        // n cached bookings and m holiday rows this is n×m comparisons.
        flightData.forEach { flight ->
            holidayData.forEach { holiday ->
                if (holiday.latitude == null && holiday.longitude == null && flight.bookingReference == holiday.bookingReference) {
                    holiday.latitude = flight.holidayBookingData?.latitude
                    holiday.longitude = flight.holidayBookingData?.longitude
                }
            }
        }
        // Overwrites the provider with the holiday list, so after this call it no longer holds the
        // flight list that was read above.
        BookingProvider.allBooking = holidayData.convertHolidayListAsSingleAppBooking()
        return holidayData
    }

    override suspend fun getBookingDataByBookingReference(bookingReference: String): BookingData? {
        return database.bookingDao().getBookingDataByBookingReference(bookingReference)?.let { BookingMapper.mapTo(it) }
    }

    override suspend fun getFlightBookingDataByBookingReference(bookingReference: String): FlightBookingResponse? {
        return database.flightBookingDao().getBookingByBookingReference(bookingReference)?.let { FlightBookingMapper.mapTo(it) }
    }

    override suspend fun getBookingLatest(): BookingData? {
        // Bookings are checked in the order the DAO returns them. The first one whose state is not
        // WelcomeHome wins; a lone booking is returned even in WelcomeHome. An empty table returns
        // null, and several bookings that are all WelcomeHome also return null.
        val bookings = database.bookingDao().getBookingData()
        bookings.forEach {
            val bookingData = BookingMapper.mapTo(it)
            val bookingState = bookingData.getBookingState()
            if (bookingState !is BookingState.WelcomeHome || bookings.size == 1) {
                return bookingData
            }
        }
        return null
    }

    override suspend fun setFlightBookingData(
        bookingData: FlightBookingResponse?,
        isFromMMBLogin: Boolean,
        isMyJet2: Boolean,
    ) {
        // Looks up any stored row with the same reference, so the stored time and category of an
        // earlier save can carry over to this one.
        val bookingDB = bookingData?.bookingReference?.let { getFlightBookingDataByBookingReference(it) }
        // Case 1, the row already exists: the stored time is kept, but an MMB login restarts it at
        // the current time.
        if (bookingData != null && bookingDB != null && bookingDB.bookingReference == bookingData.bookingReference) {
            bookingData.bookingStoredTime = bookingDB.bookingStoredTime
            if (isFromMMBLogin) {
                bookingData.bookingStoredTime = System.currentTimeMillis()
            }
        } else if (bookingData?.bookingStoredTime != null) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = bookingData.bookingStoredTime!!
            if (isFromMMBLogin) {
                val expired = BookingProvider.isBookingSessionExpired(calendar)
                if (expired) {
                    bookingData?.bookingStoredTime = System.currentTimeMillis()
                }
            }
        } else if (isFromMMBLogin && bookingData?.bookingStoredTime == null) {
            bookingData?.bookingStoredTime = System.currentTimeMillis()
        }
        // Category merge. No stored category: keep the incoming value, or use "mmb" when it is
        // null. Stored category with a null incoming value: keep the stored one. Stored category
        // other than "myJet2": becomes "myJet2" when isMyJet2, otherwise stays as stored. Stored
        // "myJet2": the incoming value wins. Example: stored "mmb", incoming "x", isMyJet2 true
        // gives "myJet2".
        bookingData?.bookingCategory = when (bookingDB?.bookingCategory) {
            null -> if (bookingData?.bookingCategory == null) "mmb" else bookingData.bookingCategory
            else -> {
                if (bookingData?.bookingCategory == null) {
                    bookingDB.bookingCategory
                } else {
                    if (bookingDB.bookingCategory != "myJet2") {
                        if (isMyJet2) {
                            "myJet2"
                        } else {
                            bookingDB.bookingCategory
                        }
                    } else {
                        bookingData.bookingCategory
                    }
                }
            }
        }

        // The last API call time is stamped on every flight save, unlike setBookingData, which
        // stamps it only when isApiCall is set.
        bookingData?.lastApiCallTime = System.currentTimeMillis()
        if (bookingData != null) {
            // Bookings of type "split" or "group" are never inserted, but the reload below still
            // runs for them.
            if (bookingData.bookingType != "split" && bookingData.bookingType != "group") {
                database.flightBookingDao().insertBookingData(FlightBookingMapper.mapFrom(bookingData))
            }
        }

        // Reloads the table so BookingProvider.allBooking includes this write. The reload also
        // runs when bookingData is null and nothing was written.
        getAllFlightBookings()
    }

    override suspend fun setBookingData(
        bookingData: BookingData,
        isFromMMBLogin: Boolean,
        isApiCall: Boolean,
        isMyJet2: Boolean,
    ) {

        // The lookup uses the trimmed reference as passed in; upper-casing happens only just
        // before the insert below.
        val bookingDB = bookingData.bookingReference?.let { getBookingDataByBookingReference(it.trim()) }
        // The stored-time rules match setFlightBookingData: keep the stored time, reset it on an
        // MMB login, or set it when the session expired or no time exists.
        if (bookingDB != null && bookingDB.bookingReference?.trim() == bookingData.bookingReference?.trim()) {
            bookingData.bookingStoredTime = bookingDB.bookingStoredTime
            if (isFromMMBLogin) {
                bookingData.bookingStoredTime = System.currentTimeMillis()
            }
        } else if (bookingData.bookingStoredTime != null) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = bookingData.bookingStoredTime!!
            if (isFromMMBLogin) {
                val expired = BookingProvider.isBookingSessionExpired(calendar)
                if (expired) {
                    bookingData.bookingStoredTime = System.currentTimeMillis()
                }
            }
        } else if (isFromMMBLogin && bookingData.bookingStoredTime == null) {
            bookingData.bookingStoredTime = System.currentTimeMillis()
        }

        if (isApiCall) {
            bookingData.lastApiCallTime = System.currentTimeMillis()
        }

        // Holiday category merge, which differs from the flight version. A null incoming value
        // takes the stored value or "mmb". Otherwise a stored "mmb" becomes "myJet2" only when
        // isMyJet2, a stored "myJet2" is kept, and any other stored value (or no row) keeps the
        // incoming value. Example: no row and incoming "mmb" gives "mmb".
        bookingData.bookingCategory = when (bookingData.bookingCategory) {
            null -> bookingDB?.bookingCategory ?: "mmb"

            else -> when {
                bookingDB?.bookingCategory == "mmb" -> if (isMyJet2) "myJet2" else bookingDB?.bookingCategory
                bookingDB?.bookingCategory == "myJet2" -> bookingDB?.bookingCategory
                else -> bookingData.bookingCategory
            }
        }

        // Stored references are upper-cased with Locale.ROOT and trimmed. For example, " ab12cd "
        // is stored as "AB12CD", so later lookups need the same form.
        bookingData.bookingReference = bookingData.bookingReference?.uppercase(Locale.ROOT).let {
            it?.trim()
        }
        database.bookingDao().insertBookingData(BookingMapper.mapFrom(bookingData))

        // Refreshes BookingProvider.allBooking from the holiday table after the insert.
        getBookingData()
    }


    override suspend fun deleteBookingDatabyBookingReference(bookingReference: String?, isFlight: Boolean): Boolean {
        // Runs first and removes the boarding pass and the booking file. File errors are only
        // logged, but a failure in the boarding pass delete propagates and stops the rest of the
        // cleanup.
        deleteBookingFile(bookingReference)
        database.dorvotiaPassengerDao().deleteBookingByBookingReference(bookingReference)
        when {
            //here deleted language pack if not used for other booked packages
            !bookingReference.isNullOrEmpty() -> {
                // A language pack is recorded per booking in shared prefs under
                // "language_pack_downloaded" plus the reference. An empty or missing value means
                // there is nothing to clean up.
                SharedPrefUtils.getPref("language_pack_downloaded" + bookingReference, "")?.takeIf { it.isNotEmpty() }?.let {
                    var countMatch = 0
                    // Counts the other cached bookings whose recorded pack equals this one;
                    // return@forEach only skips the booking being deleted. Example: bookings A and
                    // B both record "fr", so deleting A finds one match and keeps the pack.
                    BookingProvider.allBooking.forEach { bookingData ->
                        val bookingReference1 = bookingData.bookingReference
                        if (bookingReference1 == bookingReference) {
                            return@forEach
                        } else {
                            if (SharedPrefUtils.getPref("language_pack_downloaded" + bookingReference1, "") == it) {
                                countMatch++
                            }
                        }
                    }
                    // The pack and its pref entry are removed only when no other booking in
                    // BookingProvider.allBooking uses it, so the result depends on that cache
                    // being loaded.
                    if (countMatch == 0) {
                        translatorHelper.deleteLanguagePack(it)
                        SharedPrefUtils.remove("language_pack_downloaded" + bookingReference)
                    }
                }
            }
        }

        // When the reference is null, Kotlin string concatenation gives the key
        // "nullcustomer_helper_visit_key".
        val key = bookingReference + "customer_helper_visit_key"
        deleteCustomerHelperVisitJSON(key)

        // Returns true only when the chosen DAO reports exactly 1. isFlight picks the flight table
        // or the holiday table; the other table is not touched.
        return if (isFlight) {
            (database.flightBookingDao()
                .deleteBookingByBookingReference(bookingReference) == 1)
        } else (database.bookingDao()
            .deleteBookingDataByBookingReference(bookingReference) == 1)
    }

    /**
     * The login time is set to the current time, or to 0 when isTimeExpired is true.
     */
    override suspend fun updateBookingLoginTime(bookingReference: String, isFlight: Boolean, isTimeExpired: Boolean) {
        if (isFlight) {
            database.flightBookingDao().updateBookingData(
                if (!isTimeExpired) Calendar.getInstance().timeInMillis else 0,
                bookingReference
            )
        } else {
            database.bookingDao()
                .updateBookingData(
                    if (!isTimeExpired) Calendar.getInstance().timeInMillis else 0,
                    bookingReference
                )
        }
    }

    override suspend fun updateBookingCategory(bookingReference: String) {
        // Sets the category straight to "myJet2" without the merge rules used in setBookingData.
        database.bookingDao().updateBookingCategory("myJet2", bookingReference)
    }

    override suspend fun updateFlightBookingCategory(bookingReference: String) {
        database.flightBookingDao().updateBookingCategory("myJet2", bookingReference)
    }

    override suspend fun updateSCIDByBookingReference(scId: String, bookingReference: String) {
        database.flightBookingDao().updateSCIDByBookingReference(scId, bookingReference)
        // Reloads flight bookings so the cached provider list sees the new SCID.
        getAllFlightBookings()
    }
    //booking section end

    override suspend fun setCustomerHelperVisitJSON(customerHelperVisitJson: String, pageNameKey: String) {
        // One row per page key; a later call with the same key replaces the JSON and the
        // timestamp.
        database.customerHelperVisitDao()
            .upsert(CustomerHelperVisitEntity(pageNameKey, customerHelperVisitJson, updatedAt = System.currentTimeMillis()))
    }

    override suspend fun deleteCustomerHelperVisitJSON(pageNameKey: String) {
        database.customerHelperVisitDao().delete(pageNameKey)
    }

    override suspend fun getCustomerHelperVisitJSON(pageNameKey: String): CustomerHelperVisitEntity? {
        return database.customerHelperVisitDao().getValueByKey(pageNameKey)
    }

    //boarding pass section start
    override suspend fun setBoardingPassData(boardingPassData: BoardingPassData): Boolean {
        try {
            // When only one flight is present, the missing leg is rebuilt from the stored holiday
            // booking with the same bookingId. If the first flight matches the outbound number,
            // the inbound leg is appended; otherwise the outbound leg is inserted at index 0.
            if (boardingPassData.flights?.size == 1) {
                val bookingData = getBookingDataByBookingReference(boardingPassData.bookingId)
                // If no holiday booking is found, the single flight is left alone and the pass is
                // saved with one leg.
                bookingData?.let {
                    if (it.flightSummary?.outbound?.number == boardingPassData.flights?.get(0)?.flightId) {
                        val newInBound = it.flightSummary?.inbound
                        // The Flight arguments are passed in order: arrival code, arrival name,
                        // arrival time, departure code, departure name, departure time, number,
                        // and an empty list. Any missing field hits !!, and the catch below
                        // returns false without saving.
                        boardingPassData.flights?.add(
                            Flight(
                                newInBound?.arrivalAirport?.code,
                                newInBound?.arrivalAirport?.name!!,
                                newInBound?.localArrivalDateTime!!,
                                newInBound?.departureAirport?.code!!,
                                newInBound?.departureAirport?.name!!,
                                newInBound?.localDepartureDateTime!!,
                                newInBound?.number!!,
                                emptyList()
                            )
                        )
                    } else {
                        val newOutBound = it.flightSummary?.outbound
                        boardingPassData.flights?.add(
                            0, Flight(
                                newOutBound?.arrivalAirport?.code,
                                newOutBound?.arrivalAirport?.name!!,
                                newOutBound?.localArrivalDateTime!!,
                                newOutBound?.departureAirport?.code!!,
                                newOutBound?.departureAirport?.name!!,
                                newOutBound?.localDepartureDateTime!!,
                                newOutBound?.number!!,
                                emptyList()
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            return false
        }
        // Parsing uses the pattern yyyy-MM-dd'T'HH:mm. If parsing gives null, !! throws, so the
        // method returns false and nothing is stored.
        try {
            boardingPassData.flights?.getOrNull(0)?.let {
                val departureDate = DateUtils.convertStringToDate(it.departureTimeDate, "yyyy-MM-dd'T'HH:mm")
                boardingPassData.outboundDepartureTimeDate = departureDate?.time!!
                boardingPassData.localOutboundDepartureTime = it.departureTimeDate
                boardingPassData.localOutboundArrivalTime = it.arrivalTimeDate
                // A pass that still has one flight copies that flight's times into the inbound
                // fields too, so the inbound departure used for expiry is always set.
                if (boardingPassData.flights?.size == 1) {
                    val departureDate = DateUtils.convertStringToDate(it.departureTimeDate, "yyyy-MM-dd'T'HH:mm")
                    boardingPassData.inboundDepartureTimeDate = departureDate?.time!!
                    boardingPassData.localOutboundDepartureTime = it.departureTimeDate
                    boardingPassData.localOutboundArrivalTime = it.arrivalTimeDate
                    boardingPassData.localInboundDepartureTime = it.departureTimeDate
                    boardingPassData.localInboundArrivalTime = it.arrivalTimeDate
                }
            }
            // When a second flight exists, it supplies the inbound departure epoch and the local
            // inbound times, overwriting any copy made from the first flight.
            boardingPassData.flights?.getOrNull(1)?.let {
                val departureDate = DateUtils.convertStringToDate(it.departureTimeDate, "yyyy-MM-dd'T'HH:mm")
                boardingPassData.inboundDepartureTimeDate = departureDate?.time!!
                boardingPassData.localInboundDepartureTime = it.departureTimeDate
                boardingPassData.localInboundArrivalTime = it.arrivalTimeDate
            }
            // Upper-cases the bookingId with Locale.ROOT so it matches the reference form used by
            // setBookingData.
            boardingPassData.bookingId = boardingPassData.bookingId.uppercase(Locale.ROOT)
            val insertResult = database.boardingPassDao().insertBoardingPassData(BoardingPassMapper.mapFrom(boardingPassData))
            // Success means the DAO insert result is 0 or more.
            return insertResult >= 0
        } catch (e: Exception) {
            return false
        }
    }

    override suspend fun getBoardingPassData(): List<BoardingPassData> {
        val boardingPassData = BoardingPassMapper.mapToList(database.boardingPassDao().getBoardingPassData())
        val newList: MutableList<BoardingPassData> = mutableListOf()
        // Expiry is judged from inboundDepartureTimeDate read as UTC. Single-flight passes hold
        // the outbound departure there, as set in setBoardingPassData.
        boardingPassData.forEach {
            val departureTimeDB = DateTime(it.inboundDepartureTimeDate, DateTimeZone.UTC)
            val expired = DateUtils.isBoardingPassExpired(2, departureTimeDB, 24)
            if (expired) {
                // Reading has a side effect: each expired pass is deleted from the database and
                // left out of the returned list.
                deleteExpiredBoardingPasses(it.bookingId)
            } else {
                newList.add(it)
            }
        }
        return newList
    }

    override suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData? {
        return database.boardingPassDao().getBoardingPassDataByBookingReference(bookingReference)?.let { BoardingPassMapper.mapTo(it) }
    }

    override suspend fun deleteExpiredBoardingPasses(bookingReference: String) {
        database.boardingPassDao().deleteExpiredBoardingPass(bookingReference)
    }

    override suspend fun updatePLF(plfModel: PLFModel?, bookingReference: String) {
        // Passes the PLF model through the toDBPLFEntity extension, which is called on the
        // nullable value, so a null model is handed to that converter.
        database.boardingPassDao().updatePLF(plfModel.toDBPLFEntity(), bookingReference)
    }

    override suspend fun updateBoardingPassData(outDepTime: String, outArriveTime: String, inDepTime: String, inArriveTime: String, bookingRef: String) {
        database.boardingPassDao().updateBoardingPassData(outDepTime, outArriveTime, inDepTime, inArriveTime, bookingRef)
    }
    //boarding pass section end

    // PAX section start
    override suspend fun setDorvotiaPassengersData(dorvotiaPassengersData: Passenger?) {
        // Input that is null, or that maps to a null entity, is skipped without any write.
        if (dorvotiaPassengersData != null) {
            val dorvotiaPassengersEntity: DorvotiaPassengersEntity? = DorvotiaPassengerMapper.mapFrom(dorvotiaPassengersData)
            dorvotiaPassengersEntity?.let {
                database.dorvotiaPassengerDao().upsert(it)
            }
        }
    }

    override suspend fun getAllDorvotiaPAXData(bookingRef: String, journey: String): List<Passenger> {
        // Filters by both booking reference and journey, so one booking's passengers are split per
        // journey.
        return DorvotiaPassengerMapper.mapToList(database.dorvotiaPassengerDao().getAllDorvotiaPAX(bookingRef, journey))
    }

    override suspend fun setDorvotiaPAXIfNotExists(dorvotiaPassengersData: Passenger?) {
        if (dorvotiaPassengersData != null) {
            val dorvotiaPassengersEntity: DorvotiaPassengersEntity? = DorvotiaPassengerMapper.mapFrom(dorvotiaPassengersData)
            dorvotiaPassengersEntity?.let {
                // Unlike setDorvotiaPassengersData, this goes through insertPAXIfNotExists rather
                // than upsert.
                database.dorvotiaPassengerDao().insertPAXIfNotExists(it)
            }
        }
    }
    // PAX section end

    override suspend fun setCheckListData(bookingReference: String, checkListData: String) {
        // The checklist string is kept in the global config table under the reference plus a fixed
        // suffix. This is separate from the checklistDao table used by saveChecklistData.
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                bookingReference + "checklist_booking_reference",
                checkListData, updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun getCheckListData(bookingReferenceKey: String): String? {
        // Expects the bare booking reference, since the suffix is appended here as in
        // setCheckListData.
        val checkListData = database.globalConfigDao().getValueByKey(bookingReferenceKey + "checklist_booking_reference")
        return checkListData?.apiValue
    }

    suspend fun deleteBookingFile(bookingRef: String?) {
        // The boarding pass row is removed only when a reference is given; the file removal below
        // runs even for null.
        bookingRef?.let {
            deleteExpiredBoardingPasses(it)
        }
        try {
            BookingFileUtil.removeBookingFile(bookingRef)
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    override suspend fun setExtensibleSetting(extensibleSetting: String) {
        // The timestamp is passed as the third positional argument instead of by name.
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "flight_extensible_settings_key",
                extensibleSetting,
                System.currentTimeMillis()
            )
        )
    }

    override suspend fun getExtensibleSetting(): ApiResponseEntity? {
        return database.globalConfigDao().getValueByKey("flight_extensible_settings_key")
    }

    override suspend fun saveInteractiveChecklistConfig(configData: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "interactive_checklist_config",
                configData, updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun getInteractiveChecklistConfig(): String? {
        val interactiveChecklistConfigEntity: ApiResponseEntity? =
            database.globalConfigDao().getValueByKey("interactive_checklist_config")
        return interactiveChecklistConfigEntity?.apiValue
    }

    override suspend fun deleteInteractiveChecklistConfig() {
        database.globalConfigDao().delete("interactive_checklist_config")
    }

    override suspend fun saveChecklistData(bookingRef: String, checkListData: String): Boolean {
        // Any DAO exception is turned into false, so callers get no error detail.
        return try {
            database.checklistDao().insertChecklist(
                ChecklistEntity(bookingRef, checkListData, updatedAt = System.currentTimeMillis())
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun checkEntryForBookingInChecklist(bookingRef: String): Boolean {
        // True when a row exists for the exact reference string given; no trimming or case change
        // is applied.
        return database.checklistDao().getChecklistByBookingReference(bookingRef) != null
    }

    override suspend fun getChecklistByBookingReference(bookingRef: String): ChecklistEntity? {
        return database.checklistDao().getChecklistByBookingReference(bookingRef)
    }

    override suspend fun deleteChecklistByBookingReference(bookingReference: String): Boolean {
        return try {
            database.checklistDao().deleteChecklistByBookingReference(bookingReference)
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun updateChecklistByBookingReference(bookingReference: String, checklistData: String, updatedAt: Long) {
        database.checklistDao().updateChecklistByBookingReference(bookingReference, checklistData, updatedAt)
    }

    override suspend fun getInspirationalSearchConfig(): InspirationalSearch? {
        return try {
            // Returns null for a missing row or for JSON that Gson cannot parse, because both
            // paths reach null.
            database.globalConfigDao().getValueByKey("inspirational_search_config")?.run {
                Gson().fromJson(apiValue, InspirationalSearch::class.java)
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun setInspirationalSearchConfig(configData: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "inspirational_search_config",
                configData, updatedAt = System.currentTimeMillis()
            )
        )
    }

    //My Jet2 Native pages cache section start
    override suspend fun setMyJet2NativePagesJSON(myJet2NativePageJson: String, pageNameKey: String) {
        database.myJet2NativePagesDao()
            .upsert(MyJet2NativePagesEntity(pageNameKey, myJet2NativePageJson, updatedAt = System.currentTimeMillis()))
    }

    override suspend fun getMyJet2NativePagesJSON(pageNameKey: String): MyJet2NativePagesEntity? {
        return database.myJet2NativePagesDao().getValueByKey(pageNameKey)
    }
    //My Jet2 Native pages cache section end

    //My Jet2 Hub config section start
    override suspend fun setMyJet2HubConfig(myJet2HubConfig: String) {
        database.myJet2HubConfigDao()
            .upsert(MyJet2HubEntity("my_jet2_hub_config", myJet2HubConfig, updatedAt = System.currentTimeMillis()))
    }

    override suspend fun getMyJet2HubConfig(): MyJet2HubEntity? {
        return database.myJet2HubConfigDao().getValueByKey("my_jet2_hub_config")
    }
    //My Jet2 Hub config section end

    override suspend fun setHomePageAEMDataFlight(data: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "homepage_aem_key_flight",
                data, updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun getHomePageImageAEMFlight(): HomePageAEMResponseFlight {
        val gson = Gson()
        return try {
            val homePageImageFlight = database.globalConfigDao().getValueByKey("homepage_aem_key_flight")
            // A missing row gives a null apiValue, Gson returns null for it, and !! then throws.
            // The catch turns that, and any parse error, into a response holding null.
            gson.fromJson(homePageImageFlight?.apiValue, HomePageAEMResponseFlight::class.java)!!

        } catch (e: Exception) {
            HomePageAEMResponseFlight(null)
        }
    }

    override suspend fun setHomePageAEMDataHoliday(data: String) {
        database.globalConfigDao().upsert(
            ApiResponseEntity(
                "homepage_aem_key_holiday",
                data,
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    override suspend fun getHomePageImageAEMHoliday(): HomePageAEMResponseHoliday {
        val gson = Gson()
        return try {
            val homePageImageHoliday = database.globalConfigDao().getValueByKey("homepage_aem_key_holiday")
            // Same fallback as the flight variant: a missing or unparseable value becomes a
            // response holding null.
            gson.fromJson(homePageImageHoliday?.apiValue, HomePageAEMResponseHoliday::class.java)!!

        } catch (e: Exception) {
            HomePageAEMResponseHoliday(null)
        }
    }

    fun saveRecentViewedKey(json: String) {
        // Unlike the other writers, this one is not suspend. It replaces the whole serialised
        // recent-viewed list in a single row.
        database.globalConfigDao().upsert(ApiResponseEntity("recent_viewed_key", json, System.currentTimeMillis()))
    }

    override suspend fun updateRecentViewedData(recentViewdData: RecentViewedModel) {
        try {
            // The list comes back sorted newest first by createdAt and is edited in place through
            // its iterator.
            val getExistingData = getRecentViewedDataDB()
            val iterator = getExistingData.iterator()
            while (iterator.hasNext()) {
                val existing = iterator.next()
                // Entries count as duplicates when they are flights with equal departure and
                // destination lists, or holidays with the same name. All duplicates are removed,
                // not just the first.
                if (existing.isFlights) {
                    if (existing.flightSearchData?.departureDataList == recentViewdData.flightSearchData?.departureDataList
                        && existing.flightSearchData?.destinationDataList == recentViewdData.flightSearchData?.destinationDataList
                    ) {
                        iterator.remove()
                    }
                } else {
                    if (existing.holidaySearchData?.name == recentViewdData.holidaySearchData?.name) {
                        iterator.remove()
                    }
                }
            }
            // The new entry is appended at the end and the list is saved in that order. It appears
            // newest first only because getRecentViewedDataDB sorts on every read.
            getExistingData.add(recentViewdData)
            RecentViewedProvider.setAllRecentViewedData(getExistingData)
            saveRecentViewedKey(Gson().toJson(getExistingData))
        } catch (e: Exception) {
            // On any failure, the stored history is replaced by a list holding only the new entry.
            val newData = arrayListOf<RecentViewedModel>()
            newData.add(recentViewdData)
            saveRecentViewedKey(Gson().toJson(newData))
            RecentViewedProvider.setAllRecentViewedData(newData)
        }
    }

    override suspend fun updateLastSeenRecentViewed(createdAt: Long) {
        try {
            val existingList = getRecentViewedDataDB()
            // Only the first entry with a matching createdAt gets a new lastViewed time. If none
            // matches, the list is saved back unchanged.
            for (model in existingList) {
                if (model.createdAt == createdAt) {
                    model.lastViewed = System.currentTimeMillis()
                    break
                }
            }
            RecentViewedProvider.setAllRecentViewedData(existingList)
            saveRecentViewedKey(Gson().toJson(existingList))
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    override suspend fun deleteRecentViewedData(createdAt: Long) {
        try {
            val getExistingData = getRecentViewedDataDB()
            val iterator = getExistingData.iterator()
            // Removes at most one entry, the first whose createdAt matches.
            while (iterator.hasNext()) {
                val existing = iterator.next()
                if (existing.createdAt == createdAt) {
                    iterator.remove()
                    break
                }
            }
            RecentViewedProvider.setAllRecentViewedData(getExistingData)
            saveRecentViewedKey(Gson().toJson(getExistingData))
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    override suspend fun deleteAllRecentViewedData() {
        // Deletes only the database row; RecentViewedProvider keeps whatever list it held.
        database.globalConfigDao().delete("recent_viewed_key")
    }

    override suspend fun removeExpiredRecentViewedData(expiry: Int) {
        try {
            val getExistingData = getRecentViewedDataDB()
            val iterator = getExistingData.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                // Age is measured from createdAt, not lastViewed, to the start of today in the
                // default time zone, in whole days. With expiry 30, an entry 31 days old is
                // removed and one 30 days old is kept.
                val lastViewed = DateTime().withMillis(data.createdAt)
                val expiredDate = DateTime.now().toLocalDate().toDateTimeAtStartOfDay()
                val diff = Days.daysBetween(lastViewed, expiredDate).days
                if (diff > expiry) {
                    iterator.remove()
                }
            }
            RecentViewedProvider.setAllRecentViewedData(getExistingData)
            saveRecentViewedKey(Gson().toJson(getExistingData))
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    fun getRecentViewedDataDB(): ArrayList<RecentViewedModel> {
        // A missing row gives an empty list, and so does JSON that Gson parses to null. Malformed
        // JSON throws, which the callers above catch.
        val recentViewedDataJson = database.globalConfigDao().getValueByKey("recent_viewed_key") ?: return arrayListOf()
        val type = object : TypeToken<ArrayList<RecentViewedModel>>() {}.type
        val recentViewedData = Gson().fromJson<ArrayList<RecentViewedModel>>(recentViewedDataJson.apiValue, type) ?: arrayListOf()
        // Sorts newest first by createdAt. The returned ArrayList is mutable, and callers rely on
        // that to edit and save it.
        if (recentViewedData.size > 1) {
            recentViewedData.sortByDescending { it.createdAt }
        }
        return recentViewedData
    }

    override suspend fun getRecentViewedData(): ArrayList<RecentViewedModel> {
        // Gives the same sorted list as getRecentViewedDataDB without updating
        // RecentViewedProvider.
        return getRecentViewedDataDB()
    }
}
