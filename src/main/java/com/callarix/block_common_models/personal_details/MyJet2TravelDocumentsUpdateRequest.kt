/*
 * Holds one travel document's details for an update request, with JSON key names fixed by Gson
 * annotations and Parcelable support so it can pass between Android components.
 */
package com.callarix.block_common_models.personal_details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so an empty instance can be built and then filled
 * through the var properties; Parcelize generates the parcel write and read code.
 */
@Parcelize
data class MyJet2TravelDocumentsUpdateRequest(@SerializedName("documentTypeId") var documentTypeId: Int? = null,
                                              @SerializedName("documentNumber") var documentNumber: String? = null,
                                              @SerializedName("expiryDate") var expiryDate: String? = null,
                                              @SerializedName("nationality") var nationality: String? = null,
                                              @SerializedName("countryOfIssue") var countryOfIssue: String? = null,
                                              @SerializedName("passengerId") var passengerId: Int? = null) :
    Parcelable {

}
