/*
 * Maps the myjet2GlobalSettingsByPath key to MyJet2GlobalContentByPath, whose item holds the error
 * page content; it defaults to null.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2NativeErrorPageData(
    @SerializedName("myjet2GlobalSettingsByPath")
    var myJet2GlobalContentByPath: MyJet2GlobalContentByPath? = null
)
