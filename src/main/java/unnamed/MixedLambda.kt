/*
 * Dispatches one untyped argument by kind to one of four bodies: marking semantics invisible to
 * accessibility, a no-op on semantics, a tag comparison on an EssentialsList, or formatting a map
 * entry.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.callarix.block_common_models.EssentialsList

// Runs one of several small lambda bodies, chosen by kind
class MixedLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> hideFromAccessibility(arg as SemanticsPropertyReceiver)
        1 -> clearSemantics(arg as SemanticsPropertyReceiver)
        2 -> isBaggageTag(arg as EssentialsList)
        else -> formatEntry(arg as Map.Entry<*, *>)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
private fun hideFromAccessibility(on: SemanticsPropertyReceiver) {
    on.invisibleToUser()
}

private fun clearSemantics(receiver: SemanticsPropertyReceiver) {
}

/**
 * Uses an exact, case-sensitive comparison with no trimming.
 */
private fun isBaggageTag(it: EssentialsList): Boolean = it.tag == "twentytwo_kg_baggage"

/**
 * Null parts render as text, so key a with value null gives a:null.
 */
private fun formatEntry(entry: Map.Entry<*, *>): String = "${entry.key}:${entry.value}"
