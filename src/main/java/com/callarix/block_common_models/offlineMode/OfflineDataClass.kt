/*
 * Holds mutable flags and counts for offline mode, all starting false or zero, which callers
 * change in place. Each count has its own visibility flag, and nothing in the class links the two.
 */
package com.callarix.block_common_models.offlineMode

data class OfflineDataClass(
    var isVisible: Boolean = false,
    var isBelfast: Boolean = false,
    var isHolidayDocVisible: Boolean = false,
    var holidayDocCount: Int = 0,
    var isBoardingPassVisible: Boolean = false,
    var boardingPassCount: Int = 0,
    var isUsefulDocVisible: Boolean = false,
    var usefulDocCount: Int = 0,
    var usefulDocCountVisibility: Boolean = false,
    var boardingPassCountVisibility: Boolean = false,
    var holidayDocCountVisiblity: Boolean = false
)
