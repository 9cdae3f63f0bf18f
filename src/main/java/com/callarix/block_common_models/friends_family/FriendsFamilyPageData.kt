/*
 * Middle layer of the page response, holding the by-path page result; SerializedName maps its
 * differently cased JSON key.
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName

data class FriendsFamilyPageData(
    @SerializedName("myjet2FriendsAndFamilyPageByPath")
    var myJet2FriendsAndFamilyPageByPath: MyJet2FriendsAndFamilyPageByPath? = null,
)
