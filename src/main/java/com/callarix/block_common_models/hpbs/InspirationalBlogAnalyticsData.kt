/*
 * Mutable analytics holder; defaults are an empty status, null availability and zero cards.
 */
package com.callarix.block_common_models.hpbs

data class InspirationalBlogAnalyticsData(
    var familyStatus : String? = "",
    var cardAvailability : String? = null,
    var cardsCount : Int? = 0
)
