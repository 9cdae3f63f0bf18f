/*
 * Gson model wrapping one nullable string read from JSON "value".
 */
package com.callarix.holidays.ui_myjet2_account.model

import com.google.gson.annotations.SerializedName

data class StringValue(

    // String Value
    @SerializedName("value")
    var value : String? = null

)
