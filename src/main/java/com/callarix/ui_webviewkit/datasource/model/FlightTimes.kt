/*
 * Pairs required Inbound and Outbound values; neither may be null.
 */
package com.callarix.ui_webviewkit.datasource.model

data class FlightTimes(
    val inbound: Inbound,
    val outbound: Outbound
)
