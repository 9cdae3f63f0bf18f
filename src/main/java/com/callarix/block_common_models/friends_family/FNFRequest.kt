/*
 * Gson-mapped passenger details; a missing titleId or age keeps the default 0, while an explicit
 * JSON null sets null.
 */
package com.callarix.block_common_models.friends_family

import com.google.gson.annotations.SerializedName

data class FNFRequest(
    @SerializedName("titleId")
    var titleId: Int? = 0,

    @SerializedName("age")
    var age: Int? = 0,

    @SerializedName("forename")
    var forename: String? = null,

    @SerializedName("surname")
    var surname: String? = null,

    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null,
)
