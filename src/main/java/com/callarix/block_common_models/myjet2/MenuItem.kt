/*
 * Holds one menu entry parsed by Gson; every property is nullable with a null default, and JSON
 * keys such as menu_name differ from property names.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class MenuItem(
    @field:SerializedName("menu_image_url") val image_url: String? = null,
    @field:SerializedName("action") val action: String? = null,
    @field:SerializedName("tag") val tag: String? = null,
    @field:SerializedName("menu_name") val title: String? = null,
    @field:SerializedName("menu_redirect_url") val redirect_url: String? = null
)
