/*
 * Pairs the optional JSON "metadata" and "experience" objects, both null by default, for Gson to
 * fill.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AjoHomePageActivity(
    @SerializedName("metadata")
    val metadata: AjoHomePageActivityMetadata? = null,
    @SerializedName("experience")
    val experience:AjoHomePageActivityExperience? = null
)
