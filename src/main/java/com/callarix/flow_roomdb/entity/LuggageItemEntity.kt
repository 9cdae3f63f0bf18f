/*
 * Describes one luggage item by type code, numeric type and quantity, all nullable.
 */
package com.callarix.flow_roomdb.entity

data class LuggageItemEntity(
    var luggageTypeCode: String? = null,
    var quantityLuggageItem: Int? = null,
    var luggageType: Int? = null,
)
