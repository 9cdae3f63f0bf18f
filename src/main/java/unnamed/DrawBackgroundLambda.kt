/*
 * Dispatches one untyped argument by kind to one of four bodies: a no-op on semantics, a vertical
 * gradient fill, a JSON string read, or a SelectionRegistrarImpl built from a Long.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.urbanairship.json.JsonValue

// Runs one of several small lambda bodies, chosen by kind
class DrawBackgroundLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts the argument unchecked, so a mismatched argument type throws. Any kind
     * other than 0, 1 and 2 takes the last branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> clearSemantics(arg as SemanticsPropertyReceiver)
        1 -> drawShadowGradient(arg as DrawScope)
        2 -> readString(arg as JsonValue)
        else -> restoreRegistrar(arg as Long)
    }

    private fun clearSemantics(p: SemanticsPropertyReceiver) {
    }

    private fun drawShadowGradient(scope: DrawScope) {
        // Fills the whole draw area from top to bottom, going from transparent through 5% to 15%
        // opaque black.
        scope.drawRect(
            Brush.Companion.verticalGradient(
                listOf(
                    Color.Companion.Transparent,
                    Color(0f, 0f, 0f, 0.05f),
                    Color(0f, 0f, 0f, 0.15f)
                )
            )
        )
    }

    private fun readString(value: JsonValue): String? = value.optString()

    private fun restoreRegistrar(p: Long): SelectionRegistrarImpl = SelectionRegistrarImpl(p)
}
