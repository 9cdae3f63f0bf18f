/*
 * Wraps the JSON response root around the single bookings page object.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("myjet2BookingsPageByPath")
    val myJet2BookingsPageByPath: MyJet2BookingsPageByPath
)
