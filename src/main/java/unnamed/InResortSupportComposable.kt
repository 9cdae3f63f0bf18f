/*
 * Renders the in-resort support screen. It reads the host activity's window size class and picks,
 * from the width class, an outer modifier padding and an inner padding value. It passes both to
 * InResortSupportUI, along with the fragment's view model and the supplied callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.InResortSupportCTA
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.compose_screens.InResortSupportUI
import com.callarix.ui_homescreen.ui.fragment.InResortSupportFragment

// Content of the in-resort support screen; paddings depend on the window width class.
class InResortSupportComposable(
    val fragment: InResortSupportFragment,
    val holidayType: HolidayType,
    val appBarBackClick: () -> Unit,
    val sendImpressionEvent: () -> Unit,
    val touchPointClick: (InResortSupportCTA) -> Unit
) {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    operator fun invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this composable may only run while it is attached.
        val activity = fragment.requireActivity()
        val windowSizeClass = activity.let { currentActivity ->
            calculateWindowSizeClass(currentActivity)
        }

        var modifier: Modifier = Modifier
        var padding: Dp = 0.dp
        // isVisible is true only for Expanded width, even though Medium and Expanded use the same
        // paddings.
        val onTablet: Boolean = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
        // Compact gets 16dp around the content and 12dp inner padding; Medium and Expanded both
        // get 32dp and 30dp.
        when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Compact -> {
                modifier = modifier
                    .padding(16.dp)
                padding = 12.dp
            }

            WindowWidthSizeClass.Medium -> {
                modifier = modifier
                    .padding(32.dp)
                padding = 30.dp
            }

            WindowWidthSizeClass.Expanded -> {
                modifier = modifier
                    .padding(32.dp)
                padding = 30.dp
            }
        }
        // The touchPointClick wrapper drops null CTA values, so the supplied touchPointClick only
        // ever receives non-null items.
        InResortSupportUI(
            inResortSupportViewModel = fragment.viewModel,
            isVisible = onTablet,
            appBarBackClick = appBarBackClick,
            touchPointClick = { it?.let(touchPointClick) },
            modifier = modifier,
            padding = padding,
            sendImpressionEvent = sendImpressionEvent
        )
    }
}
