/*
 * Innermost brand panel level: a nullable navigation flag and nullable carousel entries, so
 * callers must check both before use.
 */
package com.callarix.block_common_models.brandPanelDataModel

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("isBrandNavigationEnabled") val isBrandNavigationEnabled: Boolean? = null,
    @SerializedName("brandNavigationCarouselItems") val brandNavigationCarouselItems: List<BrandNavigationItem>? = null,
)
