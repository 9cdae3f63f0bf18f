/*
 * Top-level Gson model whose single content property nests the activity and items.
 */
package com.callarix.block_adobe

import com.google.gson.annotations.SerializedName

data class RebookCardAJOResponse(
    @SerializedName("content") val content: Content? = null
)
