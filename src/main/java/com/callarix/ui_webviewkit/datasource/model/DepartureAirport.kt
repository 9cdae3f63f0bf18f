/*
 * Holds one non-null code; instances are equal when codes match.
 */
package com.callarix.ui_webviewkit.datasource.model

data class DepartureAirport(
    val code: String
)
