/*
 * Gson maps both asset keys here; either may be absent and then stays null.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class Image(

    @SerializedName("repositoryId") val repositoryId: String? =null,
    @SerializedName("assetId") val assetId: String? =null
)
