/*
 * Runs one passenger search through the view model's API. It posts the response body to
 * myPassengerSearchResponse and emits true or false on passengerSearchAPISuccess.
 */
package com.callarix.ui_dorvotia.viewmodel

import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_dorvotia.model.PassengerSearchResponse
import retrofit2.Response

class PassengerSearcher(
    private val model: DorvoTiaViewModel,
    private val booking: SingleAppBooking?,
    private val passenger: Passenger
) {
    suspend operator fun invoke() {
        try {
            // The same uuid goes into the request and is later written onto the response body,
            // tying the posted result to this search.
            val uuid = model.generateUuid()
            val passengerSearchRequest = model.createPassengerSearchRequest(
                booking,
                passenger,
                uuid
            )
            var response: Response<PassengerSearchResponse>? = null
            // The call needs both a latest booking and a departure date, and that date is read
            // from the passed booking. If either is null, response stays null and false is
            // emitted.
            model.getLatestBookingForDorvotia()?.let {
                DorvoTiaViewModel.getDepartureDate(booking)?.let { departureDate ->
                    response = model.dorvotiaAPIImpl
                        .getPassengerSearch(
                            passenger.passengerNameReference,
                            passenger.lastName ?: "",
                            departureDate,
                            passengerSearchRequest
                        )
                }
            }
            if (response?.isSuccessful == true && response?.body() != null) {
                // Setting uuid before posting means observers only ever receive a body already
                // tagged.
                response?.body()?.uuid = uuid
                model.myPassengerSearchResponse.postValue(response?.body())
                model.passengerSearchAPISuccess.emit(true)
            } else {
                model.passengerSearchAPISuccess.emit(false)
            }
        } catch (e: Exception) {
            model.passengerSearchAPISuccess.emit(false)
        }
    }
}
