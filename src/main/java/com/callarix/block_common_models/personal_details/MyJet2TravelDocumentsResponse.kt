package com.callarix.block_common_models.personal_details

/** Outcome of a travel-document save, update or delete, built by the API classes from the HTTP response. */
data class MyJet2TravelDocumentsResponse(
    var responseCode: Int? = null,
    var responseStatus: Boolean = false,
    var responseMessage: String? = null
) {
    val isSuccess: Boolean get() = responseStatus
}
