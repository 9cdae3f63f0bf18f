/*
 * Names one feature card and nests its content under "fields", which starts as an empty
 * CardFields.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class FeatureCardItem(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("fields")
    var fields: CardFields? = CardFields()
)
