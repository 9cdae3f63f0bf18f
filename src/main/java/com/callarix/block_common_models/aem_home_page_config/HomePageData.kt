/*
 * Holds the homePageByPath object found under the response's data key.
 */
package com.callarix.block_common_models.aem_home_page_config

import com.google.gson.annotations.SerializedName

data class HomePageData(
    @SerializedName("homePageByPath")
    val homePageByPath: HomePageByPath
)
