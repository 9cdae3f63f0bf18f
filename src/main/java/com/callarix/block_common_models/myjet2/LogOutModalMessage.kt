/*
 * Wraps the log-out dialog's message text, mapped from JSON "plaintext".
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class LogOutModalMessage(
    @SerializedName("plaintext") var plaintext: String? = null,
)
