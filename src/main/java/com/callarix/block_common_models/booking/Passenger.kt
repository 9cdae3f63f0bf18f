/*
 * Describes one passenger on a booking, read by Gson from JSON keys named in the annotations, with
 * any missing key left null.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; isBagCheckedIn has no
 * annotation and stays false when the JSON lacks it.
 */
data class Passenger (

  @SerializedName("id"                     ) var id                    : Int?     = null,
  @SerializedName("firstName"              ) var firstName             : String?  = null,
  @SerializedName("personTypeCode"         ) var personTypeCode        : String?  = null,
  @SerializedName("title"                  ) var title                 : String?  = null,
  @SerializedName("personType"             ) var personType            : Int?     = null,
  @SerializedName("lastName"               ) var lastName              : String?  = null,
   var isBagCheckedIn: Boolean = false,
  @SerializedName("assistedTravelRequested") var assistedTravelRequested : String?  = null,
  @SerializedName("isLeadPassenger"        ) var isLeadPassenger       : Boolean? = null,
  @SerializedName("dateOfBirth"            ) var dateOfBirth           : String?  = null

)
