/*
 * Stateless helpers for deep link text, URL host rewriting, window size lookup and number
 * formatting. Each size helper reads the current window bounds on Android 11 (R) and newer, and a
 * DisplayMetrics from the deprecated default Display below that.
 */
package com.callarix.base.utils

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics

object Utility {

    /**
     * Utility function to fetch the query params passed in Url
     */
    fun fetchDeeplinkParams(deepLink: Uri?): String {
        // If "link=" is absent, lastIndexOf gives -1, so the params start at index 4 and only the
        // first four characters are dropped.
        val params = deepLink.toString().substring(
            deepLink.toString().lastIndexOf("link=") + 5
        )
        // Without "isDynamicLink" after its first character the URI adds nothing to the params. A
        // null deepLink is read as the text "null".
        val invalidUriBeforeQueries = deepLink.toString().substring(0, (deepLink.toString().lastIndexOf("isDynamicLink") - 1).coerceAtLeast(0))
        // Example: "x?isDynamicLink=1&link=y" gives "y" plus "x", returning "yx".
        return params + invalidUriBeforeQueries
    }

    fun addSubdomain(url: String, subdomain: String): Uri? {
        try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            val host = uri.host
            if (host != null) {
                val parts = host.split(".")
                val parentDomain = if (parts.size >= 2) {
                    parts.takeLast(2).joinToString(".")
                } else {
                    host
                }
                val newHost = "$subdomain.$parentDomain"
                // The new authority is the bare host, so any port or user info is dropped.
                return uri.buildUpon()
                    .scheme(scheme)
                    .authority(newHost)
                    .encodedPath(uri.encodedPath)
                    .encodedQuery(uri.encodedQuery)
                    .fragment(uri.fragment)
                    .build()
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    // Function to calculate screen width for landscape orientation
    fun screenWidthForLandScape(activity: Activity): Int {
        // Returns the height. Below R, getMetrics reports the app's usable area rather than the
        // full display.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    // Function to calculate screen width for landscape orientation
    fun screenWidthForLandScapeV2(activity: Activity): Int {
        // Like screenWidthForLandScape, but below R getRealMetrics gives the full display height.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    /**
     * Same steps and result as screenWidthForLandScapeV2.
     */
    fun getScreenHeightInLandscape(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    /**
     * Returns the width through the same API branch.
     */
    fun screenWidthForPortrait(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    /**
     * Utility function to calculate progress as a fraction
     */
    fun calculateProgress(part: Float, whole: Float): Float {
        // A zero whole returns 0 instead of dividing. There is no clamping, so 3 of 4 gives 0.75
        // and 5 of 4 gives 1.25.
        return if (whole == 0f) {
            0f
        } else {
            part / whole
        }
    }

    /**
     * Utility function to round off double to 2 decimal places
     */

    fun Double.roundToTwoDecimalPlaces(): String {
        // Uses the default locale, so 3.14159 gives "3.14", or "3,14" where the locale uses a
        // comma decimal separator.
        return String.format("%.2f", this)
    }
}
