package unnamed

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.CardKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Dp

import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment

import kotlinx.coroutines.CoroutineScope

/**
 * Card slot for the security sheet; it forwards all sheet, visibility, error and progress state to
 * the delete content.
 */
class SecurityPageSheetContent(val sheetState: ModalBottomSheetState, val visibilityState: MutableState<Boolean>, val errorState: MutableState<Boolean>, val progressState: MutableState<Boolean>, val hapticFeedback: HapticFeedback, val fragment: MyJet2SecurityFragment, val coroutineScope: CoroutineScope) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // This composes only when inputs may have changed or bit 0 forces it.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1598653827, i, -1, "com.callarix.holidays.ui_myjet2_account.ui.MyJet2SecurityFragment.SecurityPageUI.<anonymous>.<anonymous> (MyJet2SecurityFragment.kt:339)")
            }
            // The 540dp by 620dp size is applied before the 24dp bottom padding, so the padding
            // comes out of the 620dp height. The 10dp card corners match the border radius, and
            // elevation is 0.
            CardKt.Card_F_jzlyU(
                ComposeUtils2.roundedBorder(
                    radius = 10f,
                    modifier = PaddingKt.padding(
                        modifier = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(Modifier.Companion, Dp(540f)), Dp(620f)),
                        bottom = Dp(24f)
                    ),
                    border = Dp(1f),
                    color = ColorTokens.stoneBase
                ),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp(10f)), 0L, 0L, null,
                Dp(0f),
                ComposableLambdaKt.rememberComposableLambda(1551597946, true, SecurityDeleteSheetContent(this.sheetState, this.visibilityState, this.errorState, this.progressState, this.hapticFeedback, this.fragment, this.coroutineScope), composer, 54),
                composer,
                1769472,
                28
            )
            // This ends the trace section started above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
