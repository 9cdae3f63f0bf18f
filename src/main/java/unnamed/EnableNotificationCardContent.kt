/*
 * Composable column content for a clickable notification card. It remembers a click handler keyed
 * on the callback and text, applies merged semantics, horizontal padding and full width, then lays
 * out its children with a ConstraintLayout expanded by hand into a remembered measurer, scope and
 * remeasure state, passing the flight update data to the children lambda. Remembered slots are
 * read positionally, so the order of rememberedValue calls, changed calls and group starts must
 * stay fixed across recompositions.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.ui_homescreen.ui.compose_screens.`LiveFlightUpdateBottomSheetContentKt$EnableNotificationCard$lambda$2$$inlined$ConstraintLayout$1`
import com.callarix.ui_homescreen.ui.compose_screens.`LiveFlightUpdateBottomSheetContentKt$EnableNotificationCard$lambda$2$$inlined$ConstraintLayout$2`

class EnableNotificationCardContent(
    val `$onCardClick`: (Any?) -> Unit,
    val `$text`: String,
    val `$flightUpdateData`: LiveFlightUpdateDataModel
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The first argument is false only when the masked bits equal 16. For example, changed =
        // 16 gives false, while 17 or 0 gives true, and the low bit is passed separately as the
        // flags.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {

            if (isTraceInProgress()) {
                traceEventStart(
                    -1868138283,
                    changed,
                    -1,
                    "com.callarix.ui_homescreen.ui.compose_screens.EnableNotificationCard.<anonymous> (LiveFlightUpdateBottomSheetContent.kt:934)"
                )
            }

            val onCardClick = `$onCardClick`
            val text = `$text`
            // Uses the non-short-circuit or, so both changed calls always run. Each call consumes
            // a composer slot, and skipping one would shift every later slot comparison.
            val keysChanged = composer.changed(onCardClick) or composer.changed(text)
            var onClick = composer.rememberedValue()
            // Rebuilt when either key changed, or on first composition, when the slot still holds
            // Composer.Empty.
            if (keysChanged || onClick === Composer.Empty) {
                onClick = BoundCallbackAction(0, text, onCardClick)
                composer.updateRememberedValue(onClick)
            }
            val clickableModifier = Modifier.clickable(onClick = onClick as () -> Unit)

            var semanticsBlock = composer.rememberedValue()
            // The semantics block captures no keys, so it is created once and the same instance is
            // reused on every recomposition.
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = SemanticsBlock(1)
                composer.updateRememberedValue(semanticsBlock)
            }
            val modifier = clickableModifier
                .semantics(
                    mergeDescendants = true,
                    properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                )
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()

            // Expanded ConstraintLayout: measurer, scope and remeasure state are remembered in replaceable groups
            val rememberedMeasurer = ComposeRememberCache.rememberedValueInGroups(-270267587, composer, -3687241)
            // An Empty slot means this is the first composition, so the factory builds a Measurer;
            // otherwise the stored one is reused.
            val measurer = (if (rememberedMeasurer === Composer.Empty) {
                ConstraintMeasurerFactory.createMeasurer(composer)
            } else {
                rememberedMeasurer
            }) as Measurer
            // Each endReplaceableGroup here closes a group, and the three groups share key
            // -3687241, so their order and pairing must not change.
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-3687241)
            val rememberedScope = composer.rememberedValue()
            val scope = (if (rememberedScope === Composer.Empty) {
                ConstraintScopeFactory.createScope(composer)
            } else {
                rememberedScope
            }) as ConstraintLayoutScope
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-3687241)
            var remeasureState = composer.rememberedValue()
            if (remeasureState === Composer.Empty) {
                // Created once as false and stored, so the same state object reaches the measure
                // policy on every recomposition.
                remeasureState = mutableStateOf(false)
                composer.updateRememberedValue(remeasureState)
            }
            composer.endReplaceableGroup()

            // Returns a pair that is destructured into the measure policy and an onChanged
            // callback, which is handed to the content lambda below.
            val (measurePolicy, onChanged) = rememberConstraintLayoutMeasurePolicy(
                257,
                scope,
                remeasureState as MutableState<Boolean>,
                measurer,
                composer,
                4544
            )

            // The measurer-based semantics block is appended after the merged, padded, full-width
            // modifier, and the children are measured with the policy obtained above.
            MultiMeasureLayout(
                modifier.semantics(
                    properties = `LiveFlightUpdateBottomSheetContentKt$EnableNotificationCard$lambda$2$$inlined$ConstraintLayout$1`(measurer)
                ),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    `LiveFlightUpdateBottomSheetContentKt$EnableNotificationCard$lambda$2$$inlined$ConstraintLayout$2`(
                        scope, 0, onChanged, `$flightUpdateData`
                    )
                ) as Function2<Composer, Int, Unit>,
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer jumps past this group and keeps the output from the
            // previous composition.
            composer.skipToGroupEnd()
        }
    }
}
