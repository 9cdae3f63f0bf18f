/*
 * Carries a title id, forename, surname, postal address, country and date of birth. Gson reads and
 * writes them under JSON keys that match the property names, and Parcelize lets the object be
 * passed between Android components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and has a default, so any subset can be set by name. titleId alone
 * defaults to 0 rather than null.
 */
@Parcelize
data class MyJet2PersonalDetailsUpdateRequest(
    @SerializedName("titleId")
    val titleId: Int? = 0,
    @SerializedName("forename")
    val forename: String? = null,
    @SerializedName("surname")
    val surname: String? = null,
    @SerializedName("houseNumber")
    val houseNumber: String? = null,
    @SerializedName("streetAddress")
    val streetAddress: String? = null,
    @SerializedName("streetAddress2")
    val streetAddress2: String? = null,
    @SerializedName("townOrCity")
    val townOrCity: String? = null,
    @SerializedName("postCode")
    val postCode: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null
) : Parcelable
