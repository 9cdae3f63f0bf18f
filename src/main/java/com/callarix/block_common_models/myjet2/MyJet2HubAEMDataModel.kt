/*
 * Outer wrapper for the hub response: the data key maps to MyJet2HubData, which defaults to an
 * empty instance.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2HubAEMDataModel(
    @SerializedName("data")
    var data: MyJet2HubData? = MyJet2HubData()
)
