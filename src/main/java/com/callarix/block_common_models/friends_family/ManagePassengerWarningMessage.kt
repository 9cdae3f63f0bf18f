/*
 * Holds a warning message that Gson reads from the JSON field "plaintext".
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName

data class ManagePassengerWarningMessage(

    @SerializedName("plaintext")
    var managePassengerWarningMessage: String? = null
)
