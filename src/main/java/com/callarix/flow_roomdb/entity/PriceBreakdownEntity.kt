/*
 * Carries payment amounts, due date, paid-in-full flag and travel essentials; every field is
 * nullable and defaults to null.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.TravelEssentialConverter

/**
 * Room stores the travel essentials list through TravelEssentialConverter rather than as a plain
 * column.
 */
data class PriceBreakdownEntity(

    var paymentDateDue: String? = null,

    var amountPaid: Double? = null,

    var total: Double? = null,

    var paidInFull: Boolean? = null,

    var balance: Double? = null,

    @TypeConverters(TravelEssentialConverter::class)
    var travelEssentialEntities: List<TravelEssentialEntity>? = null
)
