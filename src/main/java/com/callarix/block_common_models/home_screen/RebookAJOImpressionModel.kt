package com.callarix.block_common_models.home_screen

/**
 * Model class for Impression Events of Analytics
 *
 */
class RebookAJOImpressionModel : RebookAJOAnalyticsModel() {

    /**
     * Only impression events carry this field; click events record copiedCode instead.
     */
    var offerCode: String? = null
}
