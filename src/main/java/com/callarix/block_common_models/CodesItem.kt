package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One transfer type: its id (a booking's transferTypeId) and the title shown for it.
 */
@Parcelize
data class CodesItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable
