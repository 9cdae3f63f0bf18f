/*
 * One carousel entry; with no @SerializedName, Gson matches the itemTitle and itemUrl keys
 * directly.
 */
package com.callarix.block_common_models.brandPanelDataModel

data class BrandNavigationItem(
    val itemTitle : String?,
    val itemUrl : String?
)
