/*
 * Root of the group quotes response, reached as data, then the page lookup, then item.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class GroupQuotesModel(
    @SerializedName("data") val data: GroupQuotesData? = null
)
