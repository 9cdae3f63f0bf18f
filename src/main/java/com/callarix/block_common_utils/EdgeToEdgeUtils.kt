/*
 * Helpers for system-bar layout. One reads the secure navigation setting. The other, on API 35 and
 * later only, lays the activity out behind the system bars and pads the root view through an
 * insets listener.
 */
package com.callarix.block_common_utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import unnamed.WindowInsetsPaddingListener

object EdgeToEdgeUtils {

    fun isGestureNavigationEnabled(context: Context): Boolean {
        try {
            // Returns true only when the setting equals 2; a missing setting falls through to
            // false.
            val navigationMode = Settings.Secure.getInt(context.contentResolver, "navigation_mode")
            return navigationMode == 2
        } catch (e: Settings.SettingNotFoundException) {
            // Ignore if navigation_mode is not found
        }
        return false
    }

    fun setupEdgeToEdge(
        activity: AppCompatActivity,
        rootView: View,
        customBottomPadding: Int = -1,
        customTopPadding: Int = -1,
        isLightStatusBar: Boolean = true,
        statusBarColor: Int = -1
    ) {
        // Below API 35 the decor keeps fitting system windows, so the padding, light-bar and color
        // arguments are ignored.
        if (Build.VERSION.SDK_INT > 34) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            controller.isAppearanceLightStatusBars = isLightStatusBar
            activity.window.statusBarColor = statusBarColor
            // Inset padding is handed to WindowInsetsPaddingListener with the custom top and
            // bottom values.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsPaddingListener(customTopPadding, customBottomPadding))
        } else {
            WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        }
    }
}
