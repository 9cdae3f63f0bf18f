/*
 * Holds the page item that Gson reads from the JSON field "item".
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName

data class MyJet2FriendsAndFamilyPageByPath(
    @SerializedName("item") var friendsAndFamilyPageItem: FriendsAndFamilyPageItem? = null
)
