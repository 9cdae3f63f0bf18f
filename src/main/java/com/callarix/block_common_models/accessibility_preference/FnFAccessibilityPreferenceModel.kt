/*
 * Carries a flag, a passenger id and optional AssistedTravel data, defaulting to false, an empty
 * string and null when not supplied.
 */
package com.callarix.block_common_models.accessibility_preference

data class FnFAccessibilityPreferenceModel(
    val fromFnFAccessibilityPage: Boolean = false,
    val passengerIdForAssistanceTravel: String = "",
    val fnfAssistedTravelData: AssistedTravel? = null
)
