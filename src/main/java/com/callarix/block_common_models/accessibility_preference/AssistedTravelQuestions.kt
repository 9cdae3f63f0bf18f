/*
 * Holds the wording for an assisted-travel questions form as Gson reads it from JSON by each
 * property's serialized name: a title, rich sub-texts, terms, save and remove button labels, a
 * confirmation step for removal, a required-field message and the question list.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null.
 */
data class AssistedTravelQuestions(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subText")
    var subText: SubText? = null,
    @SerializedName("termsHeading")
    var termsHeading: String? = null,
    @SerializedName("termsDescription")
    var termsDescription: SubText? = null,
    @SerializedName("removeButtonLabel")
    var removeButtonLabel: String? = null,
    @SerializedName("saveButtonLabel")
    var saveButtonLabel: String? = null,
    @SerializedName("confirmationTitle")
    var confirmationTitle: String? = null,
    @SerializedName("confirmationSubText")
    var confirmationSubText: SubText? = null,
    @SerializedName("removeConfirmationButtonLabel")
    var removeConfirmationButtonLabel: String? = null,
    @SerializedName("cancelConfirmationButtonLabel")
    var cancelConfirmationButtonLabel: String? = null,
    @SerializedName("requiredFieldValidationMessage")
    var requiredFieldValidationMessage: String? = null,
    @SerializedName("questions")
    var questions: List<AccessibilityPrefSubTextQuestion>? = null
)
