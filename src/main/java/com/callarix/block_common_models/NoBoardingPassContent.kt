/*
 * Groups two NoBoardingPassPOJO variants read by Gson from the within_28days and outside_28days
 * keys, and parcels them.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both default to null, so an absent key leaves that variant null.
 */
@Parcelize
data class NoBoardingPassContent(
    @SerializedName("within_28days") val within28days: NoBoardingPassPOJO? = null,
    @SerializedName("outside_28days") val outside28days: NoBoardingPassPOJO? = null
) : Parcelable
