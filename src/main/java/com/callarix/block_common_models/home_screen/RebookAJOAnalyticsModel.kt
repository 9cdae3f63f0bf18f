package com.callarix.block_common_models.home_screen

/**
 * Model class for Analytics data
 *
 */
open class RebookAJOAnalyticsModel {

    /**
     * Names default to the four-letter text "null" rather than a Kotlin null reference.
     */
    open var activityName = "null"

    open var placementName = "null"

    /** An empty value is stored as "null". */
    open var treatmentName = "null"
        set(value) {
            field = (value.ifEmpty {
                "null"
            })
        }

    open var offerName = "null"

    open var expiryStatus: String? = null

    open var offerCardAvailable: String? = null
}
