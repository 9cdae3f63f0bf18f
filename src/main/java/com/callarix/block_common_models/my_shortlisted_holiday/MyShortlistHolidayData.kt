/*
 * Gson-mapped shortlist response: an optional total count and a list of items that defaults to
 * empty when the key is absent.
 */
package com.callarix.block_common_models.my_shortlisted_holiday

import com.google.gson.annotations.SerializedName

data class MyShortlistHolidayData(
    @SerializedName("totalCount")
    var totalCount: Int? = null,
    @SerializedName("shortlistResponseItems")
    var shortlistResponseItems: List<ShortlistResponseItems> = arrayListOf()
)
