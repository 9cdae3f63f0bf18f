/*
 * Gson-mapped item pairing optional metadata with an optional experience, both null when absent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AjoItem (

    @SerializedName("metadata") val metadata : ItemMetadata? = null,
    @SerializedName("experience")val experience: ItemExperience? = null,
)
