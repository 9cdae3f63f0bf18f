/*
 * Holds the display text for a name-editing form: the heading, labels for title, first and last
 * name, the save button, a success message, and validation messages for invalid characters,
 * maximum length and minimum length of each name, all read from JSON by Gson.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

data class NameSection(
    @SerializedName("nameHeading")
    var nameHeading: String? = null,
    @SerializedName("titleLabel")
    var titleLabel: String? = null,
    @SerializedName("firstNameLabel")
    var firstNameLabel: String? = null,
    @SerializedName("lastNameLabel")
    var lastNameLabel: String? = null,
    @SerializedName("saveButtonLabel")
    var saveButtonLabel: String? = null,
    @SerializedName("nameSavedSuccessMessage")
    var nameSavedSuccessMessage: String? = null,
    @SerializedName("firstNameValidCharactersMessage")
    var firstNameValidCharactersMessage: String? = null,
    @SerializedName("lastNameValidCharactersMessage")
    var lastNameValidCharactersMessage: String? = null,
    @SerializedName("firstNameMaxLengthMessage")
    var firstNameMaxLengthMessage: String? = null,
    @SerializedName("lastNameMaxLengthMessage")
    var lastNameMaxLengthMessage: String? = null,
    @SerializedName("firstNameMinLengthMessage")
    var firstNameMinLengthMessage: String? = null,
    @SerializedName("lastNameMinLengthMessage")
    var lastNameMinLengthMessage: String? = null
)
