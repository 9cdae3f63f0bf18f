package com.callarix.block_common_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This class defines configuration for inbox
 */
@Parcelize
data class InboxOptimizationConfig(
    /**
     * allMessages [AllMessagesInboxConfiguration]
     */
    @SerializedName("all_messages")
    var allMessages: AllMessagesInboxConfiguration? = null,

    /**
     * Holidays [HolidayInboxConfiguration]
     */
    @SerializedName("holidays")
    var holidays: HolidayInboxConfiguration? = null,

    /**
     * flightOnly [FlightsInboxConfiguration]
     */
    @SerializedName("flights_only")
    var flightOnly: FlightsInboxConfiguration? = null,

    /**
     * yourTrips [YourTripInboxConfiguration]
     */
    @SerializedName("your_trips")
    var yourTrips: YourTripInboxConfiguration? = null,

    /**
     * myJet2 [MyJet2InboxConfiguration]
     */
    @SerializedName("my_jet2")
    var myJet2: MyJet2InboxConfiguration? = null
) : Parcelable
