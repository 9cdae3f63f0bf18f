/*
 * Holds a passenger record that Gson parses from JSON. Each annotated field is bound to the JSON
 * key of the same name, and the baggage allowance is a nested object.
 */
package com.callarix.ui_dorvotia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * uuid is the only field without Gson annotations, and it is a var, so it can be set after parsing
 * and is skipped if Gson serializes only exposed fields.
 */
data class PassengerSearchResponse(
    @SerializedName("guid")
    @Expose
    val guid: String,
    @SerializedName("passengerNameReference")
    @Expose
    val passengerNameReference: String,
    @SerializedName("departureAirport")
    @Expose
    val departureAirport: String,
    @SerializedName("departureSourceIndicator")
    @Expose
    val departureSourceIndicator: String,
    @SerializedName("flightNumber")
    @Expose
    val flightNumber: String,
    @SerializedName("freeBaggageAllowance")
    @Expose
    val freeBaggageAllowance: FreeBaggageAllowance,
    @SerializedName("operatingCarrier")
    @Expose
    val operatingCarrier: String,
    @SerializedName("scheduledDepartureDate")
    @Expose
    val scheduledDepartureDate: String,
    @SerializedName("sequenceNumber")
    @Expose
    val sequenceNumber: String,
    var uuid: String,
)
