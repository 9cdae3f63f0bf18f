/*
 * Holds the accessibility edit warning twice, as plain text from the plaintext key and as HTML
 * from the html key, both nullable.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

data class EditAccessibilityWarningMessage(
    @SerializedName("plaintext")
    var editAccessibilityWarningMessageText: String? = null,
    @SerializedName("html")
    var editAccessibilityWarningMessage: String? = null,
)
