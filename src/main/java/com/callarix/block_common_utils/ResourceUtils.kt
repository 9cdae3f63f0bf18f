/*
 * Converts between dp, sp and pixels and measures the screen, all from the Resources.getSystem()
 * display metrics rather than an app context. The screen diagonal drives isTablet, which is
 * recomputed on each read.
 */
package com.callarix.block_common_utils

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.pow
import kotlin.math.sqrt

@Suppress("MagicNumber")
object ResourceUtils {
    const val bigSmallDeviceCutoffInches = 5.5
    const val tabletDeviceCutoffInches = 7.0

    /**
     * Computed once, when the object is first used, as half the screen width minus 12 dp. For
     * example, 1080 px at density 2.625 gives 540 - 31 = 509.
     */
    val tabletWidth =
        (Resources.getSystem().displayMetrics.widthPixels * 0.5f).toInt() - dpToPixels(12)

    fun dpToPixels(dp: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * applyDimension with a pixel unit returns the value unchanged, so the result is pixels /
     * density, e.g. 105 px at density 2.625 is 40 dp.
     */
    fun pixelToDp(pixels: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, pixels, Resources.getSystem().displayMetrics
    ).div(Resources.getSystem().displayMetrics.density).dp

    /**
     * scaledDensity includes the user's font scale, so the same pixels give fewer sp when the font
     * is enlarged.
     */
    fun pixelToSp(pixels: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, pixels, Resources.getSystem().displayMetrics
    ).div(Resources.getSystem().displayMetrics.scaledDensity).sp

    fun heightPercentageToPixels(percentage: Float): Int =
        (Resources.getSystem().displayMetrics.heightPixels * percentage).toInt()

    fun deviceScreenInches(): Double {
        val resources = Resources.getSystem()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val widthInches = width.toDouble() / resources.displayMetrics.xdpi
        val heightInches = height.toDouble() / resources.displayMetrics.ydpi
        return sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
    }

    val isTablet: Boolean
        get() = deviceScreenInches() > tabletDeviceCutoffInches

    const val smallTabletIconDP = 35
    const val smallTabletTextSize = 12
    const val bigTabletIconDP = 50
    const val bigPhoneTextSize = 17
    const val smallPhoneTextSize = 15
    const val bigPhoneIconDP = 60
    const val smallPhoneIconDP = 50
    const val smallPhoneWidthDP = 200
    const val bigPhoneWidthDP = 225



}
