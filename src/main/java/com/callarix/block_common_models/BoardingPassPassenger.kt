/*
 * Describes one passenger's boarding pass with links to its cover, PDF, PNG and passbook files;
 * Gson maps it from JSON, and Parcelize lets it pass between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each URI and file key also accepts an all-caps suffix spelling, such as passPDF or coverURI.
 */
@Parcelize
data class BoardingPassPassenger(
    @SerializedName("id") val id: Int,
    @SerializedName("coverUri", alternate = ["coverURI"]) val coverUri: String,
    @SerializedName("firstName") var firstName: String,
    @SerializedName("lastName") var lastName: String,
    @SerializedName("passPdf", alternate = ["passPDF"]) val passPdf: String,
    @SerializedName("passPng", alternate = ["passPNG"]) val passPng: String,
    @SerializedName("passbookUri", alternate = ["passbookURI"]) val passbookUri: String,
    @SerializedName("title") val title: String,
    @SerializedName("extraDetailsText") val extraDetailsText: String? = null
) : Parcelable
