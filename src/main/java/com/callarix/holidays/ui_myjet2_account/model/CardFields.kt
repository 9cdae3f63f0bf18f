/*
 * Holds one feature card's content: a list of buttons, an image, a heading, a list title and the
 * list items. The button list starts empty, and each text value is wrapped in a StringValue.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class CardFields(
    @SerializedName("Buttons")
    var cardButtonList: ArrayList<CardButton> = arrayListOf(),
    @SerializedName("Image")
    var image: Image? = null,
    @SerializedName("Heading")
    var heading: StringValue? = null,
    @SerializedName("List Title")
    var listTitle: StringValue? = null,
    @SerializedName("List Items")
    var listItems: StringValue? = null
)
