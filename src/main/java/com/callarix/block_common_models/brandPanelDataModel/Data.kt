/*
 * Second level of the brand panel response; a missing key leaves the panel null.
 */
package com.callarix.block_common_models.brandPanelDataModel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("searchPanelNativeAppByPath") val searchPanelNativeAppByPath: SearchPanelNativeAppByPath? = null
)
