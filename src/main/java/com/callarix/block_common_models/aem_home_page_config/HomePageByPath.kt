/*
 * Wraps the single HomePageItem read from the JSON key item.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

data class HomePageByPath(

    @SerializedName("item")
    val item: HomePageItem
)
