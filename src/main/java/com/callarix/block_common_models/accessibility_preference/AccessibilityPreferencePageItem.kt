/*
 * Holds the accessibility preference page's text content as Gson reads it from JSON. The sub-text,
 * edit warning, completion message and assisted travel sections each nest as their own types.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

/**
 * The JSON key editAccessibilityWarning maps to a longer property name. Every parameter has a
 * default, so absent keys leave properties null.
 */
data class AccessibilityPreferencePageItem(
    @SerializedName("pageTitle")
    var pageTitle: String? = null,

    @SerializedName("pageSubText")
    var pageSubText: PageSubText? = null,

    @SerializedName("editAccessibilityWarning")
    var editAccessibilityWarningMessage: EditAccessibilityWarningMessage? = null,

    @SerializedName("completeRequiredMessage")
    var completeRequiredMessage: CompleteRequiredMessage? = null,

    @SerializedName("completeRequiredButtonLabel")
    var completeRequiredButtonLabel: String? = null,

    @SerializedName("assistedTravel")
    var assistedTravel: AssistedTravel? = null
)
