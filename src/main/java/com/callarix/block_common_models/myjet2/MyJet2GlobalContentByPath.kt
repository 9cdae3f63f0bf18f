/*
 * Wraps the JSON item object as a MyJet2NativeErrorPageItem, which is null unless one is supplied.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2GlobalContentByPath(
    @SerializedName("item")
    var myJet2NativeErrorPageItem: MyJet2NativeErrorPageItem? = null
)
