/*
 * Holds optional insurance, seat, baggage, meal and sequence values, each defaulting to null; Room
 * stores the baggage list through BaggageItemConverter.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.BaggageItemConverter

data class AncillariesEntity(
    val insurance: String? = null,
    val seatNum: String? = null,
    @TypeConverters(BaggageItemConverter::class) val baggage: List<BaggageItemEntity>? = null,
    val meals: MealsEntity? = null,
    val sequenceNumber: Int? = null
)
