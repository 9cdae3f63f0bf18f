/*
 * Holds a flat set of optional strings that Gson reads from or writes to JSON, one string per key,
 * with no logic of its own. The keys cover labels, button texts and validation messages, but the
 * class only stores them and checks nothing. Each @SerializedName gives the same spelling as its
 * property, so renaming a Kotlin property leaves the JSON key unchanged.
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * call. A key that is missing from the JSON, or set to JSON null, leaves its property null, so
 * callers must null-check each text before showing it. As a data class, its equals, hashCode and
 * copy cover all its fields. Its properties are var, so changing one after parsing changes the
 * hash of an instance already held in a hash-based collection. By default Gson leaves null
 * properties out when serializing, unless serializeNulls is enabled.
 */
data class TravelDocuments(
    @SerializedName("displayLabel")
    var displayLabel: String? = null,
    @SerializedName("displayTypeLabel")
    var displayTypeLabel: String? = null,
    @SerializedName("displayNumberLabel")
    var displayNumberLabel: String? = null,
    @SerializedName("displayCountryLabel")
    var displayCountryLabel: String? = null,
    @SerializedName("displayExpiryDate")
    var displayExpiryDate: String? = null,
    @SerializedName("confirmationCheckMessage")
    var confirmationCheckMessage: String? = null,
    @SerializedName("confirmationCheckTitle")
    var confirmationCheckTitle: String? = null,
    @SerializedName("addButtonLabel")
    var addButtonLabel: String? = null,
    @SerializedName("deleteButtonLabel")
    var deleteButtonLabel: String? = null,
    @SerializedName("nextButtonLabel")
    var nextButtonLabel: String? = null,
    @SerializedName("travelDocDeletedSuccessMessage")
    var travelDocDeletedSuccessMessage: String? = null,
    @SerializedName("cancelButtonLabel")
    var cancelButtonLabel: String? = null,
    @SerializedName("backButtonLabel")
    var backButtonLabel: String? = null,
    @SerializedName("saveButtonLabel")
    var saveButtonLabel: String? = null,
    @SerializedName("travelDocTitle")
    var travelDocTitle: String? = null,
    @SerializedName("nationalityLabel")
    var nationalityLabel: String? = null,
    @SerializedName("travelDocTypeLabel")
    var travelDocTypeLabel: String? = null,
    @SerializedName("travelDocNumberLabel")
    var travelDocNumberLabel: String? = null,
    @SerializedName("countryOfIssueLabel")
    var countryOfIssueLabel: String? = null,
    @SerializedName("expiryLabel")
    var expiryLabel: String? = null,
    @SerializedName("nationalityRequiredMessage")
    var nationalityRequiredMessage: String? = null,
    @SerializedName("travelDocTypeRequiredMessage")
    var travelDocTypeRequiredMessage: String? = null,
    @SerializedName("travelDocNumberRequiredMessage")
    var travelDocNumberRequiredMessage: String? = null,
    @SerializedName("travelDocNumberNoConsecutiveNumbersMessage")
    var travelDocNumberNoConsecutiveNumbersMessage: String? = null,
    @SerializedName("travelDocNumberMinLengthMessage")
    var travelDocNumberMinLengthMessage: String? = null,
    @SerializedName("travelDocNumberMaxLengthMessage")
    var travelDocNumberMaxLengthMessage: String? = null,
    @SerializedName("travelDocNumberValidCharactersMessage")
    var travelDocNumberValidCharactersMessage: String? = null,
    @SerializedName("countryRequiredMessage")
    var countryRequiredMessage: String? = null,
    @SerializedName("expiryDateRequiredMessage")
    var expiryDateRequiredMessage: String? = null,
    @SerializedName("expiryDateIncompleteMessage")
    var expiryDateIncompleteMessage: String? = null,
    @SerializedName("expiryDateNotInThePastMessage")
    var expiryDateNotInThePastMessage: String? = null,
    @SerializedName("removeTravelDocConfirmationMessage")
    var removeTravelDocConfirmationMessage: String? = null,
    @SerializedName("removeTravelDocDescription")
    var removeTravelDocDescription: String? = null,
    @SerializedName("removeButtonLabel")
    var removeButtonLabel: String? = null
)
