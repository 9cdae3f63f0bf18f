/*
 * Holds the menu_list array as MenuItem entries; the list stays null unless supplied.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MyJet2MenuList(
    @field:SerializedName("menu_list") val menu_list: List<MenuItem>? = null
)
