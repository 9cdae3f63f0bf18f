/*
 * Implements the repository with the same token-then-collection-time sequence as
 * TransfersInteractor. One blocking call gets a client-credentials token, and a second sends it as
 * a bearer header with the booking reference. The method is marked suspend but calls execute, so
 * it blocks whatever thread the coroutine runs on. Errors in the second step are logged and errors
 * in the token step are swallowed; both lead to null.
 */
package com.callarix.ui_homescreen.di

import android.util.Log
import com.callarix.ui_homescreen.api.TransfersClientAPI
import com.callarix.ui_homescreen.datasource.TransfersInteractor
import com.callarix.block_common_models.transfers.TransfersCollectionTime

class TransfersDataRepoImpl(private val transfersClientAPI: TransfersClientAPI) : TransfersDataRepo {
    private val logTag = TransfersInteractor::class.java.name
    override suspend fun getTransfersData(bookingReference: String?): TransfersCollectionTime? {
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
            // A null call from the API skips both requests and ends in null.
            val authenticationTokenResponse = authenticationTokenResponseCall?.execute()
            if (authenticationTokenResponse != null && authenticationTokenResponse.isSuccessful) {
                try {
                    val accessToken = authenticationTokenResponse.body()
                        // A null token body still yields a header, with the text Bearer null, so
                        // this request is sent anyway.
                        val call =
                            transfersClientAPI.getTransfersCollectionTime(
                                "https://customerhelpers.example/transfermanagement/customerapp/api/v1/CollectionTime",
                                "Bearer ${accessToken?.accessToken}",
                                bookingReference
                            )
                        val response = call?.execute()
                        if (response != null && response.isSuccessful) {
                            // A successful status with an empty body returns null here too.
                            return response.body()
                        }

                } catch (e: Exception) {
                    // Only exceptions that carry a message are logged; the rest pass silently.
                    e.message?.let { Log.d(logTag, it) }
                }
            }
        } catch (ex: Exception) {
            // failures while fetching the token are ignored; null is returned
        }
        // Shared result for a failed token step, a failed or unsuccessful data call, or a null
        // call.
        return null
    }
}
