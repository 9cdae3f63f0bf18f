/*
 * Top-level wrapper of the brand panel response, read from its "data" key.
 */
package com.callarix.block_common_models.brandPanelDataModel

import com.google.gson.annotations.SerializedName

data class BrandPanelResponse(@SerializedName("data") val data: Data?)
