/*
 * Wraps the page response so Gson reads the object under the key
 * "myjet2AccessibilityPreferencesPageByPath"; the field stays null when that key is absent.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

data class AccessibilityPreferencePageData(
    @SerializedName("myjet2AccessibilityPreferencesPageByPath")
    var myJet2accessibilityPreferencePageByPath: MyJet2AccessibilityPreferencePageByPath? = null
)
