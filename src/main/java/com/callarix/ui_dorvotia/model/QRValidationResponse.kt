/*
 * Wraps one boolean that Gson parses from the JSON key isValid.
 */
package com.callarix.ui_dorvotia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QRValidationResponse(
    @SerializedName("isValid")
    @Expose
    val isValid: Boolean
)
