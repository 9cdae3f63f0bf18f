/*
 * Carries a wallet API reply that Gson fills from JSON; absent keys keep the empty or zero
 * defaults.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * The token property is read from the "jwt" key, while isGoogleWallet has no annotation and maps
 * by its own name.
 */
data class WalletBPAPIResponse(
    @SerializedName("cardId")
    var cardId: String = "",
    @SerializedName("jwt")
    var token: String = "",
    @SerializedName("response_code")
    var responseCode: Int = 0,
    var isGoogleWallet: Boolean = false
)
