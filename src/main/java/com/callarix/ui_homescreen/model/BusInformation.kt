/*
 * Models bus information that Gson reads from JSON and that @Parcelize makes Parcelable, so it can
 * be passed between Android components.
 */
package com.callarix.ui_homescreen.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so callers must check the availability flag and the details
 * separately.
 */
@Parcelize
data class BusInformation(
    @SerializedName("busInformationAvailable")
    var busInformationAvailable: Boolean? = null,
    @SerializedName("busInformationDetails")
    var busInformationDetails: BusInformationDetails? = null
) : Parcelable
