/*
 * One non-null Int per ancillary category, so every category must carry a value.
 */
package com.callarix.ui_webviewkit.datasource.model

data class PurchasedAncillaries(
    val additionalBaggageCount: Int,
    val excursionCount: Int,
    val gclCount: Int,
    val insuranceCount: Int,
    val mealCount: Int,
    val seatCount: Int,
    val sportsEquipment: Int
)
