/*
 * Top-level wrapper whose single field Gson reads from the key data.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class MyJet2OffersModel(

    @SerializedName("data") val data: Data
)
