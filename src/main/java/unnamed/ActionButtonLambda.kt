/*
 * Supplies composable content picked by mode: mode 0 shows a clickable back icon, and any other
 * mode shows a critical "Cancel" link. Each branch first asks the composer whether it must run. If
 * not, it skips the group and keeps the earlier output. When it does run, it opens a trace section
 * only while tracing is on. Mode 0 keeps its click action in a remembered slot so recomposition
 * reuses it, while the other mode hands onClick straight to the link.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLinkKt
import com.callarix.custom_elements.components.icon.Jet2IconKt
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * Composable content: mode 0 draws the rotated back-arrow icon, any other mode the "Cancel" link.
 */
class ActionButtonLambda(
    val mode: Int, val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        when (mode) {
            0 -> {
                // The low bits of the change flags, together with the composer's own state, decide
                // whether this body runs; when nothing feeding it changed, control goes to
                // skipToGroupEnd below.
                if (composer.shouldExecute(intValue and 3 != 2, intValue and 1)) {
                    // Trace start and end are guarded by the same check, so a section is opened
                    // and closed only while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1005066111,
                            intValue,
                            -1,
                            "com.callarix.ui_homescreen.ui.fragment.BookedExperienceScreen.<anonymous>.<anonymous> (BookedExperienceFragment.kt:186)"
                        )
                    }
                    // The painter and the description text are resolved through the composer on
                    // each run of this body.
                    val painterResource =
                        PainterResources_androidKt.painterResource(
                            com.callarix.holidays.ui_myjet2_account.R.drawable.arrow_right,
                            composer,
                            0
                        )
                    val stringResource =
                        StringResources_androidKt.stringResource(
                            com.callarix.ui_homescreen.R.string.back,
                            composer,
                            0
                        )
                    val slateDark = ColorTokens.INSTANCE.getSlateDark_0d7_KjU()
                    // The arrow-right drawable is turned 180 degrees so it points back. Padding
                    // comes first in the chain, so the rotation and the click handler added later
                    // apply inside the large leading and extra-small top spacing.
                    val modifier =
                        RotateKt.rotate(
                            PaddingKt.`padding_qDBjuR0$default`(
                                Modifier.Companion,
                                Jet2Spacing.LARGE.getValue_D9Ej5fM(),
                                Jet2Spacing.EXTRA_SMALL.getValue_D9Ej5fM(),
                                0.0f,
                                0.0f,
                                12,
                                null
                            ), 180.0f)
                    // the click action is remembered until the callback changes
                    val changed = composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    // Composer.Empty means nothing has been stored in this slot yet, so the first
                    // run builds the action. A changed onClick also rebuilds it, so clicks never
                    // reach an older callback.
                    if (changed || clickAction === Composer.Empty) {
                        clickAction = BackClickAction(onClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    // The icon gets the painter, the back text as its description, the slate-dark
                    // colour and the padded, rotated, clickable modifier.
                    Jet2IconKt.Jet2Icon_bbNIS3w_3(
                        painterResource,
                        stringResource,
                        null,
                        0L,
                        0L,
                        ClickableKt.`clickable_oSLSa3U$default`(
                            modifier,
                            false,
                            null,
                            null,
                            null,
                            clickAction as () -> Unit,
                            15,
                            null
                        ),
                        slateDark,
                        composer,
                        0,
                        28
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This uses the same skip test as mode 0, but onClick is passed without
                // remembering, so the link receives whatever callback this instance holds.
                if (composer.shouldExecute(intValue and 3 != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1313068577,
                            intValue,
                            -1,
                            "com.callarix.ui_homescreen.ui.composables.ShowDeleteDialog.<anonymous> (DeleteDialog.kt:28)"
                        )
                    }
                    val critical = ButtonLinkType.ButtonLinkCritical.INSTANCE
                    val none = ButtonLinkState.None.INSTANCE
                    // Packs the stability of the link type and state objects into the changed mask
                    // sent with the call.
                    val changedFlags = ButtonLinkType.ButtonLinkCritical.`$stable` shl 21 or 6 or (ButtonLinkState.None.`$stable` shl 24)
                    Jet2ButtonLinkKt.Jet2ButtonLink(
                        "Cancel",
                        onClick,
                        null,
                        null,
                        null,
                        null,
                        null,
                        critical,
                        none,
                        false,
                        composer,
                        changedFlags,
                        636
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
