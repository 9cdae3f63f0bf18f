/*
 * Gson fills these four card fields by the JSON keys in their annotations; a missing key leaves a
 * non-null field null at runtime.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class DefaultCard(

    @SerializedName("cardImage") val cardImage: Image,
    @SerializedName("cardTermsWebUrl") val cardTermsWebUrl: String,
    @SerializedName("cardSearchButtonText") val cardSearchButtonText: String,
    @SerializedName("cardSearchButtonUrl") val cardSearchButtonUrl: String
)
