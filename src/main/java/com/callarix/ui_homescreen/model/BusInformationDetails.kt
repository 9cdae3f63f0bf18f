/*
 * Carries an optional bus number and parking bay, read by Gson and made Parcelable by @Parcelize.
 */
package com.callarix.ui_homescreen.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable vars, so either may be absent or changed after parsing.
 */
@Parcelize
data class BusInformationDetails(
    @SerializedName("busNumber")
    var busNumber: String? = null,
    @SerializedName("parkingBay")
    var parkingBay: String? = null
) : Parcelable
