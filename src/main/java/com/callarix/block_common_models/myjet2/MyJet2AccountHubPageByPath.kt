/*
 * Wraps the JSON item object as a mutable, nullable Item that has no default.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2AccountHubPageByPath (
    @SerializedName("item")
    var item: Item?
)
