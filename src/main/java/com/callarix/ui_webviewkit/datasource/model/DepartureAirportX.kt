/*
 * Same single code field as DepartureAirport, but a distinct type.
 */
package com.callarix.ui_webviewkit.datasource.model

data class DepartureAirportX(
    val code: String
)
