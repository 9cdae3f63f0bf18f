/*
 * Content for the friends-and-family page, grouping title text, a passenger warning, passenger
 * details, travel documents and assisted travel settings as Gson-mapped nested objects.
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.accessibility_preference.AssistedTravel

/**
 * Every section is nullable, so callers must handle any block the response leaves out.
 */
data class FriendsAndFamilyPageItem(
    @SerializedName("pageTitle")
    var pageTitle: String? = null,
    @SerializedName("pageSubText")
    var pageSubText: PageSubText? = null,
    @SerializedName("managePassengerWarningMessage")
    var managePassengerWarningMessage: ManagePassengerWarningMessage? = null,
    @SerializedName("passengerDetails")
    var passengerDetails: PassengerDetails? = null,
    @SerializedName("travelDocuments")
    var travelDocuments: TravelDocuments? = null,
    @SerializedName("assistedTravel")
    var assistedTravel: AssistedTravel? = null,
)
