/*
 * Draws, inside a RowScope, a constraint layout of 48 dp height filling the width, whose children
 * come from DownloadFailureInlinedContent together with the captured config. A Measurer, a
 * ConstraintLayoutScope and a Boolean state are kept in remembered slots. They are combined into a
 * measure policy and handed to MultiMeasureLayout, while the measurer also feeds the semantics.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.ui_homescreen.ui.compose_screens.DownloadFailureInlinedContent
import com.callarix.ui_homescreen.ui.compose_screens.DownloadFailureInlinedSemantics

/**
 * config may be null and is passed as is to the inner content lambda.
 */
class DownloadFailureButtonContent(val config: LanguageTranslatorConfig?) :
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When shouldExecute is false, skipToGroupEnd keeps the earlier output and none of the
        // slots below are read.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -879289274,
                    changed,
                    -1,
                    "com.callarix.ui_homescreen.ui.compose_screens.downloadFailureButton.<anonymous> (LanguageTranslatorUI.kt:845)"
                )
            }
            val modifier = Modifier.fillMaxWidth()
                .height((48).dp)
            // Closed by the last endReplaceableGroup in this branch; each inner group wraps one
            // remembered slot, and the slots must be read in the same order on every run to match
            // their values.
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            val rememberedMeasurer = composer.rememberedValue()
            // Reuses the measurer found in this slot, otherwise gets one from
            // ConstraintMeasurerFactory.
            val measurer = (if (rememberedMeasurer == Composer.Empty) {
                ConstraintMeasurerFactory.create(composer)
            } else {
                rememberedMeasurer
            }) as Measurer
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-3687241)
            val rememberedScope = composer.rememberedValue()
            val content = (if (rememberedScope == Composer.Empty) {
                ConstraintScopeFactory.create(composer)
            } else {
                rememberedScope
            }) as ConstraintLayoutScope
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-3687241)
            var co = composer.rememberedValue()
            // The new state is written back, so later runs get the same MutableState rather than a
            // fresh false.
            if (co == Composer.Empty) {
                co = mutableStateOf(false)
                composer.updateRememberedValue(co)
            }
            composer.endReplaceableGroup()
            // Yields a pair whose first part is the measure policy and whose second is the
            // callback passed to the content lambda.
            val child = rememberConstraintLayoutMeasurePolicy(
                257,
                content,
                co as MutableState<Boolean>,
                measurer,
                composer,
                4544
            )
            val measurePolicy = child.component1()
            val onHelpersChanged = child.component2()
            MultiMeasureLayout(
                modifier.semantics(properties = DownloadFailureInlinedSemantics(measurer)),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    DownloadFailureInlinedContent(content, 6, onHelpersChanged, config)
                ) as Function2<Composer, Int, Unit>,
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()
            // Closes the trace opened at the top, only while tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
