/*
 * Names one card button and nests its details under "fields", which starts as an empty
 * ButtonFields rather than null.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class CardButton(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("fields")
    var fields: ButtonFields? = ButtonFields()
)
