/*
 * Gson-mapped preference screen content: the texts for the push-notification and inbox on/off
 * dialogs, two tile lists, and inbox-off details. Every field is nullable with a null default, so
 * keys absent from the JSON stay null rather than failing.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferenceContent(

	@field:SerializedName("push_notification_dailog_turn_off")
	val pushNotificationDailogTurnOff: PushNotificationDailogTurnOff? = null,

	@field:SerializedName("preference_tiles")
	val preferenceTiles: List<PreferenceTilesItem>? = null,

	@field:SerializedName("preference_tiles_with_privacy_setting")
	val preferenceTilesWithPrivacy: List<PreferenceTilesItem>? = null,

	@field:SerializedName("push_notification_dailog_turn_on")
	val pushNotificationDailogTurnOn: PushNotificationDailogTurnOn? = null,

	@field:SerializedName("inbox_dialog_turn_off")
	val inboxDialogTurnOff: InboxDialogTurnOff? = null,


	@field:Expose
	@field:SerializedName("inbox_off_details")
	var inboxOffDetails : InboxOffDetails? = null
): Parcelable
