/*
 * Maps an info message from JSON through Gson into two Heading values and a list of clickable
 * buttons.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * A newly constructed instance has an empty button list rather than null.
 */
@Parcelize
data class InfoMsg(
    @SerializedName("Text")
    var text: Heading? = null,
    @SerializedName("Text Element Type")
    var textElementType: Heading? = null,

    @SerializedName("Clickable Text")
    var clickableButtons: ArrayList<ClickableButton> = arrayListOf()
) : Parcelable
