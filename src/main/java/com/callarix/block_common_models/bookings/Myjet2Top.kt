/*
 * Maps a JSON component entry, a component name plus its top fields, into a Parcelable model read
 * by Gson.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Myjet2Top(
    @SerializedName("componentName")
    var componentName: String? = null,
    @SerializedName("fields")
    var fields: FieldsTop? = null
) : Parcelable
