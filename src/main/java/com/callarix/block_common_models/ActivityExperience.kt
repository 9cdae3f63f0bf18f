/*
 * Gson model carrying an activity experience's optional "title" string, null when absent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class ActivityExperience(
    @SerializedName("title")
    val title: String? = null
)
