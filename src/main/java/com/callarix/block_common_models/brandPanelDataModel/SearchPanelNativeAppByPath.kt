/*
 * Third response level, linking Data to the Item holding navigation settings.
 */
package com.callarix.block_common_models.brandPanelDataModel

import com.google.gson.annotations.SerializedName

data class SearchPanelNativeAppByPath(
    @SerializedName("item") val item: Item? = null
)
