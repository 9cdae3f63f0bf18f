/*
 * Declares the storage contract through which the app persists and reads its data. It covers app
 * and home page config, bookings and flight bookings, boarding passes, checklists, helper visit
 * and native page JSON, recent viewed items, passengers and PLF data. Most setters take raw String
 * payloads, and the matching getters hand back ApiResponseEntity, a Room entity or a parsed model,
 * usually nullable. Records tied to a trip are keyed by booking reference. Every member is suspend
 * except getHomePagePersonalisedData, which returns a Flow instead.
 */
package com.callarix.flow_storage

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.home_screen.HomePageAEMResponseFlight
import com.callarix.block_common_models.home_screen.HomePageAEMResponseHoliday
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_roomdb.entity.ChecklistEntity
import com.callarix.flow_roomdb.entity.CustomerHelperVisitEntity
import com.callarix.flow_roomdb.entity.MyJet2HubEntity
import com.callarix.flow_roomdb.entity.MyJet2NativePagesEntity
import com.callarix.flow_storage.mapper.Passenger

import java.text.ParseException
import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

/**
 * Because nearly every member is suspend, callers must invoke them from a coroutine.
 */
interface StorageIntf {

    suspend fun getAppConfig(): ApiResponseEntity?

    suspend fun setAppConfig(configMenuData: String)

    /**
     * Pairs with setSinglAppConfig below; the setter's name is spelled that way.
     */
    suspend fun getSingleAppConfig(): ApiResponseEntity?

    suspend fun setSinglAppConfig(configMenuData: String)

    /**
     * In setBookingData below, a call passing only bookingData gets isFromMMBLogin false,
     * isApiCall true and isMyJet2 false.
     */
    suspend fun getBookingData(): List<BookingData>?

    suspend fun getBookingLatest(): BookingData?

    suspend fun setBookingData(bookingData: BookingData, isFromMMBLogin: Boolean = false,isApiCall: Boolean= true, isMyJet2: Boolean = false)

    /**
     * The delete below takes a nullable reference, and its isFlight flag selects between booking
     * and flight booking records; it reports the outcome as a Boolean.
     */
    suspend fun getBookingDataByBookingReference(bookingReference: String): BookingData?

    suspend fun getFlightBookingDataByBookingReference(bookingReference: String): FlightBookingResponse?

    suspend fun deleteBookingDatabyBookingReference(bookingReference: String?, isFlight: Boolean): Boolean

    /**
     * Checklist content here is opaque String text keyed by booking reference.
     */
    suspend fun getCheckListData(bookingReference: String): String?

    suspend fun setCheckListData(bookingReference: String, checkListData: String)

    @Throws(ParseException::class)
    suspend fun setFlightBookingData(flightBookingResponse: FlightBookingResponse?, isFromMMBLogin: Boolean = false, isMyJet2: Boolean = false)

    suspend fun getAllFlightBookings(): List<FlightBookingResponse>?

    suspend fun setBoardingPassData(boardingPassData: BoardingPassData) : Boolean

    /**
     * The by-reference variant below returns a single pass or null.
     */
    suspend fun getBoardingPassData(): List<BoardingPassData>?

    suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData?

    suspend fun updateBoardingPassData(
        outDepTime: String,
        outArriveTime: String,
        inDepTime: String,
        inArriveTime: String,
        bookingRef: String
    )

    /**
     * Both flags default to false, so a call with only a reference targets the non-flight booking.
     */
    suspend fun updateBookingLoginTime(
        bookingReference: String,
        isFlight: Boolean = false,
        isTimeExpired: Boolean = false
    )

    suspend fun deleteExpiredBoardingPasses(bookingReference: String)

    /**
     * AEM home page data is stored as String for flight and holiday separately and read back as
     * the typed response for each.
     */
    suspend fun setHomePageAEMDataFlight(data: String)

    suspend fun getHomePageImageAEMFlight(): HomePageAEMResponseFlight?

    suspend fun setHomePageAEMDataHoliday(data: String)

    suspend fun getHomePageImageAEMHoliday(): HomePageAEMResponseHoliday?

    suspend fun setHomePageAEMConfig(configMenuData: String)

    suspend fun getHomePageAEMConfig(): ApiResponseEntity?

    suspend fun updateSCIDByBookingReference(scId: String, bookingReference: String)

