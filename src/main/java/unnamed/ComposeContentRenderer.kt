/*
 * Renders one of three composable bodies chosen by caseIndex, casting payload to the type that
 * branch expects. Each branch first asks the composer whether it may skip. If it runs, it wraps
 * its work in trace start and end calls when tracing is active; otherwise it jumps to the end of
 * its group. Case 0 draws a styled title, case 1 draws an untinted icon with semantics, and any
 * other index opens an onboarding screen on the given activity.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.callarix.block_common_models.CustomerHelper
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui.activity.OnBoardingJourneyActivity

/**
 * The payload's type must match caseIndex, or the cast throws ClassCastException; only case 0
 * accepts a null payload.
 */
class ComposeContentRenderer(val payload: Any?, val caseIndex: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        when (caseIndex) {
            0 -> {
                val helper = payload as CustomerHelper?
                val composer = composer as Composer
                val changed = changed as Int
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives 2 and 3 = 2, which lets the composer skip; changed =
                // 3 gives 3, which forces the body to run.
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) traceEventStart(
                        -319563801,
                        changed,
                        -1,
                        "com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitScreen.<anonymous>.<anonymous> (CustomerHelperVisitFragment.kt:452)"
                    )

                    // A null helper or a null title falls back to an empty string, so the text
                    // call always gets a non-null value.
                    val pageTitle: String = helper?.pageTitle ?: ""
                    // The style is the theme's title4 with its weight and font family overridden
                    // to a semibold font, drawn in the dark slate colour token.
                    Jet2Text(
                        text = pageTitle,
                        style = composer.consume(
                            localTypography
                        ).title4.copy(
                            fontWeight = FontWeight.W600,
                            fontFamily = FontFamily(
                                Font(
                                    com.callarix.theme.R.font.open_sans_semibold
                                )
                            )
                        ),
                        color = ColorTokens.slateDark
                    )
                    // Closes the trace section opened above, under the same check, so start and
                    // end stay paired.
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
            }

            1 -> {
                val s = payload as String
                val composer = composer as Composer
                val changed = changed as Int
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) traceEventStart(
                        1561422908,
                        changed,
                        -1,
                        "com.callarix.ui_homescreen.ui.compose_screens.LanguageSelectionRow.<anonymous>.<anonymous> (LanguagTranslationPageUI.kt:1513)"
                    )

                    // The semantics block is kept across recompositions while the text stays the same.
                    val modifier: Modifier = Modifier
                        .semantics(
                            properties = remember(s) {
                                SemanticsBlock(s, 4)
                            } as SemanticsPropertyReceiver.() -> Unit
                        )
                    val painter: Painter = painterResource(
                        com.callarix.ui_homescreen.R.drawable.switch_button
                    )
                    val contentDescription: String = ""
                    // Color.Unspecified keeps the drawable's own colours instead of applying a
                    // tint.
                    Icon(
                        painter = painter,
                        contentDescription = contentDescription,
                        modifier = modifier,
                        tint = Color.Unspecified
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
            }

            else -> {
                // This is a non-null cast, so a null payload throws here, unlike in case 0.
                val activity = payload as OnBoardingJourneyActivity
                val composer = composer as Composer
                val changed = changed
                OnBoardingJourneyActivity.Companion
                if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) traceEventStart(
                        1736486033,
                        changed,
                        -1,
                        "com.callarix.holidays.ui.activity.OnBoardingJourneyActivity.onClickNegativeCta.<anonymous> (OnBoardingJourneyActivity.kt:582)"
                    )

                    // This call sits inside the composition body, so it runs each time this group
                    // is executed rather than skipped.
                    activity.openMyJet2OnboardingScreen(
                        onBoardingJourneyViewModel = activity.viewModel
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else composer.skipToGroupEnd()
            }
        }
    }
}
