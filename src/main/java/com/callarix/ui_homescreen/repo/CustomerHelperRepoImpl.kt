/*
 * Loads resort visit data for a booking, either from the network or from a per-booking JSON cache
 * held in StorageIntf. getCustomerHelperVisitData first asks checkIfAPINeedToCallForCustomerHelper
 * whether a fetch is due. If it is, the method calls the API and saves a successful body as Gson
 * JSON. It maps every other network outcome to a placeholder object. If no fetch is due, it parses
 * the cached JSON instead. Both methods build the storage key by appending the same suffix to the
 * booking reference, so the two key strings must stay identical.
 */
package com.callarix.ui_homescreen.repo

import com.google.gson.Gson
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_homescreen.api.CustomerHelperClientAPI

class CustomerHelperRepoImpl(
    private val customerHelperClientAPI: CustomerHelperClientAPI, val storageIntf: StorageIntf
) : CustomerHelperRepo {

    override suspend fun getCustomerHelperVisitData(
        bookingReference: String?, hotelId: Int?, dateFrom: String?, dateTo: String?
    ): CustomerHelperVisitData? {
        // The API is called when there is no stored entry or its updatedAt is 0; otherwise the
        // result is the negation of DateUtils.isLastApiCallRecent(oldTime, 1, true).
        if (checkIfAPINeedToCallForCustomerHelper(bookingReference)) {
            val url = "${CommonConstants.HOLIDAY_BASE_BOOKING_URL}/resort-visits"
            try {
                // The hash input joins the three values as text, and a null becomes the word null;
                // for example, dates "x" and "y" with hotel 7 give "xy7".
                val dateString = dateFrom + dateTo + hotelId
                val hashString: String = Utils.generateMD5HASH(dateString)
                val response = customerHelperClientAPI.getCustomerHelperData(
                    url, hashString, dateFrom, dateTo, hotelId
                )
                Jet2Log.Log.d(dateFrom + dateTo + hotelId)
                Jet2Log.Log.d(Utils.generateMD5HASH(dateFrom + dateTo + hotelId))
                val customerHelperVisitData = response.body()
                // Only this branch writes to storage, so placeholder results never replace or
                // refresh the cached entry.
                return if (response.isSuccessful && customerHelperVisitData != null) {
                    val json: String = Gson().toJson(customerHelperVisitData)
                    storageIntf.setCustomerHelperVisitJSON(
                        json, "${bookingReference}customer_helper_visit_key"
                    )
                    customerHelperVisitData
                } else if (response.isSuccessful && response.code() == 204) {
                    CustomerHelperVisitData(null, null, null, false)
                } else {
                    CustomerHelperVisitData(null, null, null, true)
                }
            } catch (e: Exception) {
                Jet2Log.Log.d(e.message)
                // Failures in hashing, the call, JSON conversion or storage all end here, so the
                // network path returns an object and never null.
                return CustomerHelperVisitData(null, null, null, true)
            }
        } else {
            val dbKey = "${bookingReference}customer_helper_visit_key"
            val customerHelperVisitEntity = storageIntf.getCustomerHelperVisitJSON(dbKey)
            // The stored JSON must be present and non-empty before Gson parses it.
            if (customerHelperVisitEntity != null && customerHelperVisitEntity.apiValue != null && customerHelperVisitEntity.apiValue?.length!! > 0) {
                val customerHelperVisitData: CustomerHelperVisitData =
                    Gson().fromJson(
                        customerHelperVisitEntity.apiValue,
                        CustomerHelperVisitData::class.java
                    )
                // A cached object whose error flag is set counts as no data and falls through to
                // null.
                if (!customerHelperVisitData.error) {
                    return customerHelperVisitData
                }
            }
            return null
        }
    }

    /**
     * This reads the same entry as the cached path. A missing entry falls back to 0L and so forces
     * a fetch.
     */
    suspend fun checkIfAPINeedToCallForCustomerHelper(bookingReference: String?): Boolean {
        val customerHelperKey = "${bookingReference}customer_helper_visit_key"
        val customerHelperVisitEntity = storageIntf.getCustomerHelperVisitJSON(customerHelperKey)
        val oldTime = customerHelperVisitEntity?.updatedAt ?: 0L
        if (customerHelperVisitEntity != null && oldTime != 0L) {
            return !DateUtils.isLastApiCallRecent(
                oldTime, 1, true
            )
        }
        return true
    }

    companion object

}
