/*
 * Groups optional guest-selection error messages read from JSON, one ErrorMessageConfig for each
 * adult and child rule across rooms, and is Parcelable so it can be passed in a Bundle.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties are var and default to null, so any message may be absent or be replaced after
 * parsing.
 */
@Parcelize
data class FcpGuestErrorConfig(

    @SerializedName("adults_child_count_each_room_error")
    var adultsChildCountEachRoomError: ErrorMessageConfig? = null,

    @SerializedName("multiple_room_with_one_adult_each_error")
    var multipleRoomWithOneAdultEachError: ErrorMessageConfig? = null,

    @SerializedName("two_adults_no_child_selected")
    var twoAdultsNoChildSelected: ErrorMessageConfig? = null

) : Parcelable
