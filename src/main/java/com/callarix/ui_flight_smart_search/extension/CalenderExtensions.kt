/*
 * Small Android and threeten helpers for the search UI: week days in locale order for calendar
 * headers, compat lookups of colors and drawables, visibility toggles, per-corner radii on a
 * GradientDrawable, and text color from a resource. Each helper stands alone and none shares
 * state.
 */
package com.callarix.ui_flight_smart_search.extension

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * Rotates the enum so the locale's first day leads; e.g. with Sunday first (ordinal 6), the result
 * is the slice 6..6 plus 0 until 6, that is Sunday, Monday … Saturday. For Monday-first locales
 * the enum order is returned unchanged.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = enumValues<DayOfWeek>()
    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last) +
                daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
    } else {
        daysOfWeek
    }
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)
fun Context.getDrawableCompat(@DrawableRes drawable: Int) = ContextCompat.getDrawable(this, drawable)

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
) {
    // cornerRadii expects four x/y pairs in the order top-left, top-right, bottom-right,
    // bottom-left, so each radius is repeated for both axes.
    cornerRadii = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )
}

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))
