/*
 * Top-level Gson shape whose single data key holds the page content.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

data class AccessibilityPreferencePageModel(
    @SerializedName("data")
    var accessibilityPreferencePageData: AccessibilityPreferencePageData? = null
)
