/*
 * Holds contact strings for help, booking, transfer and resort lines, read from JSON by Gson and
 * passed as a Parcelable.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every default is null, which gives the class a no-argument constructor, so JSON keys that are
 * absent stay null.
 */
@Parcelize
data class ContactUs(
    @SerializedName("call_book_holiday_vibe")
    val callBookHolidayVibe: String? = null,
    @SerializedName("call_transfers")
    val callTransfers: String? = null,
    @SerializedName("call_emergency")
    val callEmergency: String? = null,
    @SerializedName("call_main_help")
    val callMainHelp: String? = null,
    @SerializedName("call_book_holiday")
    val callBookHoliday: String? = null,
    @SerializedName("call_transfer_customer_help_line")
    val callTransferCustomerHelpLine: String? = null,
    @SerializedName("call_resort_info")
    val callResortInfo: String? = null
) : Parcelable
