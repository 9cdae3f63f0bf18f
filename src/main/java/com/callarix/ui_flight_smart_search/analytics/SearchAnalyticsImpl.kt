package com.callarix.ui_flight_smart_search.analytics

/**
 * Maximum length for string values, visible only within this module.
 */
internal const val MAX_STRING_VALUE_LENGTH = 100
