/*
 * Maps the top block's title and its element type from the JSON keys "Title" and "Title Element
 * Type"; each stays null when absent.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldsTop(
    @SerializedName("Title Element Type")
    var titleElementType: TitleElementType? = null,
    @SerializedName("Title")
    var title: Title? = null
) : Parcelable