    suspend fun getAllAirportDataFromDB(): ApiResponseEntity?

    suspend fun updateRecentViewedData(recentViewedData: RecentViewedModel)

    suspend fun getRecentViewedData(): ArrayList<RecentViewedModel>?

    suspend fun updateFlightBookingCategory(bookingReference: String)

    suspend fun updateBookingCategory(bookingReference: String)

    suspend fun getInspirationalSearchConfig(): InspirationalSearch?

    suspend fun setInspirationalSearchConfig(configData: String)

    suspend fun getInteractiveChecklistConfig(): String?

    suspend fun saveInteractiveChecklistConfig(configData: String)

    suspend fun deleteInteractiveChecklistConfig()

    /**
     * checkEntryForBookingInChecklist returns a non-null Boolean, letting a caller choose between
     * this update and saveChecklistData.
     */
    suspend fun updateChecklistByBookingReference(bookingReference: String, checklistData: String, updatedAt: Long)

    suspend fun checkEntryForBookingInChecklist(bookingRef: String): Boolean

    suspend fun getChecklistByBookingReference(bookingRef: String): ChecklistEntity?

    suspend fun saveChecklistData(bookingRef: String, checkListData: String): Boolean

    /**
     * Unlike saveChecklistData, the result here is nullable.
     */
    suspend fun deleteChecklistByBookingReference(bookingReference: String): Boolean?

    suspend fun setCustomerHelperVisitJSON(customerHelperVisitJson: String, pageNameKey: String)


    /**
     * Entries are keyed by pageNameKey, the same key used by set and delete.
     */
    suspend fun getCustomerHelperVisitJSON(pageNameKey: String): CustomerHelperVisitEntity?

    suspend fun deleteCustomerHelperVisitJSON(pageNameKey: String)

    /**
     * Passengers are filtered by both booking reference and journey; the two writers below accept
     * a nullable Passenger.
     */
    suspend fun getAllDorvotiaPAXData(bookingRef: String, journey: String): List<Passenger>?

    suspend fun setDorvotiaPAXIfNotExists(dorvotiaPassengersData: Passenger?)

    /**
     * Accepts a null passenger, as does setDorvotiaPAXIfNotExists.
     */
    suspend fun setDorvotiaPassengersData(dorvotiaPassengersData: Passenger?)

    /**
     * Unlike the other config getters, this one returns a JSONObject rather than an entity.
     */
    suspend fun hpbsConfig(): JSONObject?

    suspend fun setHPBSConfig(configData: String)

    /**
     * Like getAppConfig and getHomePageAEMConfig, null when nothing is stored.
     */
    suspend fun hpbsFeatureConfig() : ApiResponseEntity?

    suspend fun setHPBSFeatureConfig(configData: String)

    /**
     * Null when nothing is stored, as with hpbsFeatureConfig.
     */
    suspend fun getExtensibleSetting() : ApiResponseEntity?

    suspend fun setExtensibleSetting(extensibleSetting: String)

    /**
     * Looked up by key; null when nothing is stored under it.
     */
    suspend fun getMyJet2NativePagesJSON(pageNameKey: String): MyJet2NativePagesEntity?

    suspend fun setMyJet2NativePagesJSON(myJet2NativePageJson: String, pageNameKey: String)

    suspend fun getMyJet2HubConfig(): MyJet2HubEntity?

    suspend fun setMyJet2HubConfig(myJet2HubConfig: String)

    /**
     * Recent viewed records are addressed by their createdAt Long value, while expiry removal
     * takes an Int.
     */
    suspend fun updateLastSeenRecentViewed(createdAt: Long)

    suspend fun deleteAllRecentViewedData()

    suspend fun deleteRecentViewedData(createdAt: Long)

    suspend fun removeExpiredRecentViewedData(expiry: Int)

    /**
     * The PLF model may be null and is tied to one booking reference.
     */
    suspend fun updatePLF(plfModel: PLFModel?,bookingReference : String)

    /**
     * This is the only member that is not suspend; it returns a Flow per key for callers to
     * collect, and the setter below accepts null data.
     */
    fun getHomePagePersonalisedData(key: String): Flow<ApiResponseEntity?>

    suspend fun setHomePagePersonalisedData(key: String, data: String?)
}
