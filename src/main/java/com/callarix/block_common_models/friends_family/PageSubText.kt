/*
 * Holds page sub-text that Gson reads from the JSON field "plaintext".
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName

data class PageSubText(

    @SerializedName("plaintext")
    var pageSubText: String? = null
)
