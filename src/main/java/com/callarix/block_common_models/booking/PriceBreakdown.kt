/*
 * Carries a booking's payment figures and its travel essentials, which Gson fills from the JSON
 * keys named on each field.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

/**
 * The amounts are nullable doubles, so callers must handle a missing total, amountPaid or balance
 * before doing arithmetic.
 */
data class PriceBreakdown (

  @SerializedName("paymentDateDue"   ) var paymentDateDue   : String?                   = null,
  @SerializedName("amountPaid"       ) var amountPaid       : Double?                   = null,
  @SerializedName("total"            ) var total            : Double?                   = null,
  @SerializedName("paidInFull"       ) var paidInFull       : Boolean?                  = null,
  @SerializedName("balance"          ) var balance          : Double?                   = null,
  @SerializedName("travelEssentials" ) var travelEssentials : List<TravelEssential>?    = null

)
