package com.callarix.ui_homescreen.datasource

import android.app.Activity
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.ChecklistGuideHolidayFlight
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.hpbs.BlogCategory
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponse
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.datasource.repo.HomeRepo
import com.callarix.ui_homescreen.utils.FlightStatusRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

/**
 * The home screens' access to bookings, boarding passes, stored configs and the home APIs; all of
 * it goes through HomeRepo.
 */
class HomeInteractor(private val homeRepo: HomeRepo) {

    /** The stored app (feature) config; an empty config when none is stored or it does not parse. */
    suspend fun getAppConfig(): ConfigAndroid = try {
        Gson().fromJson(homeRepo.getAppConfigData()?.apiValue, ConfigAndroid::class.java) ?: ConfigAndroid()
    } catch (e: Exception) {
        ConfigAndroid()
    }

    /** The stored single-app config as a JSON object (empty when none is stored). */
    suspend fun getSingleAppConfigJson(): JsonObject =
        JsonParser.parseString(homeRepo.getSingleAppConfigData()?.apiValue ?: "{}").asJsonObject

    suspend fun getChecklistGuideHolidayFlight(): ChecklistGuideHolidayFlight? =
        getAppConfig().holidayChecklistAndGuide

    suspend fun getBoardingPassData(): List<BoardingPassData> = homeRepo.getAllBoardingPasses() ?: emptyList()

    suspend fun getBookingSummary(bookingRequest: BookingRequest): BookingResponse? =
        homeRepo.getBookingSummary(bookingRequest)

    suspend fun getFlightBookingSummary(
        bookingHeader: String, surname: String, bookingReference: String, dateOfTravel: String
    ): Response<FlightBookingResponse> =
        homeRepo.getFlightBookingSummary(bookingHeader, surname, bookingReference, dateOfTravel)

    suspend fun setFlightBookingData(flightBookingResponse: FlightBookingResponse) =
        homeRepo.setFlightBookingData(flightBookingResponse)

    suspend fun getBookingDataByBookingReference(bookingReference: String): BookingData? =
        homeRepo.getBookingDataByBookingReference(bookingReference)

    suspend fun removeBookingData(bookingReference: String?, isFlight: Boolean): Boolean =
        homeRepo.removeBookingData(bookingReference, isFlight)

    suspend fun getLiveFlightsUpdateAPI(request: FlightStatusRequest): LiveFlightUpdateResponse? =
        homeRepo.getLiveFlightsUpdateData(request.flightNumber, request.arrivalDateFrom.orEmpty(), request.arrivalDateTo.orEmpty())

    /** The image of the destination airport from the stored flight AEM data, else its fallback image. */
    suspend fun getAEMImageForFlight(destination: String?): String? {
        val data = homeRepo.storage.getHomePageImageAEMFlight()?.data ?: return null
        val image = data.airportList?.items?.firstOrNull { it.iataCode.equals(destination?.trim(), true) }
            ?.mobileBookingImage ?: data.airportFallbackImage?.item?.fallbackImage ?: return null
        return Utils.buildAemAssetUrl(image.repositoryId ?: "", image.assetId ?: "")
    }

    suspend fun callHPBSConfig(): String = homeRepo.callHPBSConfig()

    suspend fun callHPBSFeatureConfig(): String = homeRepo.callHPBSFeatureConfig()

    suspend fun callTravelInspirationBlogConfig(destination: String): BlogCategory? =
        homeRepo.callTravelInspirationConfig(destination)

    /** Keeps the HPBS config that the screen was drawn from, for offline use. */
    suspend fun setHpbsConfigOfflineData(
        hpbsConfigOfflineData: String, hpbsState: String, journeyType: String, bookingType: String,
        screen: String, brand: String, hpbsBookingState: String
    ) = homeRepo.storage.setHPBSConfig(hpbsConfigOfflineData)

    suspend fun deleteRecentViewedData(createdAt: Long) = homeRepo.deleteRecentViewedData(createdAt)

    suspend fun updateLastSeenRecentViewed(createdAt: Long) = homeRepo.updateLastSeenRecentViewed(createdAt)

    /** Hands a home action (tag and its link) to the home screen, as the side menu's links do. */
    fun handleHomeAction(tag: String?, modalLink: String?, activity: Activity, action: String?) {
        EventBus.getDefault().postSticky(SharedEvents.LinkEvent(modalLink ?: "", tag ?: "", null))
    }
}
