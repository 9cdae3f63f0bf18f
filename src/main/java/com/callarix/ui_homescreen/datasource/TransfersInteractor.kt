/*
 * Fetches a booking's transfer collection time with two blocking Retrofit calls. The first is a
 * client-credentials token request. The second is a collection-time request that sends that token
 * as a bearer header. Both use execute, so the calling thread waits for each call to finish. Any
 * exception, unsuccessful status or null call ends in null rather than an exception.
 */
package com.callarix.ui_homescreen.datasource

import android.util.Log
import com.callarix.ui_homescreen.api.TransfersClientAPI
import com.callarix.block_common_models.transfers.TransfersCollectionTime

class TransfersInteractor(private val transfersClientAPI: TransfersClientAPI) {
    private val logTag = TransfersInteractor::class.java.name
    /**
     * Returns the response body on success and null otherwise; a null booking reference is passed
     * to the request unchanged.
     */
    fun getTransfersData(bookingReference: String?): TransfersCollectionTime? {
        var transfersCollectionTime: TransfersCollectionTime? = null
        try {
            val authenticationTokenResponseCall =
                transfersClientAPI.getAccessTokenEros(
                    "https://customerhelpers.example/overseasops.identityserver/connect/token",
                    "application/json",
                    "application/x-www-form-urlencoded",
                    "client_credentials",
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET",
                )
            // The API may hand back a null call, in which case execute is skipped and the method
            // falls through to return null.
            val authenticationTokenResponse = authenticationTokenResponseCall?.execute()
            if (authenticationTokenResponse != null && authenticationTokenResponse.isSuccessful) {
                try {
                    val accessToken = authenticationTokenResponse.body()
                    // If the token body is null, the template still builds a header, with the text
                    // Bearer null, so the request goes ahead and the server's reply decides the
                    // result.
                    val call =
                        transfersClientAPI.getTransfersCollectionTime(
                            "https://customerhelpers.example/transfermanagement/customerapp/api/v1/CollectionTime",
                            "Bearer ${accessToken?.accessToken}",
                            bookingReference
                        )
                    val response = call?.execute()
                    if (response != null && response.isSuccessful) {
                        // The return inside let leaves the whole method at once with the body. The
                        // assignment can therefore only ever store null, which happens when the
                        // body is null.
                        transfersCollectionTime = response.body()?.let { data ->
                            return data
                        }
                    }
                } catch (ex: Exception) {
                    // Failures after a token was obtained are logged here. Token failures are
                    // logged by the outer catch.
                    Log.d(logTag, ex.localizedMessage)
                }
            }
        } catch (ex: Exception) {
            // failures while fetching the token are logged; null is returned
            Log.d(logTag, "Token request failed", ex)
        }
        // Every path ends here with null except the early return above.
        return transfersCollectionTime
    }
}
