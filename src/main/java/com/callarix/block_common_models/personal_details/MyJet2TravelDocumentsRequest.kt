package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

/** Body of POST /account/travel-documents, in the order its callers pass the fields. */
data class MyJet2TravelDocumentsRequest(
    @SerializedName("documentTypeId") var documentTypeId: Int? = null,
    @SerializedName("documentNumber") var documentNumber: String? = null,
    @SerializedName("countryOfIssue") var countryOfIssue: String? = null,
    @SerializedName("nationality") var nationality: String? = null,
    @SerializedName("expiryDate") var expiryDate: String? = null,
    @SerializedName("passengerId") var passengerId: Int? = null
)
