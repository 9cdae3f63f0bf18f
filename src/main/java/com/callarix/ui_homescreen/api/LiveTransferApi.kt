package com.callarix.ui_homescreen.api

import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import retrofit2.Response

/**
 * Plain interface with no Retrofit annotations. Both calls return a nullable Response, so callers
 * must check for null as well as for an unsuccessful status.
 */
interface LiveTransferApi {

    /**
     *API to check If live transfer feature is available for destination and Transfer enabled destinationCode
     **/
    suspend fun getLiveTransferAvailableStatus(url: String = "", destinationCode: String): Response<LiveTransferAvailableResponse>?

    /**
     *API to get live transfer status
     *@param bookingHash
     *@param bookingReference
     *@param departureDate
     *@param destinationCode
     **/
    suspend fun getLiveTransferStatus(
        bookingHash: String,
        url: String,
        destinationCode: String,
        bookingReference: String,
        departureDate: String
    ): Response<LiveTransferResponse>?
}
