package com.callarix.block_firebase_analytics.utils

object FirebaseUtility {
    /**
     * Convert any string with space to underscore and lowercase
     */
    fun String.replaceSpacesWithUnderscores(): String {
        // Only literal spaces change, so "Flight Search" becomes "flight_search"; tabs stay.
        return this.replace(" ", "_").lowercase()
    }

}
