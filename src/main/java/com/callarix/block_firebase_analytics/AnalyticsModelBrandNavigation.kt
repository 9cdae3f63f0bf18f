/*
 * A mutable holder for one brand-navigation analytics event. Every field defaults to the literal
 * text "null".
 */
package com.callarix.block_firebase_analytics

data class AnalyticsModelBrandNavigation(
    var label: String = "null",
    var brand: String = "null",
    var pageRefer: String = "null",
    var page: String = "null",
    var firebaseEventName: String = "null"
)
