package com.callarix.ui_smart_search.ui.fragment

/**
 * Typed Long so it passes to Long delay parameters without conversion.
 */
const val CROSS_SELL_HAPPY_PATH_DELAY = 1000L
