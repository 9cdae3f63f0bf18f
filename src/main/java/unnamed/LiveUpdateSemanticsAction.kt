/*
 * Runs one of two actions chosen by kind: kind 0 sets a content description for live flight
 * updates, and any other kind places a Placeable shifted horizontally by a value read from a
 * marquee node.
 */
package unnamed

import androidx.compose.foundation.MarqueeModifierNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

class LiveUpdateSemanticsAction(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val notesCommentsListExpandedPosition = first as Int?
                val data = second as LiveFlightUpdateDataModel
                val sb = arg as SemanticsPropertyReceiver
                // A null or non-zero position gives text built from the link text, for example
                // "Updates, 3 message available"; a null position appears as "null" in that text,
                // and position 0 uses ResourceStateComputation's string.
                sb.contentDescription = if (notesCommentsListExpandedPosition == null || notesCommentsListExpandedPosition != 0) {
                    (data.liveUpdatesLinkText ?: "") + ", " + notesCommentsListExpandedPosition + " message available"
                } else {
                    ResourceStateComputation(data, 0).toString()
                }
                return kotlin.Unit
            }
            else -> {
                val buttonHeight = first as Placeable
                val container = second as MarqueeModifierNode
                val scope = arg as Placeable.PlacementScope
                // The x position is container.b() times the negated container.l value, rounded: l
                // = 10 and b() = 1.5 place the content at x = -15.
                val offset = -(container.l.value as Number).toFloat()
                with(scope) {
                    buttonHeight.placeWithLayer((container.b() * offset).roundToInt(), 0)
                }
                return kotlin.Unit
            }
        }
    }
}
