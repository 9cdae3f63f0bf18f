/*
 * Wraps the request-access page payload, which Gson reads from the single JSON key named below.
 */
package com.callarix.block_common_models.bookings

import com.google.gson.annotations.SerializedName

data class RequestAccessData(
    @SerializedName("myjet2RequestAccessPageByPath")
    val myJet2RequestAccessPageByPath :MyJet2RequestAccessPageByPath
)
