package com.callarix.block_common_models.personal_details

/** Outcome of a travel-document save, update or delete: the HTTP code, whether it succeeded, and the message to show. */
data class MyJet2TravelDocumentsResponse(
    val responseCode: Int? = null,
    val responseStatus: Boolean = false,
    val responseMessage: String? = null
) {
    val isSuccess: Boolean
        get() = responseStatus
}
