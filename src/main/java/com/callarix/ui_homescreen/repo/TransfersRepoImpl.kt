/*
 * Fetches a booking's transfer collection times and bus details from the transfers service in two
 * steps: it requests a client-credentials access token, then calls the data endpoint with it. Both
 * methods run each step with execute() and check it for success before going on. No failure
 * escapes either method. Collection time falls back to a TransfersCollectionTime whose error list
 * marks the failure, and bus details fall back to null.
 */
package com.callarix.ui_homescreen.repo

import android.util.Log
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.CommonConstants
import com.callarix.ui_homescreen.api.TransfersClientAPI
import com.callarix.ui_homescreen.model.BusInformation
import com.callarix.ui_homescreen.utility.HomeScreenConstants

class TransfersRepoImpl(private val transfersClientAPI: TransfersClientAPI): TransfersRepo {
    //TAG for logging
    private val logTag = TransfersRepoImpl::class.java.name

    override suspend fun getTransfersData(bookingReference:String?):TransfersCollectionTime {
        try {
            // A fresh token is requested on every call, and nothing is cached between calls.
            val accessTokenEros = transfersClientAPI.getAccessTokenEros(HomeScreenConstants.EROS_TOKEN_URL,
                "application/json",
                "application/x-www-form-urlencoded",
                "client_credentials",
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET")
            // execute() runs the Retrofit call synchronously, blocking the thread this suspend
            // function runs on until the response arrives.
            val responseEros = accessTokenEros?.execute()
            if (responseEros != null && responseEros.isSuccessful) {
                val tokenBodyEros = responseEros.body()
                // This inner try returns from the method directly, so the fallback below is
                // reached only when the token response is null or unsuccessful.
                return try {
                    val url = HomeScreenConstants.EROS_TRANSFERS_COLLECTION_TIME_URL
                    val response =
                        transfersClientAPI.getTransfersCollectionTime(url ,
                            "Bearer " + tokenBodyEros?.accessToken,bookingReference)
                    val responseBody = response?.execute()
                    if (responseBody != null && responseBody.isSuccessful) {
                        val holidaysList = responseBody.body()
                        // A successful response with an empty body still maps to the error
                        // fallback.
                        return holidaysList ?: TransfersCollectionTime(
                            "", listOf(), listOf("error")
                        )
                    } else {
                        //unsuccessful or missing response
                        TransfersCollectionTime(
                            "", listOf(), listOf("error")
                        )
                    }
                } catch (e: Exception) {
                    e.localizedMessage?.let { Log.d(logTag, it) }
                    TransfersCollectionTime("", listOf(), listOf("error"))
                }
            }
            // Reached when the token response is null or not successful, and the result carries
            // the single "error" marker.
            return TransfersCollectionTime("", listOf(), listOf("error"))
        } catch (e: Exception) {
            // Unlike the other fallbacks, a thrown token request yields an empty error list, so a
            // check on that list alone sees no error.
            return TransfersCollectionTime("", listOf(), listOf())
        }

    }

    /**
     * Uses the same token-then-data sequence as getTransfersData, but every failure path returns
     * null, including a successful response with an empty body.
     */
    override suspend fun getBusInformationData(bookingReference: String?): BusInformation? {
        try {
            val accessTokenEros = transfersClientAPI.getAccessTokenEros(HomeScreenConstants.EROS_TOKEN_URL,
                "application/json",
                "application/x-www-form-urlencoded",
                "client_credentials",
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET")
            val responseEros = accessTokenEros?.execute()
            if (responseEros != null &&  responseEros.isSuccessful) {
                val tokenBodyEros = responseEros.body()
                return try {
                    val url = CommonConstants.EROS_TRANSFERS_BASE_URL + "/transfermanagement/customerapp/api/v1/CollectionTime/businfo"
                    val response = transfersClientAPI.getBusInformationData(url,
                        "Bearer " + tokenBodyEros?.accessToken, bookingReference)
                    val responseBody = response?.execute()
                    if (responseBody != null && responseBody.isSuccessful) {
                        responseBody.body()
                    } else {
                        //unsuccessful or missing response
                        null
                    }
                } catch (e: Exception) {
                    e.localizedMessage?.let { Log.d(logTag, it) }
                    null
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

}
