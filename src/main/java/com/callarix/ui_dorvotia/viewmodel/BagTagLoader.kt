/*
 * Sends one bag-tag lookup for a passenger through the view model's API and reports back through
 * state the view model owns. The view model builds the request, supplies the latest booking and
 * its departure date, and receives the body in mybagTagResponse.
 */
package com.callarix.ui_dorvotia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.model.BagTagRequest
import retrofit2.Response

class BagTagLoader(
    private val model: DorvoTiaViewModel,
    private val baggageTag: String,
    private val flag: Boolean,
    private val passenger: Passenger
) {
    /**
     * Reports the outcome on bagTagAPISuccess paired with flag, so collectors can tell which
     * request finished. Any exception also reports false.
     */
    suspend operator fun invoke() {
        var response: Response<*>? = null
        try {
            val bagtagRequest: BagTagRequest =
                model.createBagTagRequest(baggageTag, flag)
            // With no latest booking, response stays null and the else branch emits false.
            model.getLatestBookingForDorvotia()?.let {
                response = model.dorvotiaAPIImpl.getBagTagDetails(
                    passenger.passengerNameReference,
                    passenger.lastName ?: "",
                    DorvoTiaViewModel.getDepartureDate(model.getLatestBookingForDorvotia()) ?: "",
                    bagtagRequest
                )
            }
            if (response?.isSuccessful == true && response?.body() != null) {
                // The unchecked cast lets the untyped Response<*> body be posted as Any?; a
                // mismatched body type would not fail here.
                @Suppress("UNCHECKED_CAST")
                (model.mybagTagResponse as MutableLiveData<Any?>).postValue(response?.body())
                model.bagTagAPISuccess.emit(Pair(true, flag))
            } else {
                model.bagTagAPISuccess.emit(Pair(false, flag))
            }
        } catch (e: Exception) {
            model.bagTagAPISuccess.emit(Pair(false, flag))
        }
    }
}
