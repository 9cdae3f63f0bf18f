/*
 * Holds the title, message and link keyed as inbox-off in the JSON, mapped by Gson and passed as a
 * Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All three fields are read-only and default to null.
 */
@Parcelize
data class InboxOffDetails(

    @SerializedName("inbox_off_title")
    val inboxOffTitle: String? = null,

    @SerializedName("inbox_off_message")
    val inboxOffMessage: String? = null,

    @SerializedName("inbox_off_link")
    val inboxOffLink: String? = null
) : Parcelable
