/*
 * Holds a car hire summary as a mutable data class, with extras kept as a list of ExtraEntity
 * beside a separate cost field.
 */
package com.callarix.flow_roomdb.entity

/**
 * Every property but extrasTotalCost is nullable and defaults to null, while extrasTotalCost
 * defaults to 0.0, so a no-argument instance is valid.
 */
data class CarHireSummaryEntity(
    var carType: String?=null,
    var leadDriver: String? = null,
    var isIncludedCarHireSummary: Boolean? = null,
    var hasFullInsurance: Boolean? = null,
    var pickUp: String? = null,
    var dropOff: String? = null,
    var provider: String? = null,
    var passengerCount: Int? = null,
    var baggageCount: Int? = null,
    var doorCount: Int? = null,
    var transmission: String? = null,
    var fuelType: String? = null,
    var hasAirConditioning: Boolean? = null,
    var makeModel: String? = null,
    var extraEntities: List<ExtraEntity>? = null,
    var extrasTotalCost: Double = 0.0,
    var isTrade: Boolean? = null,
)
