/*
 * Wraps the JSON response, whose "data" key maps to AccountPageData and defaults to null.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class AccountPageAEMModel(
    @SerializedName("data")
    var accountPageData: AccountPageData? = null,

)
