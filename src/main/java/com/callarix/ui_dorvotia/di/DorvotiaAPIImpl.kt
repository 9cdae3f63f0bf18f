/*
 * Builds the full endpoint URL for each backend call from the booking base URL. It passes that URL
 * to the Retrofit client with either a derived hash or a packed request body. The two passenger
 * lookups follow one recipe: they compute the same hash from reference, last name and dobOrdot,
 * then call the client with those fields in a different order. Kiosk validation passes its
 * caller-supplied hash through untouched.
 */
package com.callarix.ui_dorvotia.di

import com.example.example.OverrideRequest
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.ui_dorvotia.api.DorvotiaClientAPI
import com.callarix.ui_dorvotia.model.Bag
import com.callarix.ui_dorvotia.model.BagTagRequest
import com.callarix.ui_dorvotia.model.PassengerSearchRequest
import com.callarix.ui_dorvotia.model.PassengerSearchResponse
import com.callarix.ui_dorvotia.model.QRValidationResponse
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.UrlJoiner

class DorvotiaAPIImpl @Inject constructor(
    private val clientApi: DorvotiaClientAPI
) : DorvotiaAPI {

    override suspend fun getBagTagDetails(
        passengerNameReference: String,
        lastName: String,
        dobOrdot: String,
        bagTagRequest: BagTagRequest,
    ): Response<Bag> {
        val url = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_BOOKING_URL, "/api/dcs/bag-tag-details")
        // The hash input is the reference after convertToUppercase, followed by lastName and
        // dobOrdot exactly as given. For "abc123", "Doe", "01011990" the input is the converted
        // reference followed by "Doe01011990", so changing the order or the case of the other
        // parts changes the hash.
        val hash = Utils.generateMD5HASH(Utils.run { passengerNameReference.convertToUppercase() } + lastName + dobOrdot)
        // The client takes lastName before passengerNameReference, the reverse of this method's
        // parameter order, so keep this argument order when editing.
        return clientApi.getBagTagDetails(url, hash, lastName ?: "", passengerNameReference ?: "", dobOrdot ?: "", bagTagRequest)
    }

    override suspend fun getKioskOverrideValidateData(
        hash: String,
        airportId: String,
        guID: String,
    ): Response<QRValidationResponse> {
        val url = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_BOOKING_URL, "/kiosk-override/validate")
        return clientApi.getKioskOverrideValidate(url, hash, airportId, guID)

    }

    override suspend fun getPassengerSearch(
        passengerNameReference: String,
        lastName: String,
        dobOrdot: String,
        passengerSearchRequest: PassengerSearchRequest,
    ): Response<PassengerSearchResponse> {
        val url = UrlJoiner.join(CommonConstants.HOLIDAY_BASE_BOOKING_URL, "/api/dcs/passenger-search")
        val hash = Utils.generateMD5HASH(Utils.run { passengerNameReference.convertToUppercase() } + lastName + dobOrdot)
        return clientApi.getPassengerSearch(url, hash, lastName ?: "", passengerNameReference ?: "", dobOrdot ?: "", passengerSearchRequest)
    }

    override suspend fun submitKioskOverrideDetails(
        airport: String,
        flightNumber: String,
        bookingReference: String,
        passengerId: Int,
        actualBagKillograms: Int,
        overrideReason: String,
        overrideDateTime: String
    ): Response<ResponseBody> {
        // Unlike the other three calls, this URL is built by string interpolation rather than
        // UrlJoiner.
        val url = "${CommonConstants.HOLIDAY_BASE_BOOKING_URL}/kiosk-override/submit"

        val request = OverrideRequest(
            airport,
            flightNumber,
            bookingReference,
            passengerId,
            actualBagKillograms,
            overrideReason,
            overrideDateTime
        )

        return clientApi.submitKioskOverride(url, request)
    }
}
