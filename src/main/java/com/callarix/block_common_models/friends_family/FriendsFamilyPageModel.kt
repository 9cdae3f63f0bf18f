/*
 * Top of the page response: Gson reads the JSON "data" object into friendsFamilyPageData.
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName

data class FriendsFamilyPageModel(
    @SerializedName("data")
    var friendsFamilyPageData: FriendsFamilyPageData? = null
)
