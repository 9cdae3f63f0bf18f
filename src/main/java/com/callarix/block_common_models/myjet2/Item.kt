/*
 * Describes one account page: its title, its sub text as a Description, and its navigation cards.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

/**
 * The "navigationCards" JSON key maps to accountNavigationCards, which starts as an empty
 * ArrayList when built from Kotlin.
 */
data class Item(
    @SerializedName("pageTitle")
    var pageTitle: String?,
    @SerializedName("pageSubText")
    var pageSubText: Description?,
    @SerializedName("navigationCards")
    var accountNavigationCards: ArrayList<AccountNavigationCards> = arrayListOf()
)
