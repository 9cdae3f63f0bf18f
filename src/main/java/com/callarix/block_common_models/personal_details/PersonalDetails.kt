/*
 * Holds personal details mapped to and from JSON with Gson: four optional nested sections for
 * name, date of birth, phone number and address, plus display labels, sub-texts, edit-button
 * labels and save and error messages. Travel documents have only labels here, with no section
 * object.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

data class PersonalDetails(
    @SerializedName("nameSection")
    var nameSection: NameSection? = null,
    @SerializedName("dobSection")
    var dobSection: DobSection? = null,
    @SerializedName("phoneNumberSection")
    var phoneNumberSection: PhoneNumberSection? = null,
    @SerializedName("addressSection")
    var addressSection: AddressSection? = null,

    @SerializedName("displayNameLabel")
    var displayNameLabel: String? = null,
    @SerializedName("displayNameSubText")
    var displayNameSubText: String? = null,
    @SerializedName("displayDobLabel")
    var displayDobLabel: String? = null,
    @SerializedName("displayDobSubText")
    var displayDobSubText: String? = null,
    @SerializedName("displayPhoneNumberLabel")
    var displayPhoneNumberLabel: String? = null,
    @SerializedName("displayPhoneNumberSubText")
    var displayPhoneNumberSubText: String? = null,
    @SerializedName("displayAddressLabel")
    var displayAddressLabel: String? = null,
    @SerializedName("displayAddressSubText")
    var displayAddressSubText: String? = null,
    @SerializedName("displayTravelDocumentsLabel")
    var displayTravelDocumentsLabel: String? = null,
    @SerializedName("displayTravelDocumentsSubText")
    var displayTravelDocumentsSubText: String? = null,

    @SerializedName("editNameButtonLabel")
    var editNameButtonLabel: String? = null,
    @SerializedName("editDobButtonLabel")
    var editDobButtonLabel: String? = null,
    @SerializedName("editPhoneNumberButtonLabel")
    var editPhoneNumberButtonLabel: String? = null,
    @SerializedName("editAddressButtonLabel")
    var editAddressButtonLabel: String? = null,
    @SerializedName("editTravelDocumentsButtonLabel")
    var editTravelDocumentsButtonLabel: String? = null,
    @SerializedName("savedSuccessfullyMessage")
    var savedSuccessfullyMessage: String? = null,
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
)
