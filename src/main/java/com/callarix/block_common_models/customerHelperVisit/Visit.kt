/*
 * Describes one visit: the employee, the hotel, the meeting point, and start and end times kept as
 * unparsed strings.
 */
package com.callarix.block_common_models.customerHelperVisit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Visit(

    @field:SerializedName("employeeFirstName")
    val employeeFirstName: String? = null,

    @field:SerializedName("endDate")
    val endDate: String? = null,

    @field:SerializedName("hotelName")
    val hotelName: String? = null,

    @field:SerializedName("meetingPoint")
    val meetingPoint: String? = null,

    @field:SerializedName("startDate")
    val startDate: String? = null
) : Parcelable
