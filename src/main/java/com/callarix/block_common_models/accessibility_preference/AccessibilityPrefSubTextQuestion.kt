/*
 * Gson fills both nullable fields from the JSON keys "id" and "subText"; a missing key leaves its
 * field null.
 */
package com.callarix.block_common_models.accessibility_preference

import com.google.gson.annotations.SerializedName

data class AccessibilityPrefSubTextQuestion(

    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("subText")
    var subText: SubText? = null,
)
