/*
 * Groups airport, flight, booking, passenger, bag weight and override details into one object that
 * Gson maps to JSON using each field's SerializedName key.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an instance can start empty and be filled
 * field by field.
 */
data class OverrideRequest(

    @field:SerializedName("airport")
    var airport: String? = null,

    @field:SerializedName("flightNumber")
    var flightNumber: String? = null,

    @field:SerializedName("bookingReference")
    var bookingReference: String? = null,

    @field:SerializedName("passengerId")
    var passengerId: Int? = null,

    @field:SerializedName("actualBagKillograms")
    var actualBagKillograms: Int? = null,

    @field:SerializedName("overrideReason")
    var overrideReason: String? = null,

    @field:SerializedName("overrideDateTime")
    var overrideDateTime: String? = null

)
