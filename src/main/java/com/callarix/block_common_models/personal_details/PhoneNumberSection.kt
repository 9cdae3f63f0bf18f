/*
 * Holds the display text for a phone number editing section, which Gson parses from JSON: each
 * property takes the JSON key named in its SerializedName, and the subtext nests as a TextContent.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent JSON key leaves that label null, and callers must
 * check for it.
 */
data class PhoneNumberSection(
    @SerializedName("phoneNumberHeading")
    var phoneNumberHeading: String? = null,

    @SerializedName("phoneNumberSubText")
    var phoneNumberSubText: TextContent? = null,

    @SerializedName("phoneNumberLabel")
    var phoneNumberLabel: String? = null,

    @SerializedName("addAnotherNumberLabel")
    var addAnotherNumberLabel: String? = null,

    @SerializedName("primaryNumberCheckboxLabel")
    var primaryNumberCheckboxLabel: String? = null,

    @SerializedName("deleteButtonLabel")
    var deleteButtonLabel: String? = null,

    @SerializedName("addButtonLabel")
    var addButtonLabel: String? = null,

    @SerializedName("saveButtonLabel")
    var saveButtonLabel: String? = null,

    @SerializedName("cancelButtonLabel")
    var cancelButtonLabel: String? = null,

    @SerializedName("phoneNumberValidCharactersMessage")
    var phoneNumberValidCharactersMessage: String? = null,

    @SerializedName("phoneNumberMaxLengthMessage")
    var phoneNumberMaxLengthMessage: String? = null
)
