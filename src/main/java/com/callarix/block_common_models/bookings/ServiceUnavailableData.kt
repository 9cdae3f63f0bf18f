/*
 * Wraps the unsupported-feature page payload, which Gson reads from its own JSON key.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class ServiceUnavailableData(
    @SerializedName("myjet2UnsupportedFeaturePageByPath")
    val myJet2UnsupportedFeaturePageByPath: MyJet2UnsupportedFeaturePageByPath
)
