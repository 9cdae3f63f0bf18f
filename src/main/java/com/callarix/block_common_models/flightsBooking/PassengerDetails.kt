/*
 * Gson-mapped passenger record for a flight booking, where every field is nullable and defaults
 * apply when the constructor is called directly.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName

data class PassengerDetails(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("surname") var surName: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName(value = "depenpdentPersonId", alternate = ["dependentPersonId"]) val dependentPersonId: Any? = null,
    @SerializedName("leadPax") val leadPax: Boolean? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("infant") var infant: Boolean? = false,
    @SerializedName("assistedTravelRequested") var assistedTravelRequested: String? = null
) {
    /**
     * Returns dob unchanged, without parsing, and has no backing field, so Gson does not serialize
     * it.
     */
    val dateOfBirth get() = dob
}
