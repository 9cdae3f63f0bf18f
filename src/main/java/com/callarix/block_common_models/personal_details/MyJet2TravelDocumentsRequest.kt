package com.callarix.block_common_models.personal_details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of the save-travel-document POST, in the order its callers pass the values; the keys are those of
 * MyJet2TravelDocumentsUpdateRequest. passengerId is null for the account holder's own document.
 */
@Parcelize
data class MyJet2TravelDocumentsRequest(@SerializedName("documentTypeId") var documentTypeId: Int? = null,
                                        @SerializedName("nationality") var nationality: String? = null,
                                        @SerializedName("countryOfIssue") var countryOfIssue: String? = null,
                                        @SerializedName("documentNumber") var documentNumber: String? = null,
                                        @SerializedName("expiryDate") var expiryDate: String? = null,
                                        @SerializedName("passengerId") var passengerId: Int? = null) : Parcelable
