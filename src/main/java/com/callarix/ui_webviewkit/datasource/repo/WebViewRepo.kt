package com.callarix.ui_webviewkit.datasource.repo

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.recent_viewed.FlightSearchData
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.google.gson.Gson

/**
 * Data of the web views: the stored app config and the booking and recently-viewed records.
 */
class WebViewRepo(val storageIntf: StorageIntf, val bookingClientAPI: BookingClientAPI) {

    /** The stored feature config, or null when none is stored or it does not parse. */
    suspend fun getAppConfig(): ConfigAndroid? = try {
        storageIntf.getAppConfig()?.apiValue?.let { Gson().fromJson(it, ConfigAndroid::class.java) }
    } catch (e: Exception) {
        null
    }

    suspend fun updateBookingLoginTime(bookingReference: String, isFlight: Boolean, isTimeExpired: Boolean) =
        storageIntf.updateBookingLoginTime(bookingReference, isFlight, isTimeExpired)

    suspend fun updateSCIDByBookingReference(bookingReference: String, scId: String) =
        storageIntf.updateSCIDByBookingReference(scId, bookingReference)

    suspend fun updateRecentFlightViewedData(flightSearchData: FlightSearchData) {
        val now = System.currentTimeMillis()
        storageIntf.updateRecentViewedData(
            RecentViewedModel(flightSearchData = flightSearchData, isFlights = true, createdAt = now, lastViewed = now)
        )
    }
}
