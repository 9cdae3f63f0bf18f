/*
 * Holds the optional JSON "title" value, and toString prints it as
 * AjoHomePageActivityExperience(title=...).
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AjoHomePageActivityExperience(
    @SerializedName("title")
    val title: String? = null
) {

    override fun toString(): String {
        return "AjoHomePageActivityExperience(title=$title)"
    }
}
