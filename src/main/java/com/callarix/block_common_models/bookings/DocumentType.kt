/*
 * Names a document type by numeric id and name; Parcelable, with id defaulting to 0 and name to
 * null.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentType(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = null
) : Parcelable
