/*
 * Gson model pairing an item's metadata and experience; the JSON key metadata fills itemMetaData.
 */
package com.callarix.block_adobe

import com.google.gson.annotations.SerializedName

data class RebookItem(
    @SerializedName("metadata") val itemMetaData: ItemMetadata? = null,
    @SerializedName("experience") val experience: ItemExperience? = null
)
