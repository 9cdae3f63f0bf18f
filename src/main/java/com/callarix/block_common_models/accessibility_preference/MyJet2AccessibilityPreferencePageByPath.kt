/*
 * Gson maps the JSON "item" object onto accessibilityPreferencePageItem, which stays null when
 * that key is absent.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

data class MyJet2AccessibilityPreferencePageByPath(
    @SerializedName("item")
    var accessibilityPreferencePageItem: AccessibilityPreferencePageItem? = null
)
