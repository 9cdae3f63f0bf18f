/*
 * Holds server-supplied settings for two completion popups and a hub completion message, read from
 * JSON through Gson's SerializedName keys. Every property is nullable and defaults to null, so
 * keys missing from the payload stay null and callers must handle that case.
 */
package com.callarix.block_common_models.myjet2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be passed in a Bundle or Intent.
 */
@Parcelize
data class AccountDetailsCompletionPopup(

    @SerializedName("profile_popup_session_time_hr")
    val profilePopupSessionTimeHr: Int? = null,

    @SerializedName("friends_and_family_popup_session_time_hr")
    val friendsAndFamilyPopupSessionTimeHr: Int? = null,

    @SerializedName("profile_completion_popup_toggle")
    val profileCompletionPopupToggle: Boolean? = null,

    @SerializedName("friend_and_family_completion_popup_toggle")
    val friendAndFamilyCompletionPopupToggle: Boolean? = null,

    @SerializedName("friend_and_family_completion_popup")
    val friendAndFamilyCompletionPopup: CompletionPopupData? = null,

    @SerializedName("profile_completion_popup")
    val profileCompletionPopup: CompletionPopupData? = null,

    @SerializedName("hub_profile_completion_text")
    val hubProfileCompletionText: String? = null,

    @SerializedName("hub_profile_completion_toggle")
    val hubProfileCompletionToggle: Boolean? = null

) : Parcelable
