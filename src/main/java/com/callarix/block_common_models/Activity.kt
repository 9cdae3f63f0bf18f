/*
 * Gson model pairing optional activity metadata and experience objects, each defaulting to null.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class Activity(
    @SerializedName("metadata")
    val metadata: ActivityMetadata? = null,

    @SerializedName("experience")
    val experience: ActivityExperience? = null,
)
