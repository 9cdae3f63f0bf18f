/*
 * Describes the passenger tab as six sections, filled from snake_case JSON keys by Gson and passed
 * between Android components as a Parcelable.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Five sections share PassengerDetailsSection; only assisted travel has its own type, and each
 * type must be one Parcelize can write.
 */
@Parcelize
data class PassengerTabConfig(
    @SerializedName("date_of_birth_section")
    val dateOfBirthSection:PassengerDetailsSection,
    @SerializedName("name_section")
    val nameSection: PassengerDetailsSection,
    @SerializedName("assisted_travel_section")
    val assistedTravelSection: AssistedTravelSection,
    @SerializedName("essentials_section")
    val essentialsSection: PassengerDetailsSection,
    @SerializedName("boardingpass_cta_section")
    val boardingpassCtaSection: PassengerDetailsSection,
    @SerializedName("checkin_cta_section")
    val checkinCtaSection: PassengerDetailsSection
):Parcelable
