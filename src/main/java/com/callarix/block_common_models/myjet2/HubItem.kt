/*
 * Every parameter has a default, so there is a no-arg constructor, and an absent "menu" key leaves
 * a new Menu() rather than null.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class HubItem(
    @SerializedName("menu")
    var menu: Menu? = Menu()
)
