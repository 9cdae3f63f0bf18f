/*
 * Holds nullable Boolean flags that Gson fills from snake_case JSON keys and that Parcelize lets
 * travel between Android components.
 */
package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each flag defaults to null, so a key absent from the JSON stays apart from an explicit false.
 */
@Parcelize
data class WhatsAppVisibilityData(
    @SerializedName("book_your_next_holiday")
    @Expose
    var bookYourNextHoliday: Boolean? = null,
    @SerializedName("pre_travel_enquiries")
    @Expose
    var preTravelEnquiries: Boolean? = null,
    @SerializedName("arrange_an_upgrade")
    @Expose
    var arrangeAnUpgrade: Boolean? = null,
    @SerializedName("in_resort_twentyfour_by_seven_customer_help_line")
    @Expose
    var inResortCustomerHelpLine: Boolean? = null,
    @SerializedName("transfers")
    @Expose
    var transfers: Boolean? = null,
) : Parcelable
