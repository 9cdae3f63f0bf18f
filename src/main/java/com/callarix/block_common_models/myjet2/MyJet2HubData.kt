/*
 * Middle link in the chain data, then myjet2HeaderFooterMenuByPath, then item; the field defaults
 * to a new MyJet2HubDataItem.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2HubData(
    @SerializedName("myjet2HeaderFooterMenuByPath")
    var myjet2HeaderFooterMenuByPath: MyJet2HubDataItem? = MyJet2HubDataItem()
)
