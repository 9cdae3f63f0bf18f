/*
 * Holds a car-hire summary that Gson maps to and from JSON under the listed key names. Every field
 * carries @Expose, so all of them are still included when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so a no-argument constructor exists. Keys absent from
 * the JSON keep those defaults: null for most fields, and 0.0 for extrasTotalCost, the one
 * non-nullable field.
 */
data class CarHireSummary (
    @Expose
    @SerializedName("carType")
    var carType: String? = null,

    @Expose
    @SerializedName("leadDriver")
    var leadDriver: String? = null,

    @Expose
    @SerializedName("isIncluded")
    var isIncluded: Boolean? = null,

    @Expose
    @SerializedName("hasFullInsurance")
    var hasFullInsurance: Boolean? = null,

    @Expose
    @SerializedName("pickUp")
    var pickUp: String? = null,

    @Expose
    @SerializedName("dropOff")
    var dropOff: String? = null,

    @Expose
    @SerializedName("provider")
    var provider: String? = null,

    @Expose
    @SerializedName("passengerCount")
    var passengerCount: Int? = null,

    @Expose
    @SerializedName("baggageCount")
    var baggageCount: Int? = null,

    @Expose
    @SerializedName("doorCount")
    var doorCount: Int? = null,

    @Expose
    @SerializedName("transmission")
    var transmission: String? = null,

    @Expose
    @SerializedName("fuelType")
    var fuelType: String? = null,

    @Expose
    @SerializedName("hasAirConditioning")
    var hasAirConditioning: Boolean? = null,

    @Expose
    @SerializedName("makeModel")
    var makeModel: String? = null,

    @Expose
    @SerializedName("extras")
    var extras: List<Extra>? = null,

    @Expose
    @SerializedName("extrasTotalCost")
    var extrasTotalCost: Double = 0.0,

    @Expose
    @SerializedName("isTrade")
    var isTrade: Boolean? = null
)
