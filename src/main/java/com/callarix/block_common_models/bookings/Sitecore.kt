/*
 * Pairs a Context and a Route; omitted constructor arguments default to fresh instances, not null.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sitecore(
        @SerializedName("context")
    var context: Context? = Context(),
        @SerializedName("route")
    var route: Route? = Route()
)  : Parcelable
