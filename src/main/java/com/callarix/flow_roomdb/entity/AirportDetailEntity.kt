/*
 * Holds an airport's country, code, name and terminal, all nullable; only code can be reassigned.
 */
package com.callarix.flow_roomdb.entity

data class AirportDetailEntity(
    val country: String? = null,
    var code: String? = null,
    val name: String? = null,
    val terminal: String? = null
)
