/*
 * Carries an image's URL from the "url" JSON key, or null when that key is absent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AjoHomePageImage(
    @SerializedName("url") val url: String? = null
)
