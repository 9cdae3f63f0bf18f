/*
 * Holds the texts for an opt-in prompt and its modal, each filled by Gson from the JSON key in its
 * annotation.
 */
package com.callarix.holidays.ui_myjet2_account.model.myJet2Offers

import com.google.gson.annotations.SerializedName

data class MarketingOptIn(

    @SerializedName("title") val title: String,
    @SerializedName("description") val description: Text,
    @SerializedName("buttonLabel") val buttonLabel: String,
    @SerializedName("modalTitle") val modalTitle: String,
    @SerializedName("modalDescription") val modalDescription: Text,
    @SerializedName("modalCancelButtonLabel") val modalCancelButtonLabel: String,
    @SerializedName("modalOptInButtonLabel") val modalOptInButtonLabel: String
)
