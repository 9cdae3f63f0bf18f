/*
 * Forwards live-transfer availability and status requests unchanged to TransfersClientAPI. It
 * returns raw Retrofit Responses, so callers must check success and body themselves. No exceptions
 * are caught here.
 */
package com.callarix.ui_homescreen.di

import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.ui_homescreen.api.LiveTransferApi
import com.callarix.ui_homescreen.api.TransfersClientAPI

import javax.inject.Inject

import retrofit2.Response

class LiveTransferAPIImpl @Inject constructor(
    private val transfersClientAPI: TransfersClientAPI,
) : LiveTransferApi {

    override suspend fun getLiveTransferAvailableStatus(
        url: String,
        destinationCode: String
    ): Response<LiveTransferAvailableResponse> {
        return transfersClientAPI.getLiveTransferTrackingAvailableStatus(url, destinationCode)
    }

    override suspend fun getLiveTransferStatus(
        bookingHash: String,
        url: String,
        destinationCode: String,
        bookingReference: String,
        departureDate: String
    ): Response<LiveTransferResponse> {
        // All five arguments are Strings passed by position, so they must match
        // TransfersClientAPI's parameter order; a swap would compile without error.
        return transfersClientAPI.getLiveTransferTrackingStatus(
            bookingHash,
            url,
            destinationCode,
            bookingReference,
            departureDate
        )
    }

}
