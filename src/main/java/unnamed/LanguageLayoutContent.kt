/*
 * Renders the language translation page for a LanguageFragment as a composable. It reads the
 * booking's holiday type and the activity's system bar insets from the fragment, then wraps the
 * page in a full-size Box padded for those insets. The fragment's nav controller, helpers, view
 * model, and translate and analytics callbacks are passed down to LanguageTranslationPageUI, along
 * with the target and the two action button flags.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.callarix.ui_homescreen.ui.compose_screens.LanguageTranslationPageUI
import com.callarix.ui_homescreen.ui.fragment.LanguageFragment

/**
 * Content of the language translation page, shown only once the booking's holiday type is known.
 */
public class LanguageLayoutContent(
    public val fragment: LanguageFragment,
    public val target: String?,
    public val enableActionButton: Boolean,
    public val disableActionButton: Boolean,
) {

    @Composable
    public operator fun invoke() {
        val holidayType = fragment.bookingData?.holidayType
        // A missing booking and a missing holiday type both lead here, so nothing is emitted until
        // both exist.
        if (holidayType == null) {
            return
        }
        // Root insets come from the activity's decor view and are null while that view is
        // detached, in which case the bottom padding falls back to zero.
        val rootWindowInsets = ViewCompat.getRootWindowInsets(fragment.requireActivity().window.decorView)
        // Inset values are in pixels; for example, a 48 px bottom bar at density 2.0 becomes 24.dp
        // after the conversion below.
        val insets = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())
        // Keep the content above the system bars' bottom inset
        val dpBottomPadding = with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }
        Box(
            modifier = Modifier
                .padding(bottom = dpBottomPadding)
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars),
            contentAlignment = Alignment.TopStart,
        ) {
            // The TranslatorStateListener is remembered per fragment, so recompositions reuse one
            // instance instead of building a new listener each time.
            LanguageTranslationPageUI(
                holidayType,
                fragment.findNavController(),
                fragment.isTablet,
                fragment.translatorHelper,
                fragment.languageViewModel,
                fragment::onTranslateClick,
                target,
                enableActionButton,
                disableActionButton,
                fragment::onClickForAnalytics,
                fragment::onSwapForAnalytics,
                fragment::onHandyPhrasesClickEvent,
                fragment::onImpressionEvent,
                fragment::setValueForTranslationLanguagesForAnalytics,
                fragment::setCharacterLimitForAnalyticEvent,
                remember(fragment) { TranslatorStateListener(fragment) },
                fragment::onOCRClear,
            )
        }
    }
}
