/*
 * Wraps the in-resort support settings from a feature-config JSON response, and is null when the
 * inresort_support key is absent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HPBSFeatureConfigResponseModel(
    @Expose
    @SerializedName("inresort_support")
    val inResortSupport: InResortSupportConfigResponseModel? = null,
)
