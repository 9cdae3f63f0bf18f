/*
 * Holds the texts for the turn-on-inbox prompt, read by Gson from JSON and passed between Android
 * components as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null.
 */
@Parcelize
data class InboxTurnOn(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("turn_on_inbox_title")
    var inboxTitle: String? = null,
    @SerializedName("turn_on_inbox_description")
    var inboxDescription: String? = null,
    @SerializedName("turn_on_inbox_cta")
    var inboxCTA: String? = null
) : Parcelable
