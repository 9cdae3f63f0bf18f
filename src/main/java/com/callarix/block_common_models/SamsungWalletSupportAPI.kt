/*
 * Gson reads a wallet support check result into these mutable fields.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an explicit JSON null can still land as null despite the
 * empty-string or false defaults.
 */
data class SamsungWalletSupportAPI(

    @SerializedName("resultCode")
    var resultCode: String? = "",

    @SerializedName("resultMessage")
    var resultMessage: String? = "",

    @SerializedName("available")
    var available: Boolean? = false,

    @SerializedName("supportKR")
    var supportKR: Boolean? = false

)
