/*
 * Carries the texts for a hotel transfer and a transfer back to the airport, plus voucher and
 * cancellation links, call-to-action labels and visibility flags. Gson fills it from snake_case
 * JSON keys through SerializedName, and Parcelize makes it Parcelable so it can travel in a Bundle
 * or Intent.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Several keys map to differently named properties, such as toggle_transfer_cancel_cta_visibility
 * to toggleCancelTransfer. Every property is nullable, so a missing key gives null, and each
 * Boolean flag has three states: true, false or absent.
 */
@Parcelize
data class TransferDetails(
    @SerializedName("hotel_transfer_title")
    val hotelTransferTitle: String?,
    @SerializedName("hotel_transfer_description")
    val hotelTransferDescription: String?,
    @SerializedName("transfer_voucher_link_text")
    val transferVoucherLinkText: String?,
    @SerializedName("back_to_airport_title")
    val backToAirportTitle: String?,
    @SerializedName("back_to_airport_description")
    val backToAirportDescription: String?,
    @SerializedName("airport_transfer_info")
    val airportTransferInfo: String?,
    @SerializedName("airport_transfer_info_icon")
    val airportTransferInfoIcon: String?,
    @SerializedName("cta_text")
    val ctaText: String?,
    @SerializedName("cta_tag")
    val ctaTag: String?,
    @SerializedName("transfer_cancel_success_message")
    val cancelTransferSuccessMsg: String?,
    @SerializedName("transfer_cancel_form_url")
    val cancelTransferFormUrl: String?,
    @SerializedName("cancel_transfer_cta_title")
    val cancelTransferCtaTitle: String?,
    @SerializedName("toggle_transfer_cancel_cta_visibility")
    val toggleCancelTransfer: Boolean?,
    @SerializedName("transfer_cancel_all_destination_available")
    val toggleCancelTransferAllDestinations: Boolean?,
    @SerializedName("toggle_info_icon")
    val toggleInfoIcon: Boolean? = null,
) : Parcelable
