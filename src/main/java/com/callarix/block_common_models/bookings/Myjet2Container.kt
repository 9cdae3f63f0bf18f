/*
 * Maps the container JSON through Gson into a list of card components, an optional bottom modal
 * and optional bottom text.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Only the card list starts non-null; modal and bottom text stay null until set.
 */
@Parcelize
data class Myjet2Container(
    @SerializedName("cardlist-items")
    var cardlistItems: ArrayList<MainContainer> = arrayListOf(),

    @SerializedName("Modal")
    var modallistItems: BottomModal? = null,

    @SerializedName("bottom-text")
    var bottomText: BottomText? = null,
) : Parcelable
