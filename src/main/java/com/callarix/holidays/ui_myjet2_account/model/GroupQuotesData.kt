/*
 * Holds the page lookup found inside the response's data object; its JSON key spells myjet2 in
 * lower case.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class GroupQuotesData(
    @SerializedName("myjet2GroupQuotesPageByPath") val myJet2GroupQuotesPageByPath: MyJet2GroupQuotesPageByPath? = null
)
