/*
 * Maps the "myjet2AccountHubPageByPath" JSON key onto the hub page object, which may be null.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class AccountPageData(
    @SerializedName("myjet2AccountHubPageByPath"
    ) var myJet2AccountHubPageByPath: MyJet2AccountHubPageByPath?
)
