/*
 * Wraps a Gson-parsed payload whose single data key may be absent.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

data class PersonalDetailsModel(
    @SerializedName("data")
    var data: Data? = null
)
