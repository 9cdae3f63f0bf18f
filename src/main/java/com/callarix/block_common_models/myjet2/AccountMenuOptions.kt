/*
 * Describes one account menu entry parsed from JSON; all properties are mutable and nullable, and
 * stay null when a key is absent.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

data class AccountMenuOptions(

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("tagType")
    var tagType: String? = null,

    @SerializedName("tagLabel")
    var tagLabel: String? = null,

    )
