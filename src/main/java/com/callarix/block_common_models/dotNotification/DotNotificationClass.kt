/*
 * Carries an offers list and an on/off toggle, read from JSON by Gson.
 */
package com.callarix.block_common_models.dotNotification

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Neither property is nullable or has a default.
 */
@Parcelize
data class DotNotificationClass(

        @SerializedName("offers_details")
        val offersDetails:List<OffersDetail>,

        @SerializedName("offers_toggle")
        val offersToggle: Boolean) : Parcelable
