/*
 * Wraps a description's HTML markup as one nullable string read from the "html" key.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class AjoHomePageDescription(
    @SerializedName("html") val html: String? = null
)
