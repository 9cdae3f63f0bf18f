/*
 * Holds one hotel's name and id, plus board fields flattened into the enclosing row via @Embedded
 * and a rooms list stored through RoomsItemlConverter.
 */
package com.callarix.flow_roomdb.entity

import androidx.room.Embedded
import androidx.room.TypeConverters
import com.callarix.flow_roomdb.converters.RoomsItemlConverter

data  class HotelEntity(
    @Embedded
    var boardEntity: BoardEntity?=null,
    var hotelName : String?=null,
    var id : Int?=null,
    @TypeConverters(RoomsItemlConverter::class) var rooms : List<RoomsItemEntity>?=null,

)
