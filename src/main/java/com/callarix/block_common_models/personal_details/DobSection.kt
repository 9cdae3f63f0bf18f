/*
 * Holds the date-of-birth section's texts read by Gson: heading, field label, save button label
 * and three outcome messages for saved, incomplete and invalid dates, each nullable with null
 * default.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

data class DobSection(
    @SerializedName("dobHeading") var dobHeading: String? = null,
    @SerializedName("dobLabel") var dobLabel: String? = null,
    @SerializedName("saveButtonLabel") var saveButtonLabel: String? = null,
    @SerializedName("dobSavedSuccessMessage") var dobSavedSuccessMessage: String? = null,
    @SerializedName("dobIncompleteMessage") var dobIncompleteMessage: String? = null,
    @SerializedName("dobInvalidMessage") var dobInvalidMessage: String? = null
)
