/*
 * Groups a holiday's ancillaries, luggage and excursions with one passenger, all optional.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.Embedded

data class HolidaySummariesItemEntity(
    var ancillaryEntities: List<AncillaryEntity>?=null,
    var luggageEntity: List<LuggageItemEntity>?=null,
    var excursionEntities: List<ExcursionEntity>?=null,
    @Embedded var passengerEntity: PassengerEntity?=null
)
