/*
 * Wraps a list of Group, which Gson reads from the JSON key "group".
 */
package com.callarix.block_common_models.hpbs

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("group")
    val groups: List<Group>
)
