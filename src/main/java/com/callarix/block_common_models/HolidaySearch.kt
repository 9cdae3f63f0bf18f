/*
 * Carries a single search URL, which is empty unless given.
 */
package com.callarix.block_common_models

data class HolidaySearch(val url: String = "")
