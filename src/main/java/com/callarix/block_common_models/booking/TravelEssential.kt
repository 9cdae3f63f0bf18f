/*
 * Holds one travel essential read from JSON: its name and item count.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null when their keys are absent.
 */
data class TravelEssential(
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("itemCount")
    @Expose
    var itemCount: Int? = null
)
