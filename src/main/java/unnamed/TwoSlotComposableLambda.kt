/*
 * Composable lambda body that emits two child contents in order and reports a trace section while
 * tracing is active.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Composes the two slot contents one after the other, skipping when nothing changed. */
class TwoSlotComposableLambda(
    private val leadingContent: Function2<Composer, Int, Unit>,
    private val trailingContent: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits equal to 2 mean no change was reported; e.g. changed 6 (binary 110)
        // qualifies, and the body is skipped only if the composer also allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1675021441,
                    changed,
                    -1,
                    "androidx.compose.material.TwoLine.ListItem.<anonymous>.<anonymous> (ListItem.kt:233)"
                )
            }
            // Both children get 0 as changed, so each one decides for itself whether to skip.
            leadingContent(composer, 0)
            trailingContent(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
