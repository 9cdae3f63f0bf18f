// Stand-in for material3-window-size-class (not served): the width class of the activity's current window,
// with the library's breakpoints (600dp and 840dp).
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

annotation class ExperimentalMaterial3WindowSizeClassApi

@JvmInline
value class WindowWidthSizeClass private constructor(private val value: Int) {
    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)
    }
}

class WindowSizeClass(val widthSizeClass: WindowWidthSizeClass) {
    companion object {
        fun calculateFromSize(size: DpSize): WindowSizeClass = WindowSizeClass(
            when {
                size.width < 600.dp -> WindowWidthSizeClass.Compact
                size.width < 840.dp -> WindowWidthSizeClass.Medium
                else -> WindowWidthSizeClass.Expanded
            }
        )
    }
}

/**
 * Ignores the activity argument and takes the width from the configuration's screenWidthDp,
 * whereas the library measures the activity's window bounds.
 */
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val width = LocalConfiguration.current.screenWidthDp
    return WindowSizeClass(
        when {
            width < 600 -> WindowWidthSizeClass.Compact
            width < 840 -> WindowWidthSizeClass.Medium
            else -> WindowWidthSizeClass.Expanded
        }
    )
}
