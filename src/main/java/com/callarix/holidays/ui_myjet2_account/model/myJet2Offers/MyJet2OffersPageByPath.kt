/*
 * Wraps one Item that Gson reads from the key item.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class MyJet2OffersPageByPath(

    @SerializedName("item") val item: Item
)
