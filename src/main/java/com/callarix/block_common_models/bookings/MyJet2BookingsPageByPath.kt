/*
 * Wraps a single Item that Gson reads from the JSON key "item".
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class MyJet2BookingsPageByPath(
    @SerializedName("item") val item: Item
)
