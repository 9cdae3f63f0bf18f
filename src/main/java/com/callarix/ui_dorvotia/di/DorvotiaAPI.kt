/*
 * Declares the four backend calls the feature makes. Two are lookups, bag-tag details and
 * passenger search, each keyed by reference, last name and dobOrdot. The other two validate and
 * submit a kiosk override. Each returns the raw Retrofit Response, so callers check for success
 * and read the body themselves.
 */
package com.callarix.ui_dorvotia.di

import com.callarix.ui_dorvotia.model.Bag
import com.callarix.ui_dorvotia.model.BagTagRequest
import com.callarix.ui_dorvotia.model.PassengerSearchRequest
import com.callarix.ui_dorvotia.model.PassengerSearchResponse
import com.callarix.ui_dorvotia.model.QRValidationResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface DorvotiaAPI {

    suspend fun getBagTagDetails(
        passengerNameReference: String,
        lastName: String,
        dobOrdot: String,
        bagTagRequest: BagTagRequest,
    ): Response<Bag>

    suspend fun getKioskOverrideValidateData(
        hash: String,
        airportId: String,
        guID: String,
    ): Response<QRValidationResponse>

    suspend fun getPassengerSearch(
        passengerNameReference: String,
        lastName: String,
        dobOrdot: String,
        passengerSearchRequest: PassengerSearchRequest,
    ): Response<PassengerSearchResponse>

    /**
     * Takes every override field as a separate argument, and the implementation packs them into
     * one request body.
     */
    suspend fun submitKioskOverrideDetails(
        airport: String, flightNumber: String, bookingReference: String, passengerId: Int, actualBagKillograms: Int, overrideReason: String, overrideDateTime: String
    ): Response<ResponseBody>
}
