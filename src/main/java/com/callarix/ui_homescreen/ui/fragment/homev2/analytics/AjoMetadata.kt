package com.callarix.ui_homescreen.ui.fragment.homev2.analytics

/** The Adobe Journey Optimizer names a home card's analytics events carry ("null" when unknown). */
data class AjoMetadata(
    val activityName: String = "null",
    val placementName: String = "null",
    val treatmentName: String = "null",
    val offerName: String = "null"
)
