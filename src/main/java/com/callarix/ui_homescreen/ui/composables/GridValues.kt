/*
 * Column counts for grid layouts: two on tablets, one on phones.
 */
package com.callarix.ui_homescreen.ui.composables

object GridValues{
    const val COLUMN_COUNT_FOR_TABLET = 2
    const val COLUMN_COUNT_FOR_MOBILE = 1
}
