/*
 * Enumerates nine button types, each used as a key in the shape and typography mappings.
 */
package com.callarix.custom_elements.components.button

enum class ButtonType {
    Primary,
    Secondary,
    Critical,
    BeachPrimary,
    CityBreakPrimary,
    VillasPrimary,
    IndulgentEscapePrimary,
    VibePrimary,
    FlightPrimary
}
