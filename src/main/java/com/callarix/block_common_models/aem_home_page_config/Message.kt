/*
 * Gson model holding message text under the html and plaintext keys, both nullable.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("html")
    val html: String?,

    @SerializedName("plaintext")
    val plaintext: String?
)
