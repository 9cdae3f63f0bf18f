/*
 * Wraps one ServiceUnavailableItem found under the JSON key item.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class MyJet2UnsupportedFeaturePageByPath(
    @SerializedName("item")
    val item: ServiceUnavailableItem
)
