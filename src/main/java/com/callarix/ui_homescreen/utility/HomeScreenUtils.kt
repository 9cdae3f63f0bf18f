package com.callarix.ui_homescreen.utility

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

// Helpers the home screens call from this package (written from their callers).

/** dp to pixels of the given context's display. */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

/** dp to pixels, as SmartSearchKSPAdapter's own toPx. */
val Number.toPx: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/** The "v" query value of a video link: the id YoutubeActivity plays ("" when there is none). */
fun getQueryMap(url: String): String = Uri.parse(url).getQueryParameter("v") ?: ""

/** A phone number as the dialer takes it: digits and a leading "+" only. */
fun String.parseTelNumber(context: Context): String = filterIndexed { i, c -> c.isDigit() || (c == '+' && i == 0) }

/** Whole days from this time stamp (ms) to now. */
fun Long.getRecentLastViewedDays(): Int = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - this).toInt()
