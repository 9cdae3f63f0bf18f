/*
 * Carries one saved passenger's personal details. Gson maps the annotated fields to JSON keys of
 * the same name, and the numeric fields start at 0.
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswerResponse

data class MyJet2FriendsAndFamilyDetails(

    @SerializedName("id") var id: Int? = 0,
    @SerializedName("titleId") var titleId: Int? = 0,
    @SerializedName("age") var age: Int? = 0,
    @SerializedName("forename") var forename: String? = null,
    @SerializedName("surname") var surname: String? = null,
    @SerializedName("dateOfBirth") var dateOfBirth: String? = null,
    var travelDocument: TravelDocument? = null,
    var assistedTravelDetails: AccessibilityPrefAnswerResponse? = null

)
