/*
 * Models a customer's personal-details record that Gson fills from JSON, with each SerializedName
 * giving the JSON key for its property, such as "postCode" for postcode. Parcelize makes the
 * record Parcelable, so it can be passed between Android components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null except phone, which has no default, so callers constructing this
 * directly must supply a list. apiResponseCode is the only var and has no SerializedName.
 */
@Parcelize
data class MyJet2PersonalDetailsResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("ciamId") val ciamId: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean? = null,
    @SerializedName("titleId") val titleId: Int? = null,
    @SerializedName("forename") val forename: String? = null,
    @SerializedName("surname") val surname: String? = null,
    @SerializedName("houseNumber") val houseNumber: String? = null,
    @SerializedName("streetAddress") val streetAddress: String? = null,
    @SerializedName("streetAddress2") val streetAddress2: String? = null,
    @SerializedName("townOrCity") val townOrCity: String? = null,
    @SerializedName("postCode") val postcode: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("joinedDateTime") val joinedDateTime: String? = null,
    @SerializedName("updatedDateTime") val updatedDateTime: String? = null,
    @SerializedName("phone") val phone: ArrayList<Phone>,
    var apiResponseCode: Int? = null,

    ) : Parcelable
