package com.callarix.block_common_models.home_screen

/**
 * Model class for Click Events in Analytics
 *
 */
class RebookAJOClickModel : RebookAJOAnalyticsModel() {

    /**
     * Only click events carry this field; impression events record offerCode instead.
     */
    var copiedCode: String? = null
}
