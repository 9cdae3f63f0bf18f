/*
 * Builds a modifier that applies CheckBoxBackgroundModifier for the captured selected flag,
 * wrapped in a Compose replace group and an optional trace section.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

class CheckBoxBackModifierFactory(
    @JvmField val selected: Boolean
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The start and end group calls must stay paired with the same key, or the composer's
        // group structure breaks.
        composer.startReplaceGroup(-1762193108)
        if (isTraceInProgress()) {
            traceEventStart(
                -1762193108,
                changed,
                -1,
                "com.callarix.ui_smart_search.ui.compose.getCheckBoxBackModifier.<anonymous> (ISPFilterBottomSheetUI.kt:825)"
            )
        }
        // composed defers building the background until the modifier is applied, so each use site
        // gets its own instance for the selected value.
        val result = modifier.composed(factory = { CheckBoxBackgroundModifier(selected)(this) })
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
