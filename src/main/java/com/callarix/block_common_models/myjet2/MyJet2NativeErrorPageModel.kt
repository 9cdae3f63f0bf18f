/*
 * Gson reads the JSON "data" object into the wrapped field, which stays null when that key is
 * absent.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2NativeErrorPageModel(
    @SerializedName("data")
    var myJet2NativeErrorPageData: MyJet2NativeErrorPageData? = null
)
