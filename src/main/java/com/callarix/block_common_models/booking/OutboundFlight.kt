/*
 * Holds an outbound flight's check-in status, read from JSON by Gson through the key named on each
 * field.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null.
 */
data class OutboundFlight (

  @SerializedName("checkedIn"               ) var checkedIn               : Int?          = null,
  @SerializedName("flightCheckInStateCode"  ) var flightCheckInStateCode  : String?       = null,
  @SerializedName("checkedInCode"           ) var checkedInCode           : String?       = null,
  @SerializedName("flightCheckInState"      ) var flightCheckInState      : Int?          = null

)
