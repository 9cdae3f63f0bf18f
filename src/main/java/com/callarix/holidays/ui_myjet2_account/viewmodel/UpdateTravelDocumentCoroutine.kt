/*
 * Sends a travel document update and, when a result comes back, refreshes the data and closes the
 * sheet through the view model. updateTravelDocument builds the request from the constructor
 * values. It then calls updateTravelDocuments on the model's API object, passing the document id,
 * which may be null. It acts only on a non-null result, and since it suspends, callers must run it
 * from a coroutine.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.personal_details.MyJet2TravelDocumentsUpdateRequest
import com.callarix.block_common_utils.DateUtils

class UpdateTravelDocumentCoroutine(private val model: PersonalDetailsViewModel,
                                    private val documentId: Int?,
                                    private val customerId: Int,
                                    private val documentNumber: String,
                                    private val expiryDate: String,
                                    private val documentType: String?,
                                    private val country: String?,
                                    private val includeNumber: Boolean) {

    suspend fun updateTravelDocument(){
        // When includeNumber is false the document number is sent as null, even if documentNumber
        // holds text. The expiry date goes through DateUtils.dateFormatter with the dd/MM/yyyy
        // input pattern and the timestamp output pattern, and the last argument is always null.
        val myJet2TravelDocumentsUpdateRequest = MyJet2TravelDocumentsUpdateRequest(
            customerId,
            if (includeNumber) documentNumber else null,
            DateUtils.dateFormatter(expiryDate, "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS"),
            documentType,
            country,
            null
        )

        // On a non-null result, a refetch of the travel documents is requested before the result
        // is emitted and the sheet is hidden. A null result emits nothing and leaves the sheet
        // open.
        model.myJet2PersonalDetailsAPIImpl.updateTravelDocuments(documentId, myJet2TravelDocumentsUpdateRequest,
            model.getDefaultSuccessMessage(), model.getDefaultErrorMessage())?.let{
            model.getTravelDocumentDetails()
            model.travelDocumentUpdates.emit(it)
            model.hideSheet()
        }
    }
}
