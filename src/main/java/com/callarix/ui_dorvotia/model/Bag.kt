/*
 * Gson model for one bag tag. Each field maps to the JSON key of the same name and is included
 * under Expose.
 */
package com.callarix.ui_dorvotia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Bag(
    @SerializedName("bagTagIssuer")
    @Expose
    val bagTagIssuer: String,
    @SerializedName("bagTagNumber")
    @Expose
    val bagTagNumber: String,
    @SerializedName("bagTagStatus")
    @Expose
    val bagTagStatus: String,
)
