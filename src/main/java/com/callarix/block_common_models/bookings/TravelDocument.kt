/*
 * Holds one passenger's travel document as a Gson-mapped record that Android can also pass between
 * components as a Parcelable.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key missing from the JSON stays null and callers must
 * check each value.
 */
@Parcelize
data class TravelDocument(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("documentTypeId") val documentTypeId: Int? = null,
    @SerializedName("documentNumber") val documentNumber: String? = null,
    @SerializedName("countryOfIssue") val countryOfIssue: String? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null,
    @SerializedName("passengerId") val passengerId: Int? = null
) : Parcelable
