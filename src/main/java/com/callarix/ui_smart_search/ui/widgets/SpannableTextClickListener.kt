/*
 * Declares a single callback taking the clicked text as a String.
 */
package com.callarix.ui_smart_search.ui.widgets

interface SpannableTextClickListener {
    fun onSpannableTextClick(text: String)
}
