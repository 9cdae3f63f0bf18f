package com.callarix.ui_smart_search.model

/**
 * enum class use to show the suggestions
 *
 * [NO_MATCH_FOUND] No suggestions found ..
 *
 * [MATCH_FOUND] suggestions found .
 *
 * [SEARCH_NOT_PERFORMED] Search not performed for this object.
 * */
enum class Match {
    /**
     * Declared first, so it has ordinal 0 and is the enum's lowest value.
     */
    SEARCH_NOT_PERFORMED,
    MATCH_FOUND,
    NO_MATCH_FOUND
}
