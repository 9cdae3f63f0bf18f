/*
 * Holds a button's label, primary flag, action type and action destination, each mapped by Gson
 * from a JSON key containing a space.
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class ButtonFields(
    @SerializedName("Label")
    var label: StringValue? = null,
    @SerializedName("Is Primary")
    var isPrimary: BooleanValue? = null,
    @SerializedName("Action Type")
    var actionType: StringValue? = null,
    @SerializedName("Action Destination")
    var actionDestination: StringValue? = null
)
