/*
 * Holds counts of extra services bought on a booking, one non-null Int per kind.
 */
package com.callarix.block_common_models.booking

data class PurchasedAncillaries(
    val additionalBaggageCount: Int,
    val excursionCount: Int,
    val gclCount: Int,
    val insuranceCount: Int,
    val mealCount: Int,
    val seatCount: Int,
    val sportsEquipment: Int
)
