/*
 * Text value plus its hyperlinks, read by Gson and made Parcelable through Parcelize.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomText(

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("hyper-link")
    var hyperLink: ArrayList<HyperLink> = ArrayList()

) : Parcelable
