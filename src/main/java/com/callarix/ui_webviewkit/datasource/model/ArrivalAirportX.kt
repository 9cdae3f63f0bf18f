/*
 * Holds the same single code field as ArrivalAirport, as a separate type.
 */
package com.callarix.ui_webviewkit.datasource.model

data class ArrivalAirportX(val code: String)
