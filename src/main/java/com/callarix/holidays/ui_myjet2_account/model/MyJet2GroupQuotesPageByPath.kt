/*
 * Holds the page found by path; its item carries the page content.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class MyJet2GroupQuotesPageByPath(
    @SerializedName("item") val item: GroupQuotesItem? = null
)
