/*
 * Wraps an arrival airport code in a single-field value type.
 */
package com.callarix.ui_webviewkit.datasource.model

data class ArrivalAirport(val code: String)
