/*
 * Holds the brand names as compile-time string constants, so other code can compare a brand value
 * against fixed names instead of repeating literals.
 */
package com.callarix.ui_homescreen.model

object BrandsAsPerChecklistConfig {
    const val JET2_COM: String = "Jet2.com"
    const val JET2_HOLIDAYS: String = "Jet2holidays"
    const val JET2_VILLAS: String = "Jet2Villas"
    const val JET2_CITY_BREAKS: String = "Jet2CityBreaks"
    const val INDULGENT_ESCAPES: String = "IndulgentEscapes"
    const val VIBE: String = "VIBE"
    const val DEFAULT: String = ""
}
