/*
 * Composable body for the top-bar back button of a bottom sheet: a fixed 64 by 32 dp row,
 * end-aligned and vertically centred, that holds one IconButton. The click action is a
 * SheetBackAction built from the eight constructor values and kept in the composer's remembered
 * slot. It is reused across recompositions and rebuilt only when one of those values changes. As
 * in the other composable bodies, the whole body is skipped when the changed flags allow it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.callarix.block_common_utils.ComposeDimen
import com.callarix.holidays.ui_myjet2_account.compose_ui.`ComposableSingletons$BottomSheetTopBarWithBackButtonKt`
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Top bar content holding the back button of the personal details bottom sheet.
 * */
class TopBarBackButtonContent(private val analyticsData: PersonalDetailsAnalyticsData?, private val screenName: String, private val onClick: (Any?) -> Unit,
                              private val flag: Boolean, private val onEvent: (Any?) -> Unit, private val scope: CoroutineScope,
                              private val viewModel: PersonalDetailsViewModel, private val sheetState: ModalBottomSheetState) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1356987530, changed, -1, "com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBarWithBackButton.<anonymous>.<anonymous> (BottomSheetTopBarWithBackButton.kt:100)")
            }
            Row(modifier = Modifier.height(ComposeDimen.dp_32).width(ComposeDimen.dp_64), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                // The back action is remembered until one of its inputs changes
                val invalid = composer.changedInstance(analyticsData) or composer.changed(screenName) or composer.changed(onClick) or
                        // The non-short-circuit or is needed because every changed call must run
                        // to record its input for the next comparison, and || would stop after the
                        // first change. changedInstance compares by identity; changed compares by
                        // equality.
                        composer.changed(flag) or composer.changed(onEvent) or composer.changedInstance(scope) or
                        composer.changedInstance(viewModel) or composer.changedInstance(sheetState)
                var backAction = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the first composition
                // always builds the action.
                if (invalid || backAction == Composer.Empty) {
                    backAction = SheetBackAction(analyticsData, screenName, onClick, flag, onEvent, scope, viewModel, sheetState)
                    composer.updateRememberedValue(backAction)
                }
                // rememberedValue is untyped, so the stored action is cast to the click lambda
                // that IconButton takes.
                @Suppress("UNCHECKED_CAST")
                IconButton(onClick = backAction as () -> Unit, enabled = true, content = `ComposableSingletons$BottomSheetTopBarWithBackButtonKt`.`lambda$-2019476106`)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the row and the remembered action from the previous composition in
            // place.
            composer.skipToGroupEnd()
        }
    }
}
