/*
 * Inner link of the hub chain: the item key maps to a HubItem, which defaults to HubItem().
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2HubDataItem(
    @SerializedName("item")
    var item: HubItem? = HubItem()
)
