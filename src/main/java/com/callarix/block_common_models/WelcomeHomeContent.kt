/*
 * Carries welcome-screen text parsed by Gson from the snake_case keys named below and passed as a
 * Parcelable; each field defaults to null, so absent keys stay null.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize parcels only primary-constructor properties, so new fields belong in the constructor.
 */
@Parcelize
data class WelcomeHomeContent(
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("middle_subtitle")
    var midSubtitle: String? = null,
    @SerializedName("find_destination_cta")
    var findDestinationCTA: String? = null,
    @SerializedName("rebook_holiday_cta")
    var rebookHolidayCTA: String? = null,
    @SerializedName("trade_rebook_holiday_cta")
    var tradeRebookHolidayCTA: String? = null,
    @SerializedName("trade_middle_subtitle")
    var tradeMiddleSubtitle: String? = null,
    @SerializedName("faq_redirection_url")
    var faqRedirectionUrl: String? = null,
): Parcelable
