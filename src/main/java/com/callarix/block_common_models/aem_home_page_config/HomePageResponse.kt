/*
 * Top-level model. Its data key leads to HomePageData, then homePageByPath, then item.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

data class HomePageResponse(
    @SerializedName("data")
    val data: HomePageData
)
