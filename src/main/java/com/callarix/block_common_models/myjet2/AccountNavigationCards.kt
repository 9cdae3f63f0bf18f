/*
 * Holds one navigation card read from JSON by Gson: a title, a rich description, a link, an icon
 * and a tag.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class AccountNavigationCards(
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: Description?,
    @SerializedName("link") var link: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("tag") var tag: String?
)
