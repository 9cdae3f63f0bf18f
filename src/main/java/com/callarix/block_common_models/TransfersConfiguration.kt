/*
 * Holds settings for transfer screens: failure and tip texts, a helpline number, icon and video
 * URLs, hour and day thresholds, and one TransferDetails block for each outbound, in-resort,
 * return and toggle case. Gson fills each property from the snake_case JSON key named in its
 * @SerializedName, so renaming a Kotlin property is safe but changing a key string breaks the
 * mapping. The object carries no behaviour and is read-only once built.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransfersConfiguration(
        @SerializedName("transfer_api_failure_msg")
        val transferApiFailureMsg: String?,
        @SerializedName("transfer_api_failure_sub_msg")
        val transferApiFailureSubMsg: String?,
        @SerializedName("customer_helpline_number")
        val customerHelplineNumber: String?,
        @SerializedName("info_icon_url")
        val infoIconUrl: String?,
        @SerializedName("api_fail_info_icon_url")
        val apiFailInfoIconUrl: String?,
        @SerializedName("your_return_transfer_title")
        val yourReturnTransferTitle: String?,
        @SerializedName("your_return_transfer_desc")
        val yourReturnTransferDesc: String?,
        @SerializedName("transfer_video_url")
        val transferVideoUrl: String?,
        @SerializedName("inresort_dynamic_hours")
        val inresortDynamicHours: Int,
        @SerializedName("outbound_dynamic_days")
        val outboundDynamicDays: Int,
        @SerializedName("outbound_before_dynamic_hours")
        val outboundBeforeDynamicHours: Int,
        @SerializedName("outbound_inside_n_days")
        val outboundInsideNDays: TransferDetails,
        @SerializedName("outbound_outside_n_days")
        val outboundOutsideNDays: TransferDetails,
        @SerializedName("outbound_before_n_hours")
        val outboundBeforeNHours: TransferDetails,
        @SerializedName("inresort_inside_dynamic_hours")
        val inresortInsideDynamicHours: TransferDetails,
        @SerializedName("inresort_outside_dynamic_hours")
        val inresortOutsideDynamicHours: TransferDetails,
        @SerializedName("your_journey_home")
        val yourJourneyHome: TransferDetails,
        @SerializedName("your_return_transfer_tips")
        val yourReturnTransferTips: List<String>,
        @SerializedName("transfer_toggle_structure")
        val transferToggleStructure: TransferDetails,
        @SerializedName("transfer_cancel_destination_list")
        val cancelTransferDestinationList:List<String>,
        @SerializedName("live_transfer_status")
        val liveTransferStatus:LiveTransferStatus?,
        @SerializedName("trade_transfer_details")
        val tradeTransferDetails: TransferDetails? = null,
        @SerializedName("direct_transfer_details")
        val directTransferDetails: TransferDetails? = null,

):Parcelable
