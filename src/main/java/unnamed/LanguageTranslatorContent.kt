/*
 * Root composable of the language translator fragment: it renders LanguageTranslatorUI only once
 * the fragment's booking data carries a holiday type, and draws nothing otherwise. It passes the
 * UI the window size class, a NavController found from the host ComposeView, the fragment's tablet
 * flag and view model, and fragment method references for the permission, download cancel and
 * retry, storage-full and analytics callbacks.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.findNavController
import com.callarix.ui_homescreen.ui.compose_screens.LanguageTranslatorUI
import com.callarix.ui_homescreen.ui.fragment.LanguageTranslatorFragment

class LanguageTranslatorContent(
    private val fragment: LanguageTranslatorFragment,
    private val composeView: androidx.compose.ui.platform.ComposeView
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    override fun invoke() {
        // The size class is computed from the hosting activity, so requireActivity makes this
        // throw if the fragment is not attached.
        val windowSizeClass = calculateWindowSizeClass(fragment.requireActivity())
        fragment.bookingData?.holidayType?.let { holidayType ->
            // Above API 34 the content is padded by the bottom system bar inset
            val navigationBarHeight = if (Build.VERSION.SDK_INT > 34) {
                // Root insets can be absent while the decor view is not attached; the bottom inset
                // then falls back to 0 px.
                val insets = ViewCompat.getRootWindowInsets(fragment.requireActivity().window.decorView)
                    ?.getInsets(WindowInsetsCompat.Type.systemBars())
                // Converts the inset from pixels to dp using the current density, e.g. 126 px at
                // density 3.0 gives 42.dp.
                with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }
            } else {
                0.dp
            }

            Box(
                modifier = Modifier
                    .padding(bottom = navigationBarHeight)
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                LanguageTranslatorUI(
                    holidayType,
                    windowSizeClass,
                    composeView.findNavController(),
                    fragment.isTablet(),
                    fragment.languageViewModel,
                    fragment::showPermissionDialog,
                    fragment::onCancelDownloadClick,
                    fragment::showStorageFullPrompt,
                    fragment::onRetryDownloadClick,
                    fragment::impressionEventForAnalytics
                )
            }
        }
    }
}
